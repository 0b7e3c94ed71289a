/*
 * Reacts to full-screen ad events for the football questions game: type 0 handles the interstitial
 * shown at the end of a game, and every other type handles the rewarded ad. For type 0, Result
 * opens from the activity's intent field once the ad is dismissed or fails to show, so that field
 * must be set before the ad is shown. For rewarded ads, the spent ad is cleared after dismissal
 * and loadRewardedAd fetches a replacement.
 */
package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;

public final class FootballAdCallback2 extends FullScreenContentCallback {
    public final int type;
    public final PlayQuestionsFootball game;

    public FootballAdCallback2(PlayQuestionsFootball playQuestionsFootball, int type) {
        this.type = type;
        this.game = playQuestionsFootball;
    }

    private final void logAdError(AdError adError) {
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        PlayQuestionsFootball playQuestionsFootball = this.game;
        switch (this.type) {
            case 0:
                // The used interstitial is cleared before Result starts, so later null checks find
                // no ad.
                playQuestionsFootball.interstitialAd = null;
                playQuestionsFootball.startActivity(playQuestionsFootball.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // Clearing the spent rewarded ad and loading another keeps one ready for the next
                // offer.
                playQuestionsFootball.rewardedAd = null;
                playQuestionsFootball.loadRewardedAd();
                return;
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            // The game has already finished, so Result opens here as it would on dismiss.
            case 0:
                this.game.startActivity(this.game.intent);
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
                // Cleared as soon as the ad shows, so interstitialAd is already null while it is
                // on screen.
                this.game.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
