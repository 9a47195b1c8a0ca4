// Stand-in for the Play Billing library's table of fixed results; ERROR is the general error.
package app.media;

public final class BillingResults {
    public static final MessageItem ERROR = new MessageItem(6);
}
