package app.prompts;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.R;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.trivia.quiz.CallbackRunnable;
import billing.BillingManager;
import billing.BillingResponse;
import billing.Outcomes;
import billing.ClientCall;
import billing.BillingStateListener;
import billing.LogEvents;
import billing.PurchasesListener;
import callbacks.ConsumeListener;
import params.TokenParams;
import security.SignatureVerifier;
import utils.TextUtils;

/**
 * Receives billing connection events and purchase updates for the hints store screen.
 */
public final class HintsBillingListener implements BillingStateListener, PurchasesListener {
    public final GetHints hints;

    public HintsBillingListener(GetHints hints2) {
        this.hints = hints2;
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse detailsResponseCode, List list) {
        String str;
        Log.e("test", "onPurchasesUpdated");
        // Only response code 0 with a non-null list walks the purchases; every other code sets one
        // status text or logs, then returns.
        if (detailsResponseCode.responseCode == 0 && list != null) {
            Log.e("test", "== BillingClient.BillingResponseCode.OK");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Log.e("test", "== onPurchasesUpdated for");
                Log.e("test", "handlePurchase");
                // Per the log lines, state 1 is purchased, 2 pending and 0 unspecified; any other
                // state is skipped.
                if (purchase.getPurchaseState() == 1) {
                    Log.e("test", "== Purchase.PurchaseState.PURCHASED");
                    String originalJson = purchase.a;
                    String signature = purchase.b;
                    // An IOException during verification leaves isValid false, so the purchase
                    // counts as invalid and no hints are granted.
                    boolean isValid = false;
                    try {
                        Log.e("test", "verifyValidSignature");
                        isValid = SignatureVerifier.verifyPurchase(originalJson, signature);
                    } catch (IOException e) {
                    }
                    if (!isValid) {
                        Log.e("test", "if (!verifyValidSignature");
                        Toast.makeText(this.hints.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                    } else {
                        Log.e("test", "buyHints");
                        Log.e("test", "hintsType = " + this.hints.selectedPack);
                        // The amount added depends on which pack count selectedPack equals: 50,
                        // 120, 300 or 800 hints.
                        if (this.hints.selectedPack == this.hints.pack1Count) {
                            GetHints getHints = this.hints;
                            getHints.hintCount = getHints.hintCount + 50;
                            TextUtils.setTextFromRes(this.hints, R.string.bought_50_hints, this.hints.priceView);
                        } else if (this.hints.selectedPack == this.hints.pack2Count) {
                            this.hints.hintCount += 120;
                            TextUtils.setTextFromRes(this.hints, R.string.bought_120_hints, this.hints.priceView);
                        } else if (this.hints.selectedPack == this.hints.pack3Count) {
                            this.hints.hintCount += 300;
                            TextUtils.setTextFromRes(this.hints, R.string.bought_300_hints, this.hints.priceView);
                        } else if (this.hints.selectedPack == this.hints.pack4Count) {
                            this.hints.hintCount += 800;
                            TextUtils.setTextFromRes(this.hints, R.string.bought_800_hints, this.hints.priceView);
                        }
                        // The new total is shown and saved under "hints" before the consume call,
                        // so it is stored whatever that call reports.
                        this.hints.hintsView.setText("" + this.hints.hintCount);
                        Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 1");
                        this.hints.prefs.edit().putInt("hints", this.hints.hintCount).apply();
                        Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 2");
                        JSONObject json = purchase.c;
                        // The token is read from "token", falling back to "purchaseToken".
                        String optString = json.optString("token", json.optString("purchaseToken"));
                        if (optString == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        TokenParams tokenParams = new TokenParams(2);
                        tokenParams.token = optString;
                        ConsumeListener consumeListener = new ConsumeListener(2);
                        BillingManager billingClient = this.hints.billingClient;
                        // If the client is not ready, no consume is sent and the listener is told
                        // with the not-ready result.
                        if (!billingClient.isReady()) {
                            BillingResponse notReady = Outcomes.NOT_READY;
                            billingClient.log(LogEvents.create(2, 4, notReady));
                            ConsumeListener.notifyConsumed(notReady, tokenParams.token);
                        } else if (billingClient.executeAsync(new ClientCall(billingClient, tokenParams, consumeListener, 0), 30000L, new CallbackRunnable(9, billingClient, consumeListener, tokenParams, false), billingClient.getHandler()) == null) {
                            // No task was started: report the client's current result instead
                            BillingResponse result = billingClient.currentResult();
                            billingClient.log(LogEvents.create(25, 4, result));
                            ConsumeListener.notifyConsumed(result, tokenParams.token);
                        }
                    }
                } else if (purchase.getPurchaseState() == 2) {
                    Log.e("test", "Purchase.PurchaseState.PENDING");
                    TextUtils.setTextFromRes(this.hints, R.string.purchase_pending, this.hints.priceView);
                } else if (purchase.getPurchaseState() == 0) {
                    Log.e("test", "Purchase.PurchaseState.UNSPECIFIED_STATE)");
                    TextUtils.setTextFromRes(this.hints, R.string.purchase_unspecified, this.hints.priceView);
                }
            }
            return;
        } else if (detailsResponseCode.responseCode == 7) {
            // Per the log, code 7 means the item is already owned; nothing else is done.
            str = "test";
            Log.e(str, "== onPurchasesUpdated ITEM_ALREADY_OWNED");
            return;
        } else if (detailsResponseCode.responseCode == -2) {
            TextUtils.setTextFromRes(this.hints, R.string.feature_not_supported, this.hints.priceView);
            return;
        } else if (detailsResponseCode.responseCode == 3) {
            TextUtils.setTextFromRes(this.hints, R.string.billing_unavailable, this.hints.priceView);
            return;
        } else if (detailsResponseCode.responseCode == 1) {
            TextUtils.setTextFromRes(this.hints, R.string.user_canceled, this.hints.priceView);
            return;
        } else if (detailsResponseCode.responseCode == 5) {
            TextUtils.setTextFromRes(this.hints, R.string.developer_error, this.hints.priceView);
            return;
        } else if (detailsResponseCode.responseCode == 4) {
            TextUtils.setTextFromRes(this.hints, R.string.item_unavailable, this.hints.priceView);
            return;
        } else if (detailsResponseCode.responseCode == 12) {
            TextUtils.setTextFromRes(this.hints, R.string.network_error, this.hints.priceView);
            return;
        } else if (detailsResponseCode.responseCode == -1) {
            TextUtils.setTextFromRes(this.hints, R.string.service_disconnected, this.hints.priceView);
            return;
        } else {
            // Any code not listed shows a toast with the no-product text and the debug message.
            str = this.hints.getResources().getString(R.string.no_product) + " " + detailsResponseCode.debugMessage;
            Toast.makeText(this.hints.getApplicationContext(), str, Toast.LENGTH_LONG).show();
            return;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResponse detailsResponseCode) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + detailsResponseCode.responseCode);
        // On success, products are queried off the UI thread while the countdown is started on it.
        if (detailsResponseCode.responseCode == 0) {
            Log.e("test", "BillingResponseCode.OK");
            // Shut down once its one task has run, so no idle thread stays behind.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new HintProductLoader(this, 0));
            executor.shutdown();
            this.hints.runOnUiThread(new HintProductLoader(this, 1));
            return;
        }
        // On failure all four options show the same text and every purchased flag is reset.
        TextUtils.setTextFromRes(this.hints, R.string.billing_not_available, this.hints.option1View);
        TextUtils.setTextFromRes(this.hints, R.string.billing_not_available, this.hints.option2View);
        TextUtils.setTextFromRes(this.hints, R.string.billing_not_available, this.hints.option3View);
        TextUtils.setTextFromRes(this.hints, R.string.billing_not_available, this.hints.option4View);

        this.hints.purchasedFour = false;
        this.hints.purchasedThree = false;
        this.hints.purchasedTwo = false;
        this.hints.purchasedOne = false;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A disconnect is only logged; nothing reconnects from here.
        Log.e("test", "onBillingServiceDisconnected");
    }
}
