package app.prompts;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.trivia.quiz.DelayedRunnable;

import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.R;
import com.soldemex.truefalse.logo.trivia.quiz.Result;

/**
 * Buttons of the animals quiz dialogs; mode 0 ends the quiz, any other value offers a rewarded ad.
 */
public final class AnimalsQuizDialogListener implements DialogInterface.OnClickListener {
    public final PlayQuestionsAnimals animals;
    public final int mode;

    public AnimalsQuizDialogListener(PlayQuestionsAnimals animals, int mode) {
        this.mode = mode;
        this.animals = animals;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:

                // One hint per four correct answers, rounded down: 10 correct gives 2, 3 correct
                // gives 0.
                animals.hints += this.animals.correctCount / 4;
                this.animals.prefs.edit().putInt("hints", this.animals.hints).apply();
                this.animals.prefs.edit().putInt("hintsUsed", this.animals.hintsUsed).apply();
                // Adds this session's elapsed milliseconds to the stored total play time.
                this.animals.prefs.edit().putLong("playAnimalsTime", this.animals.playTime + (System.currentTimeMillis() - this.animals.startTime)).apply();

                // The player is released and nulled so it is not used after the quiz ends.
                if(this.animals.player != null) {
                    this.animals.player.release();
                    this.animals.player = null;
                }

                // The stored record is only overwritten by a strictly higher score.
                if (this.animals.prefs.getInt("animalsQuestionsRecordAnswer", 0) < this.animals.correctCount) {
                    this.animals.prefs.edit().putInt("animalsQuestionsRecordAnswer", this.animals.correctCount).apply();
                }

                this.animals.intent = new Intent(this.animals, Result.class);
                // Extra keys, including the spelling "corect answers", must be read back with the
                // identical strings.
                this.animals.intent.putExtra("corect answers", this.animals.correctCount);
                this.animals.intent.putExtra("total answers", this.animals.questions.size());
                this.animals.intent.putExtra("league", this.animals.league);
                this.animals.intent.putExtra("time", System.currentTimeMillis() - this.animals.startTime);
                // The hints added above, so Result reports what was granted.
                this.animals.intent.putExtra("hints", this.animals.correctCount / 4);

                // With an ad, the result screen is opened by AnimalsAdCallback mode 0 on dismiss,
                // so the intent is kept on the activity; with no ad, or if show throws, it opens
                // here.
                if (this.animals.interstitialAd != null) try {
                    this.animals.interstitialAd.show(animals);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    this.animals.startActivity(this.animals.intent);
                } else this.animals.startActivity(this.animals.intent);

                // The quiz screen is finished in every path, with or without an ad.
                this.animals.finish();
                return;
            default:
                // Without a loaded rewarded ad only a short "not ready" toast is shown.
                if (this.animals.rewardedAd != null) {
                    this.animals.rewardedAd.show(this.animals, new DelayedRunnable(this, 25));
                }
                else Toast.makeText(this.animals, this.animals.getResources().getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
