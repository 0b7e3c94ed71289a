package prompts;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCarLogos;

/**
 * Full-screen callback of the car logo quiz. Type 0 is the end-of-round interstitial: its dismissal
 * opens the prepared Result intent. Any other type is the rewarded ad, reloaded once dismissed.
 */
public final class RewardedAdListener extends FullScreenContentCallback {
    public final PlayImagesCarLogos activity;
    public final int type;

    public RewardedAdListener(PlayImagesCarLogos activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (this.type == 0) {
            // A full-screen ad can be shown only once, so the field is cleared after dismissal.
            this.activity.interstitialAd = null;
            this.activity.startActivity(this.activity.intent);
        } else {
            this.activity.rewardedAd = null;
            // Reloaded at once so the next hint offer has an ad ready.
            this.activity.loadRewardedAd();
        }
    }

    /** The round has already finished, so an interstitial that fails to show opens Result here. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A rewarded ad that fails to show keeps its field, and nothing reloads it.
        if (this.type == 0) {
            this.activity.startActivity(this.activity.intent);
        }
    }
}
