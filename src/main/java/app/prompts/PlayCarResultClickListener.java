package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCar;
import com.soldemex.truefalse.logo.trivia.quiz.R;
import com.soldemex.truefalse.logo.trivia.quiz.Result;

/**
 * Dialog buttons and full-screen ad callback of the car quiz. As a dialog listener mode 0 ends the
 * round and any other mode shows the rewarded ad; as an ad callback mode 0 is the interstitial
 * shown before Result and any other mode the rewarded ad.
 */
public final class PlayCarResultClickListener extends FullScreenContentCallback implements DialogInterface.OnClickListener {
    public final PlayQuestionsCar car;
    public final int mode;

    public PlayCarResultClickListener(PlayQuestionsCar car, int mode) {
        this.mode = mode;
        this.car = car;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // One hint per four correct answers; the Result extra reports the same count.
                car.hints += car.score / 4;
                car.prefs.edit().putInt("hints", car.hints).apply();
                car.prefs.edit().putInt("hintsUsed", car.hintsUsed).apply();
                car.prefs.edit().putLong("playCarsTime", car.playTime + (System.currentTimeMillis() - car.startTime)).apply();
                if (car.player != null) {
                    car.player.release();
                    car.player = null;
                }
                if (car.prefs.getInt("carQuestionsRecordAnswer", 0) < car.score) {
                    car.prefs.edit().putInt("carQuestionsRecordAnswer", car.score).apply();
                }
                car.intent = new Intent(car, Result.class);
                car.intent.putExtra("corect answers", car.score);
                car.intent.putExtra("total answers", car.answers.size());
                car.intent.putExtra("league", car.league);
                car.intent.putExtra("time", System.currentTimeMillis() - car.startTime);
                car.intent.putExtra("hints", car.score / 4);
                // With an interstitial, Result opens when it is dismissed (mode 0 callback below).
                if (car.interstitialAd != null) {
                    try {
                        car.interstitialAd.show(car);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        car.startActivity(car.intent);
                    }
                } else {
                    car.startActivity(car.intent);
                }
                car.finish();
                return;
            default:
                if (car.rewardedAd != null) {
                    car.rewardedAd.show(car, new DelayedRunnable(this, 26));
                } else {
                    Toast.makeText(car, car.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (this.mode == 0) {
            car.interstitialAd = null;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (this.mode == 0) {
            car.interstitialAd = null;
            car.startActivity(car.intent);
        } else {
            car.rewardedAd = null;
            car.loadRewardedAd();
        }
    }

    /** The round has already finished, so an interstitial that fails to show opens Result here. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        if (this.mode == 0) {
            car.startActivity(car.intent);
        }
    }
}
