package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals;

/**
 * Full-screen ad callbacks for the animals quiz; mode 0 handles the interstitial ad, any other
 * value the rewarded ad.
 */
public final class AnimalsAdCallback extends FullScreenContentCallback {
    public final PlayQuestionsAnimals animals;
    public final int mode;

    public AnimalsAdCallback(PlayQuestionsAnimals animals, int mode) {
        super();
        this.mode = mode;
        this.animals = animals;
    }

    private final void onShowError(AdError adError) {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // The ad is cleared so it cannot be shown again, then the result screen held in
                // intent is opened.
                this.animals.interstitialAd = null;
                this.animals.startActivity(this.animals.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // The used rewarded ad is dropped and a new one is requested at once.
                this.animals.rewardedAd = null;
                this.animals.loadRewardedAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            // The game has already finished, so Result opens here as it would on dismiss.
            case 0:
                this.animals.startActivity(this.animals.intent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // The interstitial is cleared as soon as it appears as well as on dismiss.
                this.animals.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
