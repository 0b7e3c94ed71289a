// Stand-in for Play Billing's internal constant results (not served).
package billing;

public final class Outcomes {
    public static final BillingResponse EMPTY_TOKEN = new BillingResponse(5, "Invalid purchase token.");
    public static final BillingResponse UNSUPPORTED = new BillingResponse(-2, "Client does not support the feature.");
    public static final BillingResponse NOT_READY = new BillingResponse(-1, "Service connection is disconnected.");
}
