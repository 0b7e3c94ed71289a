/*
 * Handles the buttons of a dialog held by PlayQuestionsFood, reaching the activity through the
 * PlayButtonListener that created this listener.
 */
package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.GetHints;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood;

/**
 * Click handler for the food menu dialog buttons. type picks the action, and every action reaches
 * the activity through parent.game.
 */
public final class FoodDialogClickListener implements View.OnClickListener {
    public final int type;
    public final PlayButtonListener parent;

    public FoodDialogClickListener(PlayButtonListener playButtonListener, int type) {
        this.type = type;
        this.parent = playButtonListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayButtonListener playButtonListener = this.parent;
        switch (this.type) {
            case 0:
                PlayQuestionsFood playQuestionsFood = playButtonListener.game;
                Intent intent = new Intent(playQuestionsFood, GetHints.class);
                // The dialog stays open here, unlike the other two branches.
                playQuestionsFood.startActivity(intent);
                return;
            case 1:
                PlayQuestionsFood.offerRewardedHints(playButtonListener.game);
                // dismiss acts on whatever game.dialog holds after offerRewardedHints returns.
                playButtonListener.game.dialog.dismiss();
                return;
            // Every type other than 0 and 1 only closes the dialog.
            default:
                playButtonListener.game.dialog.dismiss();
                return;
        }
    }
}
