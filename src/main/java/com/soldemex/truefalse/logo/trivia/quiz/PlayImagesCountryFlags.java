/*
 * Runs a two-choice flag quiz: each round shows one flag and a question naming either that flag's
 * country or a different, randomly chosen one, and the player picks one of two option layouts.
 * onCreate reads the saved settings and builds three parallel lists (country names, flag
 * drawables, article links), shuffles them together, and shows the first question. Taps are handed
 * to ClickListener objects by action code; checkAnswer scores a pick, colours the options and
 * starts a QuizCountDown. Fields are public because those listener, callback and receiver classes
 * are built with this activity and reach into its state. Banner, interstitial and rewarded ads are
 * requested during onCreate, and a connectivity receiver lives from onCreate to onDestroy.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import receivers.ConnectivityReceiver;

import androidx.appcompat.app.AlertDialog;

import app.prompts.AdListenerForwarder;
import app.prompts.AdLoadListener;
import app.prompts.ClickListener;
import app.prompts.CountryFlagsDialogListener;
import app.prompts.InitLogListener;
import app.prompts.QuizAdLoadCallback;
import app.prompts.LoadCallback;
import app.prompts.QuizCountDown;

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

public class PlayImagesCountryFlags extends AppCompatActivity {

    public Random random;
    /**
     * optionIndex is the list position of the country named in the question when correctIndex is
     * 1. It always differs from currentIndex.
     */
    public int optionIndex, hintsUsed;
    public int hints;
    public TextView scoreText, hintsText;
    public LinearLayout option1Layout, option2Layout;
    public SharedPreferences prefs;
    public AdView adView;
    public ConnectivityReceiver connectivityReceiver;
    public boolean soundOn, vibrationOn;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    public AlertDialog dialog;
    public Intent intent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * 0 when the question names the shown flag's own country, 1 when it names another country.
     * checkAnswer compares the picked option's index with it.
     */
    public int correctIndex;
    /**
     * Starting hint count, used only when no "hints" value is saved yet.
     */
    public final int maxHints = 20;
    public ImageView flagImage;
    public long playCountryTime, countryImagesBestTime;
    public String league;
    /**
     * Position in the shuffled lists of the flag now shown. It must stay below the list size,
     * because nextQuestion reads all three lists at this index.
     */
    public int currentIndex = 0;
    /**
     * Raised by one in checkAnswer for each right pick.
     */
    public int correctCount = 0;
    /**
     * Gate for checkAnswer. While true, the next pick is scored; after a pick it is false, so more
     * taps are ignored until it is set back to true. It is a boxed Boolean, so it must never be
     * null when checkAnswer reads it.
     */
    public Boolean answered = true;
    /**
     * These lists are parallel: the same index in countryNames, wikiUrls and flagResIds must
     * describe the same country.
     */
    public ArrayList<String> countryNames, wikiUrls;
    public ArrayList<Integer> flagResIds;
    /**
     * Wall-clock milliseconds. It stays 0 until onCreate finishes its setup.
     */
    public long startTime = 0L;
    public TextView questionText;
    public String adUnitId = "AD_UNIT_ID_PLACEHOLDER";


    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. Catching it lets teardown continue, so the sound player is still
            // released and super.onDestroy still runs.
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
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave the screen directly; it asks for confirmation first. Returning true
        // consumes the key, so the default finish never happens. Every other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A local builder that hides the dialog field. The shown dialog is never stored in
            // that field.
            AlertDialog.Builder dialog = new AlertDialog.Builder(PlayImagesCountryFlags.this, R.style.DialogPrimary);

            dialog.setTitle(R.string.exit);
            dialog.setMessage(getString(R.string.continue_message));

            // "No" only closes the dialog. "Yes" runs CountryFlagsDialogListener with action 0.
            dialog.setNegativeButton(R.string.no, null);
            dialog.setPositiveButton(R.string.yes, new CountryFlagsDialogListener(this, 0));
            dialog.show();

            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);


        // Starts the ads SDK. The setup below and the ad loads later in onCreate do not wait for
        // its completion callback.
        MobileAds.initialize(this, new InitLogListener(5));

        List<String> testDeviceIds = Arrays.asList("TEST_DEVICE_ID_PLACEHOLDER");
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }

        // unspecified child and under-age tags, no content rating, only the test device list
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build();

        MobileAds.setRequestConfiguration(configuration);

        adView = findViewById(R.id.adView);

        option1Layout = findViewById(R.id.option1Layout);
        option2Layout = findViewById(R.id.option2Layout);

        questionText = findViewById(R.id.questionText);
        flagImage = findViewById(R.id.flagImageId);

        scoreText = findViewById(R.id.scoreTextId);
        ImageView menuButton = findViewById(R.id.hintsImage);
        ImageView freeHintsButton = findViewById(R.id.deleteOption);
        ImageView musicButton = findViewById(R.id.changeQuestion);
        hintsText = findViewById(R.id.hintsText);
        ImageView getHintsButton = findViewById(R.id.hintWiki);

        // get the Intent that opened this activity and get string extras
        league = getIntent().getStringExtra("league");

        // Every saved value below comes from this one private preferences file. Each has a
        // default, so a first launch still works.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", maxHints);
        // Joining with "" makes a String, so the CharSequence overload of setText is used. Passing
        // the int alone would pick setText(int) and treat the count as a resource id.
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);

        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playCountryTime = prefs.getLong("playCountryTime", 0);
        countryImagesBestTime = prefs.getLong("countryImagesBestTime", 1000000000);


        // MediaPlayer.create returns null if the sound cannot be prepared, which is why
        // checkAnswer and onDestroy check for null.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);



        // The three lists are filled in the same country order, entry by entry. Adding, removing
        // or moving a country in one block without the same change in the other two breaks the
        // pairing. With the entries below, each list holds 50 items.
        countryNames = new ArrayList<>();
        flagResIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();


        // ============ Северная Америка ============
        countryNames.add("USA");
        countryNames.add("Canada");
        countryNames.add("Jamaica");
        countryNames.add("Mexico");

        // ============ Южная Америка ============
        countryNames.add("Brazil");
        countryNames.add("Argentina");
        countryNames.add("Uruguay");
        countryNames.add("Peru");
        countryNames.add("Bolivia");
        countryNames.add("Chile");
        countryNames.add("Colombia");

        // ============ Азия ============
        countryNames.add("Afghanistan");
        countryNames.add("China");
        countryNames.add("India");
        countryNames.add("North Korea");
        countryNames.add("Saudi Arabia");
        countryNames.add("South Korea");
        countryNames.add("Iraq");
        countryNames.add("Japan");
        countryNames.add("Armenia");

        // ============ Африка ============
        countryNames.add("Algeria");
        countryNames.add("Cameroon");
        countryNames.add("Somalia");
        countryNames.add("South Africa");
        countryNames.add("Egypt");
        countryNames.add("Kenya");
        countryNames.add("Morocco");
        countryNames.add("Senegal");

        // ============ Европа ============
        countryNames.add("Australia");
        countryNames.add("Spain");
        countryNames.add("France");
        countryNames.add("Germany");
        countryNames.add("Russia");
        countryNames.add("Serbia");
        countryNames.add("Netherlands");
        countryNames.add("Greece");
        countryNames.add("Turkey");
        countryNames.add("Ukraine");
        countryNames.add("United Kingdom");
        countryNames.add("Denmark");
        countryNames.add("Finland");
        countryNames.add("Iceland");
        countryNames.add("Italy");
        countryNames.add("Austria");
        countryNames.add("Belgium");
        countryNames.add("Monaco");
        countryNames.add("Norway");
        countryNames.add("Portugal");
        countryNames.add("Romania");
        countryNames.add("Ireland");

        flagResIds.add(R.drawable.flag_united_states_of_america);
        flagResIds.add(R.drawable.flag_canada);
        flagResIds.add(R.drawable.flag_jamaica);
        flagResIds.add(R.drawable.flag_mexico);

        // ============ Южная Америка ============
        flagResIds.add(R.drawable.flag_brazil);
        flagResIds.add(R.drawable.flag_argentina);
        flagResIds.add(R.drawable.flag_uruguay);
        flagResIds.add(R.drawable.flag_peru);
        flagResIds.add(R.drawable.flag_bolivia);
        flagResIds.add(R.drawable.flag_chile);
        flagResIds.add(R.drawable.flag_colombia);

        // ============ Азия ============
        flagResIds.add(R.drawable.flag_afghanistan);
        flagResIds.add(R.drawable.flag_china);
        flagResIds.add(R.drawable.flag_india);
        flagResIds.add(R.drawable.flag_north_korea);
        flagResIds.add(R.drawable.flag_saudi_arabia);
        flagResIds.add(R.drawable.flag_south_korea);
        flagResIds.add(R.drawable.flag_iraq);
        flagResIds.add(R.drawable.flag_japan);
        flagResIds.add(R.drawable.flag_armenia);

        // ============ Африка ============
        flagResIds.add(R.drawable.flag_algeria);
        flagResIds.add(R.drawable.flag_cameroon);
        flagResIds.add(R.drawable.flag_somalia);
        flagResIds.add(R.drawable.flag_south_africa);
        flagResIds.add(R.drawable.flag_egypt);
        flagResIds.add(R.drawable.flag_kenya);
        flagResIds.add(R.drawable.flag_morocco);
        flagResIds.add(R.drawable.flag_senegal);

        // ============ Европа ============
        flagResIds.add(R.drawable.flag_australia);
        flagResIds.add(R.drawable.flag_spain);
        flagResIds.add(R.drawable.flag_france);
        flagResIds.add(R.drawable.flag_germany);
        flagResIds.add(R.drawable.flag_russia);
        flagResIds.add(R.drawable.flag_serbia);
        flagResIds.add(R.drawable.flag_netherlands);
        flagResIds.add(R.drawable.flag_greece);
        flagResIds.add(R.drawable.flag_turkey);
        flagResIds.add(R.drawable.flag_ukraine);
        flagResIds.add(R.drawable.flag_united_kingdom);
        flagResIds.add(R.drawable.flag_denmark);
        flagResIds.add(R.drawable.flag_finland);
        flagResIds.add(R.drawable.flag_iceland);
        flagResIds.add(R.drawable.flag_italy);
        flagResIds.add(R.drawable.flag_austria);
        flagResIds.add(R.drawable.flag_belgium);
        flagResIds.add(R.drawable.flag_monaco);
        flagResIds.add(R.drawable.flag_norway);
        flagResIds.add(R.drawable.flag_portugal);
        flagResIds.add(R.drawable.flag_romania);
        flagResIds.add(R.drawable.flag_ireland);

