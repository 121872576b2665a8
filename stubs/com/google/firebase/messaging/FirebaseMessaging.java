// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the push service can't be had here):
// topic subscriptions are kept in memory and every call completes a real gms Task at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

import appcore.FirebaseApp;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    // read by the library-internal fragment in CallbackHub
    public static com.google.firebase.messaging.a_2 m;
    public a_2 g;
    public FirebaseApp a;

    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics subscribed to now (the live set). */
    public Set<String> topics() {
        return topics;
    }

    // auto-init setting
    public abstract static class a_2 {
        public Boolean c;

        public abstract void a();
    }
}
