/*
 * Robolectric tests of the voice-note path. The chat screen's voice button asks for a folder with
 * request code 777, a picked tree is stored in the chat screen's secondary preferences, and the
 * started intent opens VoicePlayerActivity on that tree. setUp fixes the durations reported by the
 * media player and the metadata reader, and puts files under the document tree, before any screen
 * opens. The tests then press the rows' play buttons and seek bars and advance the main looper
 * clock so playback moves on. They check the row views and the adapter's player and
 * playingPosition.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.await;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.chat;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.media;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.pick;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.picker;
import static quavotro.unseen.hidelastseen.ui.activities.MediaScreens.tree;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import holders.AudioViewHolder;
import quavotro.unseen.hidelastseen.R;

/** The voice-note player (J18), opened by the chat screen's voice button once a folder is picked. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayerActivityTest {
    /**
     * The folder path under primary storage; note() turns a path below it into a document URI
     * inside that folder's tree, with a primary: document id.
     */
    private static final String DIR = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes";
    private static final String LONG = note("/202402/PTT-20240202-WA0002.opus");
    private static final String SHORT = note("/202401/PTT-20240101-WA0001.opus");

    private static String note(String path) {
        return DocumentsContract.buildDocumentUriUsingTree(tree(DIR), "primary:" + DIR + path).toString();
    }

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Every source reports 65000 ms except the short note, which reports 7000 ms; the second
        // argument is a zero preparation delay, so prepare finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source ->
                new ShadowMediaPlayer.MediaInfo(source.equals(DataSource.toDataSource(SHORT)) ? 7000 : 65000, 0));
        // The retriever durations match the player's, because the rows show them before anything
        // plays: 65000 ms reads 1:05 and 7000 ms reads 0:07.
        ShadowMediaMetadataRetriever.addMetadata(LONG, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addMetadata(SHORT, MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        MediaScreens.mountDocuments();
        media(DIR + "/202401/PTT-20240101-WA0001.opus");
        media(DIR + "/202402/PTT-20240202-WA0002.opus");
        // A non-audio file in the same folder, which the list leaves out, so there are two rows
        // and not three.
        media(DIR + "/202402/notes.txt");
    }

    private static ActivityController<VoicePlayerActivity> player(Intent intent) throws InterruptedException {
        ActivityController<VoicePlayerActivity> controller = Robolectric.buildActivity(VoicePlayerActivity.class, intent).setup();
        // The adapter is set only after setup() returns, so the screen is polled until it exists.
        await(() -> controller.get().adapter != null);
        return controller;
    }

    private static AudioViewHolder row(VoicePlayerActivity player, int position) {
        return (AudioViewHolder) MediaScreens.row(player.findViewById(R.id.voice_list), position);
    }

    private static int icon(AudioViewHolder row) {
        // The resource id that the play button's drawable was created from tells the play icon
        // from the pause icon.
        return shadowOf(row.playButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * A down and an up at the same x and the same time, 10 px from the top, make a tap that moves
     * the bar to that point.
     */
    private static void tap(SeekBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void pickedVoiceFolderListsTheNotesAndPlaysPausesAndSeeksOne() throws Exception {
        ChatActivity chat = chat("com.whatsapp");
        chat.binding.voicesButton.performClick();
        ShadowActivity.IntentForResult request = picker(chat);
        assertEquals(777, request.requestCode);
        assertTrue(request.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("WhatsApp Voice Notes"));
        // Returning that folder's tree as the result for request 777 stores its URI and starts the
        // player.
        pick(chat, 777, tree(DIR));
        assertEquals(tree(DIR).toString(), chat.secondaryPrefs.getString("4qmHGFZTbR", null));

        VoicePlayerActivity player = player(shadowOf(chat).getNextStartedActivity()).get();
        assertEquals(2, player.adapter.getItemCount());
        AudioViewHolder first = row(player, 0);
        AudioViewHolder second = row(player, 1);
        // Durations are filled in later, so the second row is awaited before both rows are read.
        await(() -> second.durationView.length() > 0);
        // The note in the later subfolder comes first.
        assertEquals("PTT-20240202-WA0002.opus 1:05", first.nameView.getText() + " " + first.durationView.getText());
        assertEquals("PTT-20240101-WA0001.opus 0:07", second.nameView.getText() + " " + second.durationView.getText());

        first.playButton.performClick();
        MediaPlayer media = (MediaPlayer) player.adapter.player.secondary;
        assertTrue(media.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(first));
        // Two seconds of looper time move the bar to 200, since it counts in 10 ms steps, and the
        // row shows the elapsed time instead of the length.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(200, first.progressBar.getProgress());
        assertEquals("0:02", first.durationView.getText().toString());

        // The bar counts in 10 ms: a tap halfway along it seeks to the middle of the note
        tap(first.progressBar, first.progressBar.getWidth() / 2f);
        assertEquals(3250, first.progressBar.getProgress());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Half of 65000 ms is 32500 ms, bar value 3250; after 100 ms more of playback the player
        // may be up to 100 ms past that point.
        assertTrue(Math.abs(media.getCurrentPosition() - 32500) <= 100);
        assertTrue(media.isPlaying());

        first.playButton.performClick();
        assertFalse(media.isPlaying());
        assertEquals(R.drawable.ic_play, icon(first));
        first.playButton.performClick();
        assertTrue(media.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(first));
    }

    @Test
    public void anotherNoteStopsThePlayingOneAndAFinishedNoteResetsItsRow() throws Exception {
        ChatActivity chat = chat("com.whatsapp");
        pick(chat, 777, tree(DIR));
        ActivityController<VoicePlayerActivity> controller = player(shadowOf(chat).getNextStartedActivity());
        VoicePlayerActivity player = controller.get();
        AudioViewHolder first = row(player, 0);
        AudioViewHolder second = row(player, 1);
        first.playButton.performClick();
        MediaPlayer firstMedia = (MediaPlayer) player.adapter.player.secondary;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Starting another row ends the first player, resets its icon and bar, and makes row 1 the
        // playing position.
        second.playButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstMedia).getState());
        assertEquals(R.drawable.ic_play, icon(first));
        assertEquals(0, first.progressBar.getProgress());
        assertEquals(R.drawable.ic_pause, icon(second));
        assertEquals(1, player.adapter.playingPosition);

        // The 7 s note plays to its end
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(Integer.MAX_VALUE, player.adapter.playingPosition);
        assertEquals(R.drawable.ic_play, icon(second));
        assertEquals(0, second.progressBar.getProgress());
        // The row's text returns to the full length only after later work, so it is awaited.
        await(() -> "0:07".contentEquals(second.durationView.getText()));
        assertEquals("0:07", second.durationView.getText().toString());

        // It plays again, and leaving the screen stops it
        second.playButton.performClick();
        MediaPlayer again = (MediaPlayer) player.adapter.player.secondary;
        assertTrue(again.isPlaying());
        // Pausing, stopping and destroying the screen ends the player that was playing.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).getState());
    }

    @Test
    public void telegramTakesOnlyItsAudioFolderAndWithoutOggNotesShowsTheEmptyText() throws Exception {
        // An mp3 file is the only file in the audio folder, so the player finds no notes there.
        media("Telegram/Telegram Audio/talk.mp3");
        ChatActivity chat = chat("org.telegram.messenger");
        chat.binding.voicesButton.performClick();
        ShadowActivity.IntentForResult request = picker(chat);
        // The suggested start is that audio subfolder; the slash between the two folder names is
        // encoded as %2F.
        assertTrue(request.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("Telegram%2FTelegram Audio"));

        // A tree for the parent folder is refused: no activity starts, the dialog's message ends
        // with the text_select_500600_tg_audio string, and nothing is stored.
        pick(chat, 777, tree("Telegram"));
        assertNull(shadowOf(chat).getNextStartedActivity());
        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertTrue(warning.getText().toString().endsWith(chat.getString(R.string.text_select_500600_tg_audio)));
        assertNull(chat.secondaryPrefs.getString("6JGeAgfiQG", null));

        pick(chat, 777, tree("Telegram/Telegram Audio"));
        assertEquals(tree("Telegram/Telegram Audio").toString(), chat.secondaryPrefs.getString("6JGeAgfiQG", null));
        VoicePlayerActivity player = player(shadowOf(chat).getNextStartedActivity()).get();
        assertEquals(0, player.adapter.getItemCount());
        // With no rows, the empty text is placed inside the empty-state container.
        assertEquals(player.emptyState.container, player.emptyState.emptyText.getParent());
        assertEquals(player.getString(R.string.empty_voice_notes), player.emptyState.emptyText.getText().toString());
    }
}
