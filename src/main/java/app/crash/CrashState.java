/*
 * Holds the event sink, the buffer of pending events and the lifecycle handler, which
 * CrashEventRelay reads and swaps under this object's monitor.
 */
package app.crash;

import app.config.ConfigKeys;

import app.events.DefaultEventSink;

import app.registrar.CrashRegistrar;

import androidx.emoji2.text.i_2;

import java.util.ArrayList;

public final class CrashState {
    public volatile Object delegate;
    public final Object pendingEvents;
    public volatile Object handler;

    public CrashState(CrashRegistrar crashRegistrar) {
        this.delegate = new DefaultEventSink();
        this.pendingEvents = new ArrayList();
        this.handler = new ConfigKeys(26);
        crashRegistrar.addHandler(new CrashEventRelay(this));
    }

    /**
     * Sets only pendingEvents, so delegate and handler start null.
     */
    public CrashState(i_2 source) {
        this.pendingEvents = source;
    }
}
