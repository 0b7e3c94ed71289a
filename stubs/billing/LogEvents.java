// Stand-in for Play Billing's internal log-event factory (not served): one line describing a result.
package billing;

public final class LogEvents {
    public static String create(int event, int operation, BillingResponse result) {
        return "event " + event + ", operation " + operation + ": " + result.responseCode + " " + result.debugMessage;
    }
}
