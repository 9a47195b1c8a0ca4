/*
 * Continues the FCM topic task chain: handleResult takes the TopicsSubscriber that the previous
 * task produced and returns the next task, an unsubscribe or a subscribe, so the chain goes on
 * with it; onComplete then records success through an editor. The constructors decide what value
 * holds, either a topic name or a ValuePair whose second part is a SharedPreferences.Editor.
 */
package messaging;

import app.tasks.CompletionListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

import android.content.SharedPreferences;

import com.google.firebase.messaging.TopicsSubscriber;

import core.ValuePair;

/**
 * The steps of the FCM topic subscriptions, selected by kind: 23 subscribes to the topic in value,
 * 15 leaves "premium_user", and 3 stores that the start-up subscriptions are done.
 */
public final class TopicCallback implements TaskContinuation, CompletionListener {
    public final int kind;
    public final Object value;

    public TopicCallback(String topic, int kind) {
        this.kind = kind;
        this.value = topic;
    }

    public TopicCallback(ValuePair prefs, int kind) {
        this.kind = kind;
        this.value = prefs;
    }

    public TopicCallback(int kind) {
        this.kind = kind;
        this.value = null;
    }

    @Override
    public Object handleResult(TaskResult task) {
        TopicsSubscriber subscriber = (TopicsSubscriber) task.getResult();
        switch (kind) {
            case 15:
                return subscriber.unsubscribeFromTopic("premium_user");
            default:
                // Every kind other than 15 subscribes, using value as the topic name.
                return subscriber.subscribeToTopic((String) value);
        }
    }

    /**
     * Only a subscription that succeeded sets the flag, so a failed one is tried again on the next
     * start.
     */
    @Override
    public void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            ((SharedPreferences.Editor) ((ValuePair) value).second).putBoolean("3ZHPWLZtnZ", true).apply();
        }
    }
}
