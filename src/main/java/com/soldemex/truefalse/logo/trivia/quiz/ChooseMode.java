/*
 * Offers two modes, learn and timer, each wired to a ChooseModeListener with index 0 or 1.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.ChooseModeListener;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChooseMode extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_choose_mode);

        RelativeLayout one = findViewById(R.id.learn_mode);
        RelativeLayout two = findViewById(R.id.timer_mode);

        // The learn row gets index 0 and the timer row gets index 1.
        one.setOnClickListener(new ChooseModeListener(this, 0));
        two.setOnClickListener(new ChooseModeListener(this, 1));

    }

}
