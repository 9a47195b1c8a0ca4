/*
 * Drives ChatActivity through its Robolectric controller over a comexamplechat table that each
 * test fills with SaveNotificationTask and sometimes edits with SQL to mark rows read. The tests
 * check paging around the first unread row, search, per-message options, the selection bar, and
 * the open-app, show-last and back flows against both the controller's items and the database.
 * Every action is followed by settle, which waits for the store's queue and the chat's queue,
 * gives other pools a short sleep and idles the main looper. row() then scrolls a position into
 * view and reads its view holder, and overruns() watches for inserts reported beyond the adapter's
 * current size.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.background.NotificationHelper;
import app.background.SaveNotificationTask;
import app.dialog.ChatOptionsDialog;
import app.dialog.ConfirmDialog;
import app.dialog.DontShowAgainDialog;
import app.holders.AppDetails;
import app.holders.ChatViewHolder;
import app.notification.NotificationStore;
import cache.ImageLruCache;
import concurrent.AppExecutors;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import quavotro.unseen.hidelastseen.R;

/**
 * The chat screen (J11-J16) opened as a main-screen row opens it, over a database of messages that the
 * capture's own SaveNotificationTask writes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Its table is comexamplechat, the name the tests' UPDATE statements use.
     */
    private static final String PKG = "com.example.chat";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every saved row gets this time, which is today at 13:05, so the time views read "13:05".
     */
    private long time;

    @Before
    public void setUp() {
        // Frames advance only as the main looper is idled, so layouts and scrolls settle inside
        // settle.
        ShadowChoreographer.setPaused(true);
        // The new-message sound plays long enough to be seen playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 5);
        time = calendar.getTimeInMillis();
        // Each test begins with the table present and empty.
        createTable(PKG);
    }

    // The table a watched app gets, with the columns AllAppsListActivity creates it with
    private static void createTable(String pkg) {
        new NotificationStore();
        SQLiteDatabase db = NotificationStore.getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + pkg.replace(".", "") + " (ID INTEGER PRIMARY KEY NOT NULL,"
                + " NAME TEXT, MESSAGE TEXT, TIME INTEGER, ICON BLOB, ISREAD INTEGER)");
        // closeDatabase is given the handle from getDatabase, and the tests always pair the two
        // calls.
        NotificationStore.closeDatabase(db);
    }

    private void save(String sender, String text, byte[] icon) {
        // run() executes on the test thread, so the row is in the table when save returns; an open
        // chat only picks it up after settle.
        new SaveNotificationTask(new NotificationHelper(), PKG, sender, text, time, icon).run();
    }

    // Rows "message 0".. from Ann (even) and Bob (odd)
    private void seed(int count) {
        for (int i = 0; i < count; i++) {
            // Row i reads "message i"; even i comes from Ann and odd i from Bob.
            save(i % 2 == 0 ? "Ann" : "Bob", "message " + i, null);
        }
    }

    private ChatActivity open(String pkg) throws Exception {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("extra_app_name", "Chat");
        intent.putExtra("extra_pack_name", pkg);
        // The extra holds an 8x8 bitmap compressed by ImageLruCache.toByteArray with 100 as its
        // second argument; it becomes the toolbar logo.
        intent.putExtra("extra_app_icon", ImageLruCache.toByteArray(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 100));
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    // Lets the store's queue, the chat's queue and the avatar pool run, and the main thread take their posts
    private static void settle() throws Exception {
        // Eight rounds allow work to pass between these queues several times, and the 20 ms sleep
        // lets the avatar pool, which is not waited on, finish before the main looper takes its
        // posts.
        for (int i = 0; i < 8; i++) {
            NotificationStore.executor.submit(() -> { }).get();
            AppExecutors.executor.submit(() -> { }).get();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    // The row at this position, scrolled into view when it is not, after the list's next layout
    private static ChatViewHolder row(ChatActivity a, int position) throws Exception {
        if (!shown(a, position)) {
            a.binding.recyclerView.scrollToPosition(position);
        }
        settle();
        // The result is null if the position still has no laid-out holder after the scroll.
        return (ChatViewHolder) a.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static boolean shown(ChatActivity a, int position) {
        LinearLayoutManager manager = (LinearLayoutManager) a.binding.recyclerView.getLayoutManager();
        return manager.findFirstVisibleItemPosition() <= position && position <= manager.findLastVisibleItemPosition();
    }

    private static String text(ChatActivity a, int position) {
        return ((AppDetails) a.controller.items.get(position)).text;
    }

    // Counts the insertions the chat's list reports past its own end
    private static int[] overruns(ChatActivity a) {
        int[] overruns = {0};
        a.controller.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Compares against the count at the moment of the callback: with 70 items, an
                // insert reported at 70 for 1 gives 71 > 70 and is counted, while the same insert
                // after the count reaches 71 is not.
                if (start + count > a.controller.getItemCount()) {
                    overruns[0]++;
                }
            }
        });
        return overruns;
    }

    // The bar's button that shows this label
    private static View button(ViewGroup bar, String label) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            // A button is a ViewGroup whose first child is a TextView with exactly this label; the
            // first match wins.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof TextView
                    && label.contentEquals(((TextView) ((ViewGroup) child).getChildAt(0)).getText())) {
                return child;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static void scroll(ChatActivity a, int dy) throws Exception {
        a.binding.recyclerView.scrollBy(0, dy);
        settle();
    }

    private static void confirm() throws Exception {
        // The latest dialog is taken to be the ConfirmDialog, so this must follow the action that
        // opened it.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        settle();
    }

    private String clip() {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    private static String sharedText(ChatActivity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the intent that the chooser wraps, not in the chooser itself.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void readingLoadsPagesMarksReadAndShowsANewMessage() throws Exception {
        // ID 1 has an icon; seed then adds IDs 2 to 70, so ID n holds "message n-2".
        save("Ann", "with icon", ImageLruCache.toByteArray(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 100));
        seed(69);
        SQLiteDatabase db = NotificationStore.getDatabase();
        // IDs 1 to 40 become read, which makes ID 41 ("message 39") the first unread row.
        db.execSQL("UPDATE comexamplechat SET ISREAD = 1 WHERE ID <= 40");
        NotificationStore.closeDatabase(db);

        ChatActivity a = open(PKG);
        int[] overruns = overruns(a);
        assertEquals("  Chat  ", a.getSupportActionBar().getTitle());
        assertEquals(View.GONE, a.binding.galleryLayout.getVisibility());
        // The app icon as the bar's logo, and the chosen background
        assertNotNull(a.binding.toolbar.getLogo());
        assertNotNull(a.binding.chatBackground.getDrawable());
        // 20 read rows before the first unread one and 20 from it; the first unread one is shown
        assertEquals(40, a.controller.items.size());
        assertTrue(shown(a, 20));
        assertEquals("message 39", row(a, 20).textView.getText().toString());
        assertEquals("Bob", row(a, 20).titleView.getText().toString());
        assertEquals("13:05", row(a, 20).timeView.getText().toString());
        // Row 20 was saved without an icon, but its avatar is still drawn as a BitmapDrawable.
        assertTrue(row(a, 20).avatarView.getBackground() instanceof BitmapDrawable);

        // Near the top the next 20 older rows come in front
        scroll(a, -100000);
        // IDs 1 to 20 are added in front, so position 20 now holds ID 21, "message 19".
        assertEquals(60, a.controller.items.size());
        assertEquals("message 19", text(a, 20));
        scroll(a, -100000);
        // Position 0 is ID 1, whose stored icon is drawn as a RoundedBitmapDrawable.
        assertTrue(row(a, 0).avatarView.getBackground() instanceof RoundedBitmapDrawable);

        // Down to the end: the newer rows are loaded and every row is marked read
        for (int i = 0; i < 4; i++) {
            scroll(a, 100000);
        }
        // All 70 rows are loaded, and reaching the end marks them all read in the table.
        assertEquals(70, a.controller.items.size());
        assertEquals(0, NotificationStore.countUnreadRows(PKG));
        assertFalse(a.binding.floatingButton.isShown());

        save("Carl", "just now", null);
        settle();
        assertEquals(71, a.controller.items.size());
        assertEquals("just now", text(a, 70));
        assertTrue(shown(a, 70));
        // A new message plays the sound; the 60 s duration set in setUp keeps it playing when this
        // is checked.
        assertTrue(a.controller.audioPlayer.mediaPlayer.isPlaying());
        // Neither the page loads nor the new row reported an insert past the adapter's current
        // size.
        assertEquals(0, overruns[0]);
    }

    @Test
    public void emptyChatShowsItsTextAndGalleryRowOnlyForWhatsAppAndTelegram() throws Exception {
        // com.whatsapp gets an empty table of its own, just as PKG has one.
        createTable("com.whatsapp");
        ChatActivity a = open("com.whatsapp");
        assertEquals(0, a.controller.items.size());
        assertEquals(context.getString(R.string.empty_activity_string), ((TextView) a.emptyView.emptyText).getText().toString());
        assertTrue(a.emptyView.emptyText.isShown());
        // For com.whatsapp both the gallery row and the statuses button are visible.
        assertEquals(View.VISIBLE, a.binding.galleryLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.statusesButton.getVisibility());
        // Back leaves an empty chat at once
        a.onBackPressed();
        assertTrue(a.isFinishing());

        createTable("org.telegram.messenger");
        a = open("org.telegram.messenger");
        assertEquals(View.VISIBLE, a.binding.galleryLayout.getVisibility());
        // For org.telegram.messenger the gallery row shows but the statuses button does not.
        assertEquals(View.GONE, a.binding.statusesButton.getVisibility());
    }

    @Test
    public void searchFindsSenderOrTextIgnoringCaseHighlightsAndSteps() throws Exception {
        // Positions 0 to 28 are seed rows, 29 has no sender, 30 is from Pineapple, 31 is Ann's
        // "APPLE pie", and 32 to 36 are seed rows again.
        seed(29);
        // A message without a sender, drawn beside the matches
        save(null, "no sender", null);
        save("Pineapple", "hello", null);
        save("Ann", "APPLE pie", null);
        seed(5);
        ChatActivity a = open(PKG);
        shadowOf(a).clickMenuItem(R.id.menu_search);
        assertEquals(View.VISIBLE, a.binding.searchBar.getVisibility());
        // The down button stays disabled until a search has found something.
        assertFalse(a.binding.searchDownButton.isEnabled());

        a.binding.searchInput.setText("aPPle");
        a.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // "aPPle" matches the sender Pineapple and the text "APPLE pie", so case is ignored and
        // both sender and text are searched; no seed row contains "apple".
        assertEquals(2, a.controller.pendingItems.size());
        // Every row is loaded and the newest match is the first one shown, highlighted red
        assertEquals(37, a.controller.items.size());
        assertTrue(shown(a, 31));
        Spanned highlighted = (Spanned) row(a, 31).textView.getText();
        BackgroundColorSpan span = highlighted.getSpans(0, highlighted.length(), BackgroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, span.getBackgroundColor());
        // The red span starts at 0 because the match is the start of "APPLE pie".
        assertEquals(0, highlighted.getSpanStart(span));
        // Row 30 matched by its sender, so its text carries no span while its title does.
        assertFalse(row(a, 30).textView.getText() instanceof Spanned);

        a.binding.searchDownButton.performClick();
        settle();
        assertTrue(a.binding.searchUpButton.isEnabled());
        assertTrue(shown(a, 30));
        assertTrue(row(a, 30).titleView.getText() instanceof Spanned);
        // Past the oldest match next stays there
        a.binding.searchDownButton.performClick();
        // Pressing down at the oldest match leaves mode at 2 and does not move; up then sets mode
        // to 1 and goes back to position 31.
        assertEquals(2, a.controller.mode);
        a.binding.searchUpButton.performClick();
        settle();
        assertEquals(1, a.controller.mode);
        assertTrue(shown(a, 31));
        // Scrolling while searching draws the message without a sender too
        assertEquals("no sender", row(a, 29).textView.getText().toString());

        button(a.binding.searchBar, context.getString(R.string.action_close)).performClick();
        assertEquals(View.INVISIBLE, a.binding.searchBar.getVisibility());
        assertFalse(a.controller.searching);
        assertTrue(a.controller.pendingItems.isEmpty());
        // The row shown during the search is drawn again without the highlight
        assertEquals("APPLE pie", row(a, 31).textView.getText().toString());
        assertFalse(row(a, 31).textView.getText() instanceof Spanned);
    }

    @Test
    public void searchForAMessageOlderThanTheLoadedRowsLoadsAndShowsIt() throws Exception {
        // "an apple" is ID 6, and IDs 7 to 66 follow it; the UPDATE makes ID 51 the first unread
        // row, so ID 6 is not loaded at first.
        seed(5);
        save("Ann", "an apple", null);
        seed(60);
        SQLiteDatabase db = NotificationStore.getDatabase();
        db.execSQL("UPDATE comexamplechat SET ISREAD = 1 WHERE ID <= 50");
        NotificationStore.closeDatabase(db);
        ChatActivity a = open(PKG);
        assertEquals(30, a.controller.pendingPosition);

        shadowOf(a).clickMenuItem(R.id.menu_search);
        a.binding.searchInput.setText("apple");
        a.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // 60 rows are newer than the match, so it sits 61 places from the end; with all 66 rows
        // loaded that is 66 - 61 = 5, which is ID 6.
        int match = a.controller.items.size() - 61;
        assertEquals("an apple", text(a, match));
        assertTrue(shown(a, match));
    }

    @Test
    public void messageOptionsCopyShareAndDeleteOne() throws Exception {
        seed(5);
        ChatActivity a = open(PKG);
        // Tapping a message opens ChatOptionsDialog for that message; its copy, share and delete
        // entries act on it alone.
        row(a, 1).contentView.performClick();
        ChatOptionsDialog dialog = (ChatOptionsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.frame_copy).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("message 1", clip());

        row(a, 1).contentView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.frame_share).performClick();
        assertEquals("message 1", sharedText(a));

        row(a, 1).contentView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.frame_delete).performClick();
        confirm();
        // Deleting "message 1" leaves 4 rows in both the table and the list, and position 1 moves
        // up to "message 2".
        assertEquals(4, NotificationStore.countRows(PKG));
        assertEquals(4, a.controller.items.size());
        assertEquals("message 2", text(a, 1));
        // getPaggedList(1, 1, PKG) gives "message 2" as its first element, so the table's order
        // matches the list's.
        assertEquals("message 2", ((AppDetails) NotificationStore.getPaggedList(1, 1, PKG).get(0)).text);
    }

    @Test
    public void selectionBarSharesCopiesAndDeletesSeveral() throws Exception {
        seed(5);
        ChatActivity a = open(PKG);
        ViewGroup bar = a.binding.selectionBar;
        // A long press starts selection with row 0 selected, shows the selection bar and hides the
        // toolbar; after that a plain tap adds a row.
        row(a, 0).contentView.performLongClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.INVISIBLE, a.binding.toolbar.getVisibility());
        row(a, 2).rootView.performClick();
        assertEquals("2", a.binding.selectedCount.getText().toString());

        button(bar, context.getString(R.string.share)).performClick();
        // Each selected message becomes "sender:", a blank line, the text and three blank lines,
        // in list order; only the first part has a leading space.
        assertEquals(" Ann:\n\nmessage 0\n\n\n\nAnn:\n\nmessage 2\n\n\n\n", sharedText(a));
        assertFalse(a.overlayShown);
        // Sharing ends selection: the bar is hidden and nothing stays selected.
        assertEquals(0, a.controller.getSelectedCount());

        row(a, 1).contentView.performLongClick();
        button(bar, context.getString(R.string.chat_option_copy)).performClick();
        assertEquals(" Bob:\n\nmessage 1\n\n\n\n", clip());

        // Rows 1 and 3 (both from Bob) are selected, and deleting them leaves messages 0, 2 and 4.
        row(a, 1).contentView.performLongClick();
        row(a, 3).contentView.performClick();
        button(bar, context.getString(R.string.action_delete)).performClick();
        confirm();
        assertEquals(3, NotificationStore.countRows(PKG));
        ArrayList<AppDetails> left = NotificationStore.getPaggedList(0, 5, PKG);
        assertEquals("message 4", left.get(2).text);
        assertEquals(3, a.controller.items.size());
        assertEquals("message 2", text(a, 1));
        assertFalse(a.overlayShown);
    }

    @Test
    public void selectAllTogglesAndDeletesTheWholeChat() throws Exception {
        seed(5);
        ChatActivity a = open(PKG);
        ViewGroup bar = a.binding.selectionBar;
        row(a, 0).contentView.performLongClick();
        View selectAll = button(bar, context.getString(R.string.action_select_all));
        // Select all toggles: the first press selects all 5, the second clears them, the third
        // selects all again.
        selectAll.performClick();
        assertEquals("5", a.binding.selectedCount.getText().toString());
        selectAll.performClick();
        assertEquals("0", a.binding.selectedCount.getText().toString());
        selectAll.performClick();
        button(bar, context.getString(R.string.action_delete)).performClick();
        confirm();
        assertEquals(0, NotificationStore.countRows(PKG));
        assertEquals(0, a.controller.items.size());
        // Deleting every row brings back the empty-chat text.
        assertTrue(a.emptyView.emptyText.isShown());
    }

    @Test
    public void openAppAsksUntilToldNotToThenLaunches() throws Exception {
        seed(1);
        ChatActivity a = open(PKG);
        a.binding.materialButton.performClick();
        DontShowAgainDialog dialog = (DontShowAgainDialog) ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.checkbox_dont_show_again)).setChecked(true);
        dialog.findViewById(R.id.btn_yes).performClick();
        // Not installed here
        assertEquals(context.getString(R.string.app_not_exists), ShadowToast.getTextOfLatestToast());

        ComponentName launcher = new ComponentName(PKG, PKG + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        a.binding.materialButton.performClick();
        // The latest dialog is still the earlier one, so the second press launches straight away
        // without asking.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(launcher, shadowOf(a).getNextStartedActivity().getComponent());
    }

    @Test
    public void showLastLoadsEveryMessageAndGoesToTheLast() throws Exception {
        seed(50);
        ChatActivity a = open(PKG);
        int[] overruns = overruns(a);
        // All 50 rows are unread, so loading starts at ID 1 and only 20 are loaded.
        assertEquals(20, a.controller.items.size());
        // A message that comes while later rows are not loaded yet is loaded with them
        save("Carl", "just now", null);
        settle();
        shadowOf(a).clickMenuItem(R.id.menu_show_last);
        confirm();
        // Show-last loads all 50 seed rows plus the message saved in the meantime, and ends on
        // that message at position 50.
        assertEquals(51, a.controller.items.size());
        assertEquals("just now", text(a, 50));
        assertTrue(shown(a, 50));
        assertEquals(0, overruns[0]);
    }

    @Test
    public void backClosesSearchThenSelection() throws Exception {
        seed(3);
        ChatActivity a = open(PKG);
        shadowOf(a).clickMenuItem(R.id.menu_search);
        // The first back closes the search bar, the next one ends selection, and neither finishes
        // the activity.
        a.onBackPressed();
        assertFalse(a.searchShown);
        row(a, 0).contentView.performLongClick();
        a.onBackPressed();
        assertFalse(a.overlayShown);
        assertEquals(0, a.controller.getSelectedCount());
        assertFalse(a.isFinishing());
    }
}
