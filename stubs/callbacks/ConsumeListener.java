// Stand-in for the app's Play Billing ConsumeResponseListener (library not served): it only logs the answer.
package callbacks;

import android.util.Log;

import billing.BillingResponse;

public final class ConsumeListener {
    public final int kind;

    public ConsumeListener(int kind) {
        this.kind = kind;
    }

    public static void notifyConsumed(BillingResponse result, String token) {
        Log.d("BillingClient", "consume " + token + ": " + result.responseCode + " " + result.debugMessage);
    }
}
