// Stand-in for Firebase Cloud Messaging's service base class. No push server reaches this machine;
// a message intent started at the service (action com.google.firebase.MESSAGING_EVENT) is handed to
// onMessageReceived.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public class FirebaseMessagingService extends EnhancedIntentService {
    @Override
    public final void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // The action is not checked; the library dispatches by action.
        if (extras != null) {
            onMessageReceived(new RemoteMessage(extras));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
