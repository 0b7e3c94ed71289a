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
        PlayImagesCarLogos a = this.activity;
        if (this.type == 0) {
            // One bonus hint per 4 correct answers; the Result extra reports the same count.
            a.hints += a.correctCount / 4;
            long elapsed = System.currentTimeMillis() - a.startTime;
            a.prefs.edit().putInt("hints", a.hints).putInt("hintsUsed", a.hintsUsed)
                    .putLong("playCarsTime", a.playCarsTime + elapsed).apply();
            if (a.mediaPlayer != null) {
                a.mediaPlayer.release();
                a.mediaPlayer = null;
            }
            if (a.prefs.getInt("carImagesRecordAnswer", 0) < a.correctCount) {
                a.prefs.edit().putInt("carImagesRecordAnswer", a.correctCount).apply();
            }
            a.intent = new Intent(a, Result.class).putExtra("corect answers", a.correctCount)
                    .putExtra("total answers", a.carNames.size()).putExtra("league", a.league)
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
                a.rewardedAd.show(a, new DelayedRunnable(this, 20));
            } else {
                Toast.makeText(a, a.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
            }
        } else {
            PlayImagesCarLogos.showQuitDialog(a);
        }
    }
}
