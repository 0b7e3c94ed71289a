package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Dialog buttons of the country flag quiz. Type 0 ends the round, 1 shows the rewarded ad
 * (reward kind 21), and any other type shows the info (rewarded hints) dialog again.
 */
public final class CountryFlagsDialogListener implements DialogInterface.OnClickListener {
    public final PlayImagesCountryFlags activity;
    public final int type;

    public CountryFlagsDialogListener(PlayImagesCountryFlags activity, int type) {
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
                    .putLong("playCountryTime", activity.playCountryTime + elapsed).apply();
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            if (activity.prefs.getInt("countryImagesRecordAnswer", 0) < activity.correctCount) {
                activity.prefs.edit().putInt("countryImagesRecordAnswer", activity.correctCount).apply();
            }
            activity.intent = new Intent(activity, Result.class).putExtra("corect answers", activity.correctCount)
                    .putExtra("total answers", activity.countryNames.size()).putExtra("league", activity.league)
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
                activity.rewardedAd.show(activity, new DelayedRunnable(this, 21));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayImagesCountryFlags.showInfoDialog(activity);
        }
    }
}
