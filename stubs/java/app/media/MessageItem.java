// Stand-in for the Play Billing BillingResult under the name BillingManager reads it by:
// responseCode is the same code as a.
package app.media;

public final class MessageItem extends c_2 {
    public final int responseCode;

    public MessageItem(int code) {
        super(code);
        this.responseCode = code;
    }
}
