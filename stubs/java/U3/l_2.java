// Stand-in for the Crashlytics controller, under its obfuscated name: the open session, the flag
// that is set while an uncaught exception is handled, and the writer of the session's reports.
package U3;

public final class l_2 {
    public final s_2 n = new s_2();
    public final a4.b_2 m;
    private volatile String sessionId;

    public l_2(a4.b_2 m) {
        this.m = m;
    }

    /**
     * Opens the session; the flag tells an on-demand session apart.
     */
    public void c(String sessionId, Boolean onDemand) {
        this.sessionId = sessionId;
    }

    /**
     * Null until a session is open.
     */
    public String d() {
        return sessionId;
    }
}
