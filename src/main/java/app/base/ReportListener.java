/*
 * Declares one callback that receives a report's type and message.
 */
package app.base;

public interface ReportListener {
    void onReport(String type, String message);
}
