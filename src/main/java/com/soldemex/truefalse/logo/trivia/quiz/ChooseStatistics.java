/*
 * Lets the user pick learn or timer statistics, each row wired to a
 * StatisticsCategoryClickListener with index 0 or 1.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.StatisticsCategoryClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseStatistics extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g_choose_statistics);

        RelativeLayout one = findViewById(R.id.learn_mode);
        RelativeLayout two = findViewById(R.id.timer_mode);

        // The learn row gets index 0 and the timer row gets index 1, as on the mode and records
        // menus.
        one.setOnClickListener(new StatisticsCategoryClickListener(this, 0));
        two.setOnClickListener(new StatisticsCategoryClickListener(this, 1));
    }
}
