/*
 * Handles a tap on a button of a dialog shown by the food questions screen, and works directly on
 * that screen's public fields. A zero index ends the round: it saves hints, hints used, total play
 * time and the best score to the screen's preferences, releases the sound player, builds the
 * Result intent, and finishes the screen. Any other index only shows the rewarded ad, or a toast
 * when no ad has loaded, and leaves the screen open.
 */
package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood;
import com.soldemex.truefalse.logo.trivia.quiz.R;
import com.soldemex.truefalse.logo.trivia.quiz.Result;

/**
 * Dialog buttons of the food questions screen: 0 ends the round and opens Result, any other index
 * shows the rewarded ad (DelayedRunnable kind 28 adds the hints).
 */
public final class PlayDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final PlayQuestionsFood game;

    public PlayDialogClickListener(PlayQuestionsFood playQuestionsFood, int index) {
        this.index = index;
        this.game = playQuestionsFood;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A nonzero index returns here in both branches, so nothing is saved and the screen is not
        // finished.
        if (index != 0) {
            if (game.rewardedAd != null) {
                game.rewardedAd.show(game, new DelayedRunnable(this, 28));
            } else {
                Toast.makeText(game, game.getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Elapsed time is measured once, so the time added to the stored total and the "time"
        // extra given to Result are the same value.
        long elapsed = System.currentTimeMillis() - game.startTimeMillis;
        // One hint is awarded per four correct answers, rounded down by integer division: 11
        // correct adds 2 and 3 correct adds 0. The same quotient goes to Result as the "hints"
        // extra.
        game.hints += game.correctCount / 4;
        game.prefs.edit().putInt("hints", game.hints).apply();
        game.prefs.edit().putInt("hintsUsed", game.hintsUsed).apply();
        game.prefs.edit().putLong("playFoodTime", game.playFoodTime + elapsed).apply();
        if (game.soundPlayer != null) {
            game.soundPlayer.release();
            game.soundPlayer = null;
        }
        // The record is written only when it is beaten; an equal count keeps the stored value, and
        // a missing key reads as 0.
        if (game.prefs.getInt("foodQuestionsRecordAnswer", 0) < game.correctCount) {
            game.prefs.edit().putInt("foodQuestionsRecordAnswer", game.correctCount).apply();
        }
        game.intent = new Intent(game, Result.class);
        game.intent.putExtra("corect answers", game.correctCount);
        game.intent.putExtra("total answers", game.answers.size());
        game.intent.putExtra("league", game.league);
        game.intent.putExtra("time", elapsed);
        game.intent.putExtra("hints", game.correctCount / 4);
        // With an interstitial, Result opens when the ad is dismissed (FoodQuestionsAdCallback 0).
        if (game.interstitialAd != null) {
            // If showing the interstitial throws, Result is started here instead, so the player
            // still reaches it.
            try {
                game.interstitialAd.show(game);
            } catch (Exception e) {
                e.printStackTrace();
                game.startActivity(game.intent);
            }
        } else {
            game.startActivity(game.intent);
        }
        // This runs in every zero-index path, whether or not Result was started in this method.
        game.finish();
    }
}
