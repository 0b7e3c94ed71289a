package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.FoodQuestionsAdCallback;
import app.prompts.InitLogListener;
import app.prompts.PlayButtonListener;
import app.prompts.PlayDialogClickListener;
import app.prompts.QuizAdLoadCallback;
import app.prompts.QuizCountDown;

import receivers.ConnectivityReceiver;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Food true/false questions: each question names a food and says which cuisine it belongs to; the
 * statement is its own (true) or, at random, that of another food of the same group (false).
 */
public class PlayQuestionsFood extends AppCompatActivity {

    public final int dishes = 1;
    public final int desserts = 2;
    public final int cheeses = 3;

    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public View leftOption, rightOption;
    public TextView questionView, titleView, counterView, hintsView;
    public String league;
    public ArrayList<String> foodNames, answers;
    public ArrayList<Integer> answerGroups;
    public int currentIndex = 0, correctIndex, correctCount = 0, hints, hintsUsed;
    public SharedPreferences prefs;
    public AlertDialog dialog;
    public long startTimeMillis, playFoodTime, bestTime;
    public boolean answerPending = true;
    public MediaPlayer soundPlayer;
    public boolean soundEnabled, vibrationEnabled;
    public Vibrator vibrator;
    public Random random = new Random();
    public ConnectivityReceiver connectivityReceiver;
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_question);

        MobileAds.initialize(this, new InitLogListener(12));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(Arrays.asList("YOUR_TEST_DEVICE_ID"))).build());

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.optionOneLayout);
        rightOption = findViewById(R.id.optionTwoLayout);
        questionView = findViewById(R.id.questionView);
        titleView = findViewById(R.id.titleView);
        counterView = findViewById(R.id.counterView);
        hintsView = findViewById(R.id.hintView);

        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", 20);
        hintsView.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundEnabled = prefs.getBoolean("isSoundOn", true);
        vibrationEnabled = prefs.getBoolean("isVibrationOn", true);
        playFoodTime = prefs.getLong("playFoodTime", 0);
        bestTime = prefs.getLong("foodQuestionsBestTime", 1000000000);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // foodNames, answers and answerGroups are parallel lists: the n-th add of each block is
        // one food, its cuisine (the true statement) and its group.
        foodNames = new ArrayList<>();
        answers = new ArrayList<>();
        answerGroups = new ArrayList<>();
        foodNames.add(getString(R.string.qfood_title_1));
        foodNames.add(getString(R.string.qfood_title_2));
        foodNames.add(getString(R.string.qfood_title_3));
        foodNames.add(getString(R.string.qfood_title_4));
        foodNames.add(getString(R.string.qfood_title_5));
        foodNames.add(getString(R.string.qfood_title_6));
        foodNames.add(getString(R.string.qfood_title_7));
        foodNames.add(getString(R.string.qfood_title_8));
        foodNames.add(getString(R.string.qfood_title_9));
        foodNames.add(getString(R.string.qfood_title_10));
        foodNames.add(getString(R.string.qfood_title_11));
        foodNames.add(getString(R.string.qfood_title_12));
        foodNames.add(getString(R.string.qfood_title_13));
        foodNames.add(getString(R.string.qfood_title_14));
        foodNames.add(getString(R.string.qfood_title_15));
        foodNames.add(getString(R.string.qfood_title_16));
        foodNames.add(getString(R.string.qfood_title_17));
        foodNames.add(getString(R.string.qfood_title_18));
        foodNames.add(getString(R.string.qfood_title_19));
        foodNames.add(getString(R.string.qfood_title_20));
        foodNames.add(getString(R.string.qfood_title_21));
        foodNames.add(getString(R.string.qfood_title_22));

        answers.add(getString(R.string.qfood_text_1));
        answers.add(getString(R.string.qfood_text_2));
        answers.add(getString(R.string.qfood_text_3));
        answers.add(getString(R.string.qfood_text_4));
        answers.add(getString(R.string.qfood_text_5));
        answers.add(getString(R.string.qfood_text_6));
        answers.add(getString(R.string.qfood_text_7));
        answers.add(getString(R.string.qfood_text_8));
        answers.add(getString(R.string.qfood_text_9));
        answers.add(getString(R.string.qfood_text_10));
        answers.add(getString(R.string.qfood_text_11));
        answers.add(getString(R.string.qfood_text_12));
        answers.add(getString(R.string.qfood_text_13));
        answers.add(getString(R.string.qfood_text_14));
        answers.add(getString(R.string.qfood_text_15));
        answers.add(getString(R.string.qfood_text_16));
        answers.add(getString(R.string.qfood_text_17));
        answers.add(getString(R.string.qfood_text_18));
        answers.add(getString(R.string.qfood_text_19));
        answers.add(getString(R.string.qfood_text_20));
        answers.add(getString(R.string.qfood_text_21));
        answers.add(getString(R.string.qfood_text_22));

        // Within a group no two foods share a cuisine, so another member's statement is false.
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(dishes);
        answerGroups.add(desserts);
        answerGroups.add(desserts);
        answerGroups.add(desserts);
        answerGroups.add(desserts);
        answerGroups.add(desserts);
        answerGroups.add(desserts);
        answerGroups.add(cheeses);
        answerGroups.add(cheeses);
        answerGroups.add(cheeses);
        answerGroups.add(cheeses);
        answerGroups.add(cheeses);
        answerGroups.add(cheeses);

        // Fisher-Yates shuffle with the same swaps in all three lists.
        for (int i = answers.size() - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            String tempName = foodNames.get(index);
            foodNames.set(index, foodNames.get(i));
            foodNames.set(i, tempName);
            String tempAnswer = answers.get(index);
            answers.set(index, answers.get(i));
            answers.set(i, tempAnswer);
            Integer tempGroup = answerGroups.get(index);
            answerGroups.set(index, answerGroups.get(i));
            answerGroups.set(i, tempGroup);
        }

        counterView.setText((currentIndex + 1) + " / " + answers.size());
        showNextQuestion();

        leftOption.setOnClickListener(new PlayButtonListener(this, 0));
        rightOption.setOnClickListener(new PlayButtonListener(this, 1));
        hintsView.setOnClickListener(new PlayButtonListener(this, 2));
        findViewById(R.id.close).setOnClickListener(new PlayButtonListener(this, 3));
        findViewById(R.id.hintButton).setOnClickListener(new PlayButtonListener(this, 4));
        findViewById(R.id.vibrationButton).setOnClickListener(new PlayButtonListener(this, 5));
        findViewById(R.id.mediaButton).setOnClickListener(new PlayButtonListener(this, 6));

        if (prefs.getBoolean("showAds", true)) {
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adView.setAdListener(new AdListenerForwarder(this, 11));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                        new QuizAdLoadCallback(this, new FoodQuestionsAdCallback(this, 0), 11));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();

        connectivityReceiver = new ConnectivityReceiver(this, 12);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startTimeMillis = System.currentTimeMillis();
    }

    /** Marks the tapped option (0 left = true, 1 right = false); later taps wait for QuizCountDown. */
    public static void handleAnswer(PlayQuestionsFood game, int index) {
        if (!game.answerPending) {
            return;
        }
        game.answerPending = false;
        if (game.soundEnabled && game.soundPlayer != null) {
            game.soundPlayer.start();
        }
        if (index == game.correctIndex) {
            game.correctCount++;
        } else {
            if (game.vibrationEnabled) {
                game.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            (index == 0 ? game.leftOption : game.rightOption).setBackground(
                    ResourcesCompat.getDrawable(game.getResources(), R.drawable.bg_answer_wrong, null));
            ObjectAnimator shake = ObjectAnimator.ofFloat(game.titleView, "translationX", -20, 0);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        (game.correctIndex == 0 ? game.leftOption : game.rightOption).setBackground(
                ResourcesCompat.getDrawable(game.getResources(), R.drawable.bg_answer_right, null));
        new QuizCountDown(game, 13).start();
    }

    /** Offers 10 hints for a rewarded ad; yes shows the ad. */
    public static void offerRewardedHints(PlayQuestionsFood game) {
        new AlertDialog.Builder(game)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.hints_dialog_title)
                .setMessage(game.getString(R.string.hints_dialog_text))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new PlayDialogClickListener(game, 1))
                .show();
    }

    public void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new FoodQuestionsAdCallback(this, 1), 12));
    }

    /** Shows the food at currentIndex with its own statement or another's of its group. */
    public final void showNextQuestion() {
        titleView.setText(foodNames.get(currentIndex));
        correctIndex = random.nextInt(2);
        int shown = currentIndex;
        if (correctIndex == 1) {
            do {
                shown = random.nextInt(answers.size());
            } while (shown == currentIndex || !answerGroups.get(shown).equals(answerGroups.get(currentIndex)));
        }
        questionView.setText(Html.fromHtml(getString(R.string.belongs_to)
                + " <font color='#FFDE03'>" + answers.get(shown)));
    }

    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Released with the screen too, as a round that does not end never releases it.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.end_game_title)
                    .setMessage(getString(R.string.end_game_message))
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new PlayDialogClickListener(this, 0))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
