package quavotro.unseen.hidelastseen.receivers;

import channels.ChannelFactory;

import notify.NotificationBuilder;

import app.firebase.AppStateHolder;

import platform.ChannelCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

import helpers.CrashOptions;

import java.util.Objects;

public class NotificationCreatorReceiver extends BroadcastReceiver {
    public NotificationManager notificationManager;
    public final CrashOptions buffer = new CrashOptions(10);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Objects.requireNonNull(this.buffer);
        if ("action_create_discount_notification".equals(intent.getAction())) {
            // The notification is built only when alwaysTrue() returns false; any other action, or
            // a true result, does nothing.
            if (!new AppStateHolder(context, 3).alwaysTrue()) {
                String str = "";
                this.notificationManager = (NotificationManager) context.getSystemService("notification");
                // Depends on ContextManager.instance having been set in the application's
                // onCreate; if it is null, this line throws.
                Context applicationContext = ContextManager.instance.getApplicationContext();
                Intent intent2 = new Intent(ContextManager.instance.getApplicationContext(), PurchaseActivity.class);
                PendingIntent activity = PendingIntent.getActivity(applicationContext, 0, intent2, 67108864);
                // Notification channels exist only from API 26; below that the builder keeps the
                // empty channel id.
                if (Build.VERSION.SDK_INT >= 26) {
                    String string = ContextManager.instance.getApplicationContext().getResources().getString(R.string.discount_channel_name);
                    NotificationChannel channel = ChannelFactory.create(string);
                    NotificationManager notificationManager = this.notificationManager;
                    // Registration is skipped when no manager was returned.
                    if (notificationManager != null) {
                        ChannelCompat.register(notificationManager, channel);
                    }
                    // The id is set only after the channel is registered, so on API 26+ the
                    // builder is given a channel id.
                    str = "discount_notification_channel_id";
                }
                NotificationBuilder builder = new NotificationBuilder(context, str);
                builder.title = NotificationBuilder.toText(context.getResources().getString(R.string.discount_uppercase_txt));
                builder.text = NotificationBuilder.toText(context.getResources().getString(R.string.notification_discount_message));
                builder.color = -16777216;
                Notification notification = builder.notification;
                notification.icon = R.drawable.ic_notification;
                builder.setAutoCancel(true);
                builder.contentIntent = activity;
                // The fixed id 11 means a later discount notification replaces the shown one
                // instead of adding a second.
                this.notificationManager.notify(11, builder.build());
            }
        }
    }
}
