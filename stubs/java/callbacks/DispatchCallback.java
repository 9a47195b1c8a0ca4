package callbacks;

/**
 * Stand-in for a Firebase components event handler that R8 merged by kind; kind 16 is messaging
 * auto-init's data collection handler.
 */
public final class DispatchCallback {
    public final int kind;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }
}
