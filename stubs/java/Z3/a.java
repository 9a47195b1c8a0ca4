// Stand-in for the Play Billing BillingFlowParams.SubscriptionUpdateParams (none is set here).
package Z3;

public final class a {
}
