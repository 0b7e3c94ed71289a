package app.prompts;

import android.util.Log;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Runs one of two jobs chosen by type: 0 queries billing for the remove-ads product, and any other
 * value starts a QuizCountDown.
 */
public final class RemoveAdsTask implements Runnable {
    public final int type;
    public final BillingListener owner;

    public RemoveAdsTask(BillingListener billingListener, int i) {
        this.type = i;
        this.owner = billingListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Log.e("test", "run()");
                BillingListener billingListener = this.owner;
                // productId is read from a string resource, while the product queried below uses
                // the literal id "remove_ads_1". The two are set independently.
                billingListener.ads.productId = billingListener.ads.getResources().getString(R.string.billing_not_available);
                billing.ProductQuery paramsBuilder = new billing.ProductQuery();
                billing.ProductBuilder productBuilder = new billing.ProductBuilder();
                productBuilder.productId = "remove_ads_1";
                productBuilder.productType = "inapp";
                billing.ProductEntry product = productBuilder.build();
                int i = collect.ListBase.marker;
                paramsBuilder.setProducts(new collect.SingletonList(product));
                // The result is handled by TypedWrapper type 2, not returned here.
                billingListener.ads.billingClient.queryProductDetails(new billing.ProductQuery(paramsBuilder), new TypedWrapper(this, 2));
                return;
            default:
                Log.e("test", "cdtAds");
                new QuizCountDown(this, 15).start();
                return;
        }
    }
}
