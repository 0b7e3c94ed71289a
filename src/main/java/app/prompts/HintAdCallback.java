package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;

/**
 * Full-screen callback of GetHints' rewarded ad: after it is dismissed the used ad is dropped and a
 * new one is loaded.
 */
public final class HintAdCallback extends FullScreenContentCallback {
    public final int type;
    public final AdLoadListener owner;

    public HintAdCallback(AdLoadListener adLoadListener, int type) {
        this.type = type;
        this.owner = adLoadListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("test", "Ad was dismissed.");
        GetHints hints = (GetHints) this.owner.activity;
        hints.rewardedAd = null;
        RewardedAd.load(hints, hints.adUnitId, hints.adRequest, new AdLoadListener(hints));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("test", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("test", "Ad was shown.");
    }
}
