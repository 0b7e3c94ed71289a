// Stand-in for Play Billing's BillingFlowParams (not served): the products a purchase flow offers.
package billing;

import com.google.android.gms.internal.ads.rk;

import java.util.List;

public final class FlowParams {
    public final List<ProductParams> productParams;

    public FlowParams(List<ProductParams> productParams) {
        this.productParams = productParams;
    }

    public static rk newBuilder() {
        return new rk();
    }
}
