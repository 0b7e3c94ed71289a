package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.AnimalsAdCallback;
import app.prompts.AnimalsMenuClickListener;
import app.prompts.AnimalsQuizDialogListener;
import app.prompts.InitLogListener;
import app.prompts.QuizAdLoadCallback;
import app.prompts.QuizCountDown;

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
import java.util.concurrent.ThreadLocalRandom;

public class PlayQuestionsAnimals extends AppCompatActivity {

    /**
     * One row per animal: title, statement true for that animal only, answer group. A false
     * question shows the statement of another animal of the same group, so every statement is
     * false for the other animals of its group and every group has at least two rows. Groups 11-14
     * are not used by any other category, so PlayQuestionsAll can mix these rows with others.
     */
    public static final int[][] items = {
            // 11: records
            {R.string.q_animals_title_1, R.string.q_animals_text_1, 11},
            {R.string.q_animals_title_2, R.string.q_animals_text_2, 11},
            {R.string.q_animals_title_3, R.string.q_animals_text_3, 11},
            {R.string.q_animals_title_4, R.string.q_animals_text_4, 11},
            {R.string.q_animals_title_5, R.string.q_animals_text_5, 11},
            {R.string.q_animals_title_6, R.string.q_animals_text_6, 11},
            {R.string.q_animals_title_7, R.string.q_animals_text_7, 11},
            // 12: diet
            {R.string.q_animals_title_8, R.string.q_animals_text_8, 12},
            {R.string.q_animals_title_9, R.string.q_animals_text_9, 12},
            {R.string.q_animals_title_10, R.string.q_animals_text_10, 12},
            {R.string.q_animals_title_11, R.string.q_animals_text_11, 12},
            // 13: where it lives
            {R.string.q_animals_title_12, R.string.q_animals_text_12, 13},
            {R.string.q_animals_title_13, R.string.q_animals_text_13, 13},
            {R.string.q_animals_title_14, R.string.q_animals_text_14, 13},
            {R.string.q_animals_title_15, R.string.q_animals_text_15, 13},
            // 14: body
            {R.string.q_animals_title_16, R.string.q_animals_text_16, 14},
            {R.string.q_animals_title_17, R.string.q_animals_text_17, 14},
            {R.string.q_animals_title_18, R.string.q_animals_text_18, 14},
            {R.string.q_animals_title_19, R.string.q_animals_text_19, 14},
    };

