package app.prompts;

import com.soldemex.truefalse.logo.trivia.quiz.R;

import app.trivia.quiz.DelayedRunnable;

/**
 * Marks one hint pack as bought: its label becomes the purchased text, ": " and that pack's
 * product text, and its flag is set.
 */
public final class HintLabelUpdater implements Runnable {
    public final DelayedRunnable callback;
    public final int mode;

    public HintLabelUpdater(DelayedRunnable delayedRunnable, int i) {
        this.mode = i;
        this.callback = delayedRunnable;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 update packs one to three; every other value updates pack four.
        switch (this.mode) {
            case 0:
                // The callback's target must be a HintProductLoader, or the cast throws
                // ClassCastException.
                DelayedRunnable delayedRunnable = this.callback;

                ((HintProductLoader)delayedRunnable.target).billingListener.hints.option1View.setText(((HintProductLoader)delayedRunnable.target).billingListener.hints.getResources().getString(R.string.purchased) + ": " + ((HintProductLoader)delayedRunnable.target).billingListener.hints.productId1);
                ((HintProductLoader)delayedRunnable.target).billingListener.hints.purchasedOne = true;
                return;
            case 1:
                DelayedRunnable delayedRunnable2 = this.callback;

                ((HintProductLoader)delayedRunnable2.target).billingListener.hints.option2View.setText(((HintProductLoader)delayedRunnable2.target).billingListener.hints.getResources().getString(R.string.purchased) + ": " + ((HintProductLoader)delayedRunnable2.target).billingListener.hints.productId2);
                ((HintProductLoader)delayedRunnable2.target).billingListener.hints.purchasedTwo = true;
                return;
            case 2:
                DelayedRunnable delayedRunnable3 = this.callback;

                ((HintProductLoader)delayedRunnable3.target).billingListener.hints.option3View.setText(((HintProductLoader)delayedRunnable3.target).billingListener.hints.getResources().getString(R.string.purchased) + ": " + ((HintProductLoader)delayedRunnable3.target).billingListener.hints.productId3);
                ((HintProductLoader)delayedRunnable3.target).billingListener.hints.purchasedThree = true;
                return;
            default:
                DelayedRunnable delayedRunnable4 = this.callback;

                ((HintProductLoader)delayedRunnable4.target).billingListener.hints.option4View.setText(((HintProductLoader)delayedRunnable4.target).billingListener.hints.getResources().getString(R.string.purchased) + ": " + ((HintProductLoader)delayedRunnable4.target).billingListener.hints.productId4);
                ((HintProductLoader)delayedRunnable4.target).billingListener.hints.purchasedFour = true;
                return;
        }
    }
}
