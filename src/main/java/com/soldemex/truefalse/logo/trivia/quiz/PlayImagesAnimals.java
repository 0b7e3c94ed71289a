/*
 * Runs one true-or-false round over a fixed set of animal pictures. onCreate builds three parallel
 * lists of names, drawables and article addresses, shuffles them together and shows the first
 * question. Each question shows one animal beside either its own name or another animal's name.
 * The static checkAnswer scores the first tap, colours the options and hands over to QuizCountDown
 * kind 3. Listeners, ad callbacks and the connectivity receiver are built with this screen and a
 * kind number and act on its public fields. onDestroy unregisters the receiver and releases the
 * click sound.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import receivers.ConnectivityReceiver;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.AnimalsDialogClickListener;
import app.prompts.AnimalsFullScreenCallback;
import app.prompts.AnimalsHintsClickListener;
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
 * Image quiz on animals: is the animal shown the one named?
 */
public class PlayImagesAnimals extends AppCompatActivity {

    public LinearLayout leftOption, rightOption;
    public TextView questionView, progressView, hintsText;
    public ImageView animalView;
    // Parallel lists: entry k of each describes the same animal.
    public ArrayList<String> names, wikipediaLinks;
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
     * startTime is set at the end of onCreate. playTime and bestTime are loaded from the animal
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
        MobileAds.initialize(this, new InitLogListener(2));

        adView = findViewById(R.id.adView);
        leftOption = findViewById(R.id.option1);
        rightOption = findViewById(R.id.option2);
        questionView = findViewById(R.id.question);
        animalView = findViewById(R.id.logoImage);
        progressView = findViewById(R.id.score);
        hintsText = findViewById(R.id.hintsCountTextView);

        league = getIntent().getStringExtra("league");
        // This is the same preferences file and the same "hints" and "hintsUsed" keys that the
        // other image screens use, so the hint balance is shared.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A player with no saved count starts with 20 hints.
        hints = prefs.getInt("hints", 20);
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playAnimalsTime", 0);
        bestTime = prefs.getLong("animalsImagesBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer and onDestroy check for null.
        player = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        names = new ArrayList<>(Arrays.asList("Lion", "Tiger", "Elephant", "Giraffe", "Zebra", "Kangaroo",
                "Koala", "Giant panda", "Polar bear", "Cheetah", "Gorilla", "Hippopotamus", "Rhinoceros",
                "Penguin", "Dolphin", "Crocodile", "Camel", "Red fox", "Owl", "Flamingo"));
        images = new ArrayList<>(Arrays.asList(R.drawable.animal_lion, R.drawable.animal_tiger,
                R.drawable.animal_elephant, R.drawable.animal_giraffe, R.drawable.animal_zebra,
                R.drawable.animal_kangaroo, R.drawable.animal_koala, R.drawable.animal_giant_panda,
                R.drawable.animal_polar_bear, R.drawable.animal_cheetah, R.drawable.animal_gorilla,
                R.drawable.animal_hippopotamus, R.drawable.animal_rhinoceros, R.drawable.animal_penguin,
                R.drawable.animal_dolphin, R.drawable.animal_crocodile, R.drawable.animal_camel,
                R.drawable.animal_red_fox, R.drawable.animal_owl, R.drawable.animal_flamingo));
        wikipediaLinks = new ArrayList<>(Arrays.asList(
                "https://en.wikipedia.org/wiki/Lion",
                "https://en.wikipedia.org/wiki/Tiger",
                "https://en.wikipedia.org/wiki/Elephant",
                "https://en.wikipedia.org/wiki/Giraffe",
                "https://en.wikipedia.org/wiki/Zebra",
                "https://en.wikipedia.org/wiki/Kangaroo",
                "https://en.wikipedia.org/wiki/Koala",
                "https://en.wikipedia.org/wiki/Giant_panda",
                "https://en.wikipedia.org/wiki/Polar_bear",
                "https://en.wikipedia.org/wiki/Cheetah",
                "https://en.wikipedia.org/wiki/Gorilla",
                "https://en.wikipedia.org/wiki/Hippopotamus",
                "https://en.wikipedia.org/wiki/Rhinoceros",
                "https://en.wikipedia.org/wiki/Penguin",
                "https://en.wikipedia.org/wiki/Dolphin",
                "https://en.wikipedia.org/wiki/Crocodile",
                "https://en.wikipedia.org/wiki/Camel",
                "https://en.wikipedia.org/wiki/Red_fox",
                "https://en.wikipedia.org/wiki/Owl",
                "https://en.wikipedia.org/wiki/Flamingo"));
        // One seed for all three shuffles gives the same permutation, so the lists stay parallel.
        long seed = new Random().nextLong();
        // Equal seeds give the same permutation only because all three lists have the same length,
        // 20 here. Adding an animal to one list and not the others breaks the pairing.
        Collections.shuffle(names, new Random(seed));
        Collections.shuffle(images, new Random(seed));
        Collections.shuffle(wikipediaLinks, new Random(seed));

        // currentIndex starts at 0, so the first question shows "1 / 20".
        progressView.setText(currentIndex + 1 + " / " + names.size());
        // random must exist before showNextQuestion runs, because that method draws from it.
        random = new Random();
        showNextQuestion();

        // Kinds 0 and 1 are the answer options and match the values of correctIndex. Kinds 2 to 6
        // go to the hint counter, the two arrow buttons, the hints button and the back button.
        leftOption.setOnClickListener(new AnimalsHintsClickListener(this, 0));
        rightOption.setOnClickListener(new AnimalsHintsClickListener(this, 1));
        hintsText.setOnClickListener(new AnimalsHintsClickListener(this, 2));
        findViewById(R.id.arr1Button).setOnClickListener(new AnimalsHintsClickListener(this, 3));
        findViewById(R.id.arr2Button).setOnClickListener(new AnimalsHintsClickListener(this, 4));
        findViewById(R.id.hints).setOnClickListener(new AnimalsHintsClickListener(this, 5));
        findViewById(R.id.backButton).setOnClickListener(new AnimalsHintsClickListener(this, 6));

        // Banner and interstitial only while "showAds" is on; the rewarded ad always.
        if (prefs.getBoolean("showAds", true)) {
            adView.setAdListener(new AdListenerForwarder(this, 1));
            adView.loadAd(new AdRequest.Builder().build());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new QuizAdLoadCallback(this, new AnimalsFullScreenCallback(this, 0), 1));
        }
        loadRewardedAd();

