// Stand-in for FCM's TopicOperation.
package l9;

public final class a0 {
    public a0(String operation, String topic) {
    }
}
