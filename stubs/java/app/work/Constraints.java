package app.work;

/**
 * Stand-in for WorkManager's Constraints. Enum values are R8's unboxed ordinals plus one, so
 * requiredNetworkType 1 is "not required". NONE needs nothing.
 */
public final class Constraints {
    public static final Constraints NONE = new Constraints(0);

    public int requiredNetworkType = 1;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelay = -1L;
    public long contentTriggerMaxDelay = -1L;
    public ContentTriggers contentTriggers = new ContentTriggers();

    /** The argument is a constructor marker of the obfuscated class; it sets nothing. */
    public Constraints(int marker) {
    }
}
