/*
 * Checks how ChatActivity handles back for a chat that holds a message. The test creates the
 * comwhatsapp table with one unread row, seeds the last-asked time in shared preferences, and
 * opens the chat for "com.whatsapp". When 48 hours have passed, back keeps the activity open and
 * stores a newer time; after only 47 hours, back finishes the chat.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.notification.NotificationStore;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

@RunWith(RobolectricTestRunner.class)
public class ReviewRequestTest {

    /**
     * Sleeps give background threads time to run, and each idle advances the main looper 100 ms to
     * deliver what they posted.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void backFromAChatWithMessagesAsksForAReviewOnlyOnceTwoDaysHavePassed() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Any media the chat screen loads reports a 100 ms duration, so preparing it does not fail
        // under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = NotificationStore.getDatabase();
        // The table name is the package from the intent extra with its dots removed, and the
        // columns match what the screen reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS comwhatsapp (ID INTEGER PRIMARY KEY NOT NULL, NAME TEXT, MESSAGE TEXT, TIME INTEGER, ICON BLOB, ISREAD INTEGER)");
        db.execSQL("INSERT INTO comwhatsapp (NAME, MESSAGE, TIME, ISREAD) VALUES (?, ?, ?, 0)", new Object[]{"Ann", "Hi", 1000L});
        db.close();
        SharedPreferences prefs = context.getSharedPreferences("HvDa2QzCnF", 0);
        // Exactly 48 hours back, the smallest gap this test expects to trigger the review flow.
        long lastAsked = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(48);
        prefs.edit().putLong("VHFrou8NLQ", lastAsked).commit();
        Intent intent = new Intent(context, ChatActivity.class).putExtra("extra_pack_name", "com.whatsapp");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle();

        // Two days on, back starts the review flow instead of leaving, and the flow stores when it asked.
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
        settle();
        // A value newer than the seeded time shows the flow wrote the current time back.
        assertTrue(prefs.getLong("VHFrou8NLQ", 0) > lastAsked);

        // 47 hours count as one day: back leaves the chat.
        prefs.edit().putLong("VHFrou8NLQ", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(47)).commit();
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
