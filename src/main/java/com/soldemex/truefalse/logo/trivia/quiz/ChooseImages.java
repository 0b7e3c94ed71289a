/*
 * Shows a menu of seven image quiz categories. Each row gets its own ChooseImagesListener, built
 * with this activity and the row's index from 0 to 6.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.ChooseImagesListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseImages extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_choose_images);

        // The seven rows come from the a_choose_images layout, so every id below must exist there
        // or the matching setOnClickListener call fails on a null view.
        RelativeLayout one = findViewById(R.id.world_egypt_tourist_attractions);
        RelativeLayout two = findViewById(R.id.world_countries_flags);
        RelativeLayout three = findViewById(R.id.world_logos_four);
        RelativeLayout four = findViewById(R.id.world_cars_logos);
        RelativeLayout five = findViewById(R.id.world_faces_four);
        RelativeLayout six = findViewById(R.id.world_us_states_seals);
        RelativeLayout seven = findViewById(R.id.world_money_four);

        // Indices follow the order of the lookups above: Egypt tourist attractions 0, flags 1,
        // logos 2, car logos 3, faces 4, US state seals 5, money 6.
        one.setOnClickListener(new ChooseImagesListener(this, 0));
        two.setOnClickListener(new ChooseImagesListener(this, 1));
        three.setOnClickListener(new ChooseImagesListener(this, 2));
        four.setOnClickListener(new ChooseImagesListener(this, 3));
        five.setOnClickListener(new ChooseImagesListener(this, 4));
        six.setOnClickListener(new ChooseImagesListener(this, 5));
        seven.setOnClickListener(new ChooseImagesListener(this, 6));

    }
}
