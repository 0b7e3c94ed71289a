/*
 * Handles the three buttons of the football menu dialog, reaching PlayQuestionsFootball through
 * the FootballMenuClickListener that built that dialog. Type 0 opens GetHints and leaves the
 * dialog open, type 1 calls showConfirmDialog and then dismisses, and every other type only
 * dismisses.
 */
package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;

public final class FootballDialogButtonListener implements View.OnClickListener {
    public final int type;
    /**
     * Gives access to football and its dialog field, which the parent sets before it attaches
     * these listeners.
     */
    public final FootballMenuClickListener parent;

    public FootballDialogButtonListener(FootballMenuClickListener footballMenuClickListener, int type) {
        this.type = type;
        this.parent = footballMenuClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FootballMenuClickListener footballMenuClickListener = this.parent;
        switch (this.type) {
            case 0:
                PlayQuestionsFootball playQuestionsFootball = footballMenuClickListener.football;
                Intent intent = new Intent(playQuestionsFootball, GetHints.class);
                playQuestionsFootball.startActivity(intent);
                return;
            case 1:
                PlayQuestionsFootball.showConfirmDialog(footballMenuClickListener.football);
                // dismiss acts on football.dialog as it stands after showConfirmDialog returns.
                footballMenuClickListener.football.dialog.dismiss();
                return;
            default:
                footballMenuClickListener.football.dialog.dismiss();
                return;
        }
    }
}
