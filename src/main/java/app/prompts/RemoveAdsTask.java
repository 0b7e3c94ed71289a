package app.prompts;

import android.util.Log;

/**
 * Runs one of two jobs chosen by type: 0 queries billing for the remove-ads product, and any other
 * value starts a QuizCountDown.
 */
public final class RemoveAdsTask implements Runnable {
    public final int type;
    public final BillingListener billingListener;

    public RemoveAdsTask(BillingListener billingListener, int i) {
        this.type = i;
        this.billingListener = billingListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Log.e("test", "run()");
                BillingListener billingListener = this.billingListener;
                // productId is read from a string resource, while the product queried below uses
                // the literal id "remove_ads_1". The two are set independently.
                billingListener.removeAds.productId = billingListener.removeAds.getResources().getString(2131951659);
                N0.k_2 paramsBuilder = new N0.k_2();
                N0.l_2 productBuilder = new N0.l_2();
                productBuilder.a = "remove_ads_1";
                productBuilder.b = "inapp";
                N0.m_2 product = productBuilder.a();
                int i = B2.g.b;
                paramsBuilder.a(new B2.k_2(product));
                // The result is handled by TypedWrapper type 2, not returned here.
                billingListener.removeAds.billingClient.d(new N0.k_2(paramsBuilder), new TypedWrapper(this, 2));
                return;
            default:
                Log.e("test", "cdtAds");
                new QuizCountDown(this, 15).start();
                return;
        }
    }
}
