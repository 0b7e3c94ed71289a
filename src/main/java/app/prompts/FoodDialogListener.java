package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFood;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Dialog buttons of the food quiz. Type 0 ends the round, 1 shows the rewarded ad
 * (reward kind 22), and any other type shows the hints offer again.
 */
public final class FoodDialogListener implements DialogInterface.OnClickListener {
    public final PlayImagesFood activity;
    public final int type;

    public FoodDialogListener(PlayImagesFood activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.type == 0) {
            // One bonus hint per 4 correct answers; the Result extra reports the same count.
            activity.hintsLeft += activity.score / 4;
            long elapsed = System.currentTimeMillis() - activity.startTime;
            activity.prefs.edit().putInt("hints", activity.hintsLeft).putInt("hintsUsed", activity.hintsUsed)
                    .putLong("playFoodTime", activity.foodPlayTime + elapsed).apply();
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            if (activity.prefs.getInt("foodImagesRecordAnswer", 0) < activity.score) {
                activity.prefs.edit().putInt("foodImagesRecordAnswer", activity.score).apply();
            }
            activity.intent = new Intent(activity, Result.class).putExtra("corect answers", activity.score)
                    .putExtra("total answers", activity.foodNames.size()).putExtra("league", activity.league)
                    .putExtra("time", elapsed).putExtra("hints", activity.score / 4);
            if (activity.interstitialAd != null) {
                try {
                    activity.interstitialAd.show(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.startActivity(activity.intent);
                }
            } else {
                activity.startActivity(activity.intent);
            }
            activity.finish();
        } else if (this.type == 1) {
            if (activity.rewardedAd != null) {
                activity.rewardedAd.show(activity, new DelayedRunnable(this, 22));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayImagesFood.offerRewardedHints(activity);
        }
    }
}
