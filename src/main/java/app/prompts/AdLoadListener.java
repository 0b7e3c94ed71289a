/*
 * Receives the result of a rewarded ad load and hands it to one quiz screen, chosen by an integer
 * kind. Each screen keeps its own rewardedAd field, so every branch casts the stored activity to
 * that screen's class before writing to it. On a failed load the branch logs the SDK message and
 * clears the field. On success it stores the ad and then attaches the FullScreenContentCallback
 * given at construction, which then receives that ad's show and dismiss events. kind must match
 * the activity's real class, because the cast is chosen by kind alone.
 */
package app.prompts;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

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
public final class AdLoadListener extends AdLoadCallback {

  /**
   * Selects the target screen: 0 is GetHints, 1 to 7 are the image screens, 8 to 12 are the
   * question screens, and any other value reaches PlayQuestionsFootball through the default
   * branch.
   */
  public final int kind;
  /**
   * The screen that receives the ad; it is held as AppCompatActivity and cast again in each
   * branch.
   */
  public final AppCompatActivity activity;
  /**
   * Attached to each ad this listener loads; it is not used when the load fails.
   */
  public final FullScreenContentCallback callback;

  /**
   * General form for the play screens: the caller supplies both the callback and a kind that
   * matches the activity, for example kind 11 with a PlayQuestionsCountryFlags screen.
   */
  public AdLoadListener(AppCompatActivity activity, FullScreenContentCallback callback,
      int kind) {
    this.kind = kind;
    this.activity = activity;
    this.callback = callback;
  }

  /**
   * GetHints form: kind is fixed at 0 and the callback is a HintAdCallback built from this
   * listener and 0, so the hints screen passes neither.
   */
  public AdLoadListener(GetHints activity) {
    this.kind = 0;
    this.activity = activity;
    // this is handed out while the constructor still runs, so at that point kind and activity are
    // set but callback is still null.
    this.callback = new HintAdCallback(this, 0);
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    // Every branch does the same two steps for a different screen class: it logs the SDK's message
    // under the tag "test", then sets that screen's rewardedAd to null, so after a failed load the
    // screen holds no ad.
    switch (kind) {
      case 0: {
        // Only the message text is logged; the error code in adError is not kept.
        Log.d("test", adError.getMessage());
        ((GetHints) activity).rewardedAd = null;
      } break;
      case 1: {
        Log.d("test", adError.getMessage());
        ((PlayImagesAllLogos) activity).rewardedAd = null;
      } break;
      case 2: {
        Log.d("test", adError.getMessage());
        ((PlayImagesAnimals) activity).rewardedAd = null;
      } break;
      case 3: {
        Log.d("test", adError.getMessage());
        ((PlayImagesBrandLogos) activity).rewardedAd = null;
      } break;
      case 4: {
        Log.d("test", adError.getMessage());
        ((PlayImagesCarLogos) activity).rewardedAd = null;
      } break;
      case 5: {
        Log.d("test", adError.getMessage());
        ((PlayImagesCountryFlags) activity).rewardedAd = null;
      } break;
      case 6: {
        Log.d("test", adError.getMessage());
        ((PlayImagesFood) activity).rewardedAd = null;
      } break;
      case 7: {
        Log.d("test", adError.getMessage());
        ((PlayImagesFootballLogos) activity).rewardedAd = null;
      } break;
      case 8: {
        Log.d("test", adError.getMessage());
        ((PlayQuestionsAll) activity).rewardedAd = null;
      } break;
      case 9: {
        Log.d("test", adError.getMessage());
        ((PlayQuestionsAnimals) activity).rewardedAd = null;
      } break;
      case 10: {
        Log.d("test", adError.getMessage());
        ((PlayQuestionsCar) activity).rewardedAd = null;
      } break;
      case 11: {
        Log.d("test", adError.getMessage());
        ((PlayQuestionsCountryFlags) activity).rewardedAd = null;
      } break;
      case 12: {
        Log.d("test", adError.getMessage());
        ((PlayQuestionsFood) activity).rewardedAd = null;
      } break;
      // Reached by kind 13 and by any value outside 0 to 12, including negative values.
      default: {
        Log.d("test", adError.getMessage());
        ((PlayQuestionsFootball) activity).rewardedAd = null;
      } break;
    }
  }

  @Override
  public final void onAdLoaded(Object loadedAd) {
    // Each branch casts the loaded object to RewardedAd, stores it on the screen first, and only
    // then sets the callback through that same field, so the callback goes on the ad the screen
    // now holds.
    switch (kind) {
      case 0: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((GetHints) activity).rewardedAd = rewardedAd;
        // Logged before the callback is attached, so this line appears even if the next call
        // throws.
        Log.d("test", "Ad was loaded.");
        ((GetHints) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 1: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesAllLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesAllLogos) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 2: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesAnimals) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesAnimals) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 3: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesBrandLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesBrandLogos) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 4: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesCarLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesCarLogos) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 5: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesCountryFlags) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesCountryFlags) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 6: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesFood) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesFood) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 7: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayImagesFootballLogos) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayImagesFootballLogos) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 8: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayQuestionsAll) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayQuestionsAll) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 9: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayQuestionsAnimals) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayQuestionsAnimals) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 10: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayQuestionsCar) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayQuestionsCar) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 11: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayQuestionsCountryFlags) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayQuestionsCountryFlags) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      case 12: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayQuestionsFood) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayQuestionsFood) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
      // As in onAdFailedToLoad, kind 13 and every unlisted value end up at PlayQuestionsFootball.
      default: {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        ((PlayQuestionsFootball) activity).rewardedAd = rewardedAd;
        Log.d("test", "Ad was loaded.");
        ((PlayQuestionsFootball) activity).rewardedAd.setFullScreenContentCallback(callback);
      } break;
    }
  }
}