        // Kind 2 tells the shared receiver class which screen it serves.
        receiver = new ConnectivityReceiver(this, 2);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The clock starts only after setup, so building and shuffling the lists are not counted
        // in the round time.
        startTime = System.currentTimeMillis();
    }

    /**
     * Each call sends a new rewarded ad request. The result returns through AdLoadListener kind 2,
     * which carries AnimalsFullScreenCallback kind 1.
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AdLoadListener(this, new AnimalsFullScreenCallback(this, 1), 2));
    }

    /**
     * Shows the animal at currentIndex with its own name (correctIndex 0, "true" is right) or,
     * at random, another animal's name (correctIndex 1, "false" is right).
     */
    public final void showNextQuestion() {
        animalView.setBackgroundResource(images.get(currentIndex));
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
    public static void checkAnswer(PlayImagesAnimals screen, int selected) {
        // Taps after the first on the same question return here, so correctCount rises at most
        // once per question.
        if (!screen.answered) {
            return;
        }
        screen.answered = false;
        // The click sound plays on every scored tap, right or wrong.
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
        // Kind 3 picks this screen's countdown. answered is not set back to true here.
        new QuizCountDown(screen, 3).start();
    }

    /**
     * Offers hints for watching a rewarded ad.
     */
    public static void offerRewardedHints(PlayImagesAnimals screen) {
        // "Later" passes null and only closes the dialog. The positive button goes to
        // AnimalsDialogClickListener kind 1.
        new AlertDialog.Builder(screen).setIcon(R.drawable.my_alert).setTitle(R.string.APP_NAME)
                .setMessage(R.string.art_alert_msg).setNegativeButton(R.string.str_later, null)
                .setPositiveButton(R.string.str_ok, new AnimalsDialogClickListener(screen, 1)).show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
        new AlertDialog.Builder(this).setIcon(R.drawable.my_alert).setTitle(R.string.str_game)
                .setMessage(R.string.art_alert_msg2).setNegativeButton(R.string.str_no, null)
                .setPositiveButton(R.string.str_yes, new AnimalsDialogClickListener(this, 0)).show();
        // Returning true consumes the back key, so the default handling does not close the screen.
        // Only the yes button, through AnimalsDialogClickListener kind 0, acts on it.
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
