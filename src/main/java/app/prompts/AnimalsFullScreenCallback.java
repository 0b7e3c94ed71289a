package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAnimals;

/**
 * Type 0 handles the end-of-round interstitial. Any other value handles the rewarded ad.
 */
public final class AnimalsFullScreenCallback extends FullScreenContentCallback {
    public final int type;
    public final PlayImagesAnimals activity;

    public AnimalsFullScreenCallback(PlayImagesAnimals playImagesAnimals, int type) {
        this.type = type;
        this.activity = playImagesAnimals;
    }

    private final void handleShowError(AdError adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                // The used interstitial is dropped. The result screen is then started from the
                // intent prepared before the ad was shown.
                this.activity.interstitialAd = null;
                this.activity.startActivity(this.activity.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                this.activity.rewardedAd = null;
                // Cleared and reloaded, so the next hint offer has a fresh rewarded ad.
                this.activity.loadRewardedAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            // The game has already finished, so Result opens here as it would on dismiss.
            case 0:
                this.activity.startActivity(this.activity.intent);
                return;
            default:
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Cleared as soon as it shows, so no later path tries to show the same ad again.
                this.activity.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
