/*
 * Runs a two-option country quiz screen: each round shows a country name with a fact that is
 * either its own or one borrowed from another country with the same answer group tag, and the
 * player picks one of two options. onCreate loads three parallel 70-row lists (names, facts, group
 * tags) and shuffles them together. It then reads saved counts and switches from preferences,
 * shows the first question, attaches seven click listeners, and starts the ad loads and a
 * connectivity receiver. showQuestion draws correctIndex and chooses the fact to show; checkAnswer
 * compares a tapped option index with correctIndex, gives sound, vibration and color feedback, and
 * starts a QuizCountDown. The answered flag, questionIndex, correctIndex and correctCount are the
 * state these steps share.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AlertDialog;

import app.prompts.InitLogListener;
import app.prompts.AdLoadListener;
import app.prompts.AdListenerForwarder;
import app.prompts.CountryFlagsClickListener;
import app.prompts.FullScreenAdListener;
import app.prompts.QuizAdLoadCallback;
import app.prompts.QuizCountDown;
import app.prompts.ResultDialogListener;

import receivers.ConnectivityReceiver;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.view.KeyEvent;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * All screen state lives in public fields; the static methods below reach it through their screen
 * parameter rather than through this.
 */
public class PlayQuestionsCountryFlags extends AppCompatActivity {

    /**
     * Tags stored in answerGroups; a fact may stand in for another country's fact only when both
     * rows carry the same tag.
     */
    public final int categoryOne = 1;
    public final int categoryTwo = 2;
    public final int categoryThree = 3;
    public final int categoryFour = 4;
    public final int categoryFive = 5;

