// Stand-in for the Firebase heartbeat log types: the header value of a heartbeat code.
package app.types;

public final class LogType {
    /**
     * Codes 1 to 4 give 0, 1, 2 and 3; another code is passed on.
     */
    public static int toCode(int heartbeatCode) {
        return heartbeatCode >= 1 && heartbeatCode <= 4 ? heartbeatCode - 1 : heartbeatCode;
    }
}
