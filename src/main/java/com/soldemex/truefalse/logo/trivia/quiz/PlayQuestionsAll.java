/*
 * Runs a mixed true-or-false round: every row of mixedItems and of the animal and car screens'
 * tables becomes a title, a statement and an answer group, and each question shows one title with
 * either its own statement or another statement from the same group. onCreate loads settings and
 * counters from shared preferences, builds the three parallel lists, shuffles them with identical
 * swaps, shows the first question and wires seven click listeners that pass this screen and an
 * action code to AllQuestionsClickListener. handleAnswer scores only the first tap per question
 * and starts QuizCountDown. currentIndex, correctIndex, score and the hint counts are public
 * fields, open to the listener classes that receive the screen.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.AllQuestionsClickListener;
import app.prompts.InitLogListener;
import app.prompts.QuestionsAdCallback;
import app.prompts.QuestionsDialogListener;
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

/**
 * The left option (index 0) is right when the statement is the title's own, the right option
 * (index 1) when it was borrowed.
 */
public class PlayQuestionsAll extends AppCompatActivity {

    /**
     * Rows (title id, statement id, answer group) of the categories whose screens keep no item
     * table: country rows from the PlayQuestionsCountryFlags strings with that screen's groups 1-5,
     * then food dishes (31) and English football clubs (41) from those screens' strings, at least
     * two per group. The animal and car rows follow from their screens' tables (groups 11-14,
     * 21-23), so no group value is shared by two categories.
     */
    public static final int[][] mixedItems = {
            {R.string.country_name_1, R.string.country_fact_1, 1},
            {R.string.country_name_2, R.string.country_fact_2, 1},
            {R.string.country_name_3, R.string.country_fact_3, 1},
            {R.string.country_name_5, R.string.country_fact_5, 1},
            {R.string.country_name_6, R.string.country_fact_6, 1},
            {R.string.country_name_10, R.string.country_fact_10, 1},
            {R.string.country_name_11, R.string.country_fact_11, 1},
            {R.string.country_name_12, R.string.country_fact_12, 1},
            {R.string.country_name_4, R.string.country_fact_4, 2},
            {R.string.country_name_14, R.string.country_fact_14, 2},
            {R.string.country_name_28, R.string.country_fact_28, 3},
            {R.string.country_name_30, R.string.country_fact_30, 3},
            {R.string.country_name_7, R.string.country_fact_7, 4},
            {R.string.country_name_9, R.string.country_fact_9, 4},
            {R.string.country_name_8, R.string.country_fact_8, 5},
            {R.string.country_name_35, R.string.country_fact_35, 5},
            {R.string.qfood_title_1, R.string.qfood_text_1, 31},
            {R.string.qfood_title_2, R.string.qfood_text_2, 31},
            {R.string.qfood_title_3, R.string.qfood_text_3, 31},
            {R.string.qfood_title_4, R.string.qfood_text_4, 31},
            {R.string.qfootball_title_1, R.string.qfootball_text_1, 41},
            {R.string.qfootball_title_2, R.string.qfootball_text_2, 41},
            {R.string.qfootball_title_3, R.string.qfootball_text_3, 41},
            {R.string.qfootball_title_4, R.string.qfootball_text_4, 41},
    };

