// Stand-in for Play Billing's BillingClientStateListener (not served).
package billing;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResponse billingResult);

    void onBillingServiceDisconnected();
}
