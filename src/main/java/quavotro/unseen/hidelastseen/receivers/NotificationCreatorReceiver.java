/*
 * Posts a discount notification when a broadcast with action action_create_discount_notification
 * arrives and alwaysTrue() on a fresh AppStateHolder returns false. The receiver looks up the
 * system NotificationManager, builds a PendingIntent that opens PurchaseActivity, creates the
 * discount channel on Android 8.0 and later, and then posts one auto-cancelling notification.
 * Resources come through ContextManager.instance, so the application's onCreate must already have
 * run.
 */
package quavotro.unseen.hidelastseen.receivers;

import app.firebase.AppStateHolder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

import helpers.CrashOptions;

import java.util.Objects;

public class NotificationCreatorReceiver extends BroadcastReceiver {
    public NotificationManager notificationManager;
    /**
     * Only null-checked in onReceive; no method is called on it here.
     */
    public final CrashOptions buffer = new CrashOptions(10);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Objects.requireNonNull(this.buffer);
        // Any other action is ignored, so this receiver can share broadcasts with others without
        // side effects.
        if ("action_create_discount_notification".equals(intent.getAction())) {
            // A new AppStateHolder is built on every broadcast, so the check reflects current
            // state rather than a cached value.
            if (!new AppStateHolder(context, 3).alwaysTrue()) {
                // Stays empty below API 26, where channels do not exist and NotificationCompat
                // ignores the id.
                String channelId = "";
                // Stored in a field so that the channel-creation step and the final notify call
                // use the same manager.
                this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Context applicationContext = ContextManager.instance.getApplicationContext();
                Intent purchaseIntent = new Intent(ContextManager.instance.getApplicationContext(), PurchaseActivity.class);
                // Request code 0 and FLAG_IMMUTABLE: every broadcast produces an equivalent
                // PendingIntent that opens PurchaseActivity and cannot be modified by the receiver
                // of the intent.
                PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, 0, purchaseIntent, PendingIntent.FLAG_IMMUTABLE);
                // createNotificationChannel with an existing id does not duplicate the channel, so
                // running this on every broadcast is harmless.
                if (Build.VERSION.SDK_INT >= 26) {
                    String channelName = ContextManager.instance.getApplicationContext().getResources().getString(R.string.discount_channel_name);
                    NotificationChannel channel = new NotificationChannel("discount_notification_channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    NotificationManager notificationManager = this.notificationManager;
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                    channelId = "discount_notification_channel_id";
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
                builder.setContentTitle(context.getResources().getString(R.string.discount_uppercase_txt));
                builder.setContentText(context.getResources().getString(R.string.notification_discount_message));
                builder.setColor(Color.BLACK);
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setAutoCancel(true);
                builder.setContentIntent(contentIntent);
                // The fixed id 11 means a new discount notification replaces the previous one
                // instead of stacking.
                this.notificationManager.notify(11, builder.build());
            }
        }
    }
}