// ============ Северная Америка ============
        wikiUrls.add("https://en.wikipedia.org/wiki/United_States");
        wikiUrls.add("https://en.wikipedia.org/wiki/Canada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jamaica");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mexico");

// ============ Южная Америка ============
        wikiUrls.add("https://en.wikipedia.org/wiki/Brazil");
        wikiUrls.add("https://en.wikipedia.org/wiki/Argentina");
        wikiUrls.add("https://en.wikipedia.org/wiki/Uruguay");
        wikiUrls.add("https://en.wikipedia.org/wiki/Peru");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bolivia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chile");
        wikiUrls.add("https://en.wikipedia.org/wiki/Colombia");

// ============ Азия ============
        wikiUrls.add("https://en.wikipedia.org/wiki/Afghanistan");
        wikiUrls.add("https://en.wikipedia.org/wiki/China");
        wikiUrls.add("https://en.wikipedia.org/wiki/India");
        wikiUrls.add("https://en.wikipedia.org/wiki/North_Korea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saudi_Arabia");
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Korea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Iraq");
        wikiUrls.add("https://en.wikipedia.org/wiki/Japan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Armenia");

// ============ Африка ============
        wikiUrls.add("https://en.wikipedia.org/wiki/Algeria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cameroon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Somalia");
        wikiUrls.add("https://en.wikipedia.org/wiki/South_Africa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Egypt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kenya");
        wikiUrls.add("https://en.wikipedia.org/wiki/Morocco");
        wikiUrls.add("https://en.wikipedia.org/wiki/Senegal");

