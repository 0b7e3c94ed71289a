// Stand-in for Play Billing's BillingClient (not served). No network and no catalogue: setup reports
// OK; a product query answers only products a test listed; a purchase flow answers USER_CANCELED with
// no purchases unless a test set the next purchase. Nothing else sets paid state.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import C1.j_2;

public final class BillingManager {
    private static final Map<String, String> testProducts = new ConcurrentHashMap<>();
    private static final Set<String> ownedTokens = ConcurrentHashMap.newKeySet();
    private static volatile Purchase nextPurchase;

    public boolean ackSupported;
    private volatile boolean connected;
    private final PurchasesListener purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Unlike BillingClient, config and context are ignored and no Play service is bound.
     */
    public BillingManager(j_2 config, Context context, PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public BillingManager(j_2 config, Context context) {
        this(config, context, null);
    }

    /** Starts the connection; the setup result reaches the listener on the main looper. */
    public void queryPrice(BillingStateListener listener) {
        // Always OK; never calls onBillingServiceDisconnected, unlike a real connection.
        handler.post(() -> {
            connected = true;
            ackSupported = true;
            listener.onBillingSetupFinished(new BillingResponse(0, ""));
        });
    }

    public void endConnection() {
        connected = false;
        executor.shutdown();
    }

    public boolean isReady() {
        return connected;
    }

    public void log(String event) {
        Log.w("BillingClient", event);
    }

    /** Runs call on a background thread; onTimeout runs on timeoutHandler if it has not ended in time. */
    public Future<?> executeAsync(Callable<?> call, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        final Future<?> future;
        try {
            future = executor.submit(call);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task rejected", e);
            return null;
        }
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true)) onTimeout.run();
        }, timeoutMs);
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingResponse currentResult() {
        return connected ? new BillingResponse(6, "Could not start the call.") : Outcomes.NOT_READY;
    }

    public void queryProductDetails(ProductQuery params, ProductDetailsListener listener) {
        // Answers at once on the calling thread, ready or not; Play's query is asynchronous.
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (Object item : params.products) {
            ProductEntry product = (ProductEntry) item;
            String price = testProducts.get(product.productId);
            if (price != null) found.add(new ProductDetails(product.productId, price));
        }
        listener.onProductDetailsResponse(found);
    }

    /** The answer reaches the purchases listener on the main looper. */
    public void launchBillingFlow(Activity activity, FlowParams params) {
        final Purchase purchase = nextPurchase;
        nextPurchase = null;
        handler.post(() -> {
            if (purchase == null) {
                purchasesListener.onPurchasesUpdated(new BillingResponse(1, "User canceled."), null);
                return;
            }
            ownedTokens.add(purchase.c.optString("purchaseToken"));
            purchasesListener.onPurchasesUpdated(new BillingResponse(0, ""), Collections.singletonList(purchase));
        });
    }

    BillingResponse consume(String token) {
        return ownedTokens.remove(token) ? new BillingResponse(0, "") : new BillingResponse(8, "Item not owned.");
    }

    BillingResponse acknowledge(String token) {
        return ownedTokens.contains(token) ? new BillingResponse(0, "") : new BillingResponse(8, "Item not owned.");
    }

    /** Tests only: the stand-in's catalogue answers this product with this price. */
    public static void addTestProduct(String productId, String formattedPrice) {
        testProducts.put(productId, formattedPrice);
    }

    /** Tests only: the next purchase flow succeeds with this purchase. */
    public static void setNextPurchaseForTest(Purchase purchase) {
        nextPurchase = purchase;
    }

    /** Tests only: forget listed products, the next purchase and owned tokens. */
    public static void resetForTest() {
        testProducts.clear();
        ownedTokens.clear();
        nextPurchase = null;
    }
}
