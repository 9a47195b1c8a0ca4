// Stand-in for Firebase Cloud Messaging's entry point. Push delivery is a Google service that is not
// rebuilt: topic subscriptions are recorded on this machine only, and no address is called.
package com.google.firebase.messaging;

import app.components.ComponentRegistry;
import app.tasks.TaskResult;
import app.tasks.TaskSource;

public class FirebaseMessaging {
    public final ComponentRegistry firebaseApp;
    /**
     * Completes with the TopicsSubscriber that topic calls continue with.
     */
    public final TaskResult h;

    public FirebaseMessaging(ComponentRegistry app) {
        firebaseApp = app;
        TaskSource source = new TaskSource();
        source.setResult(new TopicsSubscriber(app.appContext));
        h = source.task;
    }

    public static FirebaseMessaging c() {
        return (FirebaseMessaging) ComponentRegistry.getInstance().get(FirebaseMessaging.class);
    }
}
