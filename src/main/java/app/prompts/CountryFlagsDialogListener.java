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
        PlayImagesCountryFlags a = this.activity;
        if (this.type == 0) {
            // One bonus hint per 4 correct answers; the Result extra reports the same count.
            a.hints += a.correctCount / 4;
            long elapsed = System.currentTimeMillis() - a.startTime;
            a.prefs.edit().putInt("hints", a.hints).putInt("hintsUsed", a.hintsUsed)
                    .putLong("playCountryTime", a.playCountryTime + elapsed).apply();
            if (a.soundPlayer != null) {
                a.soundPlayer.release();
                a.soundPlayer = null;
            }
            if (a.prefs.getInt("countryImagesRecordAnswer", 0) < a.correctCount) {
                a.prefs.edit().putInt("countryImagesRecordAnswer", a.correctCount).apply();
            }
            a.intent = new Intent(a, Result.class).putExtra("corect answers", a.correctCount)
                    .putExtra("total answers", a.countryNames.size()).putExtra("league", a.league)
                    .putExtra("time", elapsed).putExtra("hints", a.correctCount / 4);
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
                a.rewardedAd.show(a, new DelayedRunnable(this, 21));
            } else {
                Toast.makeText(a, a.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayImagesCountryFlags.showInfoDialog(a);
        }
    }
}
