// Stand-in for Firebase Cloud Messaging's service base class. No push server reaches this machine;
// a message intent started at the service (action com.google.firebase.MESSAGING_EVENT) is handed to
// onMessageReceived.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import v4.RemoteMessage;
import v4.f_2;

public class FirebaseMessagingService extends f_2 {
    @Override
    public final void b(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            onMessageReceived(new RemoteMessage(extras));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
