/*
 * Runs one true-or-false round over a fixed set of brand logos. onCreate builds three parallel
 * lists of names, drawables and article addresses, shuffles them together and shows the first
 * question. Each question shows one logo beside either its own brand name or another brand's name.
 * The static checkAnswer scores the first tap, colours the options and hands over to QuizCountDown
 * kind 4. Listeners, ad callbacks and the connectivity receiver are built with this screen and a
 * kind number and act on its public fields. onDestroy unregisters the receiver and releases the
 * sound player.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import receivers.ConnectivityReceiver;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.BrandLogosDialogClickListener;
import app.prompts.BrandLogosFullScreenCallback;
import app.prompts.BrandLogosClickListener;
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
 * Image quiz on brand logos: is the logo shown the named brand's?
 */
public class PlayImagesBrandLogos extends AppCompatActivity {

    public LinearLayout leftOption, rightOption;
    public TextView questionView, progressView, hintsView;
    public ImageView logoView;
    // Parallel lists: entry k of each describes the same brand.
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
     * startTime is set at the end of onCreate. playTime and bestTime are loaded from the brand
     * keys in preferences.
     */
    public long startTime = 0L, playTime, bestTime;
    public Intent intent;
    public String league;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public ConnectivityReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.play_images);
        MobileAds.initialize(this, new InitLogListener(3));

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.option1);
        rightOption = findViewById(R.id.option2);
        questionView = findViewById(R.id.question);
        logoView = findViewById(R.id.logoImage);
        progressView = findViewById(R.id.score);
        hintsView = findViewById(R.id.hintsCountTextView);

        league = getIntent().getStringExtra("league");
        // This is the same preferences file and the same "hints" and "hintsUsed" keys that the
        // other image screens use, so the hint balance is shared.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A player with no saved count starts with 20 hints.
        hints = prefs.getInt("hints", 20);
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playBrandTime", 0);
        bestTime = prefs.getLong("brandImagesBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer and onDestroy check for null.
        player = MediaPlayer.create(getApplicationContext(), R.raw.whoosh);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        names = new ArrayList<>(Arrays.asList("Apple", "Google", "Microsoft", "Amazon", "Samsung", "Sony",
                "Nike", "Adidas", "Coca-Cola", "Pepsi", "McDonald's", "Starbucks", "IKEA", "Intel", "Nokia",
                "Shell", "Lego", "Puma", "Canon", "Nintendo"));
        images = new ArrayList<>(Arrays.asList(R.drawable.brand_apple, R.drawable.brand_google,
                R.drawable.brand_microsoft, R.drawable.brand_amazon, R.drawable.brand_samsung,
                R.drawable.brand_sony, R.drawable.brand_nike, R.drawable.brand_adidas,
                R.drawable.brand_coca_cola, R.drawable.brand_pepsi, R.drawable.brand_mcdonalds,
                R.drawable.brand_starbucks, R.drawable.brand_ikea, R.drawable.brand_intel,
                R.drawable.brand_nokia, R.drawable.brand_shell, R.drawable.brand_lego, R.drawable.brand_puma,
                R.drawable.brand_canon, R.drawable.brand_nintendo));
        wikiUrls = new ArrayList<>(Arrays.asList(
                "https://en.wikipedia.org/wiki/Apple_Inc.",
                "https://en.wikipedia.org/wiki/Google",
                "https://en.wikipedia.org/wiki/Microsoft",
                "https://en.wikipedia.org/wiki/Amazon_(company)",
                "https://en.wikipedia.org/wiki/Samsung",
                "https://en.wikipedia.org/wiki/Sony",
                "https://en.wikipedia.org/wiki/Nike,_Inc.",
                "https://en.wikipedia.org/wiki/Adidas",
                "https://en.wikipedia.org/wiki/Coca-Cola",
                "https://en.wikipedia.org/wiki/Pepsi",
                "https://en.wikipedia.org/wiki/McDonald%27s",
                "https://en.wikipedia.org/wiki/Starbucks",
                "https://en.wikipedia.org/wiki/IKEA",
                "https://en.wikipedia.org/wiki/Intel",
                "https://en.wikipedia.org/wiki/Nokia",
                "https://en.wikipedia.org/wiki/Shell_plc",
                "https://en.wikipedia.org/wiki/Lego",
                "https://en.wikipedia.org/wiki/Puma_(brand)",
                "https://en.wikipedia.org/wiki/Canon_Inc.",
                "https://en.wikipedia.org/wiki/Nintendo"));
        // One seed for all three shuffles gives the same permutation, so the lists stay parallel.
        long seed = new Random().nextLong();
        // Equal seeds give the same permutation only because all three lists have the same length,
        // 20 here. Adding a brand to one list and not the others breaks the pairing.
        Collections.shuffle(names, new Random(seed));
        Collections.shuffle(images, new Random(seed));
        Collections.shuffle(wikiUrls, new Random(seed));

        // currentIndex starts at 0, so the first question shows "1 / 20".
        progressView.setText(currentIndex + 1 + " / " + names.size());
        // random must exist before showNextQuestion runs, because that method draws from it.
        random = new Random();
        showNextQuestion();

        // Kinds 0 and 1 are the answer options and match the values of correctIndex. Kinds 2 to 6
        // go to the hint counter, the two arrow buttons, the hints button and the back button.
        leftOption.setOnClickListener(new BrandLogosClickListener(this, 0));
        rightOption.setOnClickListener(new BrandLogosClickListener(this, 1));
        hintsView.setOnClickListener(new BrandLogosClickListener(this, 2));
        findViewById(R.id.arr1Button).setOnClickListener(new BrandLogosClickListener(this, 3));
        findViewById(R.id.arr2Button).setOnClickListener(new BrandLogosClickListener(this, 4));
        findViewById(R.id.hints).setOnClickListener(new BrandLogosClickListener(this, 5));
        findViewById(R.id.backButton).setOnClickListener(new BrandLogosClickListener(this, 6));

        // Banner and interstitial only while "showAds" is on; the rewarded ad always.
        if (prefs.getBoolean("showAds", true)) {
            adView.setAdListener(new AdListenerForwarder(this, 2));
            adView.loadAd(new AdRequest.Builder().build());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new QuizAdLoadCallback(this, new BrandLogosFullScreenCallback(this, 0), 2));
        }
        loadRewardedAd();

        // Kind 3 tells the shared receiver class which screen it serves.
        receiver = new ConnectivityReceiver(this, 3);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The clock starts only after setup, so building and shuffling the lists are not counted
        // in the round time.
        startTime = System.currentTimeMillis();
    }

    /**
     * Each call sends a new rewarded ad request. The result returns through AdLoadListener kind 3,
     * which carries BrandLogosFullScreenCallback kind 1.
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new BrandLogosFullScreenCallback(this, 1), 3));
    }

    /**
     * Shows the logo at currentIndex with its own name (correctIndex 0, "true" is right) or,
     * at random, another brand's name (correctIndex 1, "false" is right).
     */
    public final void showNextQuestion() {
        logoView.setBackgroundResource(images.get(currentIndex));
        // nextInt(2) gives 0 or 1 with even odds, so true and false questions are equally likely.
        correctIndex = random.nextInt(2);
        int shown = currentIndex;
        // For a false question, draws repeat until the index differs from currentIndex. With 20
        // names each draw misses with chance 1 in 20, and the loop needs at least two names to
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
    public static void checkAnswer(PlayImagesBrandLogos screen, int selected) {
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
        // Kind 4 picks this screen's countdown. answered is not set back to true here.
        new QuizCountDown(screen, 4).start();
    }

    /**
     * Offers hints for watching a rewarded ad.
     */
    public static void offerRewardedHints(PlayImagesBrandLogos screen) {
        // "Later" passes null and only closes the dialog. The positive button goes to
        // BrandLogosDialogClickListener kind 1.
        new AlertDialog.Builder(screen).setIcon(R.drawable.my_alert).setTitle(R.string.APP_NAME)
                .setMessage(R.string.art_alert_msg).setNegativeButton(R.string.str_later, null)
                .setPositiveButton(R.string.str_ok, new BrandLogosDialogClickListener(screen, 1)).show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
        new AlertDialog.Builder(this).setIcon(R.drawable.my_alert).setTitle(R.string.str_game)
                .setMessage(R.string.art_alert_msg2).setNegativeButton(R.string.str_no, null)
                .setPositiveButton(R.string.str_yes, new BrandLogosDialogClickListener(this, 0)).show();
        // Returning true consumes the back key, so the default handling does not close the screen.
        // Only the yes button, through BrandLogosDialogClickListener kind 0, acts on it.
        return true;
    }

    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch lets onDestroy go on to release the player.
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
