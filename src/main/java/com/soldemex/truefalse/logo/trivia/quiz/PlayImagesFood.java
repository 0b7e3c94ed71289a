/*
 * Runs a true-or-false round over twenty dishes: each question shows one dish picture with either
 * its own name or another dish's name, and the left option is right when the name matches, the
 * right option when it does not. onCreate loads settings and counters from shared preferences,
 * builds three parallel lists and shuffles them with one seed, then shows the first question and
 * wires click listeners that pass this screen and an action code to FoodClickListener. checkAnswer
 * lets only the first tap per question count and hands control to QuizCountDown. questionIndex,
 * score, correctIndex and the hint counts are public fields, open to the listener classes that
 * receive the screen.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import receivers.ConnectivityReceiver;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.FoodDialogListener;
import app.prompts.FoodFullScreenCallback;
import app.prompts.FoodClickListener;
import app.prompts.InitLogListener;
import app.prompts.QuizAdLoadCallback;
import app.prompts.QuizCountDown;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Image quiz on dishes: is the dish shown the one named?
 */
public class PlayImagesFood extends AppCompatActivity {

    public LinearLayout leftOption, rightOption;
    public TextView questionView, counterText, hintsView;
    public ImageView foodView;
    // Parallel lists: entry k of each describes the same dish.
    public ArrayList<String> foodNames, wikiUrls;
    public ArrayList<Integer> images;
    /**
     * questionIndex selects the dish in all three lists; correctIndex is 0 when the left option is
     * the right answer and 1 when the right option is; hintsLeft and hintsUsed start from the
     * stored counts.
     */
    public int questionIndex = 0, score = 0, correctIndex, hintsLeft, hintsUsed;
    // true while the current question still accepts an answer.
    public Boolean answered = true;
    public boolean soundOn, vibrationOn;
    public Random random;
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * startTime is set at the end of onCreate; foodPlayTime and foodBestTime start from the stored
     * values under playFoodTime and foodImagesBestTime.
     */
    public long startTime = 0L, foodPlayTime, foodBestTime;
    public Intent intent;
    public String league;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;
    public ConnectivityReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_images);
        // Initialises the Mobile Ads SDK before the banner, interstitial and rewarded requests
        // made later in this method.
        MobileAds.initialize(this, new InitLogListener(6));

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.option1);
        rightOption = findViewById(R.id.option2);
        questionView = findViewById(R.id.question);
        foodView = findViewById(R.id.logoImage);
        counterText = findViewById(R.id.score);
        hintsView = findViewById(R.id.hintsCountTextView);

        league = getIntent().getStringExtra("league");
        // PlayQuestionsAll opens the same preferences file with the same keys, so hints, hintsUsed
        // and the sound and vibration switches are shared by both screens.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = prefs.getInt("hints", 20);
        // The empty string selects the String overload; setText(int) would treat the count as a
        // string resource id.
        hintsView.setText("" + hintsLeft);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        foodPlayTime = prefs.getLong("playFoodTime", 0);
        foodBestTime = prefs.getLong("foodImagesBestTime", 1000000000);
        // MediaPlayer.create can return null, which is why checkAnswer and onDestroy test
        // soundPlayer before using it.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Entry k of foodNames, images and wikiUrls must describe the same dish before the
        // shuffle, since the shuffle keeps positions aligned but cannot repair a mismatch; a new
        // dish goes in at the same position in all three.
        foodNames = new ArrayList<>(Arrays.asList("Pizza", "Sushi", "Hamburger", "Paella", "Lasagna",
                "Croissant", "Taco", "Ramen", "Falafel", "Hummus", "Moussaka", "Goulash", "Pad thai",
                "Dumpling", "Borscht", "Churro", "Guacamole", "Baklava", "Fish and chips", "Pancake"));
        images = new ArrayList<>(Arrays.asList(R.drawable.food_pizza, R.drawable.food_sushi,
                R.drawable.food_hamburger, R.drawable.food_paella, R.drawable.food_lasagna,
                R.drawable.food_croissant, R.drawable.food_taco, R.drawable.food_ramen,
                R.drawable.food_falafel, R.drawable.food_hummus, R.drawable.food_moussaka,
                R.drawable.food_goulash, R.drawable.food_pad_thai, R.drawable.food_dumpling,
                R.drawable.food_borscht, R.drawable.food_churro, R.drawable.food_guacamole,
                R.drawable.food_baklava, R.drawable.food_fish_and_chips, R.drawable.food_pancake));
        wikiUrls = new ArrayList<>(Arrays.asList(
                "https://en.wikipedia.org/wiki/Pizza",
                "https://en.wikipedia.org/wiki/Sushi",
                "https://en.wikipedia.org/wiki/Hamburger",
                "https://en.wikipedia.org/wiki/Paella",
                "https://en.wikipedia.org/wiki/Lasagna",
                "https://en.wikipedia.org/wiki/Croissant",
                "https://en.wikipedia.org/wiki/Taco",
                "https://en.wikipedia.org/wiki/Ramen",
                "https://en.wikipedia.org/wiki/Falafel",
                "https://en.wikipedia.org/wiki/Hummus",
                "https://en.wikipedia.org/wiki/Moussaka",
                "https://en.wikipedia.org/wiki/Goulash",
                "https://en.wikipedia.org/wiki/Pad_thai",
                "https://en.wikipedia.org/wiki/Dumpling",
                "https://en.wikipedia.org/wiki/Borscht",
                "https://en.wikipedia.org/wiki/Churro",
                "https://en.wikipedia.org/wiki/Guacamole",
                "https://en.wikipedia.org/wiki/Baklava",
                "https://en.wikipedia.org/wiki/Fish_and_chips",
                "https://en.wikipedia.org/wiki/Pancake"));
        // One seed for all three shuffles gives the same permutation, so the lists stay parallel.
        long seed = new Random().nextLong();
        // Collections.shuffle makes the same nextInt calls for lists of equal size, so with equal
        // seeds a dish that lands at position 7 in foodNames also lands at 7 in images and
        // wikiUrls; the three lists must therefore keep the same length.
        Collections.shuffle(foodNames, new Random(seed));
        Collections.shuffle(images, new Random(seed));
        Collections.shuffle(wikiUrls, new Random(seed));

        // Evaluated left to right, questionIndex + 1 is added as numbers before the text is
        // joined, so the first question reads "1 / 20".
        counterText.setText(questionIndex + 1 + " / " + foodNames.size());
        // Must exist before showNextQuestion, which draws from it.
        random = new Random();
        showNextQuestion();

        // Each view gets its own listener with a distinct action code, and each listener holds
        // this screen so it can reach the public fields.
        leftOption.setOnClickListener(new FoodClickListener(this, 0));
        rightOption.setOnClickListener(new FoodClickListener(this, 1));
        hintsView.setOnClickListener(new FoodClickListener(this, 2));
        findViewById(R.id.arr1Button).setOnClickListener(new FoodClickListener(this, 3));
        findViewById(R.id.arr2Button).setOnClickListener(new FoodClickListener(this, 4));
        findViewById(R.id.hints).setOnClickListener(new FoodClickListener(this, 5));
        findViewById(R.id.backButton).setOnClickListener(new FoodClickListener(this, 6));

        // Banner and interstitial only while "showAds" is on; the rewarded ad always.
        if (prefs.getBoolean("showAds", true)) {
            // The listener is attached before loadAd so it is in place for the load result; code 5
            // goes to AdListenerForwarder.
            adView.setAdListener(new AdListenerForwarder(this, 5));
            adView.loadAd(new AdRequest.Builder().build());
            // The load result goes to QuizAdLoadCallback, which receives a FoodFullScreenCallback
            // with code 0; the rewarded load uses the same callback class with code 1.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new QuizAdLoadCallback(this, new FoodFullScreenCallback(this, 0), 5));
        }
        loadRewardedAd();

        // Connectivity broadcasts reach ConnectivityReceiver from here until onDestroy unregisters
        // it.
        receiver = new ConnectivityReceiver(this, 6);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Taken last, after setup and the first question, as the start of the timed round.
        startTime = System.currentTimeMillis();
    }

    public void loadRewardedAd() {
        // Only starts the load; the loaded ad arrives through AdLoadListener, which holds a
        // FoodFullScreenCallback with code 1.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new FoodFullScreenCallback(this, 1), 6));
    }

    /**
     * Shows the dish at questionIndex with its own name (correctIndex 0, "true" is right) or,
     * at random, another dish's name (correctIndex 1, "false" is right).
     */
    public final void showNextQuestion() {
        // The picture always belongs to the dish at questionIndex; only the name varies.
        foodView.setBackgroundResource(images.get(questionIndex));
        // 0 or 1 with equal chance.
        correctIndex = random.nextInt(2);
        int shown = questionIndex;
        // For a false question, draws repeat until they hit another dish: with questionIndex 3,
        // draws of 3 then 12 leave shown at 12, so the picture is dish 3 and the name is dish 12.
        // A true question skips the loop and keeps shown equal to questionIndex.
        while (correctIndex == 1 && shown == questionIndex) {
            shown = random.nextInt(foodNames.size());
        }
        // The name is wrapped in a font tag so Html.fromHtml shows it in a highlight colour after
        // the prompt text.
        questionView.setText(Html.fromHtml(getString(R.string.is_that) + " <font color='#FFDE03'>" + foodNames.get(shown) + "</font>?"));
    }

    /**
     * Scores the first tap on a question: the right option turns green, a wrong tap red. The
     * countdown then moves on.
     */
    public static void checkAnswer(PlayImagesFood screen, int selected) {
        // Only the first tap per question gets past this check.
        if (!screen.answered) {
            return;
        }
        screen.answered = false;
        if (screen.soundOn && screen.soundPlayer != null) {
            screen.soundPlayer.start();
        }
        // Example: correctIndex 1 and a tap on the left option (0) leaves score unchanged,
        // vibrates for 300 ms if enabled, paints the left option with button_neg and then the
        // right option with button_pos.
        if (selected == screen.correctIndex) {
            screen.score++;
        } else {
            if (screen.vibrationOn) {
                screen.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            (selected == 0 ? screen.leftOption : screen.rightOption).setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_neg, null));
        }
        (screen.correctIndex == 0 ? screen.leftOption : screen.rightOption).setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_pos, null));
        // The countdown receives the screen and code 7; this method does not show the next
        // question itself.
        new QuizCountDown(screen, 7).start();
    }

    /**
     * Offers hints for watching a rewarded ad.
     */
    public static void offerRewardedHints(PlayImagesFood screen) {
        // The negative button has no listener, so it only closes the dialog; the positive one
        // hands the screen to FoodDialogListener with code 1.
        new AlertDialog.Builder(screen).setIcon(R.drawable.my_alert).setTitle(R.string.APP_NAME)
                .setMessage(R.string.art_alert_msg).setNegativeButton(R.string.str_later, null)
                .setPositiveButton(R.string.str_ok, new FoodDialogListener(screen, 1)).show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back opens a confirmation instead of leaving; yes goes to FoodDialogListener with code
        // 0.
        new AlertDialog.Builder(this).setIcon(R.drawable.my_alert).setTitle(R.string.str_game)
                .setMessage(R.string.art_alert_msg2).setNegativeButton(R.string.str_no, null)
                .setPositiveButton(R.string.str_yes, new FoodDialogListener(this, 0)).show();
        // Returning true consumes the back press, so the default handling does not finish the
        // activity.
        return true;
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; catching it lets the player
        // release and super.onDestroy still run.
        try {
            unregisterReceiver(receiver);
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
}
