/*
 * Shows the saved best time and best correct-answer count for six question quiz categories, from
 * the shared "gfrghtd" preferences. The values are read straight from preferences into views, with
 * 0 for anything not yet stored. There is no brand row, unlike the image records screen.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utils.TextUtils;

public class RecordsQuestions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.records_questions);

        // The records_questions layout reuses the image-named IDs (bestTime…Images,
        // currency…Images), so that layout must declare them even though the values here are
        // question records.
        Chronometer bestTimeAllQuestions = (Chronometer) findViewById(R.id.bestTimeAllImages);
        Chronometer bestTimeFootballQuestions = (Chronometer) findViewById(R.id.bestTimeFootballImages);
        Chronometer bestTimeCarQuestions = (Chronometer) findViewById(R.id.bestTimeCarImages);
        Chronometer bestTimeCountryQuestions = (Chronometer) findViewById(R.id.bestTimeCountryImages);
        Chronometer bestTimeAnimalsQuestions = (Chronometer) findViewById(R.id.bestTimeAnimalsImages);
        Chronometer bestTimeFoodQuestions = (Chronometer) findViewById(R.id.bestTimeFoodImages);
        TextView correctAllQuestions = (TextView) findViewById(R.id.currencyAllImages);
        TextView correctFootballQuestions= (TextView) findViewById(R.id.currencyFootballImages);
        TextView correctCarQuestions= (TextView) findViewById(R.id.currencyCarImages);
        TextView correctCountryQuestions= (TextView) findViewById(R.id.currencyCountryImages);
        TextView correctAnimalsQuestions= (TextView) findViewById(R.id.currencyAnimalsImages);
        TextView correctFoodQuestions= (TextView) findViewById(R.id.currencyFoodImages);

        // Same private preferences file as the other screens; a mismatched name would make every
        // record below read as 0.
        SharedPreferences settingsPref=this.getSharedPreferences("gfrghtd",MODE_PRIVATE);

        // getLong returns 0 when the key is absent, which setTimeText then shows as a zero time.
        long allQuestionsTime = settingsPref.getLong("allQuestionsBestTime",0);
        TextUtils.setTimeText(allQuestionsTime,bestTimeAllQuestions);
        long footballQuestionsTime = settingsPref.getLong("footballQuestionsBestTime",0);
        TextUtils.setTimeText(footballQuestionsTime,bestTimeFootballQuestions);
        long carQuestionsTime = settingsPref.getLong("carQuestionsBestTime",0);
        TextUtils.setTimeText(carQuestionsTime,bestTimeCarQuestions);
        long countryQuestionsTime = settingsPref.getLong("countryQuestionsBestTime",0);
        TextUtils.setTimeText(countryQuestionsTime,bestTimeCountryQuestions);
        long animalsQuestionsTime = settingsPref.getLong("animalsQuestionsBestTime",0);
        TextUtils.setTimeText(animalsQuestionsTime,bestTimeAnimalsQuestions);
        long foodQuestionsTime = settingsPref.getLong("foodQuestionsBestTime",0);
        TextUtils.setTimeText(foodQuestionsTime,bestTimeFoodQuestions);

        // Correct-answer records are stored as ints under the "…QuestionsRecordAnswer" keys,
        // separately from the long best-time keys above.
        int allQuestionsCorrect = settingsPref.getInt("allQuestionsRecordAnswer",0);
        // Empty-string concatenation converts the int to text, so an unset record displays "0".
        correctAllQuestions.setText(""+allQuestionsCorrect);
        int footballQuestionsCorrect = settingsPref.getInt("footballQuestionsRecordAnswer",0);
        correctFootballQuestions.setText(""+footballQuestionsCorrect);
        int carQuestionsCorrect = settingsPref.getInt("carQuestionsRecordAnswer",0);
        correctCarQuestions.setText(""+carQuestionsCorrect);
        int countryQuestionsCorrect = settingsPref.getInt("countryQuestionsRecordAnswer",0);
        correctCountryQuestions.setText(""+countryQuestionsCorrect);
        int animalsQuestionsCorrect = settingsPref.getInt("animalsQuestionsRecordAnswer",0);
        correctAnimalsQuestions.setText(""+animalsQuestionsCorrect);
        int foodQuestionsCorrect = settingsPref.getInt("foodQuestionsRecordAnswer",0);
        correctFoodQuestions.setText(""+foodQuestionsCorrect);
    }

}
