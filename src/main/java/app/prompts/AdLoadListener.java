package app.prompts;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.fd;
import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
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

// Rewarded ad load callback shared by the quiz screens; kind selects the activity
// that receives the loaded ad.
public final class AdLoadListener extends p1.b_2 {

  /**
   * Index into the fixed screen table used by both callbacks: 0 is GetHints, 1 to 12 are the image
   * and question screens in the order of the switch cases, and any other value, negative included,
   * falls to PlayQuestionsFootball.
   */
  public final int kind;
  public final AppCompatActivity activity;
  /**
   * Full-screen callback attached to the ad once it loads; it is not used on failure.
   */
  public final f1.j_2 callback;

  /**
   * The activity must be the class that kind selects, otherwise the casts in both callbacks throw
   * ClassCastException when the ad result arrives.
   */
  public AdLoadListener(AppCompatActivity activity, f1.j_2 callback,
      int kind) {
    this.kind = kind;
    this.activity = activity;
    this.callback = callback;
  }

  /**
   * GetHints always uses kind 0 and builds its own HintAdCallback, so that screen needs no
   * callback passed in.
   */
  public AdLoadListener(GetHints activity) {
    this.kind = 0;
    this.activity = activity;
    this.callback = new HintAdCallback(this, 0);
  }

  @Override
  public final void onAdFailedToLoad(f1.k_2 adError) {
    switch (kind) {
      case 0: {
        Log.d("test", adError.b);
        ((GetHints) activity).rewardedAd = null;
      } break;
      case 1: {
        Log.d("test", adError.b);
        ((PlayImagesAllLogos) activity).rewardedAd = null;
      } break;
      case 2: {
        Log.d("test", adError.b);
        ((PlayImagesAnimals) activity).rewardedAd = null;
      } break;
      case 3: {
        Log.d("test", adError.b);
        ((PlayImagesBrandLogos) activity).rewardedAd = null;
      } break;
      case 4: {
        Log.d("test", adError.b);
        ((PlayImagesCarLogos) activity).rewardedAd = null;
      } break;
      case 5: {
        Log.d("test", adError.b);
        ((PlayImagesCountryFlags) activity).rewardedAd = null;
      } break;
      case 6: {
        Log.d("test", adError.b);
        ((PlayImagesFood) activity).rewardedAd = null;
      } break;
      case 7: {
        Log.d("test", adError.b);
        ((PlayImagesFootballLogos) activity).rewardedAd = null;
      } break;
      case 8: {
        Log.d("test", adError.b);
        ((PlayQuestionsAll) activity).rewardedAd = null;
      } break;
      case 9: {
        Log.d("test", adError.b);
        ((PlayQuestionsAnimals) activity).rewardedAd = null;
      } break;
      case 10: {
        Log.d("test", adError.b);
        ((PlayQuestionsCar) activity).rewardedAd = null;
      } break;
      case 11: {
        Log.d("test", adError.b);
        ((PlayQuestionsCountryFlags) activity).rewardedAd = null;
      } break;
      case 12: {
        Log.d("test", adError.b);
        ((PlayQuestionsFood) activity).rewardedAd = null;
      } break;
      default: {
        Log.d("test", adError.b);
        ((PlayQuestionsFootball) activity).rewardedAd = null;
      } break;
    }
  }

  @Override
  public final void onAdLoaded(Object loadedAd) {
    switch (kind) {
      case 0: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((GetHints) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((GetHints) activity).rewardedAd).c.a = ((HintAdCallback) callback);
      } break;
      case 1: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesAllLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesAllLogos) activity).rewardedAd).c.a = callback;
      } break;
      case 2: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesAnimals) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesAnimals) activity).rewardedAd).c.a = callback;
      } break;
      case 3: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesBrandLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesBrandLogos) activity).rewardedAd).c.a = callback;
      } break;
      case 4: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesCarLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesCarLogos) activity).rewardedAd).c.a = callback;
      } break;
      case 5: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesCountryFlags) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesCountryFlags) activity).rewardedAd).c.a = callback;
      } break;
      case 6: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesFood) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesFood) activity).rewardedAd).c.a = callback;
      } break;
      case 7: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayImagesFootballLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayImagesFootballLogos) activity).rewardedAd).c.a = callback;
      } break;
      case 8: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayQuestionsAll) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayQuestionsAll) activity).rewardedAd).c.a = callback;
      } break;
      case 9: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayQuestionsAnimals) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayQuestionsAnimals) activity).rewardedAd).c.a = callback;
      } break;
      case 10: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayQuestionsCar) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayQuestionsCar) activity).rewardedAd).c.a = callback;
      } break;
      case 11: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayQuestionsCountryFlags) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayQuestionsCountryFlags) activity).rewardedAd).c.a = callback;
      } break;
      case 12: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayQuestionsFood) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayQuestionsFood) activity).rewardedAd).c.a = callback;
      } break;
      default: {
        x1.c_2 rewardedAd = (x1.c_2) loadedAd;
        ((PlayQuestionsFootball) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((fd) ((PlayQuestionsFootball) activity).rewardedAd).c.a = callback;
      } break;
    }
  }
}
