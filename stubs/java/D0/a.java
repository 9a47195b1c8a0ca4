// Stand-in for the Play Billing AcknowledgePurchaseParams: v is the purchase token.
package D0;

public final class a {
    public String v;
}
