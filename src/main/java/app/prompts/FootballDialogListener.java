/*
 * Acts on dialog buttons of the football logo quiz by working directly on the
 * PlayImagesFootballLogos fields. Ending the game awards bonus hints and saves hints, hints used,
 * total play time and the best score to prefs. It then releases the sound player, builds the
 * Result intent in logos.intent, shows the interstitial if one is loaded, and finishes the
 * activity.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.truefalse.logo.trivia.quiz.PlayImagesFootballLogos;
import com.soldemex.truefalse.logo.trivia.quiz.Result;
import com.soldemex.truefalse.logo.trivia.quiz.R;

/**
 * Dialog button handler for the football logo quiz. Index 0 ends the game, 1 offers a rewarded ad,
 * and any other index reopens the rewarded-hints offer.
 */
public final class FootballDialogListener implements DialogInterface.OnClickListener {
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                // Integer division gives one bonus hint per four correct answers; for example, 11
                // correct gives 2, and 3 correct gives 0.
                int bonus = this.logos.correctCount / 4;
                this.logos.hints += bonus;
                this.logos.prefs.edit().putInt("hints", this.logos.hints).apply();
                this.logos.prefs.edit().putInt("hintsUsed", this.logos.hintsUsed).apply();
                // Adds this session's elapsed milliseconds to the earlier total held in playTime.
                this.logos.prefs.edit().putLong("playFootballTime", this.logos.playTime + (System.currentTimeMillis() - this.logos.startTime)).apply();
                MediaPlayer mediaPlayer = this.logos.player;
                // The player is released and nulled here because the activity finishes a few lines
                // below.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    this.logos.player = null;
                } 
                // An unset record reads as 0 and is written only when beaten, so a tie keeps the
                // stored value.
                if (this.logos.prefs.getInt("footballImagesRecordAnswer", 0) < this.logos.correctCount)
                    this.logos.prefs.edit().putInt("footballImagesRecordAnswer", this.logos.correctCount).apply(); 
                this.logos.intent = new Intent(this.logos, Result.class);
                this.logos.intent.putExtra("corect answers", this.logos.correctCount);
                this.logos.intent.putExtra("total answers", this.logos.teamNames.size());
                this.logos.intent.putExtra("league", this.logos.league);
                this.logos.intent.putExtra("time", System.currentTimeMillis() - this.logos.startTime);
                // The reported hint count is the bonus added above, correctCount / 4.
                this.logos.intent.putExtra("hints", this.logos.correctCount / 4);
                // logos.intent must be built before show, because FootballAdCallback index 0
                // starts it on dismissal or failure; if show throws, Result starts here instead.
                if (this.logos.interstitialAd != null) {
                    try {
                        this.logos.interstitialAd.show(this.logos);
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.logos.startActivity(this.logos.intent);
                    } 
                } else {
                    this.logos.startActivity(this.logos.intent);
                } 
                // finish() runs right after show or startActivity, so back from Result does not
                // return to the ended game.
                this.logos.finish();
                break;
            case 1:
                if (this.logos.rewardedAd != null) {
                    this.logos.rewardedAd.show(this.logos, new app.trivia.quiz.DelayedRunnable(this, 23));
                } else {
                    Toast.makeText(this.logos, this.logos.getResources().getString(R.string.video_not_loaded), Toast.LENGTH_SHORT).show();
                } 
                break;
            default:
                PlayImagesFootballLogos.offerRewardedHints(this.logos);
                break;
        }

    }
    
    public final int index;
    public final PlayImagesFootballLogos logos;
    
    public FootballDialogListener(PlayImagesFootballLogos playImagesFootballLogos, int index) {
        this.index = index;
        this.logos = playImagesFootballLogos;
    }
}
