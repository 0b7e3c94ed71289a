/*
 * Handles full-screen ad events for the all-questions quiz. With index 0, it clears interstitialAd
 * when the ad is shown and starts the Result intent stored in all.intent when the ad is dismissed
 * or fails to show. Other indices only log, except on dismissal, which drops the used rewarded ad
 * and loads a new one.
 */
package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll;

public final class QuestionsAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdShowedFullScreenContent() {
        switch(this.index) {
            case 0:
                this.all.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch(this.index) {
            // The game has already finished, so Result opens here as it would on dismiss.
            case 0:
                this.all.startActivity(this.all.intent);
                return;
            default:
                Log.d("test", "Ad failed to show.");
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.index) {
            case 0:
                this.all.interstitialAd = null;
                this.all.startActivity(this.all.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // The shown rewarded ad is dropped before a new one is requested, so the next
                // offer uses a fresh ad.
                this.all.rewardedAd = null;
                this.all.loadRewardedAd();
        }
    }

    public final int index;
    public final PlayQuestionsAll all;

    public QuestionsAdCallback(PlayQuestionsAll all, int index) {
        this.index = index;
        this.all = all;
    }
}
