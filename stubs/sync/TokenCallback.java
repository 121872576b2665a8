// Stand-in for FCM's TopicsSubscriber (startTopicsSyncIfNecessary).
package sync;

public interface TokenCallback {
    void start();
}
