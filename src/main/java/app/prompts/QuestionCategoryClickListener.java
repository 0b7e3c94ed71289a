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
                Intent footballIntent = new Intent(this.questions, PlayQuestionsFootball.class);
                footballIntent.putExtra("league", "Football");
                this.questions.startActivity(footballIntent);
                return;
            case 2:
                Intent carIntent = new Intent(this.questions, PlayQuestionsCar.class);
                carIntent.putExtra("league", "Cars");
                this.questions.startActivity(carIntent);
                return;
            case 3:
                Intent countryIntent = new Intent(this.questions, PlayQuestionsCountryFlags.class);
                countryIntent.putExtra("league", "Country");
                this.questions.startActivity(countryIntent);
                return;
            case 4:
                Intent animalsIntent = new Intent(this.questions, PlayQuestionsAnimals.class);
                animalsIntent.putExtra("league", "Animals");
                this.questions.startActivity(animalsIntent);
                return;
            default:
                Intent foodIntent = new Intent(this.questions, PlayQuestionsFood.class);
                foodIntent.putExtra("league", "Food");
                this.questions.startActivity(foodIntent);
                return;
        }
    }
}
