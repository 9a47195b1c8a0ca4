// Stand-in for Firebase Cloud Messaging's topic subscriber: with no messaging server, the topics
// this app instance subscribes to are kept in its own preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import app.tasks.TaskResult;
import app.tasks.TaskSource;

import java.util.HashSet;
import java.util.Set;

public final class TopicsSubscriber {
    public final SharedPreferences store;

    public TopicsSubscriber(Context context) {
        store = context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    private synchronized Set<String> getTopics() {
        return new HashSet<>(store.getStringSet("topics", new HashSet<String>()));
    }

    public TaskResult subscribeToTopic(String topic) {
        // Any name is accepted here; the library rejects names outside its allowed characters or
        // over its length limit.
        return update(topic, true);
    }

    public TaskResult unsubscribeFromTopic(String topic) {
        return update(topic, false);
    }

    private synchronized TaskResult update(String topic, boolean subscribe) {
        Set<String> topics = getTopics();
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        store.edit().putStringSet("topics", topics).apply();
        TaskSource source = new TaskSource();
        source.setResult(null);
        return source.task;
    }
}
