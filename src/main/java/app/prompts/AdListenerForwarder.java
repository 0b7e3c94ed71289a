package app.prompts;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAllLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesBrandLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCarLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood;
import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCar;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;

// Types 0-12 resize the banner of a quiz screen; 13-15 forward events to a wrapped banner listener.
public final class AdListenerForwarder extends AdListener {
    /**
     * Fixed at construction. Types 0-12 need target to be the matching Play screen, in the order
     * of onAdLoaded. Types 13, 14 and 15 need an X2.d_2, b3.c_2 and f3.b_2 respectively.
     */
    public final int type;
    public final Object target;

    public AdListenerForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only types 13-15 forward the click. All types run the base handling first.
     */
    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 13:
                super.onAdClicked();
                ((X2.d_2) this.target).bannerListener.onAdClicked();
                return;
            case 14:
                super.onAdClicked();
                ((b3.c_2) this.target).bannerListener.onAdClicked();
                return;
            case 15:
                super.onAdClicked();
                ((f3.b_2) this.target).bannerListener.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    /**
     * Types 0-12 and unknown types ignore close events. Only the wrapped listeners receive them.
     */
    @Override
    public void onAdClosed() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return;
            case 13:
                ((X2.d_2) this.target).bannerListener.onAdClosed();
                return;
            case 14:
                ((b3.c_2) this.target).bannerListener.onAdClosed();
                return;
            case 15:
                ((f3.b_2) this.target).bannerListener.onAdClosed();
                return;
        }
    }

    /**
     * Types 0-12 and unknown types drop load failures, so their banner keeps whatever height it
     * already had.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return;
            case 13:
                X2.d_2 callback = (X2.d_2) this.target;
                X2.c_2 adapter = callback.adapter;
                ViewGroup frameLayout = adapter.container;
                // The container and the banner may each be null. Removal is then skipped, but the
                // failure is still reported below.
                if (frameLayout != null) {
                    AdView adView = adapter.adView;
                    if (adView != null) {
                        frameLayout.removeView(adView);
                    }
                }
                // The code and the message are passed on as separate arguments, in that order.
                callback.bannerListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            case 14:
                b3.c_2 callback2 = (b3.c_2) this.target;
                b3.b_2 adapter2 = callback2.adapter;
                ViewGroup relativeLayout = adapter2.container;
                if (relativeLayout != null) {
                    AdView adView2 = adapter2.adView;
                    if (adView2 != null) {
                        relativeLayout.removeView(adView2);
                    }
                }
                callback2.bannerListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            case 15:
                f3.b_2 callback3 = (f3.b_2) this.target;
                f3.a_2 adapter3 = callback3.adapter;
                ViewGroup relativeLayout2 = adapter3.container;
                if (relativeLayout2 != null) {
                    AdView adView3 = adapter3.adView;
                    if (adView3 != null) {
                        relativeLayout2.removeView(adView3);
                    }
                }
                callback3.bannerListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
        }
    }

    /**
     * Impressions reach only the wrapped listeners of types 13-15.
     */
    @Override
    public void onAdImpression() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return;
            case 13:
                ((X2.d_2) this.target).bannerListener.onAdImpression();
                return;
            case 14:
                ((b3.c_2) this.target).bannerListener.onAdImpression();
                return;
            case 15:
                ((f3.b_2) this.target).bannerListener.onAdImpression();
                return;
        }
    }

    /**
     * Unlike the other callbacks, the default branch here forwards to an f3.b_2. Any type other
     * than 0-14 must therefore carry an f3.b_2 target, or the cast throws.
     */
    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 0:
                PlayImagesAllLogos playImagesAllLogos = (PlayImagesAllLogos) this.target;
                try {
                    // The banner grows to fit the loaded ad; requestLayout makes the new height
                    // take effect.
                    playImagesAllLogos.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesAllLogos.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                PlayImagesAnimals playImagesAnimals = (PlayImagesAnimals) this.target;
                try {
                    // Same resize as type 0. Every Play screen in 0-12 must expose an adView
                    // field.
                    playImagesAnimals.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesAnimals.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                PlayImagesBrandLogos playImagesBrandLogos = (PlayImagesBrandLogos) this.target;
                try {
                    playImagesBrandLogos.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesBrandLogos.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                PlayImagesCarLogos playImagesCarLogos = (PlayImagesCarLogos) this.target;
                try {
                    playImagesCarLogos.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesCarLogos.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                PlayImagesCountryFlags playImagesCountryFlags = (PlayImagesCountryFlags) this.target;
                try {
                    playImagesCountryFlags.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesCountryFlags.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                PlayImagesFood playImagesFood = (PlayImagesFood) this.target;
                try {
                    playImagesFood.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesFood.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                PlayImagesFootballLogos playImagesFootballLogos = (PlayImagesFootballLogos) this.target;
                try {
                    playImagesFootballLogos.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playImagesFootballLogos.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                PlayQuestionsAll playQuestionsAll = (PlayQuestionsAll) this.target;
                try {
                    playQuestionsAll.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playQuestionsAll.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                PlayQuestionsAnimals playQuestionsAnimals = (PlayQuestionsAnimals) this.target;
                try {
                    playQuestionsAnimals.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playQuestionsAnimals.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                PlayQuestionsCar playQuestionsCar = (PlayQuestionsCar) this.target;
                try {
                    playQuestionsCar.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playQuestionsCar.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                PlayQuestionsCountryFlags playQuestionsCountryFlags = (PlayQuestionsCountryFlags) this.target;
                try {
                    playQuestionsCountryFlags.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playQuestionsCountryFlags.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                PlayQuestionsFood playQuestionsFood = (PlayQuestionsFood) this.target;
                try {
                    playQuestionsFood.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playQuestionsFood.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                PlayQuestionsFootball playQuestionsFootball = (PlayQuestionsFootball) this.target;
                try {
                    playQuestionsFootball.adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    playQuestionsFootball.adView.requestLayout();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 13:
                // Base handling runs before the wrapped listener is told of the load. This order
                // is kept for 13-15.
                super.onAdLoaded();
                ((X2.d_2) this.target).bannerListener.onAdLoaded();
                return;
            case 14:
                super.onAdLoaded();
                ((b3.c_2) this.target).bannerListener.onAdLoaded();
                return;
            // Also reached by type 15.
            default:
                super.onAdLoaded();
                ((f3.b_2) this.target).bannerListener.onAdLoaded();
                return;
        }
    }

    /**
     * Opens reach only the wrapped listeners of types 13-15.
     */
    @Override
    public void onAdOpened() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return;
            case 13:
                ((X2.d_2) this.target).bannerListener.onAdOpened();
                return;
            case 14:
                ((b3.c_2) this.target).bannerListener.onAdOpened();
                return;
            case 15:
                ((f3.b_2) this.target).bannerListener.onAdOpened();
                return;
        }
    }
}
