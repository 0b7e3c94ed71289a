/*
 * Shows a menu of six question categories. Each row gets a QuestionCategoryClickListener built
 * with this activity and the row's index from 0 to 5.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.QuestionCategoryClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseQuestions extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_choose_questions);

        // These ids are looked up in c_choose_questions. Some match the ids on the image menu but
        // belong to a different layout here.
        RelativeLayout one = findViewById(R.id.world_egypt_tourist_attractions);
        RelativeLayout two = findViewById(R.id.world_countries_flags);
        RelativeLayout three = findViewById(R.id.world_cars_logos);
        RelativeLayout four = findViewById(R.id.world_logos_flags);
        RelativeLayout five = findViewById(R.id.world_capital_cities);
        RelativeLayout six = findViewById(R.id.world_animals);

        // Indices run in lookup order: tourist attractions 0, flags 1, car logos 2, logos 3,
        // capital cities 4, animals 5.
        one.setOnClickListener(new QuestionCategoryClickListener(this, 0));
        two.setOnClickListener(new QuestionCategoryClickListener(this, 1));
        three.setOnClickListener(new QuestionCategoryClickListener(this, 2));
        four.setOnClickListener(new QuestionCategoryClickListener(this, 3));
        five.setOnClickListener(new QuestionCategoryClickListener(this, 4));
        six.setOnClickListener(new QuestionCategoryClickListener(this, 5));

    }


}
