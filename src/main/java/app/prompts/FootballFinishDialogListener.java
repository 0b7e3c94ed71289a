/*
 * Handles the finish-dialog buttons of PlayQuestionsFootball, working directly on the activity's
 * fields. Type 0 ends the game: it banks a hint bonus, saves counters and total play time,
 * releases the media player, raises the record, builds the Result intent, and then shows the
 * interstitial or starts Result before finishing. Every other type offers the rewarded ad. The
 * intent is stored on the activity because FootballAdCallback2 of type 0 starts that same field
 * when the interstitial closes or fails to show.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class FootballFinishDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PlayQuestionsFootball game;

    public FootballFinishDialogListener(PlayQuestionsFootball playQuestionsFootball, int type) {
        this.type = type;
        this.game = playQuestionsFootball;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PlayQuestionsFootball playQuestionsFootball = this.game;
        switch (this.type) {
            case 0:
                // The score is read once and reused for the bonus, the record and the extras, so
                // all of them see the same value.
                int correctCount = playQuestionsFootball.correctCount;
                // Integer division gives one hint per 4 correct answers; for example, 9 correct
                // adds 2.
                playQuestionsFootball.hints = (correctCount / 4) + playQuestionsFootball.hints;
                SharedPreferences sharedPreferences = playQuestionsFootball.prefs;
                sharedPreferences.edit().putInt("hints", playQuestionsFootball.hints).apply();
                playQuestionsFootball.prefs.edit().putInt("hintsUsed", playQuestionsFootball.hintsUsed).apply();
                // This session's elapsed milliseconds plus the playTime field are saved as the new
                // total.
                playQuestionsFootball.prefs.edit().putLong("playFootballTime", (System.currentTimeMillis() - playQuestionsFootball.startTime) + playQuestionsFootball.playTime).apply();
                MediaPlayer mediaPlayer = playQuestionsFootball.player;
                if (mediaPlayer != null) {
                    // The field is nulled after release so this check cannot release the same
                    // player twice.
                    mediaPlayer.release();
                    playQuestionsFootball.player = null;
                }
                // The record only rises; a missing key reads as 0, so the first positive score is
                // saved.
                if (sharedPreferences.getInt("footballQuestionsRecordAnswer", 0) < correctCount) {
                    sharedPreferences.edit().putInt("footballQuestionsRecordAnswer", correctCount).apply();
                }
                Intent intent = new Intent(playQuestionsFootball, Result.class);
                playQuestionsFootball.intent = intent;
                intent.putExtra("corect answers", correctCount);
                playQuestionsFootball.intent.putExtra("total answers", playQuestionsFootball.answers.size());
                playQuestionsFootball.intent.putExtra("league", playQuestionsFootball.league);
                // Only this session's duration goes to Result, not the total saved above.
                playQuestionsFootball.intent.putExtra("time", System.currentTimeMillis() - playQuestionsFootball.startTime);
                // The bonus added above, one hint per 4 correct answers.
                playQuestionsFootball.intent.putExtra("hints", correctCount / 4);
                InterstitialAd interstitialAd = playQuestionsFootball.interstitialAd;
                if (interstitialAd != null) {
                    try {
                        // If show throws, Result is started at once so the game still moves on.
                        interstitialAd.show(playQuestionsFootball);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playQuestionsFootball.startActivity(playQuestionsFootball.intent);
                    }
                } else {
                    playQuestionsFootball.startActivity(playQuestionsFootball.intent);
                }
                // Finishing follows at once; when an ad was shown, Result is opened later by the
                // ad callback.
                playQuestionsFootball.finish();
                return;
            default:
                RewardedAd rewardedAd = playQuestionsFootball.rewardedAd;
                if (rewardedAd != null) {
                    // DelayedRunnable, given this listener and 29, is passed as the reward
                    // listener.
                    rewardedAd.show(playQuestionsFootball, new DelayedRunnable(this, 29));
                    return;
                } else {
                    // With no loaded ad only a short toast appears, and no load is retried here.
                    Toast.makeText(playQuestionsFootball, playQuestionsFootball.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
