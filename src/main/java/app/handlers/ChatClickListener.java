/*
 * Handles each button of the chat screen, picking one of fourteen actions by the type fixed at
 * construction. The media buttons open a gallery or the voice player when access is in place.
 * Otherwise they request permission or show a confirm dialog, each with its own code. The
 * selection buttons share, copy, delete or toggle items in the message adapter. The search buttons
 * step through the match positions held in the adapter's pendingItems, with mode as the cursor.
 * Loading work is queued on NotificationStore.executor instead of running in the click.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.apps.MessageListAdapter;
import app.apps.MessageLoadTask;
import app.actions.DeleteSelectedAction;
import app.crash.CrashReporter;
import app.dialog.ConfirmDialog;
import app.dialog.DontShowAgainDialog;
import app.holders.AppDetails;
import app.notification.NotificationStore;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import java.util.Objects;

import java.util.ArrayList;

/**
 * Click listener for the buttons of ChatActivity; {@code type} selects the action.
 */
public final class ChatClickListener implements View.OnClickListener {

    /**
     * 0 to 12 have their own cases, and any other value acts as the previous-search-result button.
     */
    public final int          type;
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity activity, int type) {
        this.type     = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChatActivity a = activity;
        switch (type) {

            // ── Open image gallery ───────────────────────────────────────────
            case 0:
                // Without media permission only the request is made, with code 444, and no gallery
                // opens on this click.
                if (a.hasMediaPermission()) {
                    Objects.requireNonNull(a.strings);
                    a.openGallery("extra_gallery_type_image");
                } else {
                    a.requestMediaPermission(444);
                }
                break;

            // ── Open video gallery ───────────────────────────────────────────
            case 1:
                if (a.hasMediaPermission()) {
                    Objects.requireNonNull(a.strings);
                    a.openGallery("extra_gallery_type_video");
                } else {
                    a.requestMediaPermission(555);
                }
                break;

            // ── Open voice-note player ───────────────────────────────────────
            case 2:
                // From API 30 on, the voice folder is a stored URI string instead of the media
                // permission. One preference key serves the first package name and another serves
                // both Telegram-style names. Any other target package has no key, so it always
                // gets the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String voiceTarget = ChatActivity.targetPackage;
                    Objects.requireNonNull(a.strings);
                    String folderUri = null;
                    if (voiceTarget.equals("com.whatsapp")) {
                        Objects.requireNonNull(a.prefKeys);
                        folderUri = a.secondaryPrefs.getString("4qmHGFZTbR", null);
                    } else if (ChatActivity.targetPackage
                                    .equals("org.telegram.messenger")
                            || ChatActivity.targetPackage.equals(
                            "org.telegram.messenger.web")) {
                        Objects.requireNonNull(a.prefKeys);
                        folderUri = a.secondaryPrefs.getString("6JGeAgfiQG", null);
                    }
                    // Uri.parse returns a URI for any non-null string, so this branch depends only
                    // on whether a string was stored.
                    Uri parse = folderUri != null
                            ? Uri.parse(folderUri) : null;
                    if (parse != null) {
                        a.openVoicePlayer();
                    } else {
                        // Code 777 is used both by this dialog and by the permission request on
                        // older versions.
                        a.showConfirmDialog(777);
                    }
                } else if (a.hasMediaPermission()) {
                    a.openVoicePlayer();
                } else {
                    a.requestMediaPermission(777);
                }
                break;

            // ── Open status gallery ──────────────────────────────────────────
            case 3:
                // Follows the voice-note pattern, but one preference key serves every target
                // package, and code 666 goes to both the dialog and the permission request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Objects.requireNonNull(a.prefKeys);
                    String statusUri = a.secondaryPrefs.getString("D7zsZYOSvt", null);
                    Uri statusFolder = statusUri != null
                            ? Uri.parse(statusUri) : null;
                    if (statusFolder != null) {
                        Objects.requireNonNull(a.strings);
                        a.openGallery("extra_gallery_type_status");
                    } else {
                        a.showConfirmDialog(666);
                    }
                } else if (a.hasMediaPermission()) {
                    Objects.requireNonNull(a.strings);
                    a.openGallery("extra_gallery_type_status");
                } else {
                    a.requestMediaPermission(666);
                }
                break;

            // ── Schedule a refresh and load on the executor ──────────────────
            case 4:
                // scheduleRefresh runs on the click thread before the load task of type 9 is
                // queued.
                MessageListAdapter adapter = a.controller;
                adapter.scheduleRefresh();
                NotificationStore.executor
                        .execute(new MessageLoadTask(adapter, 9));
                break;

            // ── Hide search bar ──────────────────────────────────────────────
            case 5:
                a.hideSearch();
                break;

            // ── Cancel multi-select ──────────────────────────────────────────
            case 6:
                a.controller.clearSelection();
                break;

            // ── Share selected messages ──────────────────────────────────────
            case 7:
                // The text is built while the selection still exists, and the selection is cleared
                // only after the chooser has been started.
                String buildShareText = a.controller.buildShareText();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", buildShareText);
                a.startActivity(Intent.createChooser(intent,
                        a.getResources().getString(R.string.share_title)));
                a.controller.clearSelection();
                break;

            // ── Copy selected messages ───────────────────────────────────────
            case 8:
                // getSystemService may return null. Then nothing is copied, but the selection is
                // still cleared.
                ClipboardManager clipboardManager =
                        (ClipboardManager)a.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData newPlainText = ClipData.newPlainText(
                        a.getResources().getString(R.string.delete_warning_message_noti),
                        a.controller.buildShareText());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                a.controller.clearSelection();
                break;

            // ── Confirm delete selected messages ─────────────────────────────
            case 9:
                // Nothing is deleted by this click; the dialog gets a DeleteSelectedAction of type
                // 15 to act on the answer, and the count in its text is read now.
                ConfirmDialog confirmDialog = new ConfirmDialog(a,
                        a.getResources().getString(R.string.delete_messages_title),
                        a.getResources().getString(R.string.delete_warning_message_1) +
                                " " + a.controller.getSelectedCount() + " " +
                                a.getResources().getString(R.string.delete_warning_message_noti),
                        a.getResources().getString(android.R.string.yes),
                        a.getResources().getString(android.R.string.no),
                        new DeleteSelectedAction(a, 15));
                confirmDialog.show();
                break;

            // ── Select all if any is unselected, otherwise deselect all ──────
            case 10:
                // Uses two passes. The first only finds whether any item is unselected, and the
                // second gives every item that answer. A mixed list becomes all selected, and an
                // all-selected list becomes all cleared.
                MessageListAdapter selectionAdapter = a.controller;
                boolean anyUnselected = false;
                ArrayList items = selectionAdapter.items;
                for (int i = 0; i < items.size(); i++) {
                    if (!((AppDetails) items.get(i)).selected) {
                        anyUnselected = true;
                    }
                }
                if (anyUnselected) {
                    for (int i2 = 0; i2 < items.size(); i2++) {
                        ((AppDetails) items.get(i2)).selected = true;
                    }
                } else {
                    for (int i3 = 0; i3 < items.size(); i3++) {
                        ((AppDetails) items.get(i3)).selected = false;
                    }
                }
                selectionAdapter.notifyDataSetChanged();
                // The counter shows the adapter's count after the change.
                a.binding.selectedCount.setText(
                        String.valueOf(a.controller.getSelectedCount()));
                break;

            // ── Open the target app, or show the dialog first ────────────────
            case 11:
                Objects.requireNonNull(a.prefKeys);
                // Until this preference flag is true, the dialog is shown instead of launching,
                // and this click does not set the flag.
                if (!a.prefs.getBoolean("dloiue0FDD", false)) {
                    new DontShowAgainDialog(a).show();
                } else {
                    // Any exception while looking up or starting the launch intent shows a toast
                    // and is recorded.
                    try {
                        a.startActivity(a.getPackageManager()
                                .getLaunchIntentForPackage(
                                        ChatActivity.targetPackage));
                    } catch (Exception e) {
                        Toast.makeText(a,
                                a.getResources().getString(R.string.error_message),
                                Toast.LENGTH_SHORT).show();
                        CrashReporter.getInstance().recordException(e);
                    }
                }
                break;

            // ── Next search result ───────────────────────────────────────────
            case 12:
                MessageListAdapter adapter2 = a.controller;
                // mode counts matches from the end of pendingItems, so mode n reads the nth entry
                // from the end. With three matches and mode 1, mode becomes 2 and index 3 - 2 = 1
                // is read. With mode 3 and three matches, 4 <= 3 fails and nothing moves.
                if (adapter2.mode + 1 <= adapter2.pendingItems.size()) {
                    adapter2.mode++;
                    int intValue = ((Integer) adapter2.pendingItems
                            .get(adapter2.pendingItems.size() - adapter2.mode))
                                    .intValue();
                    // When pendingPosition lies past the match, refreshItem gets the gap and the
                    // scroll target is 0. Otherwise the target is the offset: match 30 with
                    // pendingPosition 10 scrolls to 20.
                    if (adapter2.pendingPosition > intValue) {
                        adapter2.refreshItem(
                                adapter2.pendingPosition - intValue);
                        adapter2.matchCount = 0;
                    } else {
                        adapter2.matchCount = intValue - adapter2.pendingPosition;
                    }
                    adapter2.recyclerView.scrollToPosition(adapter2.matchCount);
                }
                // The up button is enabled on every click, even when no step was taken.
                a.binding.searchUpButton.setEnabled(true);
                a.binding.searchUpIcon.setBackgroundResource(R.drawable.ic_arrow_up);
                break;

            // ── Previous search result ───────────────────────────────────────
            default:
                MessageListAdapter adapter3 = a.controller;
                // Moving back keeps mode at 1 or above, so mode 2 drops to 1 and reads the last
                // entry, while mode 1 stays. Unlike the forward case, no button state is changed.
                if (adapter3.mode - 1 <= adapter3.pendingItems.size()
                        && adapter3.mode - 1 > 0) {
                    adapter3.mode--;
                    int intValue2 = ((Integer) adapter3.pendingItems
                            .get(adapter3.pendingItems.size() - adapter3.mode))
                                    .intValue();
                    if (adapter3.pendingPosition > intValue2) {
                        adapter3.refreshItem(
                                adapter3.pendingPosition - intValue2);
                        adapter3.matchCount = 0;
                    } else {
                        adapter3.matchCount = intValue2 - adapter3.pendingPosition;
                    }
                    adapter3.recyclerView.scrollToPosition(adapter3.matchCount);
                }
                break;
        }
    }
}
