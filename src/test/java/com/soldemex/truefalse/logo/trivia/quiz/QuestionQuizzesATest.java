/*
 * Plays four question quizzes through the same path a user takes. Each test clicks a
 * ChooseQuestions tile and builds the game from the exact intent that click started, so the game
 * gets the chooser's extras. The tests then drive answers, the hint menu, the back-key
 * confirmation and the last answer. They read the game's public fields (correctIndex, score, the
 * index counters) and write some of them to jump ahead. Hints, records, best times and play times
 * are checked through the shared preferences that setUp opens, and the Result intent is checked by
 * assertResult. After each answer the main looper is idled, because the counter only moves on once
 * a second of looper time has passed.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Question quizzes All, Animals, Cars and Country, each started from ChooseQuestions as a user does. */
@RunWith(RobolectricTestRunner.class)
public class QuestionQuizzesATest {
    /**
     * Same file name as the app's preferences; tests seed values here before a game starts and
     * read what the game stored afterwards.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Every MediaPlayer source gets a 100 ms duration and no preparation delay, so a played
        // sound reaches STARTED in the shadow and its state can be asserted.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void allQuestionsRightAnswersUntilTheLastStoreTheRound() {
        // Seeding 5000 ms of earlier play time lets the final check of at least 5000 show that the
        // round did not replace the stored total with a smaller value.
        prefs.edit().putLong("playAllLogosTime", 5000).apply();
        PlayQuestionsAll all = start(R.id.world_egypt_tourist_attractions, PlayQuestionsAll.class);
        // The All quiz draws from mixedItems, the Animals items and the Car items, so its question
        // count n is the sum of the three array lengths.
        int n = PlayQuestionsAll.mixedItems.length + PlayQuestionsAnimals.items.length + PlayQuestionsCar.items.length;
        assertEquals(n, all.questionTexts.size());
        assertEquals(all.titles.get(0), text(all, R.id.titleView));
        // The first statement belongs to index 0; assertStatement works out whether it is that
        // item's own text or another item's text.
        assertStatement(all, all.questionTexts, all.answerGroups, 0, all.correctIndex);
        assertEquals("1 / " + n, text(all, R.id.counterView));

        // A right answer turns green, counts and clicks; a second tap is ignored.
        View right = all.correctIndex == 0 ? all.leftOption : all.rightOption;
        // other is the wrong option. Its background object is kept so that the second tap can be
        // shown, by identity, to have changed nothing.
        View other = all.correctIndex == 0 ? all.rightOption : all.leftOption;
        Object untouched = other.getBackground();
        right.performClick();
        other.performClick();
        assertBackground(R.drawable.bg_answer_right, right);
        assertSame(untouched, other.getBackground());
        assertEquals(1, all.score);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(all.soundPlayer).getState());
        // Idling one second lets the delayed step run: the counter reads 2 / n and the title
        // becomes the second entry.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2 / " + n, text(all, R.id.counterView));
        assertEquals(all.titles.get(1), text(all, R.id.titleView));

        // The menu's get-hints item opens GetHints.
        all.findViewById(R.id.hintButton).performClick();
        // The hint button opens a dialog, and that dialog's hintsDialogButton is the one that
        // starts GetHints.
        ShadowDialog.getLatestDialog().findViewById(R.id.hintsDialogButton).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());

        // The last answer, the 16th right one: record, best time, play time, +1 hint, Result.
        all.currentIndex = n - 1;
        all.score = 15;
        (all.correctIndex == 0 ? all.leftOption : all.rightOption).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(16, prefs.getInt("allQuestionsRecordAnswer", 0));
        // 1000000000 is only the read default; any smaller value shows that a best time was
        // written.
        assertTrue(prefs.getLong("allQuestionsBestTime", 1000000000) < 1000000000);
        assertTrue(prefs.getLong("playAllLogosTime", 0) >= 5000);
        // 16 right answers at one hint per 16 give 1, so stored hints go from the starting 20 to
        // 21 (the same base of 20 shows in the other tests, e.g. 30 after the +10 offer).
        assertEquals(21, prefs.getInt("hints", 0));
        assertResult(all, 16, n, "All Questions", 1);
    }

    @Test
    public void animalsWrongAnswerShowsBothColoursAndBackKeyEndsTheRound() {
        // Tiles are matched to screens by what the chooser actually starts: world_capital_cities
        // opens the Animals quiz.
        PlayQuestionsAnimals animals = start(R.id.world_capital_cities, PlayQuestionsAnimals.class);
        assertEquals("1 / " + PlayQuestionsAnimals.items.length, text(animals, R.id.counterView));
        assertStatement(animals, animals.questions, animals.answerGroups, 0, animals.correctIndex);

        // A wrong answer turns red, the right one green, with sound and vibration (Settings default).
        View wrong = animals.correctIndex == 0 ? animals.rightOption : animals.leftOption;
        // With no Settings stored, sound and vibration both default to on, so a wrong tap vibrates
        // for 300 ms and plays a sound while correctCount stays 0.
        wrong.performClick();
        assertBackground(R.drawable.bg_answer_wrong, wrong);
        assertBackground(R.drawable.bg_answer_right, animals.correctIndex == 0 ? animals.leftOption : animals.rightOption);
        assertEquals(0, animals.correctCount);
        assertEquals(300, shadowOf((Vibrator) animals.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(animals.player).getState());

        // The menu's cancel item closes it.
        animals.findViewById(R.id.hintButton).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.cancelDialogButton).performClick();
        assertFalse(menu.isShowing());

        // Back asks first; yes ends the round with correct/4 hints and opens Result.
        animals.correctCount = 8;
        // onKeyDown returns true without finishing, so the round ends only on the dialog's yes.
        // With correctCount set to 8, the back path awards 8 / 4 = 2 hints: stored hints go from
        // 20 to 22 and Result gets 2.
        assertTrue(animals.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(animals.isFinishing());
        clickYes();
        assertTrue(animals.isFinishing());
        assertEquals(22, prefs.getInt("hints", 0));
        // No earlier animals record is stored, so the round's 8 becomes the record.
        assertEquals(8, prefs.getInt("animalsQuestionsRecordAnswer", 0));
        assertResult(animals, 8, PlayQuestionsAnimals.items.length, "Animals", 2);
    }

    @Test
    public void carsFollowSettingsOfferHintsAndKeepABetterRecord() {
        // Both feedback flags are turned off, and a stored record of 99 is set that this round's
        // single right answer cannot beat.
        prefs.edit().putBoolean("isSoundOn", false).putBoolean("isVibrationOn", false)
                .putInt("carQuestionsRecordAnswer", 99).apply();
        PlayQuestionsCar car = start(R.id.world_cars_logos, PlayQuestionsCar.class);
        assertStatement(car, car.answers, car.answerGroups, 0, car.correctIndex);

        // Sound and vibration off: a wrong answer is silent.
        (car.correctIndex == 0 ? car.optionBView : car.optionAView).performClick();
        assertBackground(R.drawable.bg_answer_wrong, car.correctIndex == 0 ? car.optionBView : car.optionAView);
        // The player not reaching STARTED and the vibrator not vibrating show that both Settings
        // flags are honoured on a wrong answer.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(car.player).getState());
        assertFalse(shadowOf((Vibrator) car.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2 / " + PlayQuestionsCar.items.length, text(car, R.id.counterView));

        // The menu's offer item: its yes plays the rewarded video, +10 hints, and a new video loads.
        car.findViewById(R.id.hintButton).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // okDialog closes the menu and shows a yes/no dialog. Its yes plays the rewarded ad,
        // raises hints from 20 to 30 in hintView, and loads a new ad object, checked by identity
        // against the one kept in video.
        menu.findViewById(R.id.okDialog).performClick();
        assertFalse(menu.isShowing());
        Object video = car.rewardedAd;
        clickYes();
        assertEquals("30", text(car, R.id.hintView));
        assertNotNull(car.rewardedAd);
        assertNotSame(video, car.rewardedAd);

        // The last answer keeps the better stored record.
        car.questionIndex = car.answers.size() - 1;
        (car.correctIndex == 0 ? car.optionAView : car.optionBView).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(99, prefs.getInt("carQuestionsRecordAnswer", 0));
        // -1 is only the read default, so a value of at least 0 shows that the Cars play time was
        // written.
        assertTrue(prefs.getLong("playCarsTime", -1) >= 0);
        assertResult(car, 1, PlayQuestionsCar.items.length, "Cars", 0);
    }

    @Test
    public void countryPopupMenuAndExitDialog() {
        PlayQuestionsCountryFlags country = start(R.id.world_logos_flags, PlayQuestionsCountryFlags.class);
        // The Country quiz has 70 questions, counted from 1.
        assertEquals("1 / 70", text(country, R.id.counterView));
        assertEquals(country.flagNames.get(0), text(country, R.id.titleView));
        assertStatement(country, country.questionTexts, country.answerGroups, 0, country.correctIndex);
        // optionOneLayout is clicked whether or not it is right. After the delay its background is
        // reset to the fade drawable for the next question.
        country.optionOneLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2 / 70", text(country, R.id.counterView));
        assertBackground(R.drawable.fade, country.optionOneLayout);

        // The popup: get-hints, then the offer (its video is AdsTest's), which closes the popup.
        country.findViewById(R.id.hintButton).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // This popup uses its own ids: back_to_menu_rl starts GetHints and exit_ll closes the
        // popup.
        popup.findViewById(R.id.back_to_menu_rl).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(country).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.exit_ll).performClick();
        assertFalse(popup.isShowing());

        // Back, then yes: the round ends and Result opens.
        country.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // correctCount is 0 or 1 depending on the first click, so the expected record and the
        // hints (correctCount / 4, which is 0 here) are derived from it rather than fixed.
        clickYes();
        assertTrue(country.isFinishing());
        assertEquals(country.correctCount, prefs.getInt("countryQuestionsRecordAnswer", 0));
        assertResult(country, country.correctCount, 70, "Country", country.correctCount / 4);
    }

    /**
     * Builds ChooseQuestions, clicks the tile, checks which screen the click started, then builds
     * that screen from the same intent so its extras arrive unchanged.
     */
    private static <T extends Activity> T start(int tile, Class<T> screen) {
        ChooseQuestions chooser = Robolectric.buildActivity(ChooseQuestions.class).setup().get();
        chooser.findViewById(tile).performClick();
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The statement shown is the item's own when the true option is 0, else another item's of its group. */
    private static void assertStatement(Activity a, java.util.List<String> texts, java.util.List<Integer> groups,
                                        int index, int correctIndex) {
        // The shown text must begin with the belongs_to string; the loop then finds which question
        // text it ends with.
        String shown = text(a, R.id.questionView);
        assertTrue(shown.startsWith(a.getString(R.string.belongs_to)));
        int from = -1;
        for (int i = 0; i < texts.size(); i++) {
            // More than one text can be a suffix of the shown statement when one text ends with
            // another; keeping the longest match picks the text actually appended.
            if (shown.endsWith(texts.get(i)) && (from < 0 || texts.get(i).length() > texts.get(from).length())) {
                from = i;
            }
        }
        // With true option 0, the match must be the current item; otherwise it must be some other
        // item.
        assertEquals(correctIndex == 0, from == index);
        // In both cases the matched item must share the current item's group.
        assertEquals(groups.get(index), groups.get(from));
    }

    private static void assertBackground(int drawable, View option) {
        // getCreatedFromResId tells which drawable resource the background was inflated from, so
        // colours are compared by resource rather than by pixels.
        assertEquals(drawable, shadowOf(option.getBackground()).getCreatedFromResId());
    }

    private static void assertResult(Activity game, int correct, int total, String league, int hints) {
        // Idling runs any posted work so that the start of Result is already queued when it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(correct, result.getIntExtra("corect answers", -1));
        assertEquals(total, result.getIntExtra("total answers", -1));
        assertEquals(league, result.getStringExtra("league"));
        assertEquals(hints, result.getIntExtra("hints", -1));
        // The time extra only has to be non-negative, since round length depends on the looper's
        // clock.
        assertTrue(result.getLongExtra("time", -1) >= 0);
    }

    private static void clickYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after yes lets work posted by the dialog's handler run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
