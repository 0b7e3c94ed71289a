package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll;

/**
 * Handles the three buttons of the custom dialog built by AllQuestionsClickListener mode 4.
 */
public final class AllQuestionsDialogClickListener implements View.OnClickListener {
    public final AllQuestionsClickListener parentListener;
    public final int mode;

    public AllQuestionsDialogClickListener(AllQuestionsClickListener parentListener, int mode) {
        this.mode = mode;
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Opening hints leaves the dialog open behind the new screen.
            case 0:
                Intent intent = new Intent(this.parentListener.all, GetHints.class);
                this.parentListener.all.startActivity(intent);
                return;
            case 1:
                // Shows the rewarded-hints offer first, then dismisses this one; the activity's dialog
                // field must already be set.
                PlayQuestionsAll.offerRewardedHints(this.parentListener.all);
                this.parentListener.all.dialog.dismiss();
                return;
            default:
                this.parentListener.all.dialog.dismiss();
                return;
        }
    }
}
