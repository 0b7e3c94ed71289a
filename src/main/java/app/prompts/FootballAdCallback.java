/*
 * Receives full-screen ad events for the football logo quiz. With index 0, the callback clears
 * interstitialAd and, when the ad is dismissed or fails to show, starts the Result intent already
 * stored in logos.intent. Other indices only log, except on dismissal, where the used rewarded ad
 * is dropped and a new one is requested for the next offer.
 */
package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;

public final class FootballAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.index) {
            // The game has already finished, so Result opens here as it would on dismiss.
            case 0:
                this.logos.startActivity(this.logos.intent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                break;
        }
    }
    
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.index) {
            case 0: {
                // Once the ad is shown, the field is cleared, so a later null check in
                // FootballDialogListener starts Result directly instead of showing this ad again.
                this.logos.interstitialAd = null;
                break;
            }
            default:
                Log.d("test", "Ad was shown.");
                break;
        }
    }
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.index) {
            case 0: {
                this.logos.interstitialAd = null;
                this.logos.startActivity(this.logos.intent);
                break;
            }
            default: {
                Log.d("test", "Ad was dismissed.");
                // A rewarded ad can be shown only once, so the slot is emptied before
                // loadRewardedAd fills it again.
                this.logos.rewardedAd = null;
                this.logos.loadRewardedAd();
                break;
            }
        }
    }
    
    public final int index;
    public final PlayImagesFootballLogos logos;
    
    public FootballAdCallback(PlayImagesFootballLogos playImagesFootballLogos, int index) {
        this.index = index;
        this.logos = playImagesFootballLogos;
    }
}
