package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;

// Full-screen ad callback for PlayQuestionsCountryFlags: mode 0 handles the
// interstitial ad, other modes the rewarded ad.
public final class FullScreenAdListener extends FullScreenContentCallback {

  /**
   * 0 means the interstitial shown before the result screen; any other value means the rewarded
   * ad.
   */
  public final int mode;
  public final PlayQuestionsCountryFlags activity;

  public FullScreenAdListener(PlayQuestionsCountryFlags activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    switch (mode) {
      case 0: {
        activity.interstitialAd = null;
        activity.startActivity(activity.intent);
      } break;
      default: {
        Log.d("test", "Ad was dismissed.");
        // Clear the used ad reference.
        activity.rewardedAd = null;
        // Runs only after the ad is dismissed, so the reward follow-up never runs while the ad is
        // still on screen.
        activity.loadRewardedAd();
      } break;
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    // The round has already finished, so an interstitial that fails to show opens Result here.
    switch (mode) {
      case 0: {
        activity.startActivity(activity.intent);
      } break;
      default: {
        // Called when ad fails to show.
        Log.d("test", "Ad failed to show.");
      } break;
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    switch (mode) {
      case 0: {
        // Cleared as soon as the ad shows, so the same interstitial is never shown a second time.
        activity.interstitialAd = null;
      } break;
      default: {
        // Called when ad is shown.
        Log.d("test", "Ad was shown.");
      } break;
    }
  }

}