// ============ Европа ============
        wikiUrls.add("https://en.wikipedia.org/wiki/Australia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spain");
        wikiUrls.add("https://en.wikipedia.org/wiki/France");
        wikiUrls.add("https://en.wikipedia.org/wiki/Germany");
        wikiUrls.add("https://en.wikipedia.org/wiki/Russia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Serbia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Netherlands");
        wikiUrls.add("https://en.wikipedia.org/wiki/Greece");
        wikiUrls.add("https://en.wikipedia.org/wiki/Turkey");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ukraine");
        wikiUrls.add("https://en.wikipedia.org/wiki/United_Kingdom");
        wikiUrls.add("https://en.wikipedia.org/wiki/Denmark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Finland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Iceland");
        wikiUrls.add("https://en.wikipedia.org/wiki/Italy");
        wikiUrls.add("https://en.wikipedia.org/wiki/Austria");
        wikiUrls.add("https://en.wikipedia.org/wiki/Belgium");
        wikiUrls.add("https://en.wikipedia.org/wiki/Monaco");
        wikiUrls.add("https://en.wikipedia.org/wiki/Norway");
        wikiUrls.add("https://en.wikipedia.org/wiki/Portugal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Romania");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ireland");

        // ThreadLocalRandom extends java.util.Random, so it can stand in for the plain Random type
        // here.
        java.util.Random rnd = java.util.concurrent.ThreadLocalRandom.current();
        // A Fisher–Yates shuffle. For each i from the last index down to 1, it picks an index in
        // [0, i] and swaps that slot with slot i. The same swap is done in all three lists, so
        // they stay aligned. For example, at i = 49 with index 7, the flag, name and link at 7 and
        // 49 all trade places together.
        for (int i = flagResIds.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);

            // swap flagResIds
            Integer tempFlag = flagResIds.get(index);
            flagResIds.set(index, flagResIds.get(i));
            flagResIds.set(i, tempFlag);

            // swap countryNames
            String tempName = countryNames.get(index);
            countryNames.set(index, countryNames.get(i));
            countryNames.set(i, tempName);

            // swap wikiUrls
            String tempUrl = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, tempUrl);
        }

        // Evaluated left to right: currentIndex + 1 is integer addition first, then the string
        // join. With currentIndex 0 and 50 countries, the text is "1 / 50".
        scoreText.setText(currentIndex + 1 + " / " + countryNames.size());
        // random must exist before nextQuestion, which draws from it for both correctIndex and
        // optionIndex.
        random = new Random();
        nextQuestion();


        // Each ClickListener receives this activity and an action code from 0 to 6. The two option
        // layouts get codes 0 and 1.
        option1Layout.setOnClickListener(new ClickListener(this, 0));
        option2Layout.setOnClickListener(new ClickListener(this, 1));
        hintsText.setOnClickListener(new ClickListener(this, 2));
        freeHintsButton.setOnClickListener(new ClickListener(this, 3));
        musicButton.setOnClickListener(new ClickListener(this, 5));
        getHintsButton.setOnClickListener(new ClickListener(this, 6));
        menuButton.setOnClickListener(new ClickListener(this, 4));


        // The banner and the interstitial are requested only while the "showAds" preference is
        // true, and it defaults to true. A failure while building or sending either request is
        // caught and logged, so setup still continues.
        if (prefs.getBoolean("showAds", true)) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The listener is attached after loadAd has been called. AdListenerForwarder gets
            // action code 4.
            adView.setAdListener(new AdListenerForwarder(this, 4));
            adUnitId = "AD_UNIT_ID_PLACEHOLDER";

            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                // QuizAdLoadCallback receives a LoadCallback with action 0 to handle the loaded
                // interstitial.
                InterstitialAd.load(this, adUnitId, adRequest, new QuizAdLoadCallback(this, new LoadCallback(this, 0), 4));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Unlike the banner and the interstitial, the rewarded ad is requested whatever the
        // "showAds" setting.
        loadRewardedAd();

        // Registered for the legacy CONNECTIVITY_ACTION broadcast. onDestroy unregisters it, so
        // the receiver lives as long as this screen.
        connectivityReceiver= new ConnectivityReceiver(this, 5);
        registerReceiver(connectivityReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Инициализируем таймер
        startTime = System.currentTimeMillis();
    }

    public final void loadRewardedAd() {
        // This local id hides the adUnitId field, so the field's value plays no part in the
        // rewarded request.
        String adUnitId = "REWARDED_AD_UNIT_ID_PLACEHOLDER";
        AdRequest request = new AdRequest.Builder().build();

        // AdLoadListener receives a LoadCallback with action 1 for the loaded rewarded ad.
        RewardedAd.load(this, adUnitId, request, new AdLoadListener(this, new LoadCallback(this, 1), 5));
    }


    public final void nextQuestion() {
        // The flag is set as the view's background, not its image source. currentIndex must be a
        // valid index here.
        flagImage.setBackgroundResource(flagResIds.get(currentIndex));

        // A fair coin between the two question forms. The flag itself is the one at currentIndex
        // either way.
        correctIndex = random.nextInt(2);
        if (correctIndex == 0) {
            // режим: стандартный
            String countryName = countryNames.get(currentIndex);
            questionText.setText(Html.fromHtml(getResources().getString(R.string.whichflag)
                    + " <font color='#FFDE03'>" + countryName + "</font>?"));
        } else {
            // Seeding optionIndex with currentIndex forces at least one draw. Redrawing until it
            // differs means the named country is never the shown one. Example: with currentIndex
            // 3, draws of 3 and then 17 name country 17. The loop needs at least two countries to
            // end.
            optionIndex = currentIndex;
            while (optionIndex == currentIndex) {
                optionIndex = random.nextInt(countryNames.size());
            }

            String optionCountry = countryNames.get(optionIndex);
            questionText.setText(Html.fromHtml(getResources().getString(R.string.whichflag)
                    + " <font color='#FFDE03'>" + optionCountry + "</font>?"));
        }
    }


    /**
     * Static, so listener classes can call it with the activity. It scores one pick, plays the
     * click sound, and on a wrong pick also vibrates, turns the picked option red and shakes the
     * flag.
     */
    public static void checkAnswer(PlayImagesCountryFlags activity, int selectedIndex) {
        // Checking and clearing answered first makes repeated taps during one round count only
        // once.
        if (activity.answered) {
            activity.answered = false;

            if (selectedIndex == activity.correctIndex) {
                if (activity.soundOn) {if (activity.soundPlayer != null) activity.soundPlayer.start();}
                activity.correctCount++;
            } else {
                if (activity.soundOn) {if (activity.soundPlayer != null) activity.soundPlayer.start();}
                // A single 300 ms pulse at the device's default strength.
                if (activity.vibrationOn) activity.vibrator.vibrate(
                        VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
                );

                // selectedIndex 0 is the first option layout; any other value is treated as the
                // second.
                if (selectedIndex == 0) {
                    activity.option1Layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.round_back_red, null));
                } else {
                    activity.option2Layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.round_back_red, null));
                }


                try {
                    // Moves the flag from 20 px left back to its rest position over 650 ms with a
                    // bounce. Ending at 0 leaves no leftover offset. A failure here is only
                    // logged, so scoring still finishes.
                    ObjectAnimator shake = ObjectAnimator.ofFloat(activity.flagImage, "translationX", -20, 0);
                    shake.setDuration(650);
                    shake.setInterpolator(new android.view.animation.BounceInterpolator());
                    shake.setRepeatCount(0);
                    shake.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            // The right option always turns green, even after a correct pick. After a wrong pick,
            // one option is red and the other green.
            if (activity.correctIndex == 0) {
                activity.option1Layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.round_back_green, null));
            } else {
                activity.option2Layout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.round_back_green, null));
            }

            // Started once per scored pick, with action code 6.
            new QuizCountDown(activity, 6).start();
        }
    }

    @Override
    public final void onResume() {
        // Only the superclass behaviour; the timer and ads are not paused or resumed here.
        super.onResume();

    }

    @Override
    public final void onPause() {
        // Only the superclass behaviour; nothing is saved here when the screen goes to the
        // background.
        super.onPause();
    }

    /**
     * This opens the help dialog. "Got it" only closes it, and the tips button goes to
     * CountryFlagsDialogListener action 1.
     */
    public static void showInfoDialog(PlayImagesCountryFlags activity) {
        // Uses the same DialogPrimary style as the exit dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.DialogPrimary);

        dialog.setTitle(R.string.info);
        dialog.setMessage(activity.getString(R.string.info_images_contries_flags_message));

        dialog.setNegativeButton(R.string.got_it, null);
        dialog.setPositiveButton(R.string.tips, new CountryFlagsDialogListener(activity, 1));
        // The built dialog is not kept in the dialog field, so nothing here can close it later.
        dialog.show();
    }
}
