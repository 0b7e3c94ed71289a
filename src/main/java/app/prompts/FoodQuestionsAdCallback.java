package app.prompts;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood;

/**
 * Full-screen ad callbacks for the food questions screen: index 0 is the interstitial shown before
 * Result, any other index the rewarded ad.
 */
public final class FoodQuestionsAdCallback extends FullScreenContentCallback {
    public final int index;
    public final PlayQuestionsFood game;

    public FoodQuestionsAdCallback(PlayQuestionsFood playQuestionsFood, int index) {
        this.index = index;
        this.game = playQuestionsFood;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (index == 0) {
            game.interstitialAd = null;
            game.startActivity(game.intent);
        } else {
            game.rewardedAd = null;
            game.loadRewardedAd();
        }
    }

    /** The round has already finished, so an interstitial that fails to show opens Result here. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        if (index == 0) {
            game.startActivity(game.intent);
        }
    }
}
