/*
 * Reacts to full-screen ad events for the all-logos game: type 0 handles the interstitial shown
 * when a game ends, and every other type handles the rewarded ad. For type 0, Result opens from
 * the activity's launchIntent after the ad is dismissed or fails to show, so that intent has to be
 * set before the ad is shown. For rewarded ads, the used ad is cleared on dismissal and
 * loadRewardedAd fetches the next one.
 */
package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos;

public final class AllLogosAdCallback extends FullScreenContentCallback {
    public final int type;
    public final PlayImagesAllLogos game;

    public AllLogosAdCallback(PlayImagesAllLogos playImagesAllLogos, int type) {
        this.type = type;
        this.game = playImagesAllLogos;
    }

    private final void logAdError(AdError adError) {
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        PlayImagesAllLogos playImagesAllLogos = this.game;
        switch (this.type) {
            case 0:
                // The used interstitial is dropped before Result opens, so later null checks see
                // no ad.
                playImagesAllLogos.interstitialAd = null;
                playImagesAllLogos.startActivity(playImagesAllLogos.launchIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // The spent rewarded ad is cleared and loadRewardedAd replaces it, so the next
                // offer has a fresh ad.
                playImagesAllLogos.rewardedAd = null;
                playImagesAllLogos.loadRewardedAd();
                return;
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            // The game has already finished, so Result opens here as it would on dismiss.
            case 0:
                this.game.startActivity(this.game.launchIntent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Clearing on show, not only on dismiss, means interstitialAd is already null
                // while the ad is on screen.
                this.game.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
