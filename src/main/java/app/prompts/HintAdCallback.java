package app.prompts;

import android.util.Log;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;

/**
 * Full-screen callback of GetHints' rewarded ad: after it is dismissed the used ad is dropped and a
 * new one is loaded.
 */
public final class HintAdCallback extends f1.j_2 {
    public final int type;
    public final AdLoadListener owner;

    public HintAdCallback(AdLoadListener adLoadListener, int i) {
        this.type = i;
        this.owner = adLoadListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("test", "Ad was dismissed.");
        GetHints hints = (GetHints) this.owner.activity;
        hints.rewardedAd = null;
        x1.c_2.a(hints, hints.adUnitId, hints.adRequest, new AdLoadListener(hints));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(f1.a_2 adError) {
        Log.d("test", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("test", "Ad was shown.");
    }
}