    public RewardedAd rewardedAd;
    public LinearLayout leftOption, rightOption;
    public TextView questionView, titleView, progressView, hintView;
    public String league;
    public ArrayList<String> titles, questionTexts;
    public ArrayList<Integer> answerGroups;
    /**
     * currentIndex selects the row in all three lists; correctIndex is 0 for the row's own
     * statement and 1 otherwise, with otherIndex holding the row whose statement was borrowed.
     */
    public int currentIndex = 0, correctIndex, otherIndex, score = 0, hints, hintsUsed;
    public SharedPreferences preferences;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public AlertDialog dialog;
    /**
     * startTime is set at the end of onCreate; playAllLogosTime and allQuestionsBestTime start
     * from the stored values under those keys.
     */
    public long startTime, playAllLogosTime, allQuestionsBestTime;
    public Boolean answered = true;
    public MediaPlayer soundPlayer;
    public boolean soundEnabled, vibrationEnabled;
    public Vibrator vibrator;
    public Random random;
    public ConnectivityReceiver connectivityReceiver;
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_question);

        MobileAds.initialize(this, new InitLogListener(8));
        // Requests from the listed test device ids are served test ads; the configuration is set
        // before any ad request below.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(Arrays.asList("YOUR_TEST_DEVICE_ID"))).build());

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.optionOneLayout);
        rightOption = findViewById(R.id.optionTwoLayout);
        questionView = findViewById(R.id.questionView);
        titleView = findViewById(R.id.titleView);
        progressView = findViewById(R.id.counterView);
        hintView = findViewById(R.id.hintView);
        // These four buttons only receive click listeners and are not kept as fields.
        ImageView menuButton = findViewById(R.id.hintButton);
        ImageView freeHintsButton = findViewById(R.id.close);
        ImageView musicButton = findViewById(R.id.vibrationButton);
        ImageView getHintsButton = findViewById(R.id.mediaButton);

        league = getIntent().getStringExtra("league");

        // Same preferences file and keys as PlayImagesFood, so hints, hintsUsed and the sound and
        // vibration switches are shared by both screens.
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = preferences.getInt("hints", 20);
        // Appending an empty string selects the String overload rather than setText(int), which
        // would take the count as a resource id.
        hintView.setText(hints + "");
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundEnabled = preferences.getBoolean("isSoundOn", true);
        vibrationEnabled = preferences.getBoolean("isVibrationOn", true);
        playAllLogosTime = preferences.getLong("playAllLogosTime", 0);
        allQuestionsBestTime = preferences.getLong("allQuestionsBestTime", 1000000000);
        // MediaPlayer.create can return null, which is why handleAnswer and onDestroy test
        // soundPlayer first.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // titles, questionTexts and answerGroups are parallel lists: entry i of each is row i.
        // All Questions mixes the rows of every category; each category keeps its own groups.
        titles = new ArrayList<>();
        questionTexts = new ArrayList<>();
        answerGroups = new ArrayList<>();
        // Each row is {title id, statement id, group}; the group value is copied unchanged, so
        // showNextQuestion pairs statements across tables only where group numbers are equal.
        for (int[][] category : new int[][][]{mixedItems, PlayQuestionsAnimals.items, PlayQuestionsCar.items}) {
            for (int[] item : category) {
                titles.add(getString(item[0]));
                questionTexts.add(getString(item[1]));
                answerGroups.add(item[2]);
            }
        }

        // Fisher-Yates shuffle with the same swap in all three lists.
        Random rnd = ThreadLocalRandom.current();
        // Each step swaps position i with a random index from 0 to i; with three rows, i = 2 might
        // pick 0 and i = 1 might pick 1, which leaves that row in place. The index is drawn once
        // and applied to all three lists, which keeps row i aligned; separate draws per list would
        // pair titles with other rows' statements and groups.
        for (int i = titles.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            String tempName = titles.get(index);
            titles.set(index, titles.get(i));
            titles.set(i, tempName);

            String tempQuestion = questionTexts.get(index);
            questionTexts.set(index, questionTexts.get(i));
            questionTexts.set(i, tempQuestion);

            Integer tempGroup = answerGroups.get(index);
            answerGroups.set(index, answerGroups.get(i));
            answerGroups.set(i, tempGroup);
        }

        // The count is computed before joining, so the first question reads "1 / N" where N is the
        // number of rows.
        progressView.setText(((currentIndex + 1) + " / " + questionTexts.size()));
        // Must exist before showNextQuestion, which draws from it.
        random = new Random();
        showNextQuestion();

        // Each view gets its own listener with a distinct action code, and each listener holds
        // this screen so it can reach the public fields.
        leftOption.setOnClickListener(new AllQuestionsClickListener(this, 0));
        rightOption.setOnClickListener(new AllQuestionsClickListener(this, 1));
        hintView.setOnClickListener(new AllQuestionsClickListener(this, 2));
        freeHintsButton.setOnClickListener(new AllQuestionsClickListener(this, 3));
        menuButton.setOnClickListener(new AllQuestionsClickListener(this, 4));
        musicButton.setOnClickListener(new AllQuestionsClickListener(this, 5));
        getHintsButton.setOnClickListener(new AllQuestionsClickListener(this, 6));

        // Banner and interstitial only while showAds is true; the rewarded ad is always loaded.
        if (preferences.getBoolean("showAds", true)) {
            // Each ad request is wrapped so a thrown exception is printed and setup still reaches
            // the rewarded ad, the receiver and startTime.
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The banner listener receives code 7.
            adView.setAdListener(new AdListenerForwarder(this, 7));
            try {
                // The load result goes to QuizAdLoadCallback with a QuestionsAdCallback of code 0;
                // the rewarded load uses code 1.
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                        new QuizAdLoadCallback(this, new QuestionsAdCallback(this, 0), 7));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();

        // Connectivity broadcasts reach ConnectivityReceiver from here until onDestroy unregisters
        // it.
        connectivityReceiver = new ConnectivityReceiver(this, 8);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken last, after setup and the first question, as the start of the timed round.
        startTime = System.currentTimeMillis();
    }

    /* ------------------------------Check Answer here --------------------*/
    public static void handleAnswer(PlayQuestionsAll all, int index) {
        // A second tap on the same question is ignored until QuizCountDown sets answered again.
        if (all.answered) {
            all.answered = false;
            if (all.soundEnabled && all.soundPlayer != null) {
                all.soundPlayer.start();
            }
            // Example: correctIndex 0 and a tap on the right option (1) leaves score unchanged,
            // vibrates for 300 ms if enabled, paints the right option wrong and the left option
            // right.
            if (index == all.correctIndex) {
                all.score++;
            } else {
                if (all.vibrationEnabled) {
                    all.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                (index == 0 ? all.leftOption : all.rightOption).setBackground(
                        ResourcesCompat.getDrawable(all.getResources(), R.drawable.bg_answer_wrong, null));
                // The title shakes on a wrong tap: it jumps 20 pixels left and bounces back into
                // place over 650 ms.
                ObjectAnimator animatorWrong = ObjectAnimator.ofFloat(all.titleView, "translationX", -20, 0);
                animatorWrong.setDuration(650);
                animatorWrong.setInterpolator(new BounceInterpolator());
                animatorWrong.start();
            }
            // The right option is always marked, so after a wrong tap both are shown.
            (all.correctIndex == 0 ? all.leftOption : all.rightOption).setBackground(
                    ResourcesCompat.getDrawable(all.getResources(), R.drawable.bg_answer_right, null));
            // The countdown receives the screen and code 9; this method does not show the next
            // question itself.
            new QuizCountDown(all, 9).start();
        }
    }

    /*------------------------Offer Dialog: its yes shows the rewarded ad ----------------------------------*/
    public static void offerRewardedHints(PlayQuestionsAll all) {
        // The negative button has no listener, so it only closes the dialog; the positive one
        // hands the screen to QuestionsDialogListener with code 1.
        new AlertDialog.Builder(all)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.free_hints_title)
                .setMessage(all.getString(R.string.exit_msg))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new QuestionsDialogListener(all, 1))
                .show();
    }

    public void loadRewardedAd() {
        // Only starts the load; the loaded ad arrives through AdLoadListener, which holds a
        // QuestionsAdCallback with code 1.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new QuestionsAdCallback(this, 1), 8));
    }

    /**
     * Shows the item at currentIndex with its own statement (correctIndex 0, true) or the
     * statement of another item of the same group (correctIndex 1, false).
     */
    public final void showNextQuestion() {
        // The title always belongs to the row at currentIndex; only the statement varies.
        titleView.setText(titles.get(currentIndex));
        correctIndex = random.nextInt(2);
        int shown = currentIndex;
        // Draws repeat until they hit a different row with an equal group: for a group 41 row,
        // draws of the row itself or of any group 31 row are rejected. The loop needs at least one
        // other row in the current row's group to end.
        if (correctIndex == 1) {
            do {
                otherIndex = random.nextInt(questionTexts.size());
            } while (otherIndex == currentIndex || !answerGroups.get(otherIndex).equals(answerGroups.get(currentIndex)));
            shown = otherIndex;
        }
        // The statement is wrapped in a font tag so Html.fromHtml shows it in a highlight colour
        // after the prompt text.
        questionView.setText(Html.fromHtml(getResources().getString(R.string.belongs_to)
                + " <font color='#FFDE03'>" + questionTexts.get(shown)));
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; catching it lets the player
        // release and super.onDestroy still run.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Released with the screen too, as a round that does not end never releases it.
        if (soundPlayer != null) {
            soundPlayer.release();
            // Set to null so later soundPlayer != null checks skip the released player.
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; its yes ends the round (QuestionsDialogListener 0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.end_game_title)
                    .setMessage(getString(R.string.end_game_message))
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new QuestionsDialogListener(this, 0))
                    .show();
            // Returning true consumes the back press, so the default handling does not finish the
            // activity.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
