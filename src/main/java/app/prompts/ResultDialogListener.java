/*
 * Handles the two dialog buttons of the country-flags question screen. Mode 0 ends the round: it
 * awards hints, saves counters and the record to prefs, releases the media player, and builds the
 * Result intent. It then either shows the interstitial ad or opens Result at once, and finishes
 * the screen. Any other mode shows the rewarded ad with a DelayedRunnable, or shows a toast when
 * no ad is loaded.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.R;
import com.soldemex.truefalse.logo.trivia.quiz.Result;

import app.trivia.quiz.DelayedRunnable;

// Dialog buttons of PlayQuestionsCountryFlags: mode 0 finishes the game and opens the
// result screen, other modes show the rewarded ad.
public final class ResultDialogListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final PlayQuestionsCountryFlags activity;

  public ResultDialogListener(PlayQuestionsCountryFlags activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0: {
        // Integer division gives one hint per four correct answers: 10 correct adds 2, and 3
        // correct adds 0.
        activity.hints += activity.correctCount / 4;
        // Save the new hints count.
        activity.prefs.edit().putInt("hints", activity.hints)
            .apply();
        activity.prefs.edit()
            .putInt("hintsUsed", activity.hintsUsed).apply();
        // Saves total play time in milliseconds as the earlier total in playTime plus the time
        // elapsed since startTime.
        activity.prefs.edit().putLong("playCountryTime",
            activity.playTime
                + (System.currentTimeMillis() - activity.startTime))
            .apply();
        if (activity.mediaPlayer != null) {
          activity.mediaPlayer.release();
          activity.mediaPlayer = null;
        }
        // The record changes only when it is strictly beaten. A tie keeps the stored value, and
        // with no record yet the default of 0 is used in the comparison.
        if (activity.prefs.getInt("countryQuestionsRecordAnswer",
            0) < activity.correctCount) {
          activity.prefs.edit()
              .putInt("countryQuestionsRecordAnswer",
                  activity.correctCount)
              .apply();
        }
        // Stored on the activity rather than in a local variable, because FullScreenAdListener
        // mode 0 starts activity.intent after the interstitial closes or fails to show.
        activity.intent = new Intent(activity,
            Result.class);
        activity.intent.putExtra("corect answers", activity.correctCount);
        activity.intent.putExtra("total answers",
            activity.questionTexts.size());
        activity.intent.putExtra("league", activity.league);
        activity.intent.putExtra("time",
            System.currentTimeMillis() - activity.startTime);
        // The hints added above, so Result reports what was granted.
        activity.intent.putExtra("hints", activity.correctCount / 4);
        // If show throws, Result is opened directly, so the round still ends on the result screen.
        if (activity.interstitialAd != null) {
          try {
            activity.interstitialAd
                .show(activity);
          } catch (Exception e) {
            e.printStackTrace();
            activity.startActivity(activity.intent);
          }
        } else {
          activity.startActivity(activity.intent);
        }
        // Runs on every path, so the game screen is finished whether or not an ad is showing.
        activity.finish();
      } break;
      default: {
        if (activity.rewardedAd != null) {
          // The DelayedRunnable with code 27 is passed as the reward listener for this show.
          activity.rewardedAd.show(activity,
              new DelayedRunnable(this, 27));
        } else {
          Toast.makeText(activity,
              activity.getResources()
                  .getString(R.string.ad_not_loaded),
              Toast.LENGTH_SHORT).show();
        }
      } break;
    }
  }

}