    public RewardedAd rewardedAd;
    public LinearLayout optionOneLayout, optionTwoLayout;
    public TextView questionView, titleView, counterView, hintView;
    public String league;
    /**
     * flagNames and questionTexts run parallel to answerGroups: row i holds a country name, its
     * fact and its tag, and any reorder must move all three lists together.
     */
    public ArrayList<String> flagNames, questionTexts;
    public ArrayList<Integer> answerGroups;
    /**
     * questionIndex is the row on screen; correctIndex is 0 when the shown fact belongs to the
     * shown country and 1 when it was taken from row otherIndex; correctCount goes up once per
     * right answer.
     */
    public int questionIndex = 0, correctIndex, otherIndex, correctCount = 0, hints, hintsUsed;
    /**
     * Hint count used when the "hints" key is not yet in the preferences.
     */
    public final int defaultHints = 20;
    public SharedPreferences prefs;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public AlertDialog dialog;
    public long startTime, playTime, bestTime;
    /**
     * Starts true so the first tap is accepted; checkAnswer clears it, so further taps on the same
     * question are ignored until it is true again.
     */
    public Boolean answered = true;
    public MediaPlayer mediaPlayer;
    public boolean soundEnabled, vibrationEnabled;
    public Vibrator vibrator;
    public Random random;
    public ConnectivityReceiver connectivityReceiver;
    public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_question);

        // Starts the ads SDK; the InitLogListener built with code 11 receives the completion
        // callback.
        MobileAds.initialize(this, new InitLogListener(11));

        // Register the test devices for ad requests
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        // The configured test device ids are copied into a new list and set on the global request
        // configuration, which applies to every ad request made after this call, including the
        // banner, interstitial and rewarded loads below.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build());

        adView = findViewById(R.id.adView);
        optionOneLayout = findViewById(R.id.optionOneLayout);
        optionTwoLayout = findViewById(R.id.optionTwoLayout);
        questionView = findViewById(R.id.questionView);
        titleView = findViewById(R.id.titleView);
        counterView = findViewById(R.id.counterView);
        // The local names differ from the view ids they are bound to (hintButton, close,
        // vibrationButton, mediaButton); what each view does on a tap depends on the listener code
        // passed at the end of this method, not on these names.
        ImageView menuButton = findViewById(R.id.hintButton);
        ImageView freeHintsButton = findViewById(R.id.close);
        ImageView musicButton = findViewById(R.id.vibrationButton);
        hintView = findViewById(R.id.hintView);
        ImageView getHintsButton = findViewById(R.id.mediaButton);

        league = getIntent().getStringExtra("league");

        // Saved counters and switches all come from the "gfrghtd" preferences; a missing key falls
        // back to the default given here, for example 20 hints, sound on, vibration on, play time
        // 0 and a best time of 1000000000.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintView.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundEnabled = prefs.getBoolean("isSoundOn", true);
        vibrationEnabled = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playCountryTime", 0);
        bestTime = prefs.getLong("countryQuestionsBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer checks mediaPlayer for null before starting it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        questionTexts = new ArrayList<>();
        flagNames = new ArrayList<>();

        answerGroups = new ArrayList<>();

        // Before the shuffle, entry n of this block, of the tag block and of the fact block all
        // describe the same country, so the three blocks must keep the same length (70) and the
        // same order.
        flagNames.add(getResources().getString(R.string.country_name_1));
        flagNames.add(getResources().getString(R.string.country_name_2));
        flagNames.add(getResources().getString(R.string.country_name_3));
        flagNames.add(getResources().getString(R.string.country_name_4));
        flagNames.add(getResources().getString(R.string.country_name_5));
        flagNames.add(getResources().getString(R.string.country_name_6));
        flagNames.add(getResources().getString(R.string.country_name_7));
        flagNames.add(getResources().getString(R.string.country_name_8));
        flagNames.add(getResources().getString(R.string.country_name_9));
        flagNames.add(getResources().getString(R.string.country_name_10));
        flagNames.add(getResources().getString(R.string.country_name_11));
        flagNames.add(getResources().getString(R.string.country_name_12));
        flagNames.add(getResources().getString(R.string.country_name_13));
        flagNames.add(getResources().getString(R.string.country_name_14));
        flagNames.add(getResources().getString(R.string.country_name_15));
        flagNames.add(getResources().getString(R.string.country_name_16));
        flagNames.add(getResources().getString(R.string.country_name_17));
        flagNames.add(getResources().getString(R.string.country_name_18));
        flagNames.add(getResources().getString(R.string.country_name_19));
        flagNames.add(getResources().getString(R.string.country_name_20));
        flagNames.add(getResources().getString(R.string.country_name_21));
        flagNames.add(getResources().getString(R.string.country_name_22));
        flagNames.add(getResources().getString(R.string.country_name_23));
        flagNames.add(getResources().getString(R.string.country_name_24));
        flagNames.add(getResources().getString(R.string.country_name_25));
        flagNames.add(getResources().getString(R.string.country_name_26));
        flagNames.add(getResources().getString(R.string.country_name_27));
        flagNames.add(getResources().getString(R.string.country_name_28));
        flagNames.add(getResources().getString(R.string.country_name_29));
        flagNames.add(getResources().getString(R.string.country_name_30));
        flagNames.add(getResources().getString(R.string.country_name_31));
        flagNames.add(getResources().getString(R.string.country_name_32));
        flagNames.add(getResources().getString(R.string.country_name_33));
        flagNames.add(getResources().getString(R.string.country_name_34));
        flagNames.add(getResources().getString(R.string.country_name_35));
        flagNames.add(getResources().getString(R.string.country_name_36));
        flagNames.add(getResources().getString(R.string.country_name_37));
        flagNames.add(getResources().getString(R.string.country_name_38));
        flagNames.add(getResources().getString(R.string.country_name_39));
        flagNames.add(getResources().getString(R.string.country_name_40));
        flagNames.add(getResources().getString(R.string.country_name_41));
        flagNames.add(getResources().getString(R.string.country_name_42));
        flagNames.add(getResources().getString(R.string.country_name_43));
        flagNames.add(getResources().getString(R.string.country_name_44));
        flagNames.add(getResources().getString(R.string.country_name_45));
        flagNames.add(getResources().getString(R.string.country_name_46));
        flagNames.add(getResources().getString(R.string.country_name_47));
        flagNames.add(getResources().getString(R.string.country_name_48));
        flagNames.add(getResources().getString(R.string.country_name_49));
        flagNames.add(getResources().getString(R.string.country_name_50));
        flagNames.add(getResources().getString(R.string.country_name_51));
        flagNames.add(getResources().getString(R.string.country_name_52));
        flagNames.add(getResources().getString(R.string.country_name_53));
        flagNames.add(getResources().getString(R.string.country_name_54));
        flagNames.add(getResources().getString(R.string.country_name_55));
        flagNames.add(getResources().getString(R.string.country_name_56));
        flagNames.add(getResources().getString(R.string.country_name_57));
        flagNames.add(getResources().getString(R.string.country_name_58));
        flagNames.add(getResources().getString(R.string.country_name_59));
        flagNames.add(getResources().getString(R.string.country_name_60));
        flagNames.add(getResources().getString(R.string.country_name_61));
        flagNames.add(getResources().getString(R.string.country_name_62));
        flagNames.add(getResources().getString(R.string.country_name_63));
        flagNames.add(getResources().getString(R.string.country_name_64));
        flagNames.add(getResources().getString(R.string.country_name_65));
        flagNames.add(getResources().getString(R.string.country_name_66));
        flagNames.add(getResources().getString(R.string.country_name_67));
        flagNames.add(getResources().getString(R.string.country_name_68));
        flagNames.add(getResources().getString(R.string.country_name_69));
        flagNames.add(getResources().getString(R.string.country_name_70));

        // Tags for rows 1 to 70, in the same order as the names; tags two, three and five each
        // appear four times and tag four seven times, so every tag has at least two rows, which
        // the search loop in showQuestion needs in order to end.
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryTwo);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryFive);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryTwo);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryTwo);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryThree);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryThree);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFive);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryThree);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryThree);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryTwo);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFive);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFour);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryFive);
        answerGroups.add(categoryOne);
        answerGroups.add(categoryOne);

        // Facts in the same row order as the names; showQuestion shows either this row's fact or
        // one from another row with the same tag.
        questionTexts.add(getResources().getString(R.string.country_fact_1));
        questionTexts.add(getResources().getString(R.string.country_fact_2));
        questionTexts.add(getResources().getString(R.string.country_fact_3));
        questionTexts.add(getResources().getString(R.string.country_fact_4));
        questionTexts.add(getResources().getString(R.string.country_fact_5));
        questionTexts.add(getResources().getString(R.string.country_fact_6));
        questionTexts.add(getResources().getString(R.string.country_fact_7));
        questionTexts.add(getResources().getString(R.string.country_fact_8));
        questionTexts.add(getResources().getString(R.string.country_fact_9));
        questionTexts.add(getResources().getString(R.string.country_fact_10));
        questionTexts.add(getResources().getString(R.string.country_fact_11));
        questionTexts.add(getResources().getString(R.string.country_fact_12));
        questionTexts.add(getResources().getString(R.string.country_fact_13));
        questionTexts.add(getResources().getString(R.string.country_fact_14));
        questionTexts.add(getResources().getString(R.string.country_fact_15));
        questionTexts.add(getResources().getString(R.string.country_fact_16));
        questionTexts.add(getResources().getString(R.string.country_fact_17));
        questionTexts.add(getResources().getString(R.string.country_fact_18));
        questionTexts.add(getResources().getString(R.string.country_fact_19));
        questionTexts.add(getResources().getString(R.string.country_fact_20));
        questionTexts.add(getResources().getString(R.string.country_fact_21));
        questionTexts.add(getResources().getString(R.string.country_fact_22));
        questionTexts.add(getResources().getString(R.string.country_fact_23));
        questionTexts.add(getResources().getString(R.string.country_fact_24));
        questionTexts.add(getResources().getString(R.string.country_fact_25));
        questionTexts.add(getResources().getString(R.string.country_fact_26));
        questionTexts.add(getResources().getString(R.string.country_fact_27));
        questionTexts.add(getResources().getString(R.string.country_fact_28));
        questionTexts.add(getResources().getString(R.string.country_fact_29));
        questionTexts.add(getResources().getString(R.string.country_fact_30));
        questionTexts.add(getResources().getString(R.string.country_fact_31));
        questionTexts.add(getResources().getString(R.string.country_fact_32));
        questionTexts.add(getResources().getString(R.string.country_fact_33));
        questionTexts.add(getResources().getString(R.string.country_fact_34));
        questionTexts.add(getResources().getString(R.string.country_fact_35));
        questionTexts.add(getResources().getString(R.string.country_fact_36));
        questionTexts.add(getResources().getString(R.string.country_fact_37));
        questionTexts.add(getResources().getString(R.string.country_fact_38));
        questionTexts.add(getResources().getString(R.string.country_fact_39));
        questionTexts.add(getResources().getString(R.string.country_fact_40));
        questionTexts.add(getResources().getString(R.string.country_fact_41));
        questionTexts.add(getResources().getString(R.string.country_fact_42));
        questionTexts.add(getResources().getString(R.string.country_fact_43));
        questionTexts.add(getResources().getString(R.string.country_fact_44));
        questionTexts.add(getResources().getString(R.string.country_fact_45));
        questionTexts.add(getResources().getString(R.string.country_fact_46));
        questionTexts.add(getResources().getString(R.string.country_fact_47));
        questionTexts.add(getResources().getString(R.string.country_fact_48));
        questionTexts.add(getResources().getString(R.string.country_fact_49));
        questionTexts.add(getResources().getString(R.string.country_fact_50));
        questionTexts.add(getResources().getString(R.string.country_fact_51));
        questionTexts.add(getResources().getString(R.string.country_fact_52));
        questionTexts.add(getResources().getString(R.string.country_fact_53));
        questionTexts.add(getResources().getString(R.string.country_fact_54));
        questionTexts.add(getResources().getString(R.string.country_fact_55));
        questionTexts.add(getResources().getString(R.string.country_fact_56));
        questionTexts.add(getResources().getString(R.string.country_fact_57));
        questionTexts.add(getResources().getString(R.string.country_fact_58));
        questionTexts.add(getResources().getString(R.string.country_fact_59));
        questionTexts.add(getResources().getString(R.string.country_fact_60));
        questionTexts.add(getResources().getString(R.string.country_fact_61));
        questionTexts.add(getResources().getString(R.string.country_fact_62));
        questionTexts.add(getResources().getString(R.string.country_fact_63));
        questionTexts.add(getResources().getString(R.string.country_fact_64));
        questionTexts.add(getResources().getString(R.string.country_fact_65));
        questionTexts.add(getResources().getString(R.string.country_fact_66));
        questionTexts.add(getResources().getString(R.string.country_fact_67));
        questionTexts.add(getResources().getString(R.string.country_fact_68));
        questionTexts.add(getResources().getString(R.string.country_fact_69));
        questionTexts.add(getResources().getString(R.string.country_fact_70));


        Random rnd = ThreadLocalRandom.current();
        // Fisher-Yates shuffle from the last row down: for i = 69 the partner is drawn from 0..69
        // and for i = 1 from 0..1, so every order is equally likely. The same pair of positions is
        // swapped in all three lists, keeping each name, fact and tag on one row; for example,
        // drawing index 12 at i = 69 moves row 12 to position 69 in all three.
        for (int i = flagNames.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String tempFlag = flagNames.get(index);
            flagNames.set(index, flagNames.get(i));
            flagNames.set(i, tempFlag);

            String tempQuestion = questionTexts.get(index);
            questionTexts.set(index, questionTexts.get(i));
            questionTexts.set(i, tempQuestion);

            Integer tempGroup = answerGroups.get(index);
            answerGroups.set(index, answerGroups.get(i));
            answerGroups.set(i, tempGroup);
        }

        // Shows the 1-based position over the total, so questionIndex 0 with 70 facts reads "1 /
        // 70".
        counterView.setText(((questionIndex + 1) + " / " + questionTexts.size()));

        // Must be set before showQuestion runs, because showQuestion draws correctIndex and
        // otherIndex from it.
        random = new Random();

        // Called after the shuffle, so the first question is row 0 of the shuffled order.
        showQuestion();

        // Codes 0 and 1 for the two option layouts equal the option indices that showQuestion
        // assigns to correctIndex and that checkAnswer compares; the other five views get codes 2
        // to 6.
        optionOneLayout.setOnClickListener(new CountryFlagsClickListener(this, 0));
        optionTwoLayout.setOnClickListener(new CountryFlagsClickListener(this, 1));
        hintView.setOnClickListener(new CountryFlagsClickListener(this, 2));
        freeHintsButton.setOnClickListener(new CountryFlagsClickListener(this, 3));
        menuButton.setOnClickListener(new CountryFlagsClickListener(this, 4));
        musicButton.setOnClickListener(new CountryFlagsClickListener(this, 5));
        getHintsButton.setOnClickListener(new CountryFlagsClickListener(this, 6));

        // The banner and interstitial are loaded only while the showAds preference is true (true
        // when unset); the rewarded ad further down loads either way.
        if (prefs.getBoolean("showAds", true)) {
            try {
                // Create an ad request.
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();

                // Start loading the banner ad.
                adView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Banner ad events go to an AdListenerForwarder built with this screen and code 10.
            adView.setAdListener(new AdListenerForwarder(this, 10));
            /*------------------------------- Interstitial Ad part-----------------------------------*/

            interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            try {
                AdRequest adRequest = new AdRequest.Builder().build();

                // The interstitial load result goes to a QuizAdLoadCallback built with code 10,
                // which is also given a FullScreenAdListener built with code 0.
                InterstitialAd.load(this, interstitialAdUnitId, adRequest, new QuizAdLoadCallback(this, new FullScreenAdListener(this, 0), 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whatever the showAds setting is.
        loadRewardedAd();
        /*------------------------------- Internet Connection Receiver ----------------------------------- */

        connectivityReceiver = new ConnectivityReceiver(PlayQuestionsCountryFlags.this, 11);
        // Registered here and unregistered in onDestroy; the receiver is built with this screen
        // and code 11.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken after all setup, so any time measured from startTime leaves out list loading,
        // shuffling and ad setup.
        startTime = System.currentTimeMillis();
    }

    /* ------------------------------Check Answer here --------------------*/
    public static void checkAnswer(PlayQuestionsCountryFlags screen, int index) {
        // Only the first tap per question gets past this check; later taps return without any
        // effect until answered is true again.
        if (screen.answered) {
            screen.answered = false;
            // index is the tapped option, 0 or 1; it is right only when it equals the correctIndex
            // drawn in showQuestion.
            if (index == screen.correctIndex) {
                if (screen.soundEnabled && screen.mediaPlayer != null) {
                    screen.mediaPlayer.start();
                }
                screen.correctCount++;
            } else {
                // The same click sound plays for right and wrong answers; only a wrong answer adds
                // vibration, the red background and the shake.
                if (screen.soundEnabled && screen.mediaPlayer != null) {
                    screen.mediaPlayer.start();
                }
                if (screen.vibrationEnabled) {
                    // One-shot vibration of 300 ms at the device's default strength;
                    // VibrationEffect needs API level 26 or later.
                    screen.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Only the tapped option turns red; on a wrong answer it is never the correct one,
                // so the green background set below goes on the other layout.
                if (index == 0) {
                    screen.optionOneLayout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.bg_answer_wrong, null));
                } else {
                    screen.optionTwoLayout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.bg_answer_wrong, null));
                }
                try {
                    // Shakes the country name: it starts 20 pixels to the left and bounces back to
                    // 0 over 650 ms, played once.
                    ObjectAnimator animatorWrong = ObjectAnimator.ofFloat(screen.titleView,
                            "translationX", -20, 0);
                    animatorWrong.setDuration(650);
                    animatorWrong.setInterpolator(new BounceInterpolator());
                    animatorWrong.setRepeatCount(0);
                    animatorWrong.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The correct option turns green after every answer, right or wrong, so the answer is
            // always shown before the next step.
            if (screen.correctIndex == 0) {
                screen.optionOneLayout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.bg_answer_right, null));
            } else {
                screen.optionTwoLayout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.bg_answer_right, null));
            }
            // Started only after all feedback is set, with this screen and code 12.
            new QuizCountDown(screen, 12).start();
        }
    }

    /* ------------------------------Check Answer ends here -------------------------------------------------------------*/

    /*------------------------Offer Rewarded Hints----------------------------------*/
    public static void offerRewardedHints(PlayQuestionsCountryFlags screen) {
        // Asks about free hints; No only closes the dialog, while Yes passes code 1 to
        // ResultDialogListener (the back-key dialog uses code 0). The message uses the exit_msg
        // string as it stands.
        AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        // dialog icon
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.free_hints_title);
        // dialog message
        builder.setMessage(screen.getString(R.string.exit_msg));
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes, new ResultDialogListener(screen, 1));
        builder.show();
    }
    /*------------------------Hints Offer ends----------------------------------*/

    public final void loadRewardedAd() {

        // Requests a rewarded ad; the result goes to an AdLoadListener built with code 11, which
        // holds a FullScreenAdListener built with code 1. The load is asynchronous, so no ad is
        // ready when this method returns.
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new AdLoadListener(this, new FullScreenAdListener(this, 1), 11));
    }


    public final void showQuestion() {

        // Shows the country name of the current row; the fact line below decides whether option
        // one or option two is right.
        titleView.setText(flagNames.get(questionIndex));
        int answerCategory = answerGroups.get(questionIndex);
        // 0 or 1 with equal chance: 0 shows the row's own fact, so option one is right; 1 shows a
        // fact from another row with the same tag, so option two is right.
        correctIndex = random.nextInt(2);

        if (correctIndex == 0) {
            // The fact is appended inside a font tag so that only it takes the highlight color;
            // Html.fromHtml parses the joined string into styled text.
            questionView.setText(Html.fromHtml(getResources().getString(R.string.belongs_to)
                    + " <font color='#FFDE03'>" + questionTexts.get(questionIndex)));
        } else {

            // Redraws until it lands on a different row with the same tag; for example, a row
            // tagged 3 keeps drawing until it hits one of the other three rows tagged 3. With only
            // four such rows out of 70 this can take many draws, and the loop would never end for
            // a tag held by a single row.
            do {
                otherIndex = random.nextInt(questionTexts.size());
                // pick another entry from the same answer group
            } while (otherIndex == questionIndex || answerCategory != answerGroups.get(otherIndex));
            questionView.setText(Html.fromHtml(getResources().getString(R.string.belongs_to)
                    + " <font color='#FFDE03'>" + questionTexts.get(otherIndex)));

        }
    }

    @Override
    public final void onDestroy() {

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch lets teardown go on, so the player release and super.onDestroy
        // still run.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Released with the screen too, as a round that does not end never releases it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Set to null so that a later checkAnswer call skips playback instead of using a
            // released player.
            mediaPlayer = null;
        }
        // Called last, after the receiver and the player are handled.
        super.onDestroy();

    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key asks before leaving; Yes passes code 0 to ResultDialogListener, and No only
        // closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // dialog icon
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.end_game_title);
            // dialog message
            builder.setMessage(getString(R.string.end_game_message));
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new ResultDialogListener(this, 0));
            builder.show();
            // Returning true consumes the back key, so the default handling does not finish the
            // screen while the dialog is shown.
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Only calls through; nothing here stops the timing that started at startTime or saves any
        // state.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Only calls through; no question, ad or receiver is reloaded when the screen comes back.
        super.onResume();
    }

}
