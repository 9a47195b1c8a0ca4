/*
 * Bundles several small callbacks in one class; the constructor used decides which fields are set
 * and which method is meant to run. run blinks a header icon on a repeating handler loop. deliver
 * forwards a font result to a callback on a chosen handler. confirm sets a list checkbox and then
 * opens the purchase screen. Every method casts the untyped fields to the types its role expects,
 * so calling one on an instance built for another role fails with ClassCastException.
 */
package app.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.provider.FontsContractCompat;

import app.font.FontResult;

import app.apps.AppListAdapter;
import app.dialog.ActionCallback;
import app.model.AppViewHolder;
import app.reviewclient.ReviewManagerImpl;

import databinding.ActivityMainBinding;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

/**
 * A small action chosen by kind. Kind 13 blinks the discount icon of the main screen's header and
 * repeats on the activity's handler. Kind 14 is the premium button of the more-apps dialog opened
 * from a checkbox: the box, already checked by the tap, is unchecked before the purchase screen
 * opens. Kind 6 is a node of the name{a, b} list that a kind 14 ComponentHolder prints: value and
 * the next node.
 */
public final class ClickAction implements Runnable, ActionCallback {
    /**
     * Fixed per instance, but none of run, deliver or confirm reads it; the role comes from which
     * constructor built the instance.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    /**
     * The state that confirm applies to the checkbox.
     */
    public final boolean flag;
    /**
     * Set only by the review constructor: the review manager and the main-thread handler that gets
     * the review flow's result.
     */
    public Object manager;
    public Object handler;
    /**
     * List-node fields: value holds this node's entry and next links to the following node.
     */
    public Object value;
    public ClickAction next;

    public ClickAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
        this.item = null;
        this.flag = false;
    }

    public ClickAction(int kind, AppListAdapter adapter, AppViewHolder holder, boolean flag) {
        this.kind = kind;
        this.target = adapter;
        this.item = holder;
        this.flag = flag;
    }

    /**
     * target and item stay null, so run and confirm need an instance built by another constructor.
     */
    public ClickAction(int kind, boolean flag) {
        this.kind = kind;
        this.target = null;
        this.item = null;
        this.flag = flag;
    }

    public ClickAction(ReviewManagerImpl manager) {
        this.kind = 0;
        this.target = null;
        this.item = null;
        this.flag = false;
        this.manager = manager;
        // Bound to the main looper, so whatever thread calls deliver, its posts reach the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) this.target;
        View icon = (View) ((ActivityMainBinding) activity.holder.primary).statusIcon;
        // Toggles between full and 40% opacity. An icon at 1.0 drops to 0.4, and any value below 1
        // returns to 1.0, so each 700 ms step flips it.
        icon.setAlpha(icon.getAlpha() < 1.0f ? 1.0f : 0.4f);
        // onDestroy clears the handler, which ends the loop.
        activity.handler.postDelayed(this, 700L);
    }

    /**
     * The font request role (androidx.core's callback with handler): manager is the
     * FontsContractCompat.FontRequestCallback and handler the Handler it is called on. Result 0
     * delivers the typeface; any other value is the failure reason.
     */
    public final void deliver(FontResult result) {
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.manager;
        // Both branches post rather than call directly, so the callback always runs on handler's
        // thread, after deliver has returned.
        if (result.result == 0) {
            ((Handler) this.handler).post(() -> callback.onTypefaceRetrieved(result.typeface));
        } else {
            ((Handler) this.handler).post(() -> callback.onTypefaceRequestFailed(result.result));
        }
    }

    @Override
    public final void confirm() {
        AppListAdapter adapter = (AppListAdapter) this.target;
        ((AppViewHolder) this.item).checkBox.setChecked(this.flag);
        // Started from the adapter's activity, after the checkbox change, so the purchase screen
        // opens on top of that activity.
        adapter.activity.startActivity(new Intent(adapter.activity, PurchaseActivity.class));
    }
}
