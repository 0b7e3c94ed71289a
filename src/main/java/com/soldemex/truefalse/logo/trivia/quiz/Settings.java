/*
 * Settings screen for sound and vibration. onCreate loads both flags from "gfrghtd", defaulting to
 * on, and calls updateToggles to draw each row's text and icon from them. Six views then get a
 * SettingsClickListener, each with its own integer code from 0 to 5. updateToggles reads only the
 * two fields, so any change to them shows up only after it runs again.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import app.prompts.SettingsClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Settings extends AppCompatActivity {

    public SharedPreferences sharedPreferences;
    public ImageView soundIcon, vibrationIcon;
    public TextView soundText, vibrationText;
    public RelativeLayout soundRow, vibrationRow;

    /**
     * updateToggles unboxes these Booleans, so they must not be set to null.
     */
    public Boolean isSoundOn = true;
    public Boolean isVibrationOn = true;

    /**
     * Each branch sets the label and the icon together, so a row's text and picture always show
     * the same state.
     */
    public final void updateToggles() {

        if(isSoundOn) {
            soundText.setText(getResources().getString(R.string.soundOn));
            // Passing a null theme to ResourcesCompat.getDrawable loads the drawable without theme
            // attributes applied.
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sound_on, null));
        } else {
            soundText.setText(getResources().getString(R.string.soundOff));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sound_off, null));
        }

        if(isVibrationOn) {
            vibrationText.setText(getResources().getString(R.string.vibrationOn));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibration_on, null));
        } else {
            vibrationText.setText(getResources().getString(R.string.vibrationOff));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibration_off, null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The views must be assigned before updateToggles runs, since it calls methods on them
        // directly.
        soundIcon = findViewById(R.id.soundIcon);
        vibrationIcon = findViewById(R.id.vibrationIcon);
        soundText = findViewById(R.id.soundText);
        vibrationText = findViewById(R.id.vibrationText);

        // The local names do not match the IDs: aboutButton is the arrowBackSettings view and
        // resetSettingsButton is settingsVibrationRelative; the listener codes 0 and 5 are what
        // tie them to behaviour.
        RelativeLayout aboutButton = findViewById(R.id.arrowBackSettings);
        RelativeLayout resetSettingsButton = findViewById(R.id.settingsVibrationRelative);

        soundRow = findViewById(R.id.soundRow);
        vibrationRow = findViewById(R.id.vibrationRow);

        sharedPreferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Both default to on when nothing is stored yet. They are loaded before updateToggles so
        // the first display reflects stored values.
        isSoundOn = sharedPreferences.getBoolean("isSoundOn", true);
        isVibrationOn = sharedPreferences.getBoolean("isVibrationOn", true);

        // Style elements based on user preferences
        updateToggles();

        // Listeners are attached after the fields and the first display are set up, so a click
        // cannot reach a half-initialised screen; the sound row and its text (1, 2) and the
        // vibration row and its text (3, 4) have separate codes.
        aboutButton.setOnClickListener(new SettingsClickListener(this, 0));
        soundRow.setOnClickListener(new SettingsClickListener(this, 1));
        soundText.setOnClickListener(new SettingsClickListener(this, 2));
        vibrationRow.setOnClickListener(new SettingsClickListener(this, 3));
        vibrationText.setOnClickListener(new SettingsClickListener(this, 4));
        resetSettingsButton.setOnClickListener(new SettingsClickListener(this, 5));
    }
}
