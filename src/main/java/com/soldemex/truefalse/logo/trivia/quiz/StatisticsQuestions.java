/*
 * Shows hint totals and saved play times for the question categories from the shared "gfrghtd"
 * preferences. It has one category fewer than the image statistics screen, with no brand time.
 * Five times go through TextUtils.setTimeText. The food time and the sum of all six are set on
 * each Chronometer's base directly.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utils.TextUtils;

public class StatisticsQuestions extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_questions);

        SharedPreferences prefs = this.getSharedPreferences("gfrghtd", MODE_PRIVATE);

        TextView ctxAvailableHints=(TextView)findViewById(R.id.ctxAvailableHints);
        TextView ctxHintsUsed=(TextView)findViewById(R.id.ctxHintsUsed);
        Chronometer time1=(Chronometer)findViewById(R.id.playTime1);
        Chronometer time2=(Chronometer)findViewById(R.id.playTime2);
        Chronometer time3=(Chronometer)findViewById(R.id.playTime3);
        Chronometer time4=(Chronometer)findViewById(R.id.playTime4);
        // From here the variables shift by one ID: time5 to time7 use playTime6 to playTime8, so
        // the layout's playTime5 view is not filled.
        Chronometer time5=(Chronometer)findViewById(R.id.playTime6);
        Chronometer time6=(Chronometer)findViewById(R.id.playTime7);
        Chronometer time7=(Chronometer)findViewById(R.id.playTime8);

        // A missing "hints" key shows 20 and a missing "hintsUsed" shows 0.
        ctxAvailableHints.setText(""+prefs.getInt("hints", 20));
        ctxHintsUsed.setText(""+prefs.getInt("hintsUsed", 0));
        long t1=prefs.getLong("playAllLogosTime", 0);
        TextUtils.setTimeText(t1, time1);
        long t2=prefs.getLong("playFootballTime", 0);
        TextUtils.setTimeText(t2, time2);
        long t3=prefs.getLong("playCarsTime", 0);
        TextUtils.setTimeText(t3, time3);
        long t4=prefs.getLong("playCountryTime", 0);
        TextUtils.setTimeText(t4, time4);
        long t5=prefs.getLong("playAnimalsTime", 0);
        TextUtils.setTimeText(t5, time5);
        long t6=prefs.getLong("playFoodTime", 0);
        // A base of now minus t6 gives an elapsed value of exactly t6 ms; the chronometer is not
        // started, so it stays on that value.
        time6.setBase(SystemClock.elapsedRealtime() - t6);
        // Sum of the six stored times, for example 45,000 ms plus 15,000 ms shows 01:00.
        time7.setBase(SystemClock.elapsedRealtime() - (t1+t2+t3+t4+t5+t6));
    }
}
