package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.fd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prompts.FullScreenAdListener;

/** The ad stand-ins joined to a quiz screen's own ad callbacks (PlayQuestionsCountryFlags). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static PlayQuestionsCountryFlags start(int hints) {
        RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).edit()
                .putInt("hints", hints).putBoolean("showAds", true).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayQuestionsCountryFlags.class);
        PlayQuestionsCountryFlags game = Robolectric.buildActivity(PlayQuestionsCountryFlags.class,
                intent.putExtra("league", "Country")).setup().get();
        ShadowLooper.idleMainLooper(); // the loads answer from the main looper
        return game;
    }

    private static void clickYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rewardedAdOfferedFromTheHintLabelEarnsTenHintsAndReloads() {
        PlayQuestionsCountryFlags game = start(7);
        fd video = (fd) game.rewardedAd;
        assertTrue(video.c.a instanceof FullScreenAdListener);

        game.hintView.performClick(); // the offer dialog; yes shows the video
        clickYes();
        assertEquals("17", game.hintView.getText().toString());
        assertNotNull(game.rewardedAd); // dismissed, then a new one loaded
        assertNotSame(video, game.rewardedAd);
    }

    @Test
    public void roundEndedByTheBackKeyShowsTheInterstitialWhoseDismissOpensResult() {
        PlayQuestionsCountryFlags game = start(20);
        assertNotNull(game.interstitialAd);

        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickYes();
        assertNull(game.interstitialAd); // shown once, cleared by its callbacks
        assertTrue(game.isFinishing());
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Country", result.getStringExtra("league"));
    }

    @Test
    public void networkBackReloadsTheScreensRewardedAd() {
        PlayQuestionsCountryFlags game = start(20);
        game.rewardedAd = null;
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNotNull(game.rewardedAd);
    }
}
