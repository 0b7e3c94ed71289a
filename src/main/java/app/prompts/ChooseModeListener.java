/*
 * Opens the second menu step from ChooseMode: index 0 starts ChooseQuestions with league
 * "Questions", and any other index starts ChooseImages with league "Images".
 */
package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseImages;
import com.soldemex.truefalse.logo.trivia.quiz.ChooseMode;
import com.soldemex.truefalse.logo.trivia.quiz.ChooseQuestions;

public final class ChooseModeListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent intent;
        // Only 0 is special; every other value, negatives included, opens the image categories.
        switch (this.index) {
            case 0:
                intent = new Intent(this.mode, ChooseQuestions.class);
                intent.putExtra("league", "Questions");
                this.mode.startActivity(intent);
                break;
            default:
                intent = new Intent(this.mode, ChooseImages.class);
                intent.putExtra("league", "Images");
                this.mode.startActivity(intent);
        }
    }

    /**
     * Set once per tapped view by the constructor.
     */
    public final int index;
    public final ChooseMode mode;

    public ChooseModeListener(ChooseMode mode, int index) {
        this.index = index;
        this.mode = mode;
    }
}
