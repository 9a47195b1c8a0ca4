/*
 * Defers one of several small UI or background steps until the Runnable is run, with kind picking
 * the step. target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. Each case returns on its own, and an unknown kind does nothing. Kind 3 is
 * the only case that reschedules itself: run on the main thread, it hands itself to the helper's
 * executor, and that second run drains the queue.
 */
package app.callbacks;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import app.background.NotificationHelper;
import app.background.SaveNotificationTask;
import app.background.tasks.PurchaseCallback;
import app.core.ComponentHolder;
import app.dialog.PremiumOfferDialog;
import app.events.Cleaner;
import app.launch.ViewIntentLauncher;
import app.model.NotificationItem;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

/**
 * A step posted to the UI thread; target depends on kind. Kind 1 tells the PurchaseCallback that
 * the billing client is ready (its onBillingDisconnected is that hook). Kind 2, run on the
 * transport executor instead, schedules uploads for the transport contexts that still have stored events. Kind 3
 * saves the messages that NotificationTask queued in NotificationHelper.pending. Kind 4
 * raises the keyboard for the chat search field. Kind 5 opens a gallery uri whose display name
 * could not be read. Kind 6 asks again for PremiumOfferDialog's rewarded ad after a failed load.
 */
public final class NotificationCallback implements Runnable {
    public final Object target;
    /**
     * Fixed at construction; it selects both the switch case and the cast applied to target.
     */
    public final int kind;

    public NotificationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((PurchaseCallback) this.target).onBillingDisconnected();
                return;
            case 2:
                ((Cleaner) this.target).scheduleStoredContexts();
                return;
            case 3: {
                NotificationHelper helper = (NotificationHelper) this.target;
                // Posted to the main thread, but the queue is emptied on the helper's own thread,
                // where NotificationTask fills it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // Marks that a drain is on its way and is cleared only after the queue is
                    // emptied below. If the executor is already shut down, the flag stays set and
                    // the items stay queued.
                    helper.pendingUpdate = true;
                    if (!helper.executor.isShutdown()) {
                        helper.executor.execute(this);
                    }
                    return;
                }
                // size() is read on every pass. Each item is saved synchronously by calling run
                // directly, so the clear below only follows the last save.
                for (int i = 0; i < helper.pending.size(); i++) {
                    NotificationItem item = (NotificationItem) helper.pending.get(i);
                    new SaveNotificationTask(helper, item.icon, item.packageName, item.title, item.message, item.postTime).run();
                }
                helper.pending.clear();
                helper.pendingUpdate = false;
                return;
            }
            case 4: {
                ChatActivity chatActivity = (ChatActivity) this.target;
                InputMethodManager inputMethodManager = (InputMethodManager) chatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, in which case the keyboard is simply not
                // shown.
                if (inputMethodManager != null) {
                    // The soft keyboard only appears for a view that holds focus, so the search
                    // input must already be focused.
                    inputMethodManager.showSoftInput(chatActivity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 5:
                ((ViewIntentLauncher) this.target).open(null);
                return;
            case 6: {
                PremiumOfferDialog dialog = (PremiumOfferDialog) this.target;
                // Nothing is asked once the dialog has closed.
                if (dialog.isShowing()) {
                    ((ComponentHolder) dialog.handler).showConsentForm(dialog);
                }
                return;
            }
        }
    }
}
