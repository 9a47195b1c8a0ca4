/*
 * current is static, shared by all instances and null until a screen sets it; kind is only stored.
 */
package tracking;

import refresh.Refreshable;

/**
 * current is the message screen resumed last, the main list or a chat, which a saved message
 * refreshes.
 */
public final class ActivityTracker {
    public static Refreshable current;

    public final int kind;

    public ActivityTracker(int kind) {
        this.kind = kind;
    }
}
