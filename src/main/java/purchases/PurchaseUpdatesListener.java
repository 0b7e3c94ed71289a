package purchases;

import java.util.List;

import billing.BillingResponse;
import billing.PurchasesListener;

/**
 * MainActivity's purchases listener. MainActivity launches no purchase flow, so there is nothing to
 * handle.
 */
public final class PurchaseUpdatesListener implements PurchasesListener {
    public final int kind;

    public PurchaseUpdatesListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
    }
}
