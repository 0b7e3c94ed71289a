package app.prompts;

import android.content.Intent;
import android.view.View;

import com.soldemex.truefalse.logo.trivia.quiz.ChooseQuestions;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAll;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsAnimals;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCar;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFood;
import com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsFootball;

/**
 * Opens the play screen for one quiz category; mode picks the category and is fixed at
 * construction.
 */
public final class QuestionCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseQuestions questions;

    public QuestionCategoryClickListener(ChooseQuestions chooseQuestions, int mode) {
        this.mode = mode;
        this.questions = chooseQuestions;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 4 open All, Football, Cars, Country and Animals; every other value, not just
        // 5, opens Food.
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(this.questions, PlayQuestionsAll.class);
                // Each branch sets the "league" extra under the same key, carrying the category
                // label to the started screen.
                intent.putExtra("league", "All Questions");
                this.questions.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(this.questions, PlayQuestionsFootball.class);
                intent2.putExtra("league", "Football");
                this.questions.startActivity(intent2);
                return;
            case 2:
                Intent intent3 = new Intent(this.questions, PlayQuestionsCar.class);
                intent3.putExtra("league", "Cars");
                this.questions.startActivity(intent3);
                return;
            case 3:
                Intent intent4 = new Intent(this.questions, PlayQuestionsCountryFlags.class);
                intent4.putExtra("league", "Country");
                this.questions.startActivity(intent4);
                return;
            case 4:
                Intent intent5 = new Intent(this.questions, PlayQuestionsAnimals.class);
                intent5.putExtra("league", "Animals");
                this.questions.startActivity(intent5);
                return;
            default:
                Intent intent6 = new Intent(this.questions, PlayQuestionsFood.class);
                intent6.putExtra("league", "Food");
                this.questions.startActivity(intent6);
                return;
        }
    }
}