    public RewardedAd rewardedAd;
    public LinearLayout leftOption, rightOption;
    public TextView questionView, titleView, progressView, hintsText;
    public String league;
    public ArrayList<String> animalNames, questions;
    public ArrayList<Integer> answerGroups;
    public int currentIndex = 0, correctIndex, otherIndex, correctCount = 0, hints, hintsUsed;
    public SharedPreferences prefs;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public AlertDialog dialog;
    public long startTime, playTime, bestTime;
    public Boolean answered = true;
    public MediaPlayer player;
    public boolean soundEnabled, vibrationEnabled;
    public Vibrator vibrator;
    public Random random;
    public ConnectivityReceiver connectivityReceiver;
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_question);

        MobileAds.initialize(this, new InitLogListener(9));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(Arrays.asList("YOUR_TEST_DEVICE_ID"))).build());

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.optionOneLayout);
        rightOption = findViewById(R.id.optionTwoLayout);
        questionView = findViewById(R.id.questionView);
        titleView = findViewById(R.id.titleView);
        progressView = findViewById(R.id.counterView);
        hintsText = findViewById(R.id.hintView);
        ImageView menuButton = findViewById(R.id.hintButton);
        ImageView freeHintsButton = findViewById(R.id.close);
        ImageView musicButton = findViewById(R.id.vibrationButton);
        ImageView getHintsButton = findViewById(R.id.mediaButton);

        league = getIntent().getStringExtra("league");

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", 20);
        hintsText.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundEnabled = prefs.getBoolean("isSoundOn", true);
        vibrationEnabled = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playAnimalsTime", 0);
        bestTime = prefs.getLong("animalsQuestionsBestTime", 1000000000);
        player = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // animalNames, questions and answerGroups are parallel lists: entry i of each is row i.
        animalNames = new ArrayList<>();
        questions = new ArrayList<>();
        answerGroups = new ArrayList<>();
        for (int[] item : items) {
            animalNames.add(getString(item[0]));
            questions.add(getString(item[1]));
            answerGroups.add(item[2]);
        }

        // Fisher-Yates shuffle with the same swap in all three lists.
        Random rnd = ThreadLocalRandom.current();
        for (int i = animalNames.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            String tempName = animalNames.get(index);
            animalNames.set(index, animalNames.get(i));
            animalNames.set(i, tempName);

            String tempQuestion = questions.get(index);
            questions.set(index, questions.get(i));
            questions.set(i, tempQuestion);

            Integer tempGroup = answerGroups.get(index);
            answerGroups.set(index, answerGroups.get(i));
            answerGroups.set(i, tempGroup);
        }

        progressView.setText(((currentIndex + 1) + " / " + questions.size()));
        random = new Random();
        showNextQuestion();

        leftOption.setOnClickListener(new AnimalsMenuClickListener(this, 0));
        rightOption.setOnClickListener(new AnimalsMenuClickListener(this, 1));
        hintsText.setOnClickListener(new AnimalsMenuClickListener(this, 2));
        freeHintsButton.setOnClickListener(new AnimalsMenuClickListener(this, 3));
        menuButton.setOnClickListener(new AnimalsMenuClickListener(this, 4));
        musicButton.setOnClickListener(new AnimalsMenuClickListener(this, 5));
        getHintsButton.setOnClickListener(new AnimalsMenuClickListener(this, 6));

        // Banner and interstitial only while showAds is true; the rewarded ad is always loaded.
        if (prefs.getBoolean("showAds", true)) {
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adView.setAdListener(new AdListenerForwarder(this, 8));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                        new QuizAdLoadCallback(this, new AnimalsAdCallback(this, 0), 8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();

        connectivityReceiver = new ConnectivityReceiver(this, 9);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        startTime = System.currentTimeMillis();
    }

    /* ------------------------------Check Answer here --------------------*/
    public static void handleAnswer(PlayQuestionsAnimals animals, int index) {
        // A second tap on the same question is ignored until QuizCountDown sets answered again.
        if (animals.answered) {
            animals.answered = false;
            if (animals.soundEnabled && animals.player != null) {
                animals.player.start();
            }
            if (index == animals.correctIndex) {
                animals.correctCount++;
            } else {
                if (animals.vibrationEnabled) {
                    animals.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                (index == 0 ? animals.leftOption : animals.rightOption).setBackground(
                        ResourcesCompat.getDrawable(animals.getResources(), R.drawable.bg_answer_wrong, null));
                ObjectAnimator animatorWrong = ObjectAnimator.ofFloat(animals.titleView, "translationX", -20, 0);
                animatorWrong.setDuration(650);
                animatorWrong.setInterpolator(new BounceInterpolator());
                animatorWrong.start();
            }
            // The right option is always marked, so after a wrong tap both are shown.
            (animals.correctIndex == 0 ? animals.leftOption : animals.rightOption).setBackground(
                    ResourcesCompat.getDrawable(animals.getResources(), R.drawable.bg_answer_right, null));
            new QuizCountDown(animals, 10).start();
        }
    }

    /*------------------------Offer Dialog: its yes shows the rewarded ad ----------------------------------*/
    public static void offerRewardedHints(PlayQuestionsAnimals animals) {
        new AlertDialog.Builder(animals)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.free_hints_title)
                .setMessage(animals.getString(R.string.exit_msg))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new AnimalsQuizDialogListener(animals, 1))
                .show();
    }

    public void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new AnimalsAdCallback(this, 1), 9));
    }

    /**
     * Shows the animal at currentIndex with its own statement (correctIndex 0, true) or the
     * statement of another animal of the same group (correctIndex 1, false).
     */
    public final void showNextQuestion() {
        titleView.setText(animalNames.get(currentIndex));
        correctIndex = random.nextInt(2);
        int shown = currentIndex;
        if (correctIndex == 1) {
            do {
                otherIndex = random.nextInt(questions.size());
            } while (otherIndex == currentIndex || !answerGroups.get(otherIndex).equals(answerGroups.get(currentIndex)));
            shown = otherIndex;
        }
        questionView.setText(Html.fromHtml(getResources().getString(R.string.belongs_to)
                + " <font color='#FFDE03'>" + questions.get(shown)));
    }

    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Released with the screen too, as a round that does not end never releases it.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; its yes ends the round (AnimalsQuizDialogListener 0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.end_game_title)
                    .setMessage(getString(R.string.end_game_message))
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new AnimalsQuizDialogListener(this, 0))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
