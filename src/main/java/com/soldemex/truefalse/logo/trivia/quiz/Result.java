/*
 * End-of-game result screen. It reads the game's correct count, total count, league name and play
 * time from the launching Intent. For a limited league it shows a percentage and either a
 * congratulation or an encouragement message. A perfect score also stores 1 under the league's own
 * name as a solved flag. An "unlimited" league shows "-- %" instead. It then labels the league,
 * shows the elapsed time, and recounts the stored flags into the totals "numberOfSolvedType" and
 * "numberOfSolvedLevels".
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import utils.TextUtils;

public class Result extends AppCompatActivity {

    public SharedPreferences prefs;
    public String league;
    /**
     * Fallback for the stored "hints" value when that key has never been written; the statistics
     * screens also use 20 for the same key.
     */
    public final int defaultHints = 20;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        Intent gameData=getIntent();
        // Extra keys must match the sender exactly, including the spelling "corect answers"; an
        // absent extra reads 0.
        int corectData=gameData.getIntExtra("corect answers", 0);
        int totalData=gameData.getIntExtra("total answers", 0);
        // league is required: getStringExtra returns null when the extra is absent, and the first
        // equalsIgnoreCase call would then throw NullPointerException.
        league=gameData.getStringExtra("league");
        // Elapsed play time in milliseconds, used both for the format choice and for the displayed
        // value.
        long gamePlayed=gameData.getLongExtra("time",0);
        int hints=gameData.getIntExtra("hints",0);
        prefs=this.getSharedPreferences("gfrghtd",MODE_PRIVATE);
        int aHints = prefs.getInt("hints",defaultHints);

        TextView answersResultStatus=(TextView) findViewById(R.id.answersResultStatus);
        TextView percentCorectAnswers=(TextView)findViewById(R.id.percentCorectAnswers);
        TextView answersSituation=(TextView)findViewById(R.id.answersSituation);
        TextView strLeague=(TextView)findViewById(R.id.strLeague);
        Chronometer time=(Chronometer)findViewById(R.id.gamePlayedTime);

        long setup=System.currentTimeMillis();
        // Below one hour (3,600,000 ms) Android's Chronometer renders MM:SS, so the "00:" prefix
        // makes for example 125,000 ms read 00:02:05; at an hour or more the default H:MM:SS is
        // kept.
        if(gamePlayed<3600000)
            time.setFormat("00:%s");


        // Every league check in this screen ignores case, so "Level1" and "level1" behave the
        // same.
        if(!league.equalsIgnoreCase("unlimited")) {
            // Casting to double avoids integer division: 7 correct of 10 gives 70.0, shown as
            // "70.00%"; with totalData 0 the result is NaN or Infinity rather than an exception.
            double percent=(corectData/(double)totalData)*100;
            // Only a perfect score marks a league solved, by storing 1 under a key equal to the
            // league name; a perfect score in a league missing from this chain, such as
            // "Football", shows the congratulation but saves nothing.
            if (corectData == totalData) {
                TextUtils.setTextFromRes(this, R.string.congratulations, answersResultStatus);
                if (league.equalsIgnoreCase("Play Football"))
                    TextUtils.saveInt(prefs, "Play Football", 1);
                else if (league.equalsIgnoreCase("Play Car"))
                    TextUtils.saveInt(prefs, "Play Car", 1);
                else if (league.equalsIgnoreCase("Play Country"))
                    TextUtils.saveInt(prefs, "Play Country", 1);
                else if (league.equalsIgnoreCase("Play Animals"))
                    TextUtils.saveInt(prefs, "Play Animals", 1);
                else if (league.equalsIgnoreCase("Play Food"))
                    TextUtils.saveInt(prefs, "Play Food", 1);
                else if (league.equalsIgnoreCase("Level1"))
                    TextUtils.saveInt(prefs, "Level1", 1);
                else if (league.equalsIgnoreCase("Level2"))
                    TextUtils.saveInt(prefs, "Level2", 1);
                else if (league.equalsIgnoreCase("Level3"))
                    TextUtils.saveInt(prefs, "Level3", 1);
                else if (league.equalsIgnoreCase("Level4"))
                    TextUtils.saveInt(prefs, "Level4", 1);
                else if (league.equalsIgnoreCase("Level5"))
                    TextUtils.saveInt(prefs, "Level5", 1);
                else if (league.equalsIgnoreCase("Level6"))
                    TextUtils.saveInt(prefs, "Level6", 1);
                else if (league.equalsIgnoreCase("Level7"))
                    TextUtils.saveInt(prefs, "Level7", 1);
                else if (league.equalsIgnoreCase("Level8"))
                    TextUtils.saveInt(prefs, "Level8", 1);
                else if (league.equalsIgnoreCase("Level9"))
                    TextUtils.saveInt(prefs, "Level9", 1);
                else if (league.equalsIgnoreCase("Level10"))
                    TextUtils.saveInt(prefs, "Level10", 1);
                else if (league.equalsIgnoreCase("Level11"))
                    TextUtils.saveInt(prefs, "Level11", 1);
                else if (league.equalsIgnoreCase("Level12"))
                    TextUtils.saveInt(prefs, "Level12", 1);
                else if (league.equalsIgnoreCase("Level13"))
                    TextUtils.saveInt(prefs, "Level13", 1);
                else if (league.equalsIgnoreCase("Level14"))
                    TextUtils.saveInt(prefs, "Level14", 1);
                else if (league.equalsIgnoreCase("Level15"))
                    TextUtils.saveInt(prefs, "Level15", 1);
            } else {
                // Any score below total shows this message and leaves existing solved flags
                // untouched.
                TextUtils.setTextFromRes(this, R.string.go_ahead_and_continue, answersResultStatus);
            }
            // String.format uses the device locale, so the decimal separator may be a comma, as in
            // "70,00%".
            percentCorectAnswers.setText(String.format("%.2f",percent)+"%");
            answersSituation.setText(corectData+" / "+totalData);
        }
        else {
            // Unlimited games have no fixed total, so no percentage is computed and no solved flag
            // is stored.
            percentCorectAnswers.setText("-- %");
            answersSituation.setText(corectData+" / "+getResources().getString(R.string.unlimited));
            answersResultStatus.setText(getResources().getString(R.string.keep_going));
        }

        // Picks the league label; "Food" and "Play Food" share one string, and a name with no
        // match here, such as "Play Car", leaves the layout's default text.
        if(league.equalsIgnoreCase("Play Time"))
            TextUtils.setTextFromRes(this,R.string.play_all_logos,strLeague);
        else if(league.equalsIgnoreCase("All Images"))
            TextUtils.setTextFromRes(this, R.string.leagueYellowAllImages,strLeague);
        else if(league.equalsIgnoreCase("All Questions"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowAllQuestions,strLeague);
        else if(league.equalsIgnoreCase("Animals"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowAnimals,strLeague);
        else if(league.equalsIgnoreCase("Food"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowFood,strLeague);
        else if(league.equalsIgnoreCase("Cars"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowCar,strLeague);
        else if(league.equalsIgnoreCase("Country"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowCountry,strLeague);
        else if(league.equalsIgnoreCase("Brand"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowBrand,strLeague);
        else if(league.equalsIgnoreCase("Football"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowFooball,strLeague);
        else if(league.equalsIgnoreCase("Play Food"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowFood,strLeague);
        else if(league.equalsIgnoreCase("True / False"))
            TextUtils.setTextFromRes(this,R.string.leagueTF,strLeague);
        else if(league.equalsIgnoreCase("Level1"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel1,strLeague);
        else if(league.equalsIgnoreCase("Level2"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel2,strLeague);
        else if(league.equalsIgnoreCase("Level3"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel3,strLeague);
        else if(league.equalsIgnoreCase("Level4"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel4,strLeague);
        else if(league.equalsIgnoreCase("Level5"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel5,strLeague);
        else if(league.equalsIgnoreCase("Level6"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel6,strLeague);
        else if(league.equalsIgnoreCase("Level7"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel7,strLeague);
        else if(league.equalsIgnoreCase("Level8"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel8,strLeague);
        else if(league.equalsIgnoreCase("Level9"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel9,strLeague);
        else if(league.equalsIgnoreCase("Level10"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel10,strLeague);
        else if(league.equalsIgnoreCase("Level11"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel11,strLeague);
        else if(league.equalsIgnoreCase("Level12"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel12,strLeague);
        else if(league.equalsIgnoreCase("Level13"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel13,strLeague);
        else if(league.equalsIgnoreCase("Level14"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel14,strLeague);
        else if(league.equalsIgnoreCase("Level15"))
            TextUtils.setTextFromRes(this,R.string.leagueYellowLevel15,strLeague);



        // Runs after the format choice above, so the displayed time uses the "00:" prefix when the
        // game took under an hour.
        TextUtils.setTimeText(gamePlayed,time);

        // Recounted from the stored flags each time instead of incremented, so replaying an
        // already solved league does not raise the count; the result ranges from 0 to 5.
        int numberOfSolvedCategory=0;
        if(prefs.getInt("Play Football", 0) ==1)
            numberOfSolvedCategory+=1;
        if(prefs.getInt("Play Car",0)==1)
            numberOfSolvedCategory+=1;
        if(prefs.getInt("Play Country",0)==1)
            numberOfSolvedCategory+=1;
        if(prefs.getInt("Play Animals",0)==1)
            numberOfSolvedCategory+=1;
        if(prefs.getInt("Play Food",0)==1)
            numberOfSolvedCategory+=1;

        TextUtils.saveInt(prefs,"numberOfSolvedType",numberOfSolvedCategory);

    // The same recount for the fifteen level flags, giving a value from 0 to 15.
    int numberOfSolvedLevels=0;
        if(prefs.getInt("Level1", 0) ==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level2",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level3",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level4",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level5",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level6", 0) ==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level7",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level8",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level9",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level10",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level11", 0) ==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level12",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level13",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level14",0)==1)
            numberOfSolvedLevels+=1;
        if(prefs.getInt("Level15",0)==1)
            numberOfSolvedLevels+=1;

        TextUtils.saveInt(prefs,"numberOfSolvedLevels",numberOfSolvedLevels);

    }
    /**
     * Adds nothing beyond the superclass; kept as an explicit override.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
