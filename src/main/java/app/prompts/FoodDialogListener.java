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
        PlayImagesFood a = this.activity;
        if (this.type == 0) {
            // One bonus hint per 4 correct answers; the Result extra reports the same count.
            a.hintsLeft += a.score / 4;
            long elapsed = System.currentTimeMillis() - a.startTime;
            a.prefs.edit().putInt("hints", a.hintsLeft).putInt("hintsUsed", a.hintsUsed)
                    .putLong("playFoodTime", a.foodPlayTime + elapsed).apply();
            if (a.soundPlayer != null) {
                a.soundPlayer.release();
                a.soundPlayer = null;
            }
            if (a.prefs.getInt("foodImagesRecordAnswer", 0) < a.score) {
                a.prefs.edit().putInt("foodImagesRecordAnswer", a.score).apply();
            }
            a.intent = new Intent(a, Result.class).putExtra("corect answers", a.score)
                    .putExtra("total answers", a.brandNames.size()).putExtra("league", a.league)
                    .putExtra("time", elapsed).putExtra("hints", a.score / 4);
            if (a.interstitialAd != null) {
                try {
                    a.interstitialAd.show(a);
                } catch (Exception e) {
                    e.printStackTrace();
                    a.startActivity(a.intent);
                }
            } else {
                a.startActivity(a.intent);
            }
            a.finish();
        } else if (this.type == 1) {
            if (a.rewardedAd != null) {
                a.rewardedAd.show(a, new DelayedRunnable(this, 22));
            } else {
                Toast.makeText(a, a.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayImagesFood.showExitDialog(a);
        }
    }
}
