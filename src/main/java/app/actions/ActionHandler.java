/*
 * One class serves two roles chosen by constructor. The adapter form backs the confirm callback,
 * and the kind-only form keeps a target of null and is used as an event sink. recordEvent only
 * overwrites the event field, so just the latest event is held.
 */
package app.actions;

import android.content.Intent;

import app.apps.AppListAdapter;
import app.dialog.ActionCallback;
import app.events.EventSink;
import app.reporting.CrashEvent;

import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

/**
 * Kind 16 is the premium button of the more-apps dialog opened from a row tap: it opens the
 * purchase screen. Kind 18 is the crash reporter's breadcrumb sink once analytics is available: it
 * keeps the last event.
 */
public final class ActionHandler implements ActionCallback, EventSink {
    public final Object target;
    public final int kind;
    public CrashEvent event;

    public ActionHandler(AppListAdapter adapter, int kind) {
        this.target = adapter;
        this.kind = kind;
    }

    public ActionHandler(int kind, boolean unused) {
        this.target = null;
        this.kind = kind;
    }

    @Override
    public final void recordEvent(CrashEvent event) {
        // Each call replaces the previous event; earlier ones are not kept.
        this.event = event;
    }

    @Override
    public final void confirm() {
        // This only works on objects built with the adapter constructor; the other constructor
        // leaves target null.
        AppListAdapter adapter = (AppListAdapter) this.target;
        adapter.activity.startActivity(new Intent(adapter.activity, PurchaseActivity.class));
    }
}
