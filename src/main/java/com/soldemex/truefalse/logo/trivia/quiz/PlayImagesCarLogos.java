/*
 * Runs a two-option logo quiz screen: each question shows one logo from a shuffled set of 50 and
 * asks about a single brand name, which is either that logo's own name or another one drawn at
 * random. onCreate reads hints, sound, vibration and timing values from shared preferences. It
 * builds three parallel lists of names, logo drawables and reference links, shuffles them in step,
 * and shows the first question through nextQuestion. Views carry ClickListener objects with codes
 * 0 to 6, and selectAnswer scores the first tap on a question, paints both options and starts a
 * QuizCountDown. The screen also requests ads, registers a connectivity receiver until onDestroy,
 * and asks for confirmation before leaving on the back key.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;

import androidx.core.content.res.ResourcesCompat;

import receivers.ConnectivityReceiver;

import androidx.appcompat.app.AlertDialog;

import app.prompts.QuizAdLoadCallback;
import app.prompts.AdLoadListener;
import app.prompts.AdListenerForwarder;
import prompts.ClickListener;
import app.prompts.CarLogosDialogListener;
import app.prompts.InitLogListener;
import app.prompts.QuizCountDown;
import prompts.RewardedAdListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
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

public class PlayImagesCarLogos extends AppCompatActivity
{
    /**
     * The two answer buttons; selectAnswer treats answer 0 as op1 and answer 1 as op2 when
     * painting them.
     */
    public LinearLayout op1, op2;
    public TextView question;
    public ImageView logoView;
    public TextView scoreView;

    public TextView hintsView;
    public Intent intent;
    public String league;
    public SharedPreferences prefs;
    /**
     * Current hint balance, read from preferences in onCreate and shown as text in hintsView.
     */
    public int hints;
    public MediaPlayer mediaPlayer;
    /**
     * Balance used when preferences hold no "hints" value yet, so a first run starts with 20.
     */
    public final int INITIAL_HINTS=20;
    public boolean soundOn,vibrationOn;
    public Vibrator vibrator;
    public int hintsUsed;
    /**
     * Position in the three shuffled lists of the logo now on screen; nextQuestion reads all lists
     * at this index, so it must stay below their size.
     */
    public int currentIndex =0;
    /**
     * Raised at most once per question, since selectAnswer only scores the first tap.
     */
    public int correctCount =0;
    /**
     * Index of the name shown when correctSide is 1; always differs from currentIndex.
     */
    public int randomIndex;

    /**
     * Gate for selectAnswer: true lets the next tap be scored, and selectAnswer sets it false
     * straight away so later taps on the same question are ignored.
     */
    public Boolean firstAnswer=true;
    /**
     * startTime is set with System.currentTimeMillis at the end of onCreate; the other two are
     * loaded from preferences.
     */
    public long startTime = 0,playCarsTime,carBestTime;
    public ConnectivityReceiver connectivityReceiver;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;


    /**
     * carNames, carLogos and wikiLinks are parallel: entry i of each describes the same brand, and
     * the shuffle swaps all three at the same indexes to keep it so.
     */
    public ArrayList<String> carNames;
    public ArrayList<Integer> carLogos;
    public ArrayList<String> wikiLinks;
    /**
     * Created in onCreate before the first nextQuestion call, which needs it to pick correctSide
     * and randomIndex.
     */
    public Random random;
    /**
     * 0 when the shown name belongs to the shown logo, making op1 the right answer; 1 when a
     * different name is shown, making op2 right.
     */
    public int correctSide;
    public AlertDialog alertDialog;

    /**
     * Android creates activities through a public no-argument constructor, so this must stay even
     * though it is empty.
     */
    public PlayImagesCarLogos(){

    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Content view is set first because every findViewById below looks up views in this
        // layout.
        setContentView(R.layout.activity_play_cars);

        // Starts the Mobile Ads SDK; InitLogListener(4) receives the completion callback.
        MobileAds.initialize(PlayImagesCarLogos.this, new InitLogListener(4));

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.addAll(testDeviceIds);
        // Request configuration is set before any ad is requested later in onCreate, so those
        // requests use these device ids.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIdList).build());

        adView = findViewById(R.id.adView);

        op1 = findViewById(R.id.optionOne);
        op2 = findViewById(R.id.optionTwo);

        question = findViewById(R.id.questionText);
        logoView = findViewById(R.id.identifyFlagImage);
        scoreView = findViewById(R.id.counterScore);

        ImageView menuButton = findViewById(R.id.identifyFlagFalse);
        ImageView freeHintsButton =  findViewById(R.id.identifyFlagTrue);
        ImageView musicButton =  findViewById(R.id.identifyFlagAds);
        hintsView = findViewById(R.id.hints);
        ImageView getHintsButton = findViewById(R.id.identifyFlagArrowLeft);

        //Category name from the intent
        league = getIntent().getStringExtra("league");

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Each preference read here has a default for the first run: 20 hints, 0 hints used, sound
        // and vibration on, 0 for playCarsTime.
        hints = prefs.getInt("hints",INITIAL_HINTS);
        hintsView.setText(""+hints);

        hintsUsed = prefs.getInt("hintsUsed",0);

        //Fetch shared pref data variables
        soundOn= prefs.getBoolean("isSoundOn", true);
        vibrationOn=prefs.getBoolean("isVibrationOn",true);
        playCarsTime = prefs.getLong("playCarsTime",0);
        // With no best time stored, 1_000_000_000 is used.
        carBestTime = prefs.getLong("carImageBestTime",1_000_000_000);

        //Set up sound effects
        mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.whoosh);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        carNames =new ArrayList<>();
        carLogos =new ArrayList<>();
        wikiLinks=new ArrayList<>();


        // Names are added in a fixed order; logos and links below must follow the same order,
        // entry for entry, or questions pair a logo with the wrong name.
        String BMW ="BMW";
        carNames.add(BMW);
        String Ferrari  ="Ferrari";
        carNames.add(Ferrari );
        String Abarth ="Abarth";
        carNames.add(Abarth );
        String AlfaRomeo  ="Alfa Romeo";
        carNames.add(AlfaRomeo );
        String Porsche ="Porsche";
        carNames.add(Porsche );
        String Audi ="Audi";
        carNames.add(Audi );
        String Cadillac  ="Cadillac";
        carNames.add(Cadillac);
        String Volkswagen ="Volkswagen";
        carNames.add(Volkswagen );
        String Suzuki ="Suzuki";
        carNames.add(Suzuki );
        String Dacia ="Dacia";
        carNames.add(Dacia );
        String Fiat ="Fiat";
        carNames.add(Fiat );
        String Citroen ="Citroen";
        carNames.add(Citroen );
        String Honda ="Honda";
        carNames.add(Honda );
        String Mercedes ="Mercedes";
        carNames.add(Mercedes );
        String Dodge ="Dodge";
        carNames.add(Dodge );
        String Chevrolet ="Chevrolet";
        carNames.add(Chevrolet );
        String Hyundai ="Hyundai";
        carNames.add(Hyundai );
        String Jaguar ="Jaguar";
        carNames.add(Jaguar );
        String Renault ="Renault";
        carNames.add(Renault);
        String Opel ="Opel";
        carNames.add(Opel);
        String Peugeot ="Peugeot";
        carNames.add(Peugeot );
        String Lamborghini  ="Lamborghini";
        carNames.add(Lamborghini );
        String Lotus ="Lotus";
        carNames.add(Lotus );
        String Maserati ="Maserati";
        carNames.add(Maserati );
        String Buick ="Buick";
        carNames.add(Buick );
        String Lexus ="Lexus";
        carNames.add(Lexus );
        String Mazda ="Mazda";
        carNames.add(Mazda );
        String Lancia ="Lancia";
        carNames.add(Lancia );
        String Isuzu ="Isuzu";
        carNames.add(Isuzu );
        String Mitsubishi ="Mitsubishi";
        carNames.add(Mitsubishi );
        String MG ="MG";
        carNames.add(MG );
        String Saab  ="Saab";
        carNames.add(Saab );
        String Toyota ="Toyota";
        carNames.add(Toyota);
        String Tesla  ="Tesla";
        carNames.add(Tesla );
        String Volvo ="Volvo";
        carNames.add(Volvo );
        String SEAT ="Seat";
        carNames.add(SEAT );
        String Rimac ="Rimac";
        carNames.add(Rimac );
        String Koeniggsegg ="Koenigsegg";
        carNames.add(Koeniggsegg );
        String Kia ="Kia";
        carNames.add(Kia );
        String Gumpert ="Gumpert";
        carNames.add(Gumpert );
        String Infiniti ="Infiniti";
        carNames.add(Infiniti );
        String Changan ="Changan";
        carNames.add(Changan );
        String Fisker ="Fisker";
        carNames.add(Fisker );
        String GreatWall ="Great Wall";
        carNames.add(GreatWall );
        String Hafei ="Hafei";
        carNames.add(Hafei );
        String Holden ="Holden";
        carNames.add(Holden );
        String Ikco ="Ikco";
        carNames.add(Ikco );
        String Lister ="Lister";
        carNames.add(Lister );
        String Radical ="Radical";
        carNames.add(Radical );
        String RollsRoyce ="Rolls Royce";
        carNames.add(RollsRoyce );




        // Drawable ids in the same order as carNames; all three lists hold 50 entries.
        int bmw1= R.drawable.bmw;
        carLogos.add(bmw1);
        int ferrari1=R.drawable.ferrari;
        carLogos.add(ferrari1);
        int abarth1=R.drawable.abarth;
        carLogos.add(abarth1);
        int alfaromeo1=R.drawable.alfa;
        carLogos.add(alfaromeo1);
        int porsche1=R.drawable.porsche;
        carLogos.add(porsche1);
        int audi1=R.drawable.audi;
        carLogos.add(audi1);
        int cadillac1=R.drawable.cadillac;
        carLogos.add(cadillac1);
        int volkswagen1=R.drawable.volkswagen;
        carLogos.add(volkswagen1);
        int suzuki1=R.drawable.suzuki;
        carLogos.add(suzuki1);
        int dacia1=R.drawable.dacia;
        carLogos.add(dacia1);
        int fiat1=R.drawable.fiat;
        carLogos.add(fiat1);
        int citroen1=R.drawable.citroen;
        carLogos.add(citroen1);
        int honda1=R.drawable.honda;
        carLogos.add(honda1);
        int mercedes1=R.drawable.mercedes_benz;
        carLogos.add(mercedes1);
        int dodge1=R.drawable.dodge;
        carLogos.add(dodge1);
        int chevrolet1=R.drawable.chevrolet;
        carLogos.add(chevrolet1);
        int hyundai1=R.drawable.hyundai;
        carLogos.add(hyundai1);
        int jaguar1=R.drawable.jaguar;
        carLogos.add(jaguar1);
        int renault1=R.drawable.renault;
        carLogos.add(renault1);
        int opel1=R.drawable.opel;
        carLogos.add(opel1);
        int peugeot1=R.drawable.peugeot;
        carLogos.add(peugeot1);
        int lamborghini1=R.drawable.lamborghini;
        carLogos.add(lamborghini1);
        int lotus1=R.drawable.lotus;
        carLogos.add(lotus1);
        int maserati1=R.drawable.maserati;
        carLogos.add(maserati1);
        int buick1=R.drawable.buick;
        carLogos.add(buick1);
        int lexus1=R.drawable.lexus;
        carLogos.add(lexus1);
        int mazda=R.drawable.mazda;
        carLogos.add(mazda);
        int lancia1=R.drawable.lancia;
        carLogos.add(lancia1);
        int isuzu1=R.drawable.isuzu;
        carLogos.add(isuzu1);
        int mitsubishi1=R.drawable.mitsubishi;
        carLogos.add(mitsubishi1);
        int mg1=R.drawable.mg;
        carLogos.add(mg1);
        int saab1=R.drawable.saab;
        carLogos.add(saab1);
        int toyota1=R.drawable.toyota;
        carLogos.add(toyota1);
        int tesla1=R.drawable.tesla;
        carLogos.add(tesla1);
        int volvo1=R.drawable.volvo;
        carLogos.add(volvo1);
        int seat1=R.drawable.seat;
        carLogos.add(seat1);
        int rimac1=R.drawable.rimac;
        carLogos.add(rimac1);
        int koeniggsegg=R.drawable.koeniggsegg;
        carLogos.add(koeniggsegg);
        int kia1=R.drawable.kia;
        carLogos.add(kia1);
        int gumpert1=R.drawable.gumpert;
        carLogos.add(gumpert1);
        int infiniti1=R.drawable.infiniti;
        carLogos.add(infiniti1);
        int changan1=R.drawable.changan;
        carLogos.add(changan1);
        int fisker1=R.drawable.fisker;
        carLogos.add(fisker1);
        int greatwall1=R.drawable.great_wall;
        carLogos.add(greatwall1);
        int hafei1=R.drawable.hafei;
        carLogos.add(hafei1);
        int holden=R.drawable.holden;
        carLogos.add(holden);
        int ikco1=R.drawable.ikco;
        carLogos.add(ikco1);
        int lister1=R.drawable.lister;
        carLogos.add(lister1);
        int radical1=R.drawable.radical;
        carLogos.add(radical1);
        int rollsroyce1=R.drawable.rolls_royce;
        carLogos.add(rollsroyce1);

        // Links in the same order again, so after the shuffle wikiLinks.get(i) still matches
        // carNames.get(i).
        String BMWLink="https://en.wikipedia.org/wiki/BMW";
        wikiLinks.add(BMWLink);
        String FerrariLink ="https://en.wikipedia.org/wiki/Ferrari";
        wikiLinks.add(FerrariLink );
        String AbarthLink="https://en.wikipedia.org/wiki/Abarth";
        wikiLinks.add(AbarthLink);
        String AlfaRomeoLink  ="https://en.wikipedia.org/wiki/Alfa_Romeo";
        wikiLinks.add(AlfaRomeoLink );
        String PorscheLink ="https://en.wikipedia.org/wiki/Porsche";
        wikiLinks.add(PorscheLink );
        String AudiLink ="https://en.wikipedia.org/wiki/Audi";
        wikiLinks.add(AudiLink );
        String CadillacLink  ="https://en.wikipedia.org/wiki/Cadillac";
        wikiLinks.add(CadillacLink);
        String VolkswagenLink ="https://en.wikipedia.org/wiki/Volkswagen";
        wikiLinks.add(VolkswagenLink );
        String SuzukiLink ="https://en.wikipedia.org/wiki/Suzuki";
        wikiLinks.add(SuzukiLink );
        String DaciaLink ="https://en.wikipedia.org/wiki/Automobile_Dacia";
        wikiLinks.add(DaciaLink );
        String FiatLink ="https://en.wikipedia.org/wiki/Fiat_Automobiles";
        wikiLinks.add(FiatLink );
        String CitroenLink ="https://en.wikipedia.org/wiki/Citroën";
        wikiLinks.add(CitroenLink );
        String HondaLink ="https://en.wikipedia.org/wiki/Honda";
        wikiLinks.add(HondaLink );
        String MercedesLink ="https://en.wikipedia.org/wiki/Mercedes-Benz";
        wikiLinks.add(MercedesLink );
        String Dodgelink ="https://en.wikipedia.org/wiki/Dodge";
        wikiLinks.add(Dodgelink );
        String ChevroletLink ="https://en.wikipedia.org/wiki/Chevrolet";
        wikiLinks.add(ChevroletLink );
        String HyundaiLink ="https://en.wikipedia.org/wiki/Hyundai_Motor_Company";
        wikiLinks.add(HyundaiLink );
        String JaguarLink ="https://en.wikipedia.org/wiki/Jaguar_Cars";
        wikiLinks.add(JaguarLink );
        String RenaultLink ="https://en.wikipedia.org/wiki/Renault";
        wikiLinks.add(RenaultLink);
        String OpelLink ="https://en.wikipedia.org/wiki/Opel";
        wikiLinks.add(OpelLink);
        String PeugeotLink ="https://en.wikipedia.org/wiki/Peugeot";
        wikiLinks.add(PeugeotLink );
        String LamborghiniLink  ="https://en.wikipedia.org/wiki/Lamborghini";
        wikiLinks.add(LamborghiniLink );
        String LotusLink ="https://en.wikipedia.org/wiki/Lotus_Cars";
        wikiLinks.add(LotusLink );
        String MaseratiLink ="https://en.wikipedia.org/wiki/Maserati";
        wikiLinks.add(MaseratiLink );
        String BuickLink ="https://en.wikipedia.org/wiki/Buick";
        wikiLinks.add(BuickLink );
        String LexusLink ="https://en.wikipedia.org/wiki/Lexus";
        wikiLinks.add(LexusLink );
        String MazdaLink ="https://en.wikipedia.org/wiki/Mazda";
        wikiLinks.add(MazdaLink );
        String LanciaLink ="https://en.wikipedia.org/wiki/Lancia";
        wikiLinks.add(LanciaLink );
        String IsuzuLink ="https://en.wikipedia.org/wiki/Isuzu_Motors";
        wikiLinks.add(IsuzuLink );
        String MitsubishiLink="https://en.wikipedia.org/wiki/Mitsubishi_Motors";
        wikiLinks.add(MitsubishiLink);
        String MGLink ="https://en.wikipedia.org/wiki/MG_Cars";
        wikiLinks.add(MGLink );
        String SaabLink  ="https://en.wikipedia.org/wiki/Saab_Automobile";
        wikiLinks.add(SaabLink );
        String ToyotaLink ="https://en.wikipedia.org/wiki/Toyota";
        wikiLinks.add(ToyotaLink);
        String TeslaLink  ="https://en.wikipedia.org/wiki/Tesla,_Inc.";
        wikiLinks.add(TeslaLink );
        String VolvoLink ="https://en.wikipedia.org/wiki/Volvo_Cars";
        wikiLinks.add(VolvoLink );
        String SEATLink ="https://en.wikipedia.org/wiki/SEAT";
        wikiLinks.add(SEATLink );
        String RimacLink ="https://en.wikipedia.org/wiki/Rimac_Automobili";
        wikiLinks.add(RimacLink );
        String KoeniggseggLink ="https://en.wikipedia.org/wiki/Koenigsegg";
        wikiLinks.add(KoeniggseggLink );
        String KiaLink ="https://en.wikipedia.org/wiki/Kia_Motors";
        wikiLinks.add(KiaLink );
        String GumpertLink ="https://en.wikipedia.org/wiki/Gumpert_Apollo";
        wikiLinks.add(GumpertLink );
        String InfinitiLink="https://en.wikipedia.org/wiki/Infiniti";
        wikiLinks.add(InfinitiLink);
        String ChanganLink ="https://en.wikipedia.org/wiki/Changan_Automobile";
        wikiLinks.add(ChanganLink );
        String FiskerLink ="https://en.wikipedia.org/wiki/Fisker_Automotive";
        wikiLinks.add(FiskerLink );
        String GreatWallLink ="https://en.wikipedia.org/wiki/Great_Wall_Motors";
        wikiLinks.add(GreatWallLink );
        String HafeiLink ="https://en.wikipedia.org/wiki/Hafei";
        wikiLinks.add(HafeiLink );
        String HoldenLink ="https://en.wikipedia.org/wiki/Holden";
        wikiLinks.add(HoldenLink );
        String IkcoLink ="https://en.wikipedia.org/wiki/Iran_Khodro";
        wikiLinks.add(IkcoLink );
        String ListerLink ="https://en.wikipedia.org/wiki/Lister_Motor_Company";
        wikiLinks.add(ListerLink );
        String RadicalLink ="https://en.wikipedia.org/wiki/Radical_Sportscars";
        wikiLinks.add(RadicalLink );
        String RollsRoyceLink ="https://en.wikipedia.org/wiki/Rolls-Royce_Holdings";
        wikiLinks.add(RollsRoyceLink );



        //Shuffle logos, names and links together
        Random rnd = ThreadLocalRandom.current();
        // Fisher–Yates walk from the last index down: with 50 entries the first pass draws index
        // from 0..49 and swaps it with 49, the next draws from 0..48, and so on, giving every
        // ordering the same chance. It relies on all three lists having equal size.
        for (int i = carLogos.size() - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            Integer tempLogo = carLogos.get(index);
            carLogos.set(index, carLogos.get(i));
            carLogos.set(i, tempLogo);

            String tempName = carNames.get(index);
            carNames.set(index, carNames.get(i));
            carNames.set(i, tempName);

            String tempLink = wikiLinks.get(index);
            wikiLinks.set(index, wikiLinks.get(i));
            wikiLinks.set(i, tempLink);
        }


        // Shows the question number rather than the score: currentIndex is 0 here, so the text
        // reads "1 / 50".
        scoreView.setText((currentIndex +1)+" / "+ carNames.size());



        // Must be created before nextQuestion below, which calls random.nextInt and would throw on
        // a null field.
        random = new Random();


        // Called only after the shuffle so the first question uses the shuffled order.
        nextQuestion();

        //Setting up the answer listeners
        op1.setOnClickListener(new ClickListener(this,0));
        op2.setOnClickListener(new ClickListener(this,1));
        hintsView.setOnClickListener(new ClickListener(this,2));
        freeHintsButton.setOnClickListener(new ClickListener(this,3));
        menuButton.setOnClickListener(new ClickListener(this,4));
        musicButton.setOnClickListener(new ClickListener(this,5));
        getHintsButton.setOnClickListener(new ClickListener(this,6));

        // Banner and interstitial requests are made only when "showAds" is true or absent; the
        // rewarded ad is loaded either way.
        boolean showAds = prefs.getBoolean("showAds", true);
        if(showAds){

            AdRequest adRequest;
            try {
                adRequest = new AdRequest.Builder().build(); // Create the AdRequest.
                // The try keeps a failed banner request from aborting onCreate; the stack trace is
                // printed and setup continues.
                adView.loadAd(adRequest); // Load the adView with the AdRequest.
            }
            catch (Exception ex){ex.printStackTrace();}


            // AdListenerForwarder(this,3) receives the banner's ad events.
            adView.setAdListener(new AdListenerForwarder(this,3));

            adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            try {
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                // InterstitialAd.load returns at once; the loaded ad or the failure arrives later
                // through QuizAdLoadCallback.
                InterstitialAd.load(this, adUnitId, interstitialRequest, new QuizAdLoadCallback(this, new RewardedAdListener(this, 0), 3));
            }
            catch (Exception ex){ex.printStackTrace();}

        }

        // Called outside the showAds check, so a rewarded ad is requested even when other ads are
        // switched off.
        loadRewardedAd();

        // Register the ConnectivityReceiver
        connectivityReceiver = new ConnectivityReceiver(this,4);
        // Dynamically registered for CONNECTIVITY_ACTION, so the receiver hears changes only while
        // this activity is alive; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);

        //Start Timer
        this.startTime = System.currentTimeMillis();
    }

    public AdView adView;
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";



    /**
     * Builds a fresh request and starts an asynchronous rewarded ad load; the outcome goes to
     * AdLoadListener, which is given a RewardedAdListener in mode 1. Public so it can be called
     * again to load another ad.
     */
    public final void loadRewardedAd() {
        // Create the AdRequest for the rewarded ad.
        AdRequest adRequest;


        adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest,  new AdLoadListener(this,new RewardedAdListener(this, 1),4)
        );
    }



    /**
     * Scores a tap on one of the two options and shows the result. Example: correctSide 1 and
     * answer 0 count as wrong, so op1 turns red, op2 green, the logo shakes and the device
     * vibrates if vibration is on. Taps after the first on the same question do nothing because
     * firstAnswer is cleared.
     */
    public static void selectAnswer(PlayImagesCarLogos activity,int answer) {
        if(activity.firstAnswer){
            activity.firstAnswer =false;

            // A correct answer plays the sound and raises correctCount, with no vibration or
            // shake.
            if(answer == activity.correctSide){
                if(activity.soundOn)
                    if(activity.mediaPlayer!=null)
                        activity.mediaPlayer.start();

                activity.correctCount++;
            }
            else{
                if(activity.soundOn)
                    if(activity.mediaPlayer!=null)
                        activity.mediaPlayer.start();

                if(activity.vibrationOn)
                    activity.vibrator.vibrate(VibrationEffect.createOneShot(300,VibrationEffect.DEFAULT_AMPLITUDE));
                // Only the tapped wrong option is painted red; the right one is painted green
                // below.
                if(answer==0) {
                    activity.op1.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.opbtnwrong, null));
                }
                else{
                    activity.op2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.opbtnwrong, null));
                }

                //Setup the animation
                ObjectAnimator objectAnimator = null;
                try {
                    // Shakes the logo horizontally: it starts 20 pixels left and bounces back to 0
                    // over 650 ms, played once; an animation error is printed and ignored.
                    objectAnimator = ObjectAnimator.ofFloat(activity.logoView,
                            "translationX", -20f, 0f);
                    objectAnimator.setDuration(650);
                    objectAnimator.setInterpolator(new BounceInterpolator());
                    objectAnimator.setRepeatCount(0);
                    objectAnimator.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // Runs for right and wrong answers alike, so the correct option is always shown in
            // green.
            if(activity.correctSide==0){
                activity.op1.setBackground(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.opbtnright,null));
            }

            else{
                activity.op2.setBackground(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.opbtnright,null));
            }

            // QuizCountDown gets the activity and 5 and is started after scoring; its work is in
            // that class.
            QuizCountDown quizCountDown = new QuizCountDown(activity, 5);
            quizCountDown.start();
        }

    }

    public final void nextQuestion(){
        // Shows the logo at currentIndex as the image background; there is no bounds check, so
        // currentIndex must be below carLogos.size().
        logoView.setBackgroundResource(carLogos.get(currentIndex));


        // Randomly choose to display a correct option or a wrong option
        correctSide = random.nextInt(2); // 0 or 1
        if (correctSide == 0)
        {
            // The question text is a string resource followed by the chosen name wrapped in a font
            // tag, so fromHtml shows that name in a highlight color, then a question mark.
            question.setText(Html.fromHtml(getResources().getString(R.string.CVAA_btn_closed_caption) + " <font color='#FFDE03'>" +
                    carNames.get(currentIndex)+"</font>"+ "?"));
        }
        else
        {
            // Choose another random index for a wrong option
            do {
                // Redraws until the index differs from currentIndex; with 50 entries a repeat has
                // a 1 in 50 chance, so the loop almost always ends after one draw. The loop needs
                // at least two entries to end.
                randomIndex = random.nextInt(carNames.size());
            } while (randomIndex == currentIndex ); // Ensure that the wrong option is different from the correct one

            question.setText(Html.fromHtml(getResources().getString(R.string.CVAA_btn_closed_caption) + " <font color='#FFDE03'>" +
                    carNames.get(randomIndex)+"</font>"+ "?"));
        }

    }




    /**
     * Tears down what onCreate registered and created before the base class finishes destruction.
     */
    @Override
    public final void onDestroy() {

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch lets teardown carry on to release the player.
        try {
            unregisterReceiver(connectivityReceiver);
        }catch (Exception ex){ex.printStackTrace();}

        try {unregisterReceiver(connectivityReceiver);
        }catch (Exception ex){ex.printStackTrace();}

        // Released with the screen too, as a round that does not end never releases it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Called last, after the receiver and player are released.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirm dialog instead of closing the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Icon and message are set directly on the builder's parameters
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.end_game_title);
            builder.setMessage(getString(R.string.end_game_message));
            // A null listener means "no" only dismisses the dialog and the game carries on.
            builder.setNegativeButton(R.string.no, null);
            // Only the positive button acts, through CarLogosDialogListener in mode 0.
            builder.setPositiveButton(R.string.yes, new CarLogosDialogListener(this, 0));
            // Returning true below consumes the key, so the default back behaviour of finishing
            // the activity does not run.
            builder.show();


            // Return true to indicate that the event is handled
            return true;
        }

        // Call the super method if the key was not handled
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This is the same kind of confirm dialog as the back-key one, but it passes listener mode 1
     * instead of 0 to CarLogosDialogListener.
     */
    public static void offerRewardedHints(PlayImagesCarLogos activity) {
        // Icon and message are set directly on the builder's parameters
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Built on the given activity, so the dialog belongs to that screen's window.
        builder.setIcon(R.mipmap.ic_launcher);

        builder.setTitle(R.string.dialog_warning_title);
        // The cancel button has a null listener and only closes the dialog; any follow-up happens
        // in CarLogosDialogListener when OK is pressed.
        builder.setMessage(activity.getString(R.string.referral_dialog_message));

        // Add a Cancel button

        builder.setNegativeButton(R.string.referral_dialog_cancel, null);

        // Add an OK button
        builder.setPositiveButton(R.string.referral_dialog_cancel_ok, new CarLogosDialogListener(activity,1));



        // Create and show the dialog
        builder.show();
    }





    /**
     * Only defers to the base class; the timer value and ad state are left as they are while
     * paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only defers to the base class; nothing is reloaded or restarted on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }


}
