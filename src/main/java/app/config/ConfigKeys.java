/*
 * Tags an owner with a kind number. As a TimeSource it reports SystemClock.elapsedRealtime, the
 * milliseconds since boot including deep sleep, which changes to the wall clock do not move.
 */
package app.config;

import android.os.SystemClock;

import app.time.TimeSource;

/**
 * A marker object that screens and dialogs hold and check for null before they use their
 * preferences; kind tells the holders apart. Kind 24 is also the uptime clock of the transport
 * runtime.
 */
public final class ConfigKeys implements TimeSource {
    public final int kind;

    public ConfigKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
