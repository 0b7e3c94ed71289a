/*
 * Checks how Result formats its intent extras, and how the Records and Statistics screens format
 * values seeded in the shared preferences. Result is built directly from the four extras set by
 * the result helper. The other screens are built only after the editor's apply, so their setup
 * reads the seeded values. Expected strings are derived in the tests from the seeded numbers, so a
 * changed seed changes its expected text with it.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Result from its extras; Records and Statistics from the stored values. */
@RunWith(RobolectricTestRunner.class)
public class ResultRecordsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the games write to, so the seeded keys are the ones the screens
     * read.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private Activity result(int correct, int total, String league, long time) {
        Intent i = new Intent(app, Result.class).putExtra("corect answers", correct).putExtra("total answers", total)
                .putExtra("league", league).putExtra("time", time);
        return Robolectric.buildActivity(Result.class, i).setup().get();
    }

    @Test
    public void resultShowsScoreLeagueAndTime() {
        // 12 / 16 gives 75.0%, formatted to two decimals in the default locale. 125000 ms is 2
        // minutes 5 seconds, shown as 00:02:05. The league "Cars" maps to the leagueYellowCar
        // string.
        Activity r = result(12, 16, "Cars", 125000);
        assertEquals(String.format("%.2f", 75.0) + "%", text(r, R.id.percentCorectAnswers));
        assertEquals("12 / 16", text(r, R.id.answersSituation));
        assertEquals(app.getString(R.string.go_ahead_and_continue), text(r, R.id.answersResultStatus));
        assertEquals(app.getString(R.string.leagueYellowCar), text(r, R.id.strLeague));
        assertEquals("00:02:05", text(r, R.id.gamePlayedTime));
        // A total of 0 with league "unlimited" shows "-- %" instead of a percentage, replaces the
        // total with the unlimited string, and uses the keep_going status.
        Activity u = result(5, 0, "unlimited", 0);
        assertEquals("-- %", text(u, R.id.percentCorectAnswers));
        assertEquals("5 / " + app.getString(R.string.unlimited), text(u, R.id.answersSituation));
        assertEquals(app.getString(R.string.keep_going), text(u, R.id.answersResultStatus));
    }

    @Test
    public void recordsShowTheStoredBestTimesAndAnswers() {
        String[] cats = {"all", "football", "brand", "car", "country", "animals", "food"};
        int[] times = {R.id.bestTimeAllImages, R.id.bestTimeFootballImages, R.id.bestTimeBrandImages,
                R.id.bestTimeCarImages, R.id.bestTimeCountryImages, R.id.bestTimeAnimalsImages, R.id.bestTimeFoodImages};
        int[] answers = {R.id.currencyAllImages, R.id.currencyFootballImages, R.id.currencyBrandImages,
                R.id.currencyCarImages, R.id.currencyCountryImages, R.id.currencyAnimalsImages, R.id.currencyFoodImages};
        SharedPreferences.Editor e = prefs.edit();
        for (int i = 0; i < cats.length; i++) {
            String c = cats[i];
            // Image keys are irregular: car's best time and brand's record answer use "Image", the
            // rest "Images"; question keys are uniform. Category i gets an image time of i + 1
            // minutes, a question time of i + 1 seconds, an image record of 10 + i and a question
            // record of 20 + i.
            e.putLong(c + (c.equals("car") ? "Image" : "Images") + "BestTime", (i + 1) * 60000L)
                    .putInt(c + (c.equals("brand") ? "Image" : "Images") + "RecordAnswer", 10 + i)
                    .putLong(c + "QuestionsBestTime", (i + 1) * 1000L).putInt(c + "QuestionsRecordAnswer", 20 + i);
        }
        e.apply();
        Activity images = Robolectric.buildActivity(RecordsImages.class).setup().get();
        Activity questions = Robolectric.buildActivity(RecordsQuestions.class).setup().get();
        for (int i = 0; i < cats.length; i++) {
            // For i = 0, 60000 ms shows as 01:00 on the images screen, and 1000 ms as 00:01 on the
            // questions screen; the "0" prefix holds only for single-digit values.
            assertEquals("0" + (i + 1) + ":00", text(images, times[i]));
            assertEquals("" + (10 + i), text(images, answers[i]));
            // Index 2 is the brand category, for which RecordsQuestions has no row.
            if (i == 2) continue; // no brand questions
            assertEquals("00:0" + (i + 1), text(questions, times[i]));
            assertEquals("" + (20 + i), text(questions, answers[i]));
        }
    }

    @Test
    public void statisticsShowHintsAndPlayTimes() {
        String[] keys = {"playAllLogosTime", "playFootballTime", "playCarsTime", "playCountryTime", "playBrandTime",
                "playAnimalsTime", "playFoodTime"};
        SharedPreferences.Editor e = prefs.edit().putInt("hints", 33).putInt("hintsUsed", 7);
        // Each play key gets i + 1 minutes, e.g. playBrandTime at index 4 gets 300000 ms.
        for (int i = 0; i < keys.length; i++) e.putLong(keys[i], (i + 1) * 60000L);
        e.apply();
        int[] images = {R.id.playTime1, R.id.playTime2, R.id.playTime3, R.id.playTime4, R.id.playTime5,
                R.id.playTime6, R.id.playTime7};
        // 0 marks the brand slot, which StatisticsQuestions does not show, so its check is skipped
        // below.
        int[] questions = {R.id.playTime1, R.id.playTime2, R.id.playTime3, R.id.playTime4, 0, R.id.playTime6,
                R.id.playTime7};
        Activity si = Robolectric.buildActivity(StatisticsImages.class).setup().get();
        Activity sq = Robolectric.buildActivity(StatisticsQuestions.class).setup().get();
        for (Activity s : new Activity[] {si, sq}) {
            assertEquals("33", text(s, R.id.ctxAvailableHints));
            assertEquals("7", text(s, R.id.ctxHintsUsed));
        }
        for (int i = 0; i < keys.length; i++) {
            assertEquals("0" + (i + 1) + ":00", text(si, images[i]));
            if (questions[i] != 0) assertEquals("0" + (i + 1) + ":00", text(sq, questions[i]));
        }
        // playTime8 is the total: images sum 1 to 7 = 28 minutes, and questions leave out brand's
        // 5 minutes, giving 23.
        assertEquals("28:00", text(si, R.id.playTime8));
        assertEquals("23:00", text(sq, R.id.playTime8));
    }
}
