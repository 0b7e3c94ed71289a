package app.prompts;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import app.trivia.quiz.CallbackRunnable;
import com.soldemex.truefalse.logo.trivia.quiz.RemoveAds;
import com.soldemex.truefalse.logo.trivia.quiz.R;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import billing.ClientCall;
import billing.BillingManager;
import billing.BillingResponse;
import billing.BillingStateListener;
import billing.LogEvents;
import billing.Outcomes;
import billing.PurchasesListener;
import C1.j_2;
import security.SignatureVerifier;
import params.TokenParams;

public final class BillingListener implements PurchasesListener, BillingStateListener {
    public final RemoveAds ads;

    public BillingListener(RemoveAds ads) {
        this.ads = ads;
    }

    /**
     * Response code 0 with a list handles each purchase. Other codes only set the price text, with
     * 7 also removing ads; unknown codes show a toast with the result message.
     */
    @Override
    public void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        RemoveAds removeAds = this.ads;
        if (responseCode == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                removeAds.getClass();
                // Purchase state 1 is verified before ads are removed; states 2 and 0 only change
                // the text.
                if (purchase.getPurchaseState() == 1) {
                    boolean suc = false;
                    // An IOException during verification counts as an invalid purchase.
                    try {
                        suc = SignatureVerifier.verifyPurchase(purchase.a, purchase.b);
                    } catch (IOException ignored) {
                    }
                    if (!suc) {
                        Toast.makeText(removeAds.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                    } else {
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 1");
                        removeAds.priceText.setText(removeAds.getResources().getString(R.string.ads_removed_thanks));
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 2");
                        removeAds.removeAds();
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 3");
                        // A missing "acknowledged" field counts as acknowledged, so
                        // acknowledgement runs only when the field is explicitly false. Ads are
                        // removed in both cases.
                        if (!purchase.c.optBoolean("acknowledged", true)) {

                            JSONObject purchaseJson = purchase.c;
                            // Prefers "token" over "purchaseToken". With neither present the
                            // result is an empty string, which the isEmpty check below reports.
                            String str = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            if (str == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            TokenParams tokenRequest = new TokenParams(1);
                            tokenRequest.token = str;
                            BillingManager client = removeAds.billingClient;
                            // Every failure branch logs a distinct event number and passes the
                            // outcome to BillingClientBuilder.onResult.
                            if (client.isReady()) {
                                if (TextUtils.isEmpty(tokenRequest.token)) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid purchase token.");
                                    BillingResponse outcome = Outcomes.EMPTY_TOKEN;
                                    client.log(LogEvents.create(26, 3, outcome));
                                    j_2 logger = removeAds.billingLogger;
                                    logger.getClass();
                                    j_2.onResult(outcome);
                                } else if (!client.ackSupported) {
                                    BillingResponse outcome = Outcomes.UNSUPPORTED;
                                    client.log(LogEvents.create(27, 3, outcome));
                                    j_2 logger = removeAds.billingLogger;
                                    logger.getClass();
                                    j_2.onResult(outcome);
                                } else if (client.executeAsync(new ClientCall(client, tokenRequest, removeAds.billingLogger, 4), 30000L, new CallbackRunnable(12, client, removeAds.billingLogger, tokenRequest, false), client.getHandler()) == null) {
                                    BillingResponse outcome = client.currentResult();
                                    client.log(LogEvents.create(25, 3, outcome));
                                    j_2 logger = removeAds.billingLogger;
                                    logger.getClass();
                                    j_2.onResult(outcome);
                                }
                            } else {
                                BillingResponse outcome = Outcomes.NOT_READY;
                                client.log(LogEvents.create(2, 3, outcome));
                                j_2 logger = removeAds.billingLogger;
                                logger.getClass();
                                j_2.onResult(outcome);
                            }
                        } else {
                            removeAds.priceText.setText(removeAds.getResources().getString(R.string.ads_removed));
                            removeAds.removeAds();
                        }
                    }
                } else if (purchase.getPurchaseState() == 2) {
                    removeAds.priceText.setText(removeAds.getResources().getString(R.string.purchase_pending));
                } else if (purchase.getPurchaseState() == 0) {
                    removeAds.priceText.setText(removeAds.getResources().getString(R.string.purchase_unspecified));
                }
            }
        } else if (responseCode == 7) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.already_owned));
            removeAds.removeAds();
        } else if (responseCode == -2) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.feature_not_supported));
        } else if (responseCode == 3) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.billing_unavailable));
        } else if (responseCode == 1) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.user_canceled));
        } else if (responseCode == 5) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.developer_error));
        } else if (responseCode == 4) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.item_unavailable));
        } else if (responseCode == 12) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.network_error));
        } else if (responseCode == -1) {
            removeAds.priceText.setText(removeAds.getResources().getString(R.string.service_disconnected));
        } else {
            Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(R.string.billing_not_available) + " " + billingResult.debugMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On code 0, RemoveAdsTask 0 runs on a new background thread and RemoveAdsTask 1 on the UI
     * thread. On any other code, restoreText gets the same text that prefixes the failure toast
     * and purchased is cleared.
     */
    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.responseCode);
        RemoveAds ads;
        if (billingResult.responseCode == 0) {
            Log.e("test", "BillingResponseCode.OK");
            // Shut down once its one task has run, so no idle thread stays behind.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new RemoveAdsTask(this,0));
            executor.shutdown();
            ads = this.ads;
            ads.runOnUiThread(new RemoveAdsTask(this,1));
        } else {
            ads = this.ads;
            ads.restoreText.setText(ads.getResources().getString(R.string.billing_not_available));
            ads.purchased = false;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

}
