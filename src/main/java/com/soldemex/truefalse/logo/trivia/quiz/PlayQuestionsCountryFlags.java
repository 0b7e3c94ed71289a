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


import f1.f_2;
import f1.q_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import p1.a_2;

import x1.c_2;

public class PlayQuestionsCountryFlags extends AppCompatActivity {

    public final int categoryOne = 1;
    public final int categoryTwo = 2;
    public final int categoryThree = 3;
    public final int categoryFour = 4;
    public final int categoryFive = 5;

    public c_2 rewardedAd;
    public LinearLayout optionOneLayout, optionTwoLayout;
    public TextView questionView, titleView, counterView, hintView;
    public String league;
    public ArrayList<String> flagNames, questionTexts;
    public ArrayList<Integer> answerGroups;
    public int questionIndex = 0, correctIndex, otherIndex, correctCount = 0, hints, hintsUsed;
    public final int defaultHints = 20;
    public SharedPreferences prefs;
    public AdView adView;
    public a_2 interstitialAd;
    public AlertDialog dialogBuilder;
    public long startTime, playTime, bestTime;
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

        MobileAds.initialize(this, new InitLogListener(11));

        // Register the test devices for ad requests
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        // Filled from testDeviceIds and passed as the test-device list to the ad request
        // configuration.
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new q_2(-1, -1, null, deviceIds, 1));

        adView = findViewById(R.id.adView);
        optionOneLayout = findViewById(R.id.optionOneLayout);
        optionTwoLayout = findViewById(R.id.optionTwoLayout);
        questionView = findViewById(R.id.questionView);
        titleView = findViewById(R.id.titleView);
        counterView = findViewById(R.id.counterView);
        ImageView hintButton = findViewById(R.id.hintButton);
        ImageView closeIcon = findViewById(R.id.close);
        ImageView vibrationButton = findViewById(R.id.vibrationButton);
        hintView = findViewById(R.id.hintView);
        ImageView mediaButton = findViewById(R.id.mediaButton);

        league = getIntent().getStringExtra("league");

        // All settings and progress keys of this screen are read from this one private preferences
        // file.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Players start with defaultHints (20) until a stored value exists.
        hints = prefs.getInt("hints", defaultHints);
        hintView.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundEnabled = prefs.getBoolean("isSoundOn", true);
        vibrationEnabled = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playCountryTime", 0);
        // Defaults to a very large number, so that with no stored best time the first recorded
        // time is smaller than the default.
        bestTime = prefs.getLong("countryQuestionsBestTime", 1000000000);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        questionTexts = new ArrayList<>();
        flagNames = new ArrayList<>();

        answerGroups = new ArrayList<>();

        // flagNames, answerGroups and questionTexts are parallel lists. The n-th add in each block
        // belongs to the same item, so an entry must be inserted or removed at the same position
        // in all three blocks.
        flagNames.add(getResources().getString(2131952655));
        flagNames.add(getResources().getString(2131952666));
        flagNames.add(getResources().getString(2131952677));
        flagNames.add(getResources().getString(2131952688));
        flagNames.add(getResources().getString(2131952699));
        flagNames.add(getResources().getString(2131952710));
        flagNames.add(getResources().getString(2131952721));
        flagNames.add(getResources().getString(2131952723));
        flagNames.add(getResources().getString(2131952724));
        flagNames.add(getResources().getString(2131952656));
        flagNames.add(getResources().getString(2131952657));
        flagNames.add(getResources().getString(2131952658));
        flagNames.add(getResources().getString(2131952659));
        flagNames.add(getResources().getString(2131952660));
        flagNames.add(getResources().getString(2131952661));
        flagNames.add(getResources().getString(2131952662));
        flagNames.add(getResources().getString(2131952663));
        flagNames.add(getResources().getString(2131952664));
        flagNames.add(getResources().getString(2131952665));
        flagNames.add(getResources().getString(2131952667));
        flagNames.add(getResources().getString(2131952668));
        flagNames.add(getResources().getString(2131952669));
        flagNames.add(getResources().getString(2131952670));
        flagNames.add(getResources().getString(2131952671));
        flagNames.add(getResources().getString(2131952672));
        flagNames.add(getResources().getString(2131952673));
        flagNames.add(getResources().getString(2131952674));
        flagNames.add(getResources().getString(2131952675));
        flagNames.add(getResources().getString(2131952676));
        flagNames.add(getResources().getString(2131952678));
        flagNames.add(getResources().getString(2131952679));
        flagNames.add(getResources().getString(2131952680));
        flagNames.add(getResources().getString(2131952681));
        flagNames.add(getResources().getString(2131952682));
        flagNames.add(getResources().getString(2131952683));
        flagNames.add(getResources().getString(2131952684));
        flagNames.add(getResources().getString(2131952685));
        flagNames.add(getResources().getString(2131952686));
        flagNames.add(getResources().getString(2131952687));
        flagNames.add(getResources().getString(2131952689));
        flagNames.add(getResources().getString(2131952690));
        flagNames.add(getResources().getString(2131952691));
        flagNames.add(getResources().getString(2131952692));
        flagNames.add(getResources().getString(2131952693));
        flagNames.add(getResources().getString(2131952694));
        flagNames.add(getResources().getString(2131952695));
        flagNames.add(getResources().getString(2131952696));
        flagNames.add(getResources().getString(2131952697));
        flagNames.add(getResources().getString(2131952698));
        flagNames.add(getResources().getString(2131952700));
        flagNames.add(getResources().getString(2131952701));
        flagNames.add(getResources().getString(2131952702));
        flagNames.add(getResources().getString(2131952703));
        flagNames.add(getResources().getString(2131952704));
        flagNames.add(getResources().getString(2131952705));
        flagNames.add(getResources().getString(2131952706));
        flagNames.add(getResources().getString(2131952707));
        flagNames.add(getResources().getString(2131952708));
        flagNames.add(getResources().getString(2131952709));
        flagNames.add(getResources().getString(2131952711));
        flagNames.add(getResources().getString(2131952712));
        flagNames.add(getResources().getString(2131952713));
        flagNames.add(getResources().getString(2131952714));
        flagNames.add(getResources().getString(2131952715));
        flagNames.add(getResources().getString(2131952716));
        flagNames.add(getResources().getString(2131952717));
        flagNames.add(getResources().getString(2131952718));
        flagNames.add(getResources().getString(2131952719));
        flagNames.add(getResources().getString(2131952720));
        flagNames.add(getResources().getString(2131952722));

        // Each group value marks which items may stand in for each other as a wrong statement.
        // showQuestion only draws the false pairing from items with the same group value.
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

        // questionTexts.get(i) is the true pairing for flagNames.get(i). The wrong statement
        // reuses the text of another item in the same answer group.
        questionTexts.add(getResources().getString(2131952050));
        questionTexts.add(getResources().getString(2131952061));
        questionTexts.add(getResources().getString(2131952072));
        questionTexts.add(getResources().getString(2131952083));
        questionTexts.add(getResources().getString(2131952094));
        questionTexts.add(getResources().getString(2131952105));
        questionTexts.add(getResources().getString(2131952116));
        questionTexts.add(getResources().getString(2131952118));
        questionTexts.add(getResources().getString(2131952119));
        questionTexts.add(getResources().getString(2131952051));
        questionTexts.add(getResources().getString(2131952052));
        questionTexts.add(getResources().getString(2131952053));
        questionTexts.add(getResources().getString(2131952054));
        questionTexts.add(getResources().getString(2131952055));
        questionTexts.add(getResources().getString(2131952056));
        questionTexts.add(getResources().getString(2131952057));
        questionTexts.add(getResources().getString(2131952058));
        questionTexts.add(getResources().getString(2131952059));
        questionTexts.add(getResources().getString(2131952060));
        questionTexts.add(getResources().getString(2131952062));
        questionTexts.add(getResources().getString(2131952063));
        questionTexts.add(getResources().getString(2131952064));
        questionTexts.add(getResources().getString(2131952065));
        questionTexts.add(getResources().getString(2131952066));
        questionTexts.add(getResources().getString(2131952067));
        questionTexts.add(getResources().getString(2131952068));
        questionTexts.add(getResources().getString(2131952069));
        questionTexts.add(getResources().getString(2131952070));
        questionTexts.add(getResources().getString(2131952071));
        questionTexts.add(getResources().getString(2131952073));
        questionTexts.add(getResources().getString(2131952074));
        questionTexts.add(getResources().getString(2131952075));
        questionTexts.add(getResources().getString(2131952076));
        questionTexts.add(getResources().getString(2131952077));
        questionTexts.add(getResources().getString(2131952078));
        questionTexts.add(getResources().getString(2131952079));
        questionTexts.add(getResources().getString(2131952080));
        questionTexts.add(getResources().getString(2131952081));
        questionTexts.add(getResources().getString(2131952082));
        questionTexts.add(getResources().getString(2131952084));
        questionTexts.add(getResources().getString(2131952085));
        questionTexts.add(getResources().getString(2131952086));
        questionTexts.add(getResources().getString(2131952087));
        questionTexts.add(getResources().getString(2131952088));
        questionTexts.add(getResources().getString(2131952089));
        questionTexts.add(getResources().getString(2131952090));
        questionTexts.add(getResources().getString(2131952091));
        questionTexts.add(getResources().getString(2131952092));
        questionTexts.add(getResources().getString(2131952093));
        questionTexts.add(getResources().getString(2131952095));
        questionTexts.add(getResources().getString(2131952096));
        questionTexts.add(getResources().getString(2131952097));
        questionTexts.add(getResources().getString(2131952098));
        questionTexts.add(getResources().getString(2131952099));
        questionTexts.add(getResources().getString(2131952100));
        questionTexts.add(getResources().getString(2131952101));
        questionTexts.add(getResources().getString(2131952102));
        questionTexts.add(getResources().getString(2131952103));
        questionTexts.add(getResources().getString(2131952104));
        questionTexts.add(getResources().getString(2131952106));
        questionTexts.add(getResources().getString(2131952107));
        questionTexts.add(getResources().getString(2131952108));
        questionTexts.add(getResources().getString(2131952109));
        questionTexts.add(getResources().getString(2131952110));
        questionTexts.add(getResources().getString(2131952111));
        questionTexts.add(getResources().getString(2131952112));
        questionTexts.add(getResources().getString(2131952113));
        questionTexts.add(getResources().getString(2131952114));
        questionTexts.add(getResources().getString(2131952115));
        questionTexts.add(getResources().getString(2131952117));


        Random rnd = ThreadLocalRandom.current();
        // Fisher-Yates shuffle over the three parallel lists. Every swap uses the same pair of
        // indices in flagNames, questionTexts and answerGroups, so entry i of each list still
        // describes the same flag afterwards. All three lists must have the same length, 70
        // entries here. Index 0 is never drawn as i, but it can still be swapped in as index.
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

        // The counter is 1-based for display: questionIndex 0 shows "1 / 70".
        counterView.setText(((questionIndex + 1) + " / " + questionTexts.size()));

        // A separate Random from the shuffle. It decides per question whether the true or the
        // false statement is shown.
        random = new Random();

        // Must run after the shuffle so the first question comes from the shuffled order.
        showQuestion();

        optionOneLayout.setOnClickListener(new CountryFlagsClickListener(this, 0));
        optionTwoLayout.setOnClickListener(new CountryFlagsClickListener(this, 1));
        hintView.setOnClickListener(new CountryFlagsClickListener(this, 2));
        closeIcon.setOnClickListener(new CountryFlagsClickListener(this, 3));
        hintButton.setOnClickListener(new CountryFlagsClickListener(this, 4));
        vibrationButton.setOnClickListener(new CountryFlagsClickListener(this, 5));
        mediaButton.setOnClickListener(new CountryFlagsClickListener(this, 6));

        // Banner and interstitial requests are made only while showAds is true. The rewarded ad
        // below is loaded regardless.
        if (prefs.getBoolean("showAds", true)) {
            // Ad loading errors are caught and printed so a failed request never stops the quiz
            // from starting.
            try {
                // Create an ad request.
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                f_2 adRequest = new f_2(adRequestBuilder);

                // Start loading the banner ad.
                adView.b(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is attached even if building or loading the request threw.
            adView.setAdListener(new AdListenerForwarder(this, 10));
            /*------------------------------- Interstitial Ad part-----------------------------------*/

            interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            try {
                f_2 adRequest = new f_2(new AdRequest.Builder());

                a_2.a(this, interstitialAdUnitId, adRequest, new QuizAdLoadCallback(this, new FullScreenAdListener(this, 0), 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called outside the showAds check, so a rewarded ad is requested even when other ads are
        // turned off.
        loadRewardedAd();
        /*------------------------------- Internet Connection Receiver ----------------------------------- */

        connectivityReceiver = new ConnectivityReceiver(PlayQuestionsCountryFlags.this, 11);
        // Registered on every create. onDestroy unregisters it, and that call's exceptions are
        // caught.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken last, so the time spent setting up lists and ads is not counted as play time.
        startTime = System.currentTimeMillis();
    }

    /* ------------------------------Check Answer here --------------------*/
    public static void checkAnswer(com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags playQuestionsSportPlayers, int index) {
        // answered acts as a one-shot guard, so a second tap on the same question is ignored. It
        // is cleared here and never set back to true in this file.
        if (playQuestionsSportPlayers.answered) {
            playQuestionsSportPlayers.answered = false;
            if (index == playQuestionsSportPlayers.correctIndex) {
                if (playQuestionsSportPlayers.soundEnabled && playQuestionsSportPlayers.mediaPlayer != null) {
                    playQuestionsSportPlayers.mediaPlayer.start();
                }
                // Only correct answers are counted. A wrong answer changes no score field, it only
                // gives sound, vibration and visual feedback.
                playQuestionsSportPlayers.correctCount++;
            } else {
                if (playQuestionsSportPlayers.soundEnabled && playQuestionsSportPlayers.mediaPlayer != null) {
                    playQuestionsSportPlayers.mediaPlayer.start();
                }
                if (playQuestionsSportPlayers.vibrationEnabled) {
                    playQuestionsSportPlayers.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // index 0 is optionOneLayout and any other value is optionTwoLayout, matching the
                // listener ids 0 and 1 set in onCreate.
                if (index == 0) {
                    playQuestionsSportPlayers.optionOneLayout.setBackground(ResourcesCompat.getDrawable(playQuestionsSportPlayers.getResources(), R.drawable.bg_answer_wrong, null));
                } else {
                    playQuestionsSportPlayers.optionTwoLayout.setBackground(ResourcesCompat.getDrawable(playQuestionsSportPlayers.getResources(), R.drawable.bg_answer_wrong, null));
                }
                try {
                    // Shakes the title from -20px back to 0. Failures are caught so an animation
                    // problem cannot interrupt answer handling.
                    ObjectAnimator animatorWrong = ObjectAnimator.ofFloat(playQuestionsSportPlayers.titleView,
                            "translationX", -20, 0);
                    animatorWrong.setDuration(650);
                    animatorWrong.setInterpolator(new BounceInterpolator());
                    animatorWrong.setRepeatCount(0);
                    animatorWrong.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The correct option is always highlighted, including after a wrong tap, so the player
            // sees both the wrong and the right choice.
            if (playQuestionsSportPlayers.correctIndex == 0) {
                playQuestionsSportPlayers.optionOneLayout.setBackground(ResourcesCompat.getDrawable(playQuestionsSportPlayers.getResources(), R.drawable.bg_answer_right, null));
            } else {
                playQuestionsSportPlayers.optionTwoLayout.setBackground(ResourcesCompat.getDrawable(playQuestionsSportPlayers.getResources(), R.drawable.bg_answer_right, null));
            }
            // Started for every answered question, right or wrong, after the score and highlights
            // are already updated.
            new QuizCountDown(playQuestionsSportPlayers, 12).start();
        }
    }

    /* ------------------------------Check Answer ends here -------------------------------------------------------------*/

    /*------------------------Show Exit Dialog----------------------------------*/
    public static void showExitDialog(com.soldemex.truefalse.logo.trivia.quiz.PlayQuestionsCountryFlags playQuestionsSportPlayers) {
        // Builds a confirmation dialog. "No" only dismisses it, and "Yes" hands off to
        // ResultDialogListener with id 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(playQuestionsSportPlayers);
        // dialog icon
        builder.setIcon(2131755360);
        builder.setTitle(2131951671);
        // dialog message
        builder.setMessage(playQuestionsSportPlayers.getString(R.string.exit_msg));
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes, new ResultDialogListener(playQuestionsSportPlayers, 1));
        builder.show();
    }
    /*------------------------Exit Dialog ends----------------------------------*/

    public final void loadRewardedAd() {

        f_2 adRequest = new f_2(new AdRequest.Builder());

        c_2.a(this, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new AdLoadListener(this, new FullScreenAdListener(this, 1), 11));
    }


    /**
     * Shows the flag name at questionIndex and fills questionView with either the true text or a
     * same-group text from another item. questionIndex must be within 0 to size - 1.
     */
    public final void showQuestion() {

        titleView.setText(flagNames.get(questionIndex));
        int answerCategory = answerGroups.get(questionIndex);
        // 0 means the statement shown is true and 1 means it is false, so option 0 is the true
        // answer and option 1 is the false one. For example, if correctIndex is 1, the text comes
        // from otherIndex and tapping optionTwoLayout scores.
        correctIndex = random.nextInt(2);

        if (correctIndex == 0) {
            // The yellow font tag colours only the answer part of the statement.
            questionView.setText(Html.fromHtml(getResources().getString(R.string.belongs_to)
                    + " <font color='#FFDE03'>" + questionTexts.get(questionIndex)));
        } else {

            // Retries until it finds a different item in the same answer group. The loop only ends
            // if the current item's group has at least one other member, so every group value used
            // in answerGroups must occur at least twice.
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

        // Unregistering a receiver that is not registered throws, so each attempt is wrapped and
        // only logged.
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
            mediaPlayer = null;
        }
        super.onDestroy();

    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and replaced by a confirmation dialog, so the activity is not finished
        // directly by the key press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // dialog icon
            builder.setIcon(2131755360);
            builder.setTitle(2131951660);
            // dialog message
            builder.setMessage(getString(2131951761));
            builder.setNegativeButton(2131951646, null);
            builder.setPositiveButton(2131951715, new ResultDialogListener(this, 0));
            builder.show();
            // Returning true stops the default back behaviour. Other keys fall through to the
            // superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
