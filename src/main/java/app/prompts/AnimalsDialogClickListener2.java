package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals;

/**
 * Handles the three buttons of the custom dialog built by AnimalsMenuClickListener mode 4.
 */
public final class AnimalsDialogClickListener2 implements View.OnClickListener {
    public final AnimalsMenuClickListener parentListener;
    public final int mode;

    public AnimalsDialogClickListener2(AnimalsMenuClickListener parentListener, int mode) {
        this.mode = mode;
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Opening hints leaves the dialog open behind the new screen.
            case 0:
                Intent intent = new Intent(this.parentListener.animals, GetHints.class);
                this.parentListener.animals.startActivity(intent);
                return;
            case 1:
                // Shows the rewarded-hints offer first, then dismisses this one; the activity's dialog
                // field must already be set.
                PlayQuestionsAnimals.offerRewardedHints(this.parentListener.animals);
                this.parentListener.animals.dialog.dismiss();
                return;
            default:
                this.parentListener.animals.dialog.dismiss();
                return;
        }
    }
}
