// Stand-in for an obfuscated Play Billing class (not served), int-kind multi-role: kind 7 = the client
// config of BillingClient.newBuilder(..).enablePendingPurchases(); kind 3 = the app's
// AcknowledgePurchaseResponseListener, whose onResult only logs the answer.
package C1;

import android.util.Log;

import billing.BillingResponse;

public final class j_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    public static void onResult(BillingResponse result) {
        Log.d("BillingClient", "acknowledge: " + result.responseCode + " " + result.debugMessage);
    }
}
