package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCarLogos;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Dialog buttons of the car logo quiz. Type 0 ends the round, 1 shows the rewarded ad
 * (reward kind 20), and any other type shows the quit (rewarded hints) dialog again.
 */
public final class CarLogosDialogListener implements DialogInterface.OnClickListener {
    public final PlayImagesCarLogos activity;
    public final int type;

    public CarLogosDialogListener(PlayImagesCarLogos activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.type == 0) {
            // One bonus hint per 4 correct answers; the Result extra reports the same count.
            activity.hints += activity.correctCount / 4;
            long elapsed = System.currentTimeMillis() - activity.startTime;
            activity.prefs.edit().putInt("hints", activity.hints).putInt("hintsUsed", activity.hintsUsed)
                    .putLong("playCarsTime", activity.playCarsTime + elapsed).apply();
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            if (activity.prefs.getInt("carImagesRecordAnswer", 0) < activity.correctCount) {
                activity.prefs.edit().putInt("carImagesRecordAnswer", activity.correctCount).apply();
            }
            activity.intent = new Intent(activity, Result.class).putExtra("corect answers", activity.correctCount)
                    .putExtra("total answers", activity.carNames.size()).putExtra("league", activity.league)
                    .putExtra("time", elapsed).putExtra("hints", activity.correctCount / 4);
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
                activity.rewardedAd.show(activity, new DelayedRunnable(this, 20));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayImagesCarLogos.offerRewardedHints(activity);
        }
    }
}
