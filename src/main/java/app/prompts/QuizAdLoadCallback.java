/*
 * Receives the outcome of an interstitial ad load for one of thirteen quiz activities, with index
 * choosing which concrete class the stored activity is cast to. Indexes 0 to 6 are the image
 * games, 7 to 11 are question games, and 12 or any other value is treated as
 * PlayQuestionsFootball. A loaded ad is stored in that activity's interstitialAd and given the
 * constructor's callback, and a failed load clears the field. The caller must pass an activity
 * whose class matches the index, or the cast throws ClassCastException.
 */
package app.prompts;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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

public final class QuizAdLoadCallback extends AdLoadCallback {
    /**
     * Held as the common base type and cast per index to reach the game's interstitialAd field.
     */
    public final AppCompatActivity activity;
    /**
     * Attached to each loaded ad so its show, dismiss and failure events reach the game.
     */
    public final FullScreenContentCallback callback;
    /**
     * Picks the activity class in both methods; the same number names the same class in each
     * switch.
     */
    public final int index;

    public QuizAdLoadCallback(AppCompatActivity activity, FullScreenContentCallback callback, int index) {
        this.index = index;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Example: index 3 with a PlayImagesCarLogos activity clears that activity's field; the
        // same index with any other class throws ClassCastException.
        switch (this.index) {
            case 0:
                ((PlayImagesAllLogos) this.activity).interstitialAd = null;
                return;
            case 1:
                ((PlayImagesAnimals) this.activity).interstitialAd = null;
                return;
            case 2:
                ((PlayImagesBrandLogos) this.activity).interstitialAd = null;
                return;
            case 3:
                ((PlayImagesCarLogos) this.activity).interstitialAd = null;
                return;
            case 4:
                ((PlayImagesCountryFlags) this.activity).interstitialAd = null;
                return;
            case 5:
                ((PlayImagesFood) this.activity).interstitialAd = null;
                return;
            case 6:
                ((PlayImagesFootballLogos) this.activity).interstitialAd = null;
                return;
            // Index 7 is where the question games begin, in the same order as in onAdLoaded.
            case 7:
                ((PlayQuestionsAll) this.activity).interstitialAd = null;
                return;
            case 8:
                ((PlayQuestionsAnimals) this.activity).interstitialAd = null;
                return;
            case 9:
                ((PlayQuestionsCar) this.activity).interstitialAd = null;
                return;
            case 10:
                ((PlayQuestionsCountryFlags) this.activity).interstitialAd = null;
                return;
            case 11:
                ((PlayQuestionsFood) this.activity).interstitialAd = null;
                return;
            // Index 12, and any value outside 0 to 11, including negatives, is treated as
            // PlayQuestionsFootball.
            default:
                ((PlayQuestionsFootball) this.activity).interstitialAd = null;
                return;
        }
    }

