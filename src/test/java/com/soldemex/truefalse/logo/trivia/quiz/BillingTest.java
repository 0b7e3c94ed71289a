/*
 * Checks that buying a hint pack or the remove-ads product, with a test product registered in
 * BillingManager, ends on the user-canceled message and changes nothing: no hints are granted and
 * ads stay on. BillingManager is reset after each test so registered test products do not carry
 * into the next.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final int USER_CANCELED_TEXT = R.string.user_canceled;

    @After
    public void tearDown() {
        BillingManager.resetForTest();
    }

    /** The price query runs on a background executor and posts its result to the main looper. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times at 10 ms, about three seconds, running queued main-looper tasks
        // between checks; the final assert fails the test if done never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void hintPackPurchaseAnswersUnpaidAndGrantsNothing() throws Exception {
        BillingManager.addTestProduct("buy_50_hints", "$0.99");
        GetHints hints = Robolectric.buildActivity(GetHints.class).setup().get();
        // Clicking only after purchasedOne is true makes the purchase start once the price query
        // has answered.
        idleUntil(() -> hints.purchasedOne);

        hints.button1.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(hints.getString(USER_CANCELED_TEXT), hints.priceView.getText().toString());
        assertEquals(20, hints.hintCount);
        assertEquals("20", hints.hintsView.getText().toString());
        // -1 means the hints key was never written; the 20 shown is the screen's count when
        // nothing is stored.
        assertEquals(-1, hints.prefs.getInt("hints", -1));
    }

    @Test
    public void removeAdsPurchaseAnswersUnpaidAndAdsStayOn() throws Exception {
        BillingManager.addTestProduct("remove_ads_1", "$1.99");
        RemoveAds ads = Robolectric.buildActivity(RemoveAds.class).setup().get();
        idleUntil(() -> ads.purchased);

        ads.removeAdsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ads.getString(USER_CANCELED_TEXT), ads.priceText.getText().toString());
        assertTrue(ads.prefs.getBoolean("showAds", true));
        // The button stays visible because ads were not removed.
        assertEquals(View.VISIBLE, ads.removeAdsButton.getVisibility());
    }
}
