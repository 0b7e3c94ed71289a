/*
 * Checks the Get Hints and Remove Ads screens against prices registered in BillingManager and the
 * gfrghtd preferences they write. Get Hints must show the stored count, the price once the query
 * answers, and ten more stored hints after a watched rewarded ad. Remove Ads must show its price,
 * then hide its button and store showAds false once removeAds runs, and a later MainActivity start
 * must store that same value. tearDown resets BillingManager and MainActivity.exitDialogShown,
 * static state that would otherwise carry into the next test.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import billing.BillingManager;

/** Get Hints (count, prices, rewarded ad) and Remove Ads (price, removeAds, showAds at start). */
@RunWith(RobolectricTestRunner.class)
public class HintsRemoveAdsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        BillingManager.resetForTest();
        MainActivity.exitDialogShown = false;
    }

    /** Billing answers on executor threads; waits for them while running the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, running main-looper tasks each round, then asserts done so
        // a timeout fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void getHintsShowsCountAndPriceAndAWatchedAdAddsTenStoredHints() throws Exception {
        prefs.edit().putInt("hints", 5).apply();
        BillingManager.addTestProduct("buy_50_hints", "$0.99");
        GetHints hints = Robolectric.buildActivity(GetHints.class).setup().get();
        // The count comes from preferences and shows before billing has answered.
        assertEquals("5", text(hints.hintsView));
        await(() -> hints.purchasedOne);
        // option1View reads the purchased label, a colon and the test product's price.
        assertEquals(app.getString(R.string.purchased) + ": $0.99", text(hints.option1View));
        assertNotNull(hints.rewardedAd);

        hints.findViewById(R.id.ad_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // 5 stored plus 10 from the video makes 15, both shown and written to preferences.
        assertEquals("15", text(hints.hintsView));
        assertEquals(15, prefs.getInt("hints", 0));
        assertNotNull(hints.rewardedAd); // dismissed, then reloaded
    }

    @Test
    public void removeAdsShowsThePriceAndRemoveAdsHidesTheButtonAndStoresShowAds() throws Exception {
        BillingManager.addTestProduct("remove_ads_1", "$2.49");
        RemoveAds ads = Robolectric.buildActivity(RemoveAds.class).setup().get();
        // Before the query answers priceText holds the remove-ads label; the price itself later
        // lands in restoreText.
        assertEquals(app.getString(R.string.remove_ads), text(ads.priceText));
        await(() -> ads.purchased);
        assertEquals("$2.49", text(ads.restoreText));

        ads.removeAds(); // what a purchase does once its signature is verified
        assertEquals(View.GONE, ads.removeAdsButton.getVisibility());
        assertFalse(prefs.getBoolean("showAds", true));
        // A fresh screen reads the stored flag, so the removed state holds after a restart.
        RemoveAds again = Robolectric.buildActivity(RemoveAds.class).setup().get();
        assertEquals(app.getString(R.string.purchased), text(again.priceText));
        assertEquals(View.GONE, again.removeAdsButton.getVisibility());

        // At start MainActivity stores showAds from the same flag, three seconds after billing setup.
        prefs.edit().remove("showAds").apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> {
            // Each poll moves the looper clock three seconds so the delayed write can come due,
            // then checks whether showAds exists yet.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return prefs.contains("showAds");
        });
        // False again, so the earlier removeAds still turns ads off when the app starts.
        assertFalse(prefs.getBoolean("showAds", true));
    }
}
