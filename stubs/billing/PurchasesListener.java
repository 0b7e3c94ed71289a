// Stand-in for Play Billing's PurchasesUpdatedListener (not served).
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse billingResult, List purchases);
}
