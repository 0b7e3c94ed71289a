/*
 * Screen for the remove-ads purchase. onCreate builds a BillingManager with a purchase listener
 * and asks it for the price. It then shows either the purchased text or the remove-ads offer,
 * depending on the static MainActivity.exitDialogShown flag. A click on the button goes to
 * ActionClickListener with code 1. removeAds sets that static flag, stores "showAds" as false and
 * hides the button, and onDestroy closes the billing connection.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import C1.j_2;

import app.prompts.BillingListener;
import app.prompts.ActionClickListener;

import billing.BillingManager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RemoveAds extends AppCompatActivity {

    /**
     * Preferences handle assigned in onCreate; removeAds uses it, so removeAds must not run before
     * onCreate.
     */
    public SharedPreferences prefs;
    public String productId = "";
    public boolean purchased = false;
    public BillingManager billingClient;
    public RelativeLayout removeAdsButton;
    /**
     * Created with the activity itself, so the listener can call back into this screen, for
     * example into removeAds.
     */
    public final BillingListener purchaseListener = new BillingListener(this);
    public final j_2 billingLogger = new j_2(3);
    public TextView priceText, restoreText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_ads);
        prefs = getSharedPreferences("gfrghtd",MODE_PRIVATE);

        // The purchase button is the view with ID transparentOverlay, and the price/status label
        // reuses the answersResultStatus ID.
        removeAdsButton = findViewById(R.id.transparentOverlay);
        priceText = findViewById(R.id.answersResultStatus);
        restoreText = findViewById(R.id.restoreText);
        removeAdsButton.setOnClickListener(new ActionClickListener(this, 1));

        // Billing is started before the purchased check, so the price query goes out even when the
        // button is about to be hidden.
        setUpBilling();

        // Check if user already purchased remove ads
        if (MainActivity.exitDialogShown) {
            // Only the in-memory static flag decides this state here; the stored "showAds" value
            // is not read on this screen.
            priceText.setText(getResources().getString(R.string.purchased));
            removeAdsButton.setVisibility(View.GONE);
        } else {
            priceText.setText(getResources().getString(R.string.remove_ads));
        }
    }

    /**
     * The static flag is set first so other screens in the same process see the change at once;
     * the preference makes it last across restarts.
     */
    public final void removeAds() {
        Log.e("test", "removeAds 1");

        // Remove ads handling
        MainActivity.exitDialogShown = true;
        Log.e("test", "removeAds 2");
        // apply() writes the preference in the background without blocking the UI thread.
        prefs.edit().putBoolean("showAds", false).apply();
        Log.e("test", "removeAds 3");
        removeAdsButton.setVisibility(View.GONE);
        Log.e("test", "removeAds 4");
    }

    private void setUpBilling() {
        Log.e("test","setUpBilling 1");

        // Create the billing client with the purchases listener
        BillingListener listener = purchaseListener;
        j_2 billingParams = new j_2(7);
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        billingClient = listener != null ? new BillingManager(billingParams, this, listener) : new BillingManager(billingParams, this);

        Log.e("test","setUpBilling 2");

        Log.e("test","getPrice");
        // The price query gets its own new BillingListener instance rather than purchaseListener.
        billingClient.queryPrice(new BillingListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is set only in setUpBilling, so it can still be null if onCreate stopped
        // before that call.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
