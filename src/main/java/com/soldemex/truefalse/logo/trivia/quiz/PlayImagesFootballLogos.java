/*
 * Runs one screen of a two-choice logo quiz. onCreate loads settings and counters from
 * SharedPreferences, fills three index-aligned lists of 50 club names, logo drawables and page
 * URLs, shuffles them together, and shows the first question. showNextQuestion shows the logo at
 * currentIndex beside a name that is either its own or another club's, and stores which of the two
 * options is right in correctIndex. onAnswerChosen takes one answer while answered is true, scores
 * it, gives sound, vibration and shake feedback, marks the options and starts QuizCountDown.
 * Listeners for buttons, dialogs, ads and connectivity each receive this screen plus a mode
 * number.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import receivers.ConnectivityReceiver;

import androidx.appcompat.app.AlertDialog;

import app.prompts.FootballAdCallback;
import app.prompts.AdLoadListener;
import app.prompts.AdListenerForwarder;
import app.prompts.FootballDialogListener;
import app.prompts.InitLogListener;
import app.prompts.QuizAdLoadCallback;
import app.prompts.QuizCountDown;
import app.prompts.FootballMenuListener;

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
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class PlayImagesFootballLogos extends AppCompatActivity {

    /**
     * Parallel to teamLogos and teamUrls: entry i in all three describes the same club, and the
     * shuffle in onCreate swaps all three at the same positions to keep it that way.
     */
    public ArrayList<String> teamNames;
    /**
     * Raw list holding Integer drawable ids, which is why reads cast to int or Integer.
     */
    public ArrayList teamLogos;
    public ArrayList<String> teamUrls;

    /**
     * Position of the club whose logo is on screen; scoreTextView shows it 1-based, so index 0
     * reads as "1 / 50".
     */
    public int currentIndex = 0;
    /**
     * Raised only when onAnswerChosen sees selectedIndex equal to correctIndex.
     */
    public int correctCount = 0;
    /**
     * True means an answer tap is accepted. It starts true so the first question can be answered,
     * and onAnswerChosen sets it false on the first accepted tap.
     */
    public Boolean answered = true;

    /**
     * 0 when the question names the logo's own club, 1 when it names a different club;
     * onAnswerChosen compares the tapped option index against it.
     */
    public int correctIndex;
    /**
     * Index of the decoy club; only written and used when correctIndex is 1, and never equal to
     * currentIndex.
     */
    public int randomIndex;
    /**
     * Created in onCreate before the first showNextQuestion call, which depends on it.
     */
    public Random random;

    /**
     * Can be null, since MediaPlayer.create returns null when it cannot prepare the sound;
     * onAnswerChosen checks for that, and onDestroy releases it and sets it back to null.
     */
    public MediaPlayer player;
    /**
     * Both flags default to true when prefs hold no value for them.
     */
    public boolean soundOn;
    public Vibrator vibrator;
    public boolean vibrationOn;

    public AdView adView;
    public InterstitialAd interstitialAd;

    public Intent intent;

    public LinearLayout option1Layout;
    public LinearLayout option2Layout;

    public TextView questionTextView;
    public TextView scoreTextView;

    public ImageView logoImageView;

    public SharedPreferences prefs;

    public long startTime = 0L;
    public long playTime;
    public long bestTime;

    public AlertDialog dialog;

    public TextView hintsCountTextView;
    public int hints;
    public int hintsUsed;
    /**
     * Hint count used on a run where prefs hold no "hints" value yet.
     */
    public final int maxHints = 20;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    public ConnectivityReceiver receiver;
    /**
     * Null when the starting intent carries no "league" extra.
     */
    public String league;
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public RewardedAd rewardedAd;


    /**
     * Needs random set and at least two names: with a single name, the redraw loop below would
     * only ever draw currentIndex and never end.
     */
    public final void showNextQuestion() {

        // The cast unboxes the Integer drawable id from the raw list.
        logoImageView.setBackgroundResource((int) teamLogos.get(currentIndex));

        // nextInt(2) yields 0 or 1 with equal odds, so about half the questions show the right
        // name.
        correctIndex = random.nextInt(2);
        if (correctIndex == 0) {
            // Html.fromHtml turns the font tag into styled text, so only the club name takes the
            // colour.
            questionTextView.setText(Html.fromHtml((getResources().getString(R.string.is_that) + " <font color='#FFDE03'>" + teamNames.get(currentIndex) + "</font>?")));
        } else {
            // Redraws until the decoy differs from the shown club, e.g. with currentIndex 3, a
            // draw of 3 is rejected and a following draw of 17 is used.
            do {
                randomIndex = random.nextInt(teamNames.size());
            } while (randomIndex == currentIndex);
            questionTextView.setText(Html.fromHtml((getResources().getString(R.string.is_that) + " <font color='#FFDE03'>" + teamNames.get(randomIndex) + "</font>?")));
        }

    }

    /**
     * Static handler that works on the given screen's fields; selectedIndex 0 stands for
     * option1Layout and 1 for option2Layout, matching how correctIndex is read below.
     */
    public static void onAnswerChosen(PlayImagesFootballLogos screen, int selectedIndex) {
        // Gate so one question scores at most once; further taps fall through with no effect.
        if (screen.answered) {
            // Cleared before any feedback, and this method never sets it back to true, so taps
            // stay ignored until other code resets it.
            screen.answered = false;

            // Check if answer is correct
            if (selectedIndex == screen.correctIndex) {
                // Sound plays on both outcomes from the same player, and only when it was created.
                if (screen.soundOn) {
                    if (screen.player != null) {
                        screen.player.start();
                    }
                }
                screen.correctCount++;
            } else {
                if (screen.soundOn) {
                    if (screen.player != null) {
                        screen.player.start();
                    }
                }
                // A one-shot 300 ms vibration at the device's default strength, given only for
                // wrong answers.
                if (screen.vibrationOn) {
                    screen.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Marks the option the user wrongly picked with button_neg, before the correct one
                // is marked below.
                if (selectedIndex == 0) {
                    screen.option1Layout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_neg, null));
                } else {
                    screen.option2Layout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_neg, null));

                }
                try {
                    // Moves the logo to 20 pixels left and lets it bounce back to its place over
                    // 650 ms, played once.
                    ObjectAnimator shaker = ObjectAnimator.ofFloat(screen.logoImageView, "translationX", -20.0f, 0.0f);
                    shaker.setDuration(650);
                    shaker.setInterpolator(new BounceInterpolator());
                    shaker.setRepeatCount(0);
                    shaker.start();
                }
                catch (Exception e) {
                    // An animation failure is only logged, so scoring and highlighting still go
                    // ahead.
                    e.printStackTrace();
                }
            }
            // Highlight correct answer
            if (screen.correctIndex == 0) {
                screen.option1Layout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_pos, null));

            } else {
                screen.option2Layout.setBackground(ResourcesCompat.getDrawable(screen.getResources(), R.drawable.button_pos, null));
            }

            // Starts a QuizCountDown built from this screen and 8; this method itself neither
            // advances currentIndex nor shows a new question.
            new QuizCountDown(screen, 8).start();
        }
    }
    /**
     * Builds the hints offer. "Later" only dismisses the dialog, and OK hands control to
     * FootballDialogListener with mode 1.
     */
    public static void offerRewardedHints(PlayImagesFootballLogos screen) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(screen);
        alertDialog.setIcon(R.drawable.my_alert);
        alertDialog.setTitle(R.string.APP_NAME);
        alertDialog.setMessage(screen.getString(R.string.art_alert_msg));
        alertDialog.setNegativeButton(R.string.str_later, null);
        alertDialog.setPositiveButton(R.string.str_ok, new FootballDialogListener(screen,1));
        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_images);

        // Starts the ads SDK; InitLogListener is given mode 7.
        MobileAds.initialize(this, new InitLogListener(7));
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        // Arrays.asList never returns null, so this check always passes and the single id is
        // copied.
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // Must run before the ad requests below so they are built under this configuration.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIdList).build());

        // Initialize views
        adView = findViewById(R.id.adView);
        option1Layout = (LinearLayout) findViewById(R.id.option1);
        option2Layout = (LinearLayout) findViewById(R.id.option2);
        questionTextView = (TextView) findViewById(R.id.question);
        logoImageView = (ImageView) findViewById(R.id.logoImage);
        scoreTextView = (TextView) findViewById(R.id.score);
        ImageView freeHintsButton = (ImageView) findViewById(R.id.arr1Button);
        ImageView menuButton = (ImageView) findViewById(R.id.arr2Button);
        ImageView musicButton = (ImageView) findViewById(R.id.hints);
        hintsCountTextView = findViewById(R.id.hintsCountTextView);
        ImageView getHintsButton = (ImageView) findViewById(R.id.backButton);

        Intent intent = getIntent();
        // Read once; nothing in this file uses league after storing it.
        league = intent.getStringExtra("league");

        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Counts and times fall back to their defaults when the keys are absent: 20 hints, 0 used,
        // 0 play time and 1000000000 best time.
        hints = prefs.getInt("hints", maxHints);
        // The empty-string concatenation makes this a text value; setText with a bare int would be
        // looked up as a string resource id.
        hintsCountTextView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);

        soundOn = prefs.getBoolean("isSoundOn",true);
        vibrationOn = prefs.getBoolean("isVibrationOn",true);

        playTime = prefs.getLong("playFootballTime",0);
        bestTime = prefs.getLong("footballImagesBestTime", 1000000000);

        // Create media player
        player = MediaPlayer.create(getApplicationContext(), R.raw.right);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        teamNames = new ArrayList();
        teamLogos = new ArrayList();
        teamUrls = new ArrayList();

            // The order here must match the logo list and the URL list entry for entry, since all
            // three are read by the same index.
            teamNames.add("Barcelona");
            teamNames.add("Real Madrid");
            teamNames.add("Atletico Madrid");
            teamNames.add("Valencia");
            teamNames.add("Villarreal");
            teamNames.add("Sevilla");
            teamNames.add("Arsenal");
            teamNames.add("Chelsea");
            teamNames.add("Manchester United");
            teamNames.add("Manchester City");
            teamNames.add("Liverpool");
            teamNames.add("Tottenham");
            teamNames.add("Aston Vila");
            teamNames.add("Newcastle United");
            teamNames.add("Bayern Munchen");
            teamNames.add("Borussia Dortmund");
            teamNames.add("Schalke");
            teamNames.add("Eintracht");
            teamNames.add("Milan");
            teamNames.add("Juventus");
            teamNames.add("Inter");
            teamNames.add("Roma");
            teamNames.add("Napoli");
            teamNames.add("Lazio");
            teamNames.add("Fiorentina");
            teamNames.add("Atalanta");
            teamNames.add("Anzhi");
            teamNames.add("Rostov");
            teamNames.add("Porto");
            teamNames.add("Benfica");
            teamNames.add("Paris Saint Germain");
            teamNames.add("Olympique Lyonnais");
            teamNames.add("Lille");
            teamNames.add("Ajax");
            teamNames.add("Feyenoord");
            teamNames.add("Boca Juniors");
            teamNames.add("River Plate");
            teamNames.add("Flamengo");
            teamNames.add("Sao Paulo");
            teamNames.add("Santos");
            teamNames.add("Besiktash");
            teamNames.add("Fenerbahce");
            teamNames.add("New York City");
            teamNames.add("Los Angeles Galaxy");
            teamNames.add("Olympiakos");
            teamNames.add("Panathinaikos");
            teamNames.add("AEK Athens");
            teamNames.add("Aris");
            teamNames.add("Cerezo Osaka");
            teamNames.add("Consadole Sapporo");

            // Boxed to Integer on insertion because the list is raw.
            teamLogos.add(R.drawable.barcelona);
            teamLogos.add(R.drawable.real_madrid);
            teamLogos.add(R.drawable.atletico_madrid);
            teamLogos.add(R.drawable.valencia);
            teamLogos.add(R.drawable.villareal);
            teamLogos.add(R.drawable.sevilla);
            teamLogos.add(R.drawable.arsenal);
            teamLogos.add(R.drawable.chelsea);
            teamLogos.add(R.drawable.manchester_united);
            teamLogos.add(R.drawable.manchester_city);
            teamLogos.add(R.drawable.liverpool);
            teamLogos.add(R.drawable.tottenham);
            teamLogos.add(R.drawable.astonvilla);
            teamLogos.add(R.drawable.newcastle);
            teamLogos.add(R.drawable.bayern);
            teamLogos.add(R.drawable.borussia);
            teamLogos.add(R.drawable.schalke);
            teamLogos.add(R.drawable.eintracht);
            teamLogos.add(R.drawable.milan);
            teamLogos.add(R.drawable.juventus);
            teamLogos.add(R.drawable.inter);
            teamLogos.add(R.drawable.roma);
            teamLogos.add(R.drawable.napoli);
            teamLogos.add(R.drawable.lazio);
            teamLogos.add(R.drawable.fiorentina);
            teamLogos.add(R.drawable.atalanta);
            teamLogos.add(R.drawable.anzhimahachkala);
            teamLogos.add(R.drawable.rostov);
            teamLogos.add(R.drawable.porto);
            teamLogos.add(R.drawable.benfica);
            teamLogos.add(R.drawable.psg);
            teamLogos.add(R.drawable.lyonnais);
            teamLogos.add(R.drawable.lille);
            teamLogos.add(R.drawable.ajax);
            teamLogos.add(R.drawable.feyenoord);
            teamLogos.add(R.drawable.bocajuniors);
            teamLogos.add(R.drawable.riverplate);
            teamLogos.add(R.drawable.flamengo);
            teamLogos.add(R.drawable.saopaulo);
            teamLogos.add(R.drawable.santos);
            teamLogos.add(R.drawable.besiktas);
            teamLogos.add(R.drawable.fenerbahce);
            teamLogos.add(R.drawable.newyork);
            teamLogos.add(R.drawable.galaxy);
            teamLogos.add(R.drawable.olympiacos);
            teamLogos.add(R.drawable.panathinaikos);
            teamLogos.add(R.drawable.aek);
            teamLogos.add(R.drawable.aris);
            teamLogos.add(R.drawable.cerezo);
            teamLogos.add(R.drawable.consadole);

            // One URL per club in the same order; the list is kept aligned by the shuffle, though
            // nothing in this file reads it afterwards.
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Barcelona");
            teamUrls.add("https://en.wikipedia.org/wiki/Real_Madrid_CF");
            teamUrls.add("https://en.wikipedia.org/wiki/Atlético_Madrid");
            teamUrls.add("https://en.wikipedia.org/wiki/Valencia_CF");
            teamUrls.add("https://en.wikipedia.org/wiki/Villarreal_CF");
            teamUrls.add("https://en.wikipedia.org/wiki/Sevilla_FC");
            teamUrls.add("https://en.wikipedia.org/wiki/Arsenal_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Chelsea_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Manchester_United_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Manchester_City_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Liverpool_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Tottenham_Hotspur_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Aston_Villa_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Newcastle_United_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Bayern_Munich");
            teamUrls.add("https://en.wikipedia.org/wiki/Borussia_Dortmund");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Schalke_04");
            teamUrls.add("https://en.wikipedia.org/wiki/Eintracht_Frankfurt");
            teamUrls.add("https://en.wikipedia.org/wiki/A.C._Milan");
            teamUrls.add("https://en.wikipedia.org/wiki/Juventus_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Inter_Milan");
            teamUrls.add("https://en.wikipedia.org/wiki/A.S._Roma");
            teamUrls.add("https://en.wikipedia.org/wiki/S.S.C._Napoli");
            teamUrls.add("https://en.wikipedia.org/wiki/S.S._Lazio");
            teamUrls.add("https://en.wikipedia.org/wiki/ACF_Fiorentina");
            teamUrls.add("https://en.wikipedia.org/wiki/Atalanta_B.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Anzhi_Makhachkala");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Rostov");
            teamUrls.add("https://en.wikipedia.org/wiki/FC_Porto");
            teamUrls.add("https://en.wikipedia.org/wiki/S.L._Benfica");
            teamUrls.add("https://en.wikipedia.org/wiki/Paris_Saint-Germain_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Olympique_Lyonnais");
            teamUrls.add("https://en.wikipedia.org/wiki/Lille_OSC");
            teamUrls.add("https://en.wikipedia.org/wiki/AFC_Ajax");
            teamUrls.add("https://en.wikipedia.org/wiki/Feyenoord");
            teamUrls.add("https://en.wikipedia.org/wiki/Boca_Juniors");
            teamUrls.add("https://en.wikipedia.org/wiki/Club_Atlético_River_Plate");
            teamUrls.add("https://en.wikipedia.org/wiki/Clube_de_Regatas_do_Flamengo");
            teamUrls.add("https://en.wikipedia.org/wiki/São_Paulo_FC");
            teamUrls.add("https://en.wikipedia.org/wiki/Santos_FC");
            teamUrls.add("https://en.wikipedia.org/wiki/Beşiktaş_J.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/Fenerbahçe_S.K.");
            teamUrls.add("https://en.wikipedia.org/wiki/New_York_City_FC");
            teamUrls.add("https://en.wikipedia.org/wiki/LA_Galaxy");
            teamUrls.add("https://en.wikipedia.org/wiki/Olympiacos_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Panathinaikos_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/AEK_Athens_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Aris_Thessaloniki_F.C.");
            teamUrls.add("https://en.wikipedia.org/wiki/Cerezo_Osaka");
            teamUrls.add("https://en.wikipedia.org/wiki/Hokkaido_Consadole_Sapporo");

        // Shuffle the team names, logos and urls together
        Random rnd = ThreadLocalRandom.current();
        // Fisher-Yates shuffle: for i from 49 down to 1 it swaps entry i with a random entry in
        // 0..i, giving each order equal odds. The same index is applied to all three lists, so a
        // club's name, logo and URL stay together.
        for (int i = teamLogos.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // The cast is needed because get on the raw list returns Object.
            Integer shuffleTeamLogo = (Integer) teamLogos.get(index);
            teamLogos.set(index, teamLogos.get(i));
            teamLogos.set(i, shuffleTeamLogo);

            String shuffleTeamName = teamNames.get(index);
            teamNames.set(index, teamNames.get(i));
            teamNames.set(i, shuffleTeamName);

            String shuffleTeamUrl = teamUrls.get(index);
            teamUrls.set(index, teamUrls.get(i));
            teamUrls.set(i, shuffleTeamUrl);
        }
        // Evaluated left to right, so currentIndex + 1 is added as numbers first, 0 + 1 giving "1
        // / 50", before string concatenation starts.
        scoreTextView.setText(currentIndex + 1 + " / " + teamNames.size());

        // Must come before showNextQuestion, which draws from it straight away.
        random = new Random();

        showNextQuestion();

        // Set click listeners for buttons
        option1Layout.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,0));
        option2Layout.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,1));
        hintsCountTextView.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,2));
        freeHintsButton.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,3));
        menuButton.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,4));
        musicButton.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,5));
        getHintsButton.setOnClickListener(new FootballMenuListener(PlayImagesFootballLogos.this,6));

        // Banner and interstitial ads are requested only while prefs leave "showAds" true or
        // unset.
        if(prefs.getBoolean("showAds",true)) {

            // Load banner ad
            try {
                // A failure to build or load the banner is only logged, so setup continues.
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                adView.loadAd(adRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // AdListenerForwarder is given mode 6 for banner events.
            adView.setAdListener(new AdListenerForwarder(PlayImagesFootballLogos.this,6));

            adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

                try {
                    AdRequest.Builder adBuilder = new AdRequest.Builder();
                    AdRequest adRequest = adBuilder.build();
                    // FootballAdCallback in mode 0 is wrapped in QuizAdLoadCallback with mode 6,
                    // which receives the interstitial when loading completes.
                    FootballAdCallback adLoadCallback = new FootballAdCallback(PlayImagesFootballLogos.this, 0);
                    InterstitialAd.load(PlayImagesFootballLogos.this, adUnitId, adRequest, new QuizAdLoadCallback(PlayImagesFootballLogos.this, adLoadCallback, 6));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        // Requested whether or not showAds is set.
        loadRewardedAd();

        receiver = new ConnectivityReceiver(PlayImagesFootballLogos.this,7);
        // Connectivity broadcasts go to ConnectivityReceiver with mode 7 from here until onDestroy
        // unregisters it.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Set last, so time spent on setup and ad requests is not counted as play time.
        startTime = System.currentTimeMillis();

    }

    /**
     * The ad unit here is local and separate from the interstitial adUnitId field. The loaded ad
     * gets FootballAdCallback in mode 1 as its full-screen callback.
     */
    public final void loadRewardedAd() {

        String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        FootballAdCallback adLoadCallback = new FootballAdCallback(PlayImagesFootballLogos.this, 1);
        // RewardedAd.load returns at once and reports later through AdLoadListener in mode 7, so
        // no rewarded ad is ready when this method returns.
        RewardedAd.load(PlayImagesFootballLogos.this, adUnitId, adRequest, new AdLoadListener(PlayImagesFootballLogos.this,adLoadCallback,7));

    }

    @Override
    public final void onDestroy() {

        try{
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch lets onDestroy go on to release the player and call super.
            unregisterReceiver(receiver);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try{unregisterReceiver(receiver);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Released with the screen too, as a round that does not end never releases it.
        if (player != null) {
            player.release();
            player = null;
        }
        // Called after the player is released, so the activity tears down with no sound resources
        // held.
        super.onDestroy();

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirmation dialog instead of leaving straight away: No only
        // dismisses it, and Yes goes to FootballDialogListener in mode 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(PlayImagesFootballLogos.this);
            alertDialog.setIcon(R.drawable.my_alert);
            alertDialog.setTitle(R.string.str_game);
            alertDialog.setMessage(getString(R.string.art_alert_msg2));
            alertDialog.setNegativeButton(R.string.str_no, null);
            alertDialog.setPositiveButton(R.string.str_yes, new FootballDialogListener(PlayImagesFootballLogos.this,0));
            alertDialog.show();
            // Returning true consumes the key, so the default back handling that would finish the
            // activity does not run.
            return true;
        } else {
            // Every other key keeps its default behaviour.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Adds nothing to the superclass; hints, times and settings are read in onCreate, and no state
     * is saved or restored on pause or resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
