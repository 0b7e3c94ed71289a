package app.prompts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseImages;
import com.soldemex.truefalse.logo.trivia.quiz.ChooseMode;
import com.soldemex.truefalse.logo.trivia.quiz.ChooseQuestions;

/**
 * Index 0 opens the question categories, and any other index opens the image categories. The
 * "league" extra names the chosen mode.
 */
public final class ChooseModeListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Context context;
        Intent intent;
        switch (this.index) {
            case 0:
                context = this.mode;
                intent = new Intent(context, ChooseQuestions.class);
                intent.putExtra("league", "Questions");
                context.startActivity(intent);
                break;
            default:
                context = this.mode;
                intent = new Intent(context, ChooseImages.class);
                intent.putExtra("league", "Images");
                context.startActivity(intent);
        }
    }

    public final int index;
    public final ChooseMode mode;

    public ChooseModeListener(ChooseMode mode, int index) {
        this.index = index;
        this.mode = mode;
    }
}
