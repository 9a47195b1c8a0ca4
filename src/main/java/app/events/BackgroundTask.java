/*
 * Runs one of several notification-store jobs, chosen by kind. The two deleting kinds walk the
 * package list from NotificationStore.getOffsetPackageName and delete each entry through static
 * NotificationStore calls, so no store instance carries state between steps. The counting kind
 * totals unread rows over every package from getAllPackageNames and saves that total to private
 * preferences. It then pushes a capped figure to the launcher badge through ShortcutBadger.
 */
package app.events;

import app.apps.MessageListAdapter;

import android.content.Context;
import android.content.SharedPreferences;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;
import app.notification.NotificationStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The job this runnable performs is chosen by kind. Kinds 0 to 3 have their own cases, and every
 * other value resets MessageListAdapter.active.
 */
public final class BackgroundTask implements Runnable {

    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    /**
     * The store argument is not kept, so this builds the same task as new BackgroundTask(1), the
     * deleting case.
     */
    public BackgroundTask(NotificationStore store) {
        this.kind = 1;
    }

    @Override
    public final void run() {
        int index = 0;
        int total = 0;
        switch (this.kind) {
            case 0:
                // Only reads the static field; the value is not used.
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.a_2;
                return;
            case 1:
                // Deletes every package returned by getOffsetPackageName, one at a time.
                Iterator it = NotificationStore.getOffsetPackageName().iterator();
                while (it.hasNext()) {
                    NotificationStore.deletePackage((String) it.next());
                }
                return;
            case 2:
                // Case 2 deletes the same set of packages as case 1, one at a time in iteration
                // order.
                new NotificationStore();
                Iterator it2 = NotificationStore.getOffsetPackageName().iterator();
                while (it2.hasNext()) {
                    String packageName = (String) it2.next();
                    new NotificationStore();
                    NotificationStore.deletePackage(packageName);
                }
                return;
            case 3:
                String targetPackage = ChatActivity.targetPackage;
                Context applicationContext = ContextManager.instance.getApplicationContext();
                new NotificationStore();
                SharedPreferences.Editor editor =
                        applicationContext.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE).edit();
                ArrayList packageNames = NotificationStore.getAllPackageNames();
                // Adds countUnreadRows for each package name in list order. An empty list leaves
                // total at 0, which is then stored and badged as 0.
                while (index < packageNames.size()) {
                    total +=
                            NotificationStore.countUnreadRows(
                                    (String) packageNames.get(index));
                    index++;
                }
                // The uncapped total is written first, and apply queues the write asynchronously,
                // so the stored value exists even when the badge call below fails.
                editor.putInt("s77ihg5FGs", total).apply();
                // The badge is capped at 999: a total of 1500 shows 999, while 1500 stays in
                // preferences.
                int badgeCount = Math.min(total, 999);
                try {
                    ShortcutBadger.applyCountOrThrow(applicationContext, badgeCount);
                    return;
                } catch (ShortcutBadgeException unused) {
                    return;
                }
            default:
                MessageListAdapter.active = false;
                return;
        }
    }
}
