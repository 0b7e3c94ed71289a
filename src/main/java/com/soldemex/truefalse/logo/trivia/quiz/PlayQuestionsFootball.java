/*
 * Runs the football true/false quiz screen. onCreate reads hints, settings and times from
 * preferences, then builds three parallel lists of 27 clubs, their cities and their country groups
 * and shuffles them together. showNextQuestion shows the club at currentIndex with either its own
 * city or another city from the same group, and records which option is right in correctIndex.
 * Taps reach handleAnswer, which uses canAnswer to lock input, scores the tap, marks both options
 * and starts a QuizCountDown. Banner and interstitial ads load only when showAds is set, and a
 * ConnectivityReceiver reloads the rewarded ad when the network comes back.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.FootballAdCallback2;
import app.prompts.FootballFinishDialogListener;
import app.prompts.FootballMenuClickListener;
import app.prompts.InitLogListener;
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
 * Football true/false questions: each question names a club and says which city it is based in;
 * the statement is its own (true) or, at random, that of another club of the same country (false).
 */
public class PlayQuestionsFootball extends AppCompatActivity {

    /**
     * Country group codes stored in answerGroups. Only equality between codes is used, so the
     * values just need to be distinct.
     */
    public final int england = 1;
    public final int spain = 2;
    public final int italy = 3;
    public final int germany = 4;
    public final int france = 5;
    public final int portugal = 6;
    public final int netherlands = 7;

    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public View optionLeft, optionRight;
    public TextView questionView, titleView, progressText, hintsText;
    public String league;
    public ArrayList<String> clubNames, answers;
    public ArrayList<Integer> answerGroups;
    /**
     * currentIndex is the row in the three shuffled lists. correctIndex is 0 when the shown city
     * is the club's own, so the left option is right, and 1 when the city comes from another club.
     * correctCount counts right taps.
     */
    public int currentIndex = 0, correctIndex, correctCount = 0, hints, hintsUsed;
    public SharedPreferences prefs;
    public AlertDialog dialog;
    public long startTime, playTime, bestTime;
    /**
     * Set to false by handleAnswer on the first tap, so further taps on the same question are
     * ignored.
     */
    public boolean canAnswer = true;
    public MediaPlayer player;
    public boolean soundEnabled, vibrationEnabled;
    public Vibrator vibrator;
    public Random random = new Random();
    public ConnectivityReceiver connectivityReceiver;
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_question);

        MobileAds.initialize(this, new InitLogListener(13));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(Arrays.asList("YOUR_TEST_DEVICE_ID"))).build());

        adView = findViewById(R.id.adView);
        optionLeft = findViewById(R.id.optionOneLayout);
        optionRight = findViewById(R.id.optionTwoLayout);
        questionView = findViewById(R.id.questionView);
        titleView = findViewById(R.id.titleView);
        progressText = findViewById(R.id.counterView);
        hintsText = findViewById(R.id.hintView);

        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // With no stored value the player starts with 20 hints. Concatenating with "" passes a
        // String to setText, because setText(int) would treat the number as a resource id.
        hints = prefs.getInt("hints", 20);
        hintsText.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundEnabled = prefs.getBoolean("isSoundOn", true);
        vibrationEnabled = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playFootballTime", 0);
        bestTime = prefs.getLong("footballQuestionsBestTime", 1000000000);
        // MediaPlayer.create returns null when the player cannot be created, which is why
        // handleAnswer and onDestroy check player for null.
        player = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // clubNames, answers and answerGroups are parallel lists: the n-th add of each block is
        // one club, its city (the true statement) and its country group.
        clubNames = new ArrayList<>();
        answers = new ArrayList<>();
        answerGroups = new ArrayList<>();
        clubNames.add(getString(R.string.qfootball_title_1));
        clubNames.add(getString(R.string.qfootball_title_2));
        clubNames.add(getString(R.string.qfootball_title_3));
        clubNames.add(getString(R.string.qfootball_title_4));
        clubNames.add(getString(R.string.qfootball_title_5));
        clubNames.add(getString(R.string.qfootball_title_6));
        clubNames.add(getString(R.string.qfootball_title_7));
        clubNames.add(getString(R.string.qfootball_title_8));
        clubNames.add(getString(R.string.qfootball_title_9));
        clubNames.add(getString(R.string.qfootball_title_10));
        clubNames.add(getString(R.string.qfootball_title_11));
        clubNames.add(getString(R.string.qfootball_title_12));
        clubNames.add(getString(R.string.qfootball_title_13));
        clubNames.add(getString(R.string.qfootball_title_14));
        clubNames.add(getString(R.string.qfootball_title_15));
        clubNames.add(getString(R.string.qfootball_title_16));
        clubNames.add(getString(R.string.qfootball_title_17));
        clubNames.add(getString(R.string.qfootball_title_18));
        clubNames.add(getString(R.string.qfootball_title_19));
        clubNames.add(getString(R.string.qfootball_title_20));
        clubNames.add(getString(R.string.qfootball_title_21));
        clubNames.add(getString(R.string.qfootball_title_22));
        clubNames.add(getString(R.string.qfootball_title_23));
        clubNames.add(getString(R.string.qfootball_title_24));
        clubNames.add(getString(R.string.qfootball_title_25));
        clubNames.add(getString(R.string.qfootball_title_26));
        clubNames.add(getString(R.string.qfootball_title_27));

        answers.add(getString(R.string.qfootball_text_1));
        answers.add(getString(R.string.qfootball_text_2));
        answers.add(getString(R.string.qfootball_text_3));
        answers.add(getString(R.string.qfootball_text_4));
        answers.add(getString(R.string.qfootball_text_5));
        answers.add(getString(R.string.qfootball_text_6));
        answers.add(getString(R.string.qfootball_text_7));
        answers.add(getString(R.string.qfootball_text_8));
        answers.add(getString(R.string.qfootball_text_9));
        answers.add(getString(R.string.qfootball_text_10));
        answers.add(getString(R.string.qfootball_text_11));
        answers.add(getString(R.string.qfootball_text_12));
        answers.add(getString(R.string.qfootball_text_13));
        answers.add(getString(R.string.qfootball_text_14));
        answers.add(getString(R.string.qfootball_text_15));
        answers.add(getString(R.string.qfootball_text_16));
        answers.add(getString(R.string.qfootball_text_17));
        answers.add(getString(R.string.qfootball_text_18));
        answers.add(getString(R.string.qfootball_text_19));
        answers.add(getString(R.string.qfootball_text_20));
        answers.add(getString(R.string.qfootball_text_21));
        answers.add(getString(R.string.qfootball_text_22));
        answers.add(getString(R.string.qfootball_text_23));
        answers.add(getString(R.string.qfootball_text_24));
        answers.add(getString(R.string.qfootball_text_25));
        answers.add(getString(R.string.qfootball_text_26));
        answers.add(getString(R.string.qfootball_text_27));

        // Clubs are grouped by country and no two clubs of a group come from the same city.
        answerGroups.add(england);
        answerGroups.add(england);
        answerGroups.add(england);
        answerGroups.add(england);
        answerGroups.add(england);
        answerGroups.add(spain);
        answerGroups.add(spain);
        answerGroups.add(spain);
        answerGroups.add(spain);
        answerGroups.add(spain);
        answerGroups.add(italy);
        answerGroups.add(italy);
        answerGroups.add(italy);
        answerGroups.add(italy);
        answerGroups.add(italy);
        answerGroups.add(germany);
        answerGroups.add(germany);
        answerGroups.add(germany);
        answerGroups.add(germany);
        answerGroups.add(france);
        answerGroups.add(france);
        answerGroups.add(france);
        answerGroups.add(portugal);
        answerGroups.add(portugal);
        answerGroups.add(netherlands);
        answerGroups.add(netherlands);
        answerGroups.add(netherlands);

        // Fisher-Yates shuffle with the same swaps in all three lists.
        for (int i = answers.size() - 1; i > 0; i--) {
            // i runs from 26 down to 1 and index is drawn from 0..i. For example, i = 26 and index
            // = 3 swaps rows 3 and 26 in all three lists, so each club keeps its city and group.
            int index = random.nextInt(i + 1);
            String tempName = clubNames.get(index);
            clubNames.set(index, clubNames.get(i));
            clubNames.set(i, tempName);
            String tempAnswer = answers.get(index);
            answers.set(index, answers.get(i));
            answers.set(i, tempAnswer);
            Integer tempGroup = answerGroups.get(index);
            answerGroups.set(index, answerGroups.get(i));
            answerGroups.set(i, tempGroup);
        }

        // Shows "1 / 27" for the first question, since currentIndex is still 0.
        progressText.setText((currentIndex + 1) + " / " + answers.size());
        // Must run after the shuffle so the first question comes from the shuffled order. Each
        // later question depends on currentIndex being advanced elsewhere before this is called
        // again.
        showNextQuestion();

        // Each view gets its own listener instance, made with this activity and a distinct index.
        optionLeft.setOnClickListener(new FootballMenuClickListener(this, 0));
        optionRight.setOnClickListener(new FootballMenuClickListener(this, 1));
        hintsText.setOnClickListener(new FootballMenuClickListener(this, 2));
        findViewById(R.id.close).setOnClickListener(new FootballMenuClickListener(this, 3));
        findViewById(R.id.hintButton).setOnClickListener(new FootballMenuClickListener(this, 4));
        findViewById(R.id.vibrationButton).setOnClickListener(new FootballMenuClickListener(this, 5));
        findViewById(R.id.mediaButton).setOnClickListener(new FootballMenuClickListener(this, 6));

        // showAds defaults to true. A failure while requesting the banner or the interstitial is
        // printed and ignored, so the screen still opens.
        if (prefs.getBoolean("showAds", true)) {
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adView.setAdListener(new AdListenerForwarder(this, 12));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                        new QuizAdLoadCallback(this, new FootballAdCallback2(this, 0), 12));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The rewarded ad is requested whether or not showAds is set.
        loadRewardedAd();

        // Kind 13 reaches the default branch of ConnectivityReceiver, which casts the activity
        // back to PlayQuestionsFootball.
        connectivityReceiver = new ConnectivityReceiver(this, 13);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken after all setup and ad requests, so loading time is not counted in the round.
        startTime = System.currentTimeMillis();
    }

    /** Marks the tapped option (0 left = true, 1 right = false); later taps wait for QuizCountDown. */
    public static void handleAnswer(PlayQuestionsFootball game, int index) {
        // A second tap before the flag is reset returns here without scoring.
        if (!game.canAnswer) {
            return;
        }
        game.canAnswer = false;
        if (game.soundEnabled && game.player != null) {
            game.player.start();
        }
        // index 0 is the left option and 1 the right one, the same encoding as correctIndex.
        if (index == game.correctIndex) {
            game.correctCount++;
        } else {
            // A wrong tap vibrates for 300 ms, only if vibration is enabled.
            if (game.vibrationEnabled) {
                game.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            (index == 0 ? game.optionLeft : game.optionRight).setBackground(
                    ResourcesCompat.getDrawable(game.getResources(), R.drawable.bg_answer_wrong, null));
            // Shakes the club title by moving it from -20 px back to 0 over 650 ms with a bouncing
            // ease.
            ObjectAnimator shake = ObjectAnimator.ofFloat(game.titleView, "translationX", -20, 0);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        (game.correctIndex == 0 ? game.optionLeft : game.optionRight).setBackground(
                ResourcesCompat.getDrawable(game.getResources(), R.drawable.bg_answer_right, null));
        // By this point the right option has the bg_answer_right background whether the tap was
        // right or wrong, and a wrong tap has also marked its own option. What follows the answer
        // is left to QuizCountDown, made with kind 14.
        new QuizCountDown(game, 14).start();
    }

    /** Offers 10 hints for a rewarded ad; yes shows the ad. */
    public static void showConfirmDialog(PlayQuestionsFootball game) {
        // A null listener on the No button only closes the dialog. Yes goes to
        // FootballFinishDialogListener kind 1.
        new AlertDialog.Builder(game)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.hints_dialog_title)
                .setMessage(game.getString(R.string.hints_dialog_text))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new FootballFinishDialogListener(game, 1))
                .show();
    }

    /**
     * Called from onCreate and from the connectivity receiver. The result goes through
     * AdLoadListener, with kind 13, to FootballAdCallback2 kind 1.
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new FootballAdCallback2(this, 1), 13));
    }

    /** Shows the club at currentIndex with its own statement or another's of its group. */
    public final void showNextQuestion() {
        titleView.setText(clubNames.get(currentIndex));
        // 0 or 1 with equal chance, so about half of the statements are true.
        correctIndex = random.nextInt(2);
        int shown = currentIndex;
        if (correctIndex == 1) {
            // Draws random rows until one is a different club of the same group. For example, for
            // an Italian club each draw succeeds with a chance of 4 in 27, because 4 of the other
            // 26 rows are Italian.
            do {
                shown = random.nextInt(answers.size());
            } while (shown == currentIndex || !answerGroups.get(shown).equals(answerGroups.get(currentIndex)));
        }
        // The chosen city is appended after the belongs_to text in a coloured font tag and
        // rendered as HTML.
        questionView.setText(Html.fromHtml(getString(R.string.belongs_to)
                + " <font color='#FFDE03'>" + answers.get(shown)));
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the failure is printed and the rest of the teardown still runs.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Released with the screen too, as a round that does not end never releases it.
        if (player != null) {
            // Setting the field to null after release keeps handleAnswer from starting a released
            // player.
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirmation dialog instead of closing the screen. Returning true consumes
        // the key, and Yes goes to FootballFinishDialogListener kind 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.end_game_title)
                    .setMessage(getString(R.string.end_game_message))
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new FootballFinishDialogListener(this, 0))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