    @Override // AdLoadCallback
    public final void onAdLoaded(Object loadedAd) {
        switch (this.index) {
            case 0:
                InterstitialAd allLogosAd = (InterstitialAd) loadedAd;
                PlayImagesAllLogos playImagesAllLogos = (PlayImagesAllLogos) this.activity;
                // Storing the ad before attaching the callback is harmless, because nothing shows
                // the ad until it is read back from this field later.
                playImagesAllLogos.interstitialAd = allLogosAd;
                allLogosAd.setFullScreenContentCallback(this.callback);
                return;
            case 1:
                InterstitialAd animalsImagesAd = (InterstitialAd) loadedAd;
                PlayImagesAnimals playImagesAnimals = (PlayImagesAnimals) this.activity;
                playImagesAnimals.interstitialAd = animalsImagesAd;
                animalsImagesAd.setFullScreenContentCallback(this.callback);
                return;
            case 2:
                InterstitialAd brandLogosAd = (InterstitialAd) loadedAd;
                PlayImagesBrandLogos playImagesBrandLogos = (PlayImagesBrandLogos) this.activity;
                playImagesBrandLogos.interstitialAd = brandLogosAd;
                brandLogosAd.setFullScreenContentCallback(this.callback);
                return;
            case 3:
                InterstitialAd carLogosAd = (InterstitialAd) loadedAd;
                PlayImagesCarLogos playImagesCarLogos = (PlayImagesCarLogos) this.activity;
                playImagesCarLogos.interstitialAd = carLogosAd;
                carLogosAd.setFullScreenContentCallback(this.callback);
                return;
            // Indexes 4 to 6 keep the image-game order used in onAdFailedToLoad, so a game's index
            // means the same here.
            case 4:
                InterstitialAd countryFlagsImagesAd = (InterstitialAd) loadedAd;
                PlayImagesCountryFlags playImagesCountryFlags = (PlayImagesCountryFlags) this.activity;
                playImagesCountryFlags.interstitialAd = countryFlagsImagesAd;
                countryFlagsImagesAd.setFullScreenContentCallback(this.callback);
                return;
            case 5:
                InterstitialAd foodImagesAd = (InterstitialAd) loadedAd;
                PlayImagesFood playImagesFood = (PlayImagesFood) this.activity;
                playImagesFood.interstitialAd = foodImagesAd;
                foodImagesAd.setFullScreenContentCallback(this.callback);
                return;
            case 6:
                InterstitialAd footballLogosAd = (InterstitialAd) loadedAd;
                PlayImagesFootballLogos playImagesFootballLogos = (PlayImagesFootballLogos) this.activity;
                playImagesFootballLogos.interstitialAd = footballLogosAd;
                footballLogosAd.setFullScreenContentCallback(this.callback);
                return;
            // Indexes 7 to 11 move on to the question games, matching the order in
            // onAdFailedToLoad.
            case 7:
                InterstitialAd allQuestionsAd = (InterstitialAd) loadedAd;
                PlayQuestionsAll playQuestionsAll = (PlayQuestionsAll) this.activity;
                playQuestionsAll.interstitialAd = allQuestionsAd;
                allQuestionsAd.setFullScreenContentCallback(this.callback);
                return;
            case 8:
                InterstitialAd animalsQuestionsAd = (InterstitialAd) loadedAd;
                PlayQuestionsAnimals playQuestionsAnimals = (PlayQuestionsAnimals) this.activity;
                playQuestionsAnimals.interstitialAd = animalsQuestionsAd;
                animalsQuestionsAd.setFullScreenContentCallback(this.callback);
                return;
            case 9:
                InterstitialAd carQuestionsAd = (InterstitialAd) loadedAd;
                PlayQuestionsCar playQuestionsCar = (PlayQuestionsCar) this.activity;
                playQuestionsCar.interstitialAd = carQuestionsAd;
                carQuestionsAd.setFullScreenContentCallback(this.callback);
                return;
            case 10:
                InterstitialAd countryFlagsQuestionsAd = (InterstitialAd) loadedAd;
                PlayQuestionsCountryFlags playQuestionsCountryFlags = (PlayQuestionsCountryFlags) this.activity;
                playQuestionsCountryFlags.interstitialAd = countryFlagsQuestionsAd;
                countryFlagsQuestionsAd.setFullScreenContentCallback(this.callback);
                return;
            case 11:
                InterstitialAd foodQuestionsAd = (InterstitialAd) loadedAd;
                PlayQuestionsFood playQuestionsFood = (PlayQuestionsFood) this.activity;
                playQuestionsFood.interstitialAd = foodQuestionsAd;
                foodQuestionsAd.setFullScreenContentCallback(this.callback);
                return;
            // As on failure, index 12 or any unlisted value is cast to PlayQuestionsFootball, so a
            // wrong index fails at this cast instead of being ignored.
            default:
                InterstitialAd footballQuestionsAd = (InterstitialAd) loadedAd;
                PlayQuestionsFootball playQuestionsFootball = (PlayQuestionsFootball) this.activity;
                playQuestionsFootball.interstitialAd = footballQuestionsAd;
                footballQuestionsAd.setFullScreenContentCallback(this.callback);
                return;
        }
    }
}
