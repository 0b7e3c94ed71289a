/*
 * Drives quiz screens through Robolectric to check how their rewarded and interstitial ads fit
 * into play. Each test first writes a hint count and showAds true into the gfrghtd preferences,
 * then builds the activity and idles the main looper so the ad loads answer. Dialogs are answered
 * by clicking the positive button of the latest AlertDialog, which is how hint offers and back-key
 * confirmations move on. One test swaps every screen's interstitial for one whose show reports a
 * failure to the screen's own callback, so the no-ad path to Result is checked on all thirteen
 * quizzes.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prompts.FullScreenAdListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** The ad stand-ins joined to a quiz screen's own ad callbacks (PlayQuestionsCountryFlags). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Builds a Country-league PlayQuestionsCountryFlags; the preferences are written before
     * setup() so the screen starts with the given hint count and with ads on.
     */
    private static PlayQuestionsCountryFlags start(int hints) {
        RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).edit()
                .putInt("hints", hints).putBoolean("showAds", true).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayQuestionsCountryFlags.class);
        PlayQuestionsCountryFlags game = Robolectric.buildActivity(PlayQuestionsCountryFlags.class,
                intent.putExtra("league", "Country")).setup().get();
        ShadowLooper.idleMainLooper(); // the loads answer from the main looper
        return game;
    }

    /**
     * Answers yes on the newest dialog, then drains the main looper so whatever the click posts,
     * such as showing an ad or starting Result, has run before the caller asserts.
     */
    private static void clickYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rewardedAdOfferedFromTheHintLabelEarnsTenHintsAndReloads() {
        // Seven stored hints plus the ten a watched video earns gives the 17 checked below.
        PlayQuestionsCountryFlags game = start(7);
        RewardedAd video = game.rewardedAd;
        // The loaded video must already carry FullScreenAdListener as its full-screen callback
        // before anything is shown.
        assertTrue(video.getFullScreenContentCallback() instanceof FullScreenAdListener);

        game.hintView.performClick(); // the offer dialog; yes shows the video
        clickYes();
        assertEquals("17", game.hintView.getText().toString());
        assertNotNull(game.rewardedAd); // dismissed, then a new one loaded
        // A different instance shows that a new video was loaded rather than the shown one kept.
        assertNotSame(video, game.rewardedAd);
    }

    @Test
    public void roundEndedByTheBackKeyShowsTheInterstitialWhoseDismissOpensResult() {
        PlayQuestionsCountryFlags game = start(20);
        assertNotNull(game.interstitialAd);

        // The back key opens the end-of-round confirmation; its yes shows the interstitial, and
        // dismissing it finishes the screen and starts Result.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickYes();
        assertNull(game.interstitialAd); // shown once, cleared by its callbacks
        assertTrue(game.isFinishing());
        // Result must receive the same league extra the screen was started with.
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Country", result.getStringExtra("league"));
    }

    @Test
    public void eachQuizEndedByTheBackKeyReportsItsHintsAndOpensResultWhenTheInterstitialFailsToShow()
            throws Exception {
        // All thirteen quiz screens; each is reset to 20 hints and ended the same way.
        Class<?>[] screens = {PlayImagesAllLogos.class, PlayImagesAnimals.class, PlayImagesBrandLogos.class,
                PlayImagesCarLogos.class, PlayImagesCountryFlags.class, PlayImagesFood.class,
                PlayImagesFootballLogos.class, PlayQuestionsAll.class, PlayQuestionsAnimals.class,
                PlayQuestionsCar.class, PlayQuestionsCountryFlags.class, PlayQuestionsFood.class,
                PlayQuestionsFootball.class};
        for (Class<?> screen : screens) {
            RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).edit()
                    .putInt("hints", 20).putBoolean("showAds", true).apply();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("league", "Test");
            Activity game = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            // 8 right answers earn 2 hints; the loaded interstitial keeps the screen's own callback but fails to show.
            String count = screen == PlayImagesFood.class || screen == PlayQuestionsAll.class
                    || screen == PlayQuestionsCar.class ? "score" : "correctCount";
            // Three screens keep their right-answer count in a public field named score instead of
            // correctCount; reflection sets it to 8 without playing any questions.
            screen.getField(count).setInt(game, 8);
            Field ad = screen.getField("interstitialAd");
            // The screen's own callback is kept so the replacement ad can call it, leaving the
            // screen's failure handling as the code under test.
            FullScreenContentCallback screensCallback = ((InterstitialAd) ad.get(game)).getFullScreenContentCallback();
            // An InterstitialAd whose show displays nothing and reports a failure at once through
            // the kept callback.
            ad.set(game, new InterstitialAd() {
                @Override
                public void show(Activity activity) {
                    screensCallback.onAdFailedToShowFullScreenContent(new AdError());
                }
            });

            game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            clickYes();
            assertTrue(game.isFinishing());
            // 20 stored plus 2 earned makes 22, so the reward is written even though the ad never
            // showed.
            assertEquals(22, game.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).getInt("hints", 0));
            Intent result = shadowOf(game).getNextStartedActivity();
            assertNotNull(screen.getSimpleName(), result);
            assertEquals(Result.class.getName(), result.getComponent().getClassName());
            // The screen name is the assertion message, so a failure names the quiz that broke.
            assertEquals(screen.getSimpleName(), 2, result.getIntExtra("hints", -1));
        }
    }

    @Test
    public void networkBackReloadsTheScreensRewardedAd() {
        PlayQuestionsCountryFlags game = start(20);
        // Clearing the field first means a non-null value afterwards can only come from a new
        // load.
        game.rewardedAd = null;
        // A connectivity-change broadcast tells the screen the network is back, which must load a
        // new rewarded ad.
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNotNull(game.rewardedAd);
    }
}
