// Stand-in for the measurement upload flags.
package app.measurement;

public final class Flags {
    /**
     * Comma-separated HTTP statuses after which an upload backs off instead of failing.
     */
    public static final Flag backoffCodes = new Flag("429,503");
    /**
     * When on, a queued upload that succeeds sends the next one for the same app at once.
     */
    public static final Flag queueUploads = new Flag(Boolean.FALSE);
}
