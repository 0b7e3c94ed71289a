/*
 * Runs one true-or-false round over a fixed set of logo images. onCreate builds three parallel
 * lists of names, drawables and article addresses, shuffles them together and shows the first
 * question. Each question puts one image beside either its own name or another entry's name. The
 * static handleAnswer scores the first tap, colours the options and hands over to QuizCountDown.
 * Click listeners, ad callbacks and the connectivity receiver are each built with this screen and
 * a kind number, and they work on its public fields. onDestroy unregisters the receiver and
 * releases the sound player.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import receivers.ConnectivityReceiver;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.AllLogosAdCallback;
import app.prompts.AllLogosFinishDialogListener;
import app.prompts.InitLogListener;
import app.prompts.LogoClickListener;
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
 * Image quiz over all logo categories: car makers, football clubs, country flags and brands.
 */
public class PlayImagesAllLogos extends AppCompatActivity {

    public LinearLayout leftOption, rightOption;
    public TextView questionView, progressView, hintsView;
    public ImageView logoView;
    // Parallel lists: entry k of each describes the same item.
    public ArrayList<String> names, wikiUrls;
    public ArrayList<Integer> images;
    /**
     * currentIndex is the position in the shuffled lists. correctIndex is 0 or 1 and names the
     * option that is right for the current question.
     */
    public int currentIndex = 0, correctCount = 0, correctIndex, hints, hintsUsed;
    // true while the current question still accepts an answer.
    public Boolean answered = true;
    public boolean soundOn, vibrationOn;
    public Random random;
    public SharedPreferences prefs;
    public MediaPlayer player;
    public Vibrator vibrator;
    /**
     * startTime is set at the end of onCreate. The other two values are loaded from preferences.
     */
    public long startTime = 0L, playAllLogosTime, allImagesBestTime;
    public Intent launchIntent;
    public String league;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog alertDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public ConnectivityReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.play_images);
        MobileAds.initialize(this, new InitLogListener(1));

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.option1);
        rightOption = findViewById(R.id.option2);
        questionView = findViewById(R.id.question);
        logoView = findViewById(R.id.logoImage);
        progressView = findViewById(R.id.score);
        hintsView = findViewById(R.id.hintsCountTextView);

        league = getIntent().getStringExtra("league");
        // The animal and brand screens open the same preferences file and read the same "hints",
        // "hintsUsed", sound and vibration keys, so these values are shared across screens.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A player with no saved count starts with 20 hints.
        hints = prefs.getInt("hints", 20);
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playAllLogosTime = prefs.getLong("playAllLogosTime", 0);
        allImagesBestTime = prefs.getLong("allImagesBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // handleAnswer and onDestroy check for null.
        player = MediaPlayer.create(getApplicationContext(), R.raw.right);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Six items from each logo category: cars, football clubs, flags and brands.
        names = new ArrayList<>(Arrays.asList("BMW", "Ferrari", "Porsche", "Audi", "Toyota", "Volvo",
                "Barcelona", "Real Madrid", "Arsenal", "Juventus", "Ajax", "Boca Juniors",
                "Japan", "Italy", "Germany", "France", "India", "Greece",
                "Apple", "Nike", "Coca-Cola", "IKEA", "Lego", "Shell"));
        images = new ArrayList<>(Arrays.asList(R.drawable.bmw, R.drawable.ferrari, R.drawable.porsche,
                R.drawable.audi, R.drawable.toyota, R.drawable.volvo,
                R.drawable.barcelona, R.drawable.real_madrid, R.drawable.arsenal,
                R.drawable.juventus, R.drawable.ajax, R.drawable.bocajuniors,
                R.drawable.flag_japan, R.drawable.flag_italy, R.drawable.flag_germany,
                R.drawable.flag_france, R.drawable.flag_india, R.drawable.flag_greece,
                R.drawable.brand_apple, R.drawable.brand_nike, R.drawable.brand_coca_cola,
                R.drawable.brand_ikea, R.drawable.brand_lego, R.drawable.brand_shell));
        wikiUrls = new ArrayList<>(Arrays.asList(
                "https://en.wikipedia.org/wiki/BMW",
                "https://en.wikipedia.org/wiki/Ferrari",
                "https://en.wikipedia.org/wiki/Porsche",
                "https://en.wikipedia.org/wiki/Audi",
                "https://en.wikipedia.org/wiki/Toyota",
                "https://en.wikipedia.org/wiki/Volvo_Cars",
                "https://en.wikipedia.org/wiki/FC_Barcelona",
                "https://en.wikipedia.org/wiki/Real_Madrid_CF",
                "https://en.wikipedia.org/wiki/Arsenal_F.C.",
                "https://en.wikipedia.org/wiki/Juventus_F.C.",
                "https://en.wikipedia.org/wiki/AFC_Ajax",
                "https://en.wikipedia.org/wiki/Boca_Juniors",
                "https://en.wikipedia.org/wiki/Japan",
                "https://en.wikipedia.org/wiki/Italy",
                "https://en.wikipedia.org/wiki/Germany",
                "https://en.wikipedia.org/wiki/France",
                "https://en.wikipedia.org/wiki/India",
                "https://en.wikipedia.org/wiki/Greece",
                "https://en.wikipedia.org/wiki/Apple_Inc.",
                "https://en.wikipedia.org/wiki/Nike,_Inc.",
                "https://en.wikipedia.org/wiki/Coca-Cola",
                "https://en.wikipedia.org/wiki/IKEA",
                "https://en.wikipedia.org/wiki/Lego",
                "https://en.wikipedia.org/wiki/Shell_plc"));
        // One seed for all three shuffles gives the same permutation, so the lists stay parallel.
        long seed = new Random().nextLong();
        // Equal seeds give the same permutation only because all three lists have the same length,
        // 24 here. Adding an entry to one list and not the others breaks the pairing.
        Collections.shuffle(names, new Random(seed));
        Collections.shuffle(images, new Random(seed));
        Collections.shuffle(wikiUrls, new Random(seed));

        // currentIndex starts at 0, so the first question shows "1 / 24".
        progressView.setText(currentIndex + 1 + " / " + names.size());
        // random must exist before showQuestion runs, because showQuestion draws from it.
        random = new Random();
        showQuestion();

        // Kinds 0 and 1 are the answer options and match the values of correctIndex. Kinds 2 to 6
        // go to the hint counter, the two arrow buttons, the hints button and the back button.
        leftOption.setOnClickListener(new LogoClickListener(this, 0));
        rightOption.setOnClickListener(new LogoClickListener(this, 1));
        hintsView.setOnClickListener(new LogoClickListener(this, 2));
        findViewById(R.id.arr1Button).setOnClickListener(new LogoClickListener(this, 3));
        findViewById(R.id.arr2Button).setOnClickListener(new LogoClickListener(this, 4));
        findViewById(R.id.hints).setOnClickListener(new LogoClickListener(this, 5));
        findViewById(R.id.backButton).setOnClickListener(new LogoClickListener(this, 6));

        // Banner and interstitial only while "showAds" is on; the rewarded ad always.
        if (prefs.getBoolean("showAds", true)) {
            adView.setAdListener(new AdListenerForwarder(this, 0));
            adView.loadAd(new AdRequest.Builder().build());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new QuizAdLoadCallback(this, new AllLogosAdCallback(this, 0), 0));
        }
        loadRewardedAd();

        // Kind 1 tells the shared receiver class which screen it serves.
        receiver = new ConnectivityReceiver(this, 1);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The clock starts only after setup, so list building and sending the ad requests are not
        // counted in the round time.
        startTime = System.currentTimeMillis();
    }

    /**
     * Each call sends a new rewarded ad request. The result returns through AdLoadListener kind 1,
     * which carries AllLogosAdCallback kind 1.
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new AllLogosAdCallback(this, 1), 1));
    }

    /**
     * Shows the image at currentIndex with its own name (correctIndex 0, "true" is right) or,
     * at random, another item's name (correctIndex 1, "false" is right).
     */
    public final void showQuestion() {
        logoView.setBackgroundResource(images.get(currentIndex));
        // nextInt(2) gives 0 or 1 with even odds, so true and false questions are equally likely.
        correctIndex = random.nextInt(2);
        int shown = currentIndex;
        // For a false question, draws repeat until the index differs from currentIndex. With 24
        // names each draw misses with chance 1 in 24, and the loop needs at least two names to
        // end.
        while (correctIndex == 1 && shown == currentIndex) {
            shown = random.nextInt(names.size());
        }
        // The chosen name is placed in HTML inside a font tag, so it shows in that colour after
        // the localized prefix.
        questionView.setText(Html.fromHtml(getString(R.string.is_that) + " <font color='#FFDE03'>" + names.get(shown) + "</font>?"));
    }

    /**
     * Scores the first tap on a question: the right option turns green, a wrong tap red. The
     * countdown then moves on.
     */
    public static void handleAnswer(PlayImagesAllLogos screen, int selected) {
        // Taps after the first on the same question return here, so correctCount rises at most
        // once per question.
        if (!screen.answered) {
            return;
        }
        screen.answered = false;
        // The sound plays on every scored tap, right or wrong.
        if (screen.soundOn && screen.player != null) {
            screen.player.start();
        }
        // selected 0 is the left option and 1 the right, as wired by the listeners in onCreate.
        if (selected == screen.correctIndex) {
            screen.correctCount++;
        } else {
            if (screen.vibrationOn) {
                // A 300 ms buzz, given only for a wrong answer.
                screen.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            (selected == 0 ? screen.leftOption : screen.rightOption).setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_neg, null));
        }
        (screen.correctIndex == 0 ? screen.leftOption : screen.rightOption).setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_pos, null));
        // Kind 2 picks this screen's countdown. answered is not set back to true here.
        new QuizCountDown(screen, 2).start();
    }

    /**
     * Offers hints for watching a rewarded ad.
     */
    public static void offerRewardedHints(PlayImagesAllLogos screen) {
        // The negative button passes null, so "later" only closes the dialog. The positive button
        // goes to AllLogosFinishDialogListener kind 1.
        new AlertDialog.Builder(screen).setIcon(R.drawable.my_alert).setTitle(R.string.APP_NAME)
                .setMessage(R.string.art_alert_msg).setNegativeButton(R.string.str_later, null)
                .setPositiveButton(R.string.str_ok, new AllLogosFinishDialogListener(screen, 1)).show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
        new AlertDialog.Builder(this).setIcon(R.drawable.my_alert).setTitle(R.string.str_game)
                .setMessage(R.string.art_alert_msg2).setNegativeButton(R.string.str_no, null)
                .setPositiveButton(R.string.str_yes, new AllLogosFinishDialogListener(this, 0)).show();
        // Returning true consumes the back key, so the default handling does not close the screen.
        // Only the dialog's yes button, through AllLogosFinishDialogListener kind 0, acts on it.
        return true;
    }

    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch keeps that exception from stopping the rest of onDestroy.
            unregisterReceiver(receiver);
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
}
