package app.prompts;

import com.soldemex.truefalse.logo.trivia.quiz.MainActivity;
import com.soldemex.truefalse.logo.trivia.quiz.RemoveAds;

import app.trivia.quiz.DelayedRunnable;

/**
 * Kind 2 (owner: the TypedWrapper whose target is a RemoveAdsTask, run on the UI thread) shows the
 * remove-ads price and enables buying. Kind 1 (owner: DelayedRunnable kind 16 of MainActivity, run
 * on an executor after billing setup) posts kind 0 to the UI thread, which starts QuizCountDown
 * kind 1; that stores showAds three seconds later.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DeferredTask(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A CountDownTimer needs a Looper thread, hence the hop from the executor.
                new QuizCountDown(this, 1).start();
                return;
            case 1:
                ((MainActivity) ((DelayedRunnable) this.owner).target).runOnUiThread(new DeferredTask(this, 0));
                return;
            default:
                // productId holds the formatted price here (set by TypedWrapper).
                RemoveAds removeAds = ((RemoveAdsTask) ((TypedWrapper) this.owner).target).owner.ads;
                removeAds.restoreText.setText(removeAds.productId);
                removeAds.purchased = true;
                return;
        }
    }
}
