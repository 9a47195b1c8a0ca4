// Stand-in for the transport runtime's reason code for dropped log events.
package app.logging;

public final class DropReason {
    public final int code;

    public DropReason(int code) {
        this.code = code;
    }
}
