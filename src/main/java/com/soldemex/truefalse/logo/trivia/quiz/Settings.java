package com.soldemex.truefalse.logo.trivia.quiz;

import B.j_2;
import B.q_2;

import app.prompts.SettingsClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Toggles for sound and vibration, shown from the stored isSoundOn and isVibrationOn flags.
 */
public class Settings extends AppCompatActivity {

    public SharedPreferences prefs;
    public ImageView soundIcon, vibrationIcon;
    public TextView soundText, vibrationText;
    public RelativeLayout soundRow, vibrationRow;

    /**
     * refreshToggles unboxes these Booleans, so they must not be set to null.
     */
    public Boolean soundOn = true;
    public Boolean vibrationOn = true;

    /**
     * Each branch sets both the label and the icon, so the two always agree. Call it only after
     * the views are found.
     */
    public final void refreshToggles() {

        if(soundOn) {
            soundText.setText(getResources().getString(R.string.soundOn));
            ThreadLocal threadLocal = q_2.a;
            soundIcon.setBackground(j_2.a(getResources(), R.drawable.sound_on, null));
        } else {
            soundText.setText(getResources().getString(R.string.soundOff));
            ThreadLocal threadLocal = q_2.a;
            soundIcon.setBackground(j_2.a(getResources(), R.drawable.sound_off, null));
        }

        if(vibrationOn) {
            vibrationText.setText(getResources().getString(R.string.vibrationOn));
            vibrationIcon.setBackground(j_2.a(getResources(), R.drawable.vibration_on, null));
        } else {
            vibrationText.setText(getResources().getString(R.string.vibrationOff));
            vibrationIcon.setBackground(j_2.a(getResources(), R.drawable.vibration_off, null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        soundIcon = findViewById(R.id.soundIcon);
        vibrationIcon = findViewById(R.id.vibrationIcon);
        soundText = findViewById(R.id.soundText);
        vibrationText = findViewById(R.id.vibrationText);

        RelativeLayout exitSettingsButton = findViewById(R.id.arrowBackSettings);
        RelativeLayout settingsVibrationFragment = findViewById(R.id.settingsVibrationRelative);

        soundRow = findViewById(R.id.soundRow);
        vibrationRow = findViewById(R.id.vibrationRow);

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Both default to on when nothing is stored yet. They are loaded before refreshToggles so
        // the first display reflects stored values.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        // Style elements based on user preferences
        refreshToggles();

        // All six listeners are one class, told apart only by the integer passed in.
        exitSettingsButton.setOnClickListener(new SettingsClickListener(this, 0));
        soundRow.setOnClickListener(new SettingsClickListener(this, 1));
        soundText.setOnClickListener(new SettingsClickListener(this, 2));
        vibrationRow.setOnClickListener(new SettingsClickListener(this, 3));
        vibrationText.setOnClickListener(new SettingsClickListener(this, 4));
        settingsVibrationFragment.setOnClickListener(new SettingsClickListener(this, 5));
    }
}
