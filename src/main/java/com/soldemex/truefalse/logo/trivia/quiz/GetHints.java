/*
 * Runs the hint store screen. On creation it starts the mobile ads SDK and loads a rewarded ad
 * through AdLoadListener. It shows the stored hint count, opens a BillingManager with
 * HintsBillingListener for purchase updates and queries prices. Its public fields hold the views,
 * preferences, products and purchase flags, so the listeners built with this activity can read and
 * update them. The billing connection is ended in onDestroy.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.HintsBillingListener;
import app.prompts.InitLogListener;
import app.prompts.AdLoadListener;
import app.prompts.HintsClickListener;

import billing.BillingManager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import C1.j_2;

public class GetHints extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * The hint count shown when preferences have no "hints" entry yet.
     */
    public final int defaultHints = 20;
    public long startTime = 0;
    public String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public RelativeLayout button1, button2, button3, button4;
    public TextView hintsView, priceView, option1View, option2View, option3View, option4View;
    public SharedPreferences prefs;
    public String productId1 = "", productId2 = "", productId3 = "", productId4 = "";
    /**
     * The current hint balance, loaded from preferences in onCreate and shown in hintsView.
     */
    public int hintCount;
    public AdLoadListener adCallback;
    public boolean purchasedOne = false, purchasedTwo = false, purchasedThree = false, purchasedFour = false;
    /**
     * The hints in each of the four packs, counted 1 to 4 in button order.
     */
    public final int pack1Count = 1, pack2Count = 2, pack3Count = 3, pack4Count = 4;
    /**
     * The pack last picked; it starts at 1, the first pack.
     */
    public int selectedPack = 1;
    public AdRequest adRequest;
    public RewardedAd rewardedAd;
    public BillingManager billingClient;
    /**
     * One listener instance is kept for purchase updates. The price query below is given a
     * separate new instance.
     */
    public final HintsBillingListener purchaseListener = new HintsBillingListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_get_hints);

        // The SDK is initialized before the rewarded ad load, and InitLogListener gets 0.
        MobileAds.initialize(this, new InitLogListener(0));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = adRequestBuilder.build();
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        adCallback = new AdLoadListener(this);
        // The load runs asynchronously and AdLoadListener receives the result, so rewardedAd may
        // still be null when the ad button is tapped.
        RewardedAd.load(this, adUnitId, adRequest, adCallback);

        RelativeLayout ad_button = findViewById(R.id.ad_button);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);

        hintsView = findViewById(R.id.hintsView);
        // The same preferences file MainActivity opens, so both screens see one set of keys.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintCount = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hintCount);

        priceView = findViewById(R.id.priceView);
        option1View = findViewById(R.id.option1View);
        option2View = findViewById(R.id.option2View);
        option3View = findViewById(R.id.option3View);
        option4View = findViewById(R.id.option4View);

        Log.e("test", "setUpBilling 1");
        // j_2 is built with 7 and passed to the BillingManager along with this activity and the
        // update listener.
        j_2 billingConfig = new j_2(7);
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        billingClient = purchaseListener != null
                ? new BillingManager(billingConfig, this, purchaseListener)
                : new BillingManager(billingConfig, this);
        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        // The price query answers through a HintsBillingListener bound to this activity, which has
        // access to priceView and the option views found above.
        billingClient.queryPrice(new HintsBillingListener(this));

        // Index 0 is the rewarded ad button and 1 to 4 are the four purchase buttons.
        ad_button.setOnClickListener(new HintsClickListener(this, 0));
        button1.setOnClickListener(new HintsClickListener(this, 1));
        button2.setOnClickListener(new HintsClickListener(this, 2));
        button3.setOnClickListener(new HintsClickListener(this, 3));
        button4.setOnClickListener(new HintsClickListener(this, 4));

        // Marks when setup finished, in milliseconds since the epoch.
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The guard covers the case where onCreate failed before the billing client was assigned.
        if (billingClient != null) billingClient.endConnection();
    }
}
