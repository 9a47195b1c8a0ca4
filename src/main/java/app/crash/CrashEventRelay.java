/*
 * Connects CrashState to a crash store that may arrive later. Until subscribe installs an
 * ActionHandler as the delegate, recordEvent forwards each event to the starting DefaultEventSink
 * and also keeps it in pendingEvents. subscribe registers options under "clx", falling back to
 * "crash". When either succeeds, it hands the pending events to the new handler and swaps the
 * delegate and handler inside the same lock that recordEvent uses, so each event meets either the
 * old sink or the new one.
 */
package app.crash;

import app.config.ConfigKeys;

import app.signal.CrashSignal;

import app.reporting.CrashEvent;

import app.events.EventSink;

import app.events.DefaultEventSink;

import app.lifecycle.LifecycleListener;

import app.lifecycle.CrashCallback;

import app.deferred.EventSource;

import app.deferred.EventSubscriber;

import app.store.CrashStore;

import app.store.CrashQuery;

import app.options.CrashOptions;

import app.actions.ActionHandler;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class CrashEventRelay implements EventSink, LifecycleListener, EventSource {
    public final CrashState state;

    public CrashEventRelay(CrashState state) {
        this.state = state;
    }

    @Override
    public void recordEvent(CrashEvent event) {
        CrashState state = this.state;
        synchronized (state) {
            EventSink delegate = (EventSink) state.delegate;
            // Buffer events while the initial sink is still in place
            if (delegate instanceof DefaultEventSink) {
                ((ArrayList) state.pendingEvents).add(event);
            }
            delegate.recordEvent(event);
        }
    }

    @Override
    public void subscribe(EventSubscriber subscriber) {
        CrashState state = this.state;
        state.getClass();
        CrashStore store = (CrashStore) subscriber.get();
        CrashSignal crashSignal = new CrashSignal(store, 19);
        CrashOptions crashOptions = new CrashOptions(11);
        CrashQuery query = (CrashQuery) store;
        ConfigKeys keys = query.register("clx", crashOptions);
        // The "crash" name is tried only when registering under "clx" returns null. If both return
        // null, nothing is swapped and events keep being buffered.
        ConfigKeys handle = keys != null ? keys : query.register("crash", crashOptions);
        if (handle != null) {
            ActionHandler actionHandler = new ActionHandler(18, false);
            CrashCallback crashCallback = new CrashCallback(crashSignal);
            synchronized (state) {
                // Each buffered event is assigned to the handler in turn, in the order it was
                // recorded.
                Iterator it = ((ArrayList) state.pendingEvents).iterator();
                while (it.hasNext()) {
                    actionHandler.event = (CrashEvent) it.next();
                }
                crashOptions.eventSink = actionHandler;
                crashOptions.callback = crashCallback;
                state.delegate = actionHandler;
                state.handler = crashCallback;
            }
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        ((LifecycleListener) this.state.handler).restoreState(bundle);
    }
}
