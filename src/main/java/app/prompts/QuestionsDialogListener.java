/*
 * Handles dialog buttons of the all-questions quiz. Index 0 ends the game: it awards score / 4
 * bonus hints, saves hints, hints used, play time and the best score to preferences, releases the
 * sound player, stores the Result intent in all.intent, shows the interstitial if one is loaded,
 * and finishes. Any other index shows the rewarded ad, or shows a toast when none is loaded.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

public final class QuestionsDialogListener implements DialogInterface.OnClickListener {
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                // For example, a score of 9 adds 2 hints, and scores under 4 add none.
                int bonus = this.all.score / 4;
                this.all.hints += bonus;
                this.all.preferences.edit().putInt("hints", this.all.hints).apply();
                this.all.preferences.edit().putInt("hintsUsed", this.all.hintsUsed).apply();
                // Stored under playAllLogosTime as the earlier total plus this session's
                // milliseconds since startTime.
                this.all.preferences.edit().putLong("playAllLogosTime", this.all.playAllLogosTime + (System.currentTimeMillis() - this.all.startTime)).apply();
                MediaPlayer mediaPlayer = this.all.soundPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    this.all.soundPlayer = null;
                } 
                // Written only when the score beats the stored record, which reads as 0 when
                // unset.
                if (this.all.preferences.getInt("allQuestionsRecordAnswer", 0) < this.all.score)
                    this.all.preferences.edit().putInt("allQuestionsRecordAnswer", this.all.score).apply(); 
                this.all.intent = new Intent(this.all, Result.class);
                this.all.intent.putExtra("corect answers", this.all.score);
                // The total sent is questionTexts.size(), the length of the whole question list.
                this.all.intent.putExtra("total answers", this.all.questionTexts.size());
                this.all.intent.putExtra("league", this.all.league);
                this.all.intent.putExtra("time", System.currentTimeMillis() - this.all.startTime);
                // The reported hint count is the bonus added above, score / 4.
                this.all.intent.putExtra("hints", this.all.score / 4);
                // all.intent is set first because QuestionsAdCallback index 0 starts it after the
                // ad; when no ad is loaded, or show throws, Result starts directly.
                if (this.all.interstitialAd != null) {
                    try {
                        this.all.interstitialAd.show(this.all);
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.all.startActivity(this.all.intent);
                    } 
                } else {
                    this.all.startActivity(this.all.intent);
                } 
                this.all.finish();
                break;
            default:
                if (this.all.rewardedAd != null) {
                    // show takes the activity and a reward listener; the toast covers the case
                    // where no rewarded ad has loaded yet.
                    this.all.rewardedAd.show(this.all, new app.trivia.quiz.DelayedRunnable(this, 24));
                } else {
                    Toast.makeText(this.all, this.all.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
                } 
                break;
        }

    }
    
    public final int index;
    public final PlayQuestionsAll all;
    
    public QuestionsDialogListener(PlayQuestionsAll all, int index) {
        this.index = index;
        this.all = all;
    }
}
