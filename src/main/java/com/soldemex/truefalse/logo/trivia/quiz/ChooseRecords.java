/*
 * Lets the user pick whose records to view, learn mode or timer mode, through a
 * RecordsCategoryClickListener with index 0 or 1.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.RecordsCategoryClickListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseRecords extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_choose_records);

        RelativeLayout one = findViewById(R.id.learn_mode);
        RelativeLayout two = findViewById(R.id.timer_mode);

        // The learn row gets index 0 and the timer row gets index 1, the same split ChooseMode
        // uses.
        one.setOnClickListener(new RecordsCategoryClickListener(this, 0));
        two.setOnClickListener(new RecordsCategoryClickListener(this, 1));
    }
}
