package app.prompts;

import android.util.Log;

import app.trivia.quiz.DelayedRunnable;

import billing.ProductBuilder;
import billing.ProductQuery;
import collect.ArrayBackedList;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Follows billing setup; mode 0 queries the four hint products, any other value starts the
 * countdown.
 */
public final class HintProductLoader implements Runnable {
    public final HintsBillingListener billingListener;
    public final int mode;

    public HintProductLoader(HintsBillingListener hintsBillingListener, int i) {
        this.mode = i;
        this.billingListener = hintsBillingListener;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.mode) {
            case 0:
                Log.e("test", "run()");
                HintsBillingListener hintsBillingListener = this.billingListener;

                // All four product labels hold the no-product text before the query is sent.
                hintsBillingListener.hints.productId1 = hintsBillingListener.hints.getResources().getString(R.string.no_product);
                hintsBillingListener.hints.productId2 = hintsBillingListener.hints.productId1;
                hintsBillingListener.hints.productId3 = hintsBillingListener.hints.productId2;
                GetHints getHints = hintsBillingListener.hints;
                getHints.productId4 = getHints.productId3;

                // Slot order 0 to 3 follows the 50, 120, 300 and 800 hint packs.
                Object[] products = new Object[4];
                ProductBuilder product1 = new ProductBuilder();
                product1.productId = "buy_50_hints";
                product1.productType = "inapp";
                products[0] = product1.build();
                ProductBuilder product2 = new ProductBuilder();
                product2.productId = "buy_120_hints";
                product2.productType = "inapp";
                products[1] = product2.build();
                ProductBuilder product3 = new ProductBuilder();
                product3.productId = "buy_300_hints";
                product3.productType = "inapp";
                products[2] = product3.build();
                ProductBuilder product4 = new ProductBuilder();
                product4.productId = "buy_800_hints";
                product4.productType = "inapp";
                products[3] = product4.build();

                // A null entry aborts the query, naming its index in the message.
                for (; i < 4; i++) {
                    if (products[i] == null) {
                        throw new NullPointerException(com.google.android.material.datepicker.g.e(i, "at index "));
                    }
                }

                ArrayBackedList productList = new ArrayBackedList(products);

                ProductQuery builder = new ProductQuery();
                builder.setProducts(productList);

                ProductQuery queryParams = new ProductQuery(builder);

                // Mode 0 runs on a background executor, started by onSetupFinished; the query
                // result is handed to the DelayedRunnable.
                hintsBillingListener.hints.billingClient.queryProductDetails(queryParams, new DelayedRunnable(this, 6));
                return;

            default:
                Log.e("test", "cdtAds");
                // Mode 1 is posted to the UI thread by onSetupFinished, so the timer is created
                // and started there.
                QuizCountDown countDownTimer = new QuizCountDown(this, 0);
                countDownTimer.start();
                return;
        }
    }
}
