/*
 * Runs one full round of the Food quiz and one of the Football quiz through a shared playRound.
 * playRound takes the tile, the screen class, the league name, the Settings value, a
 * string-resource prefix, the question count, three menu button ids and the preference keys. It
 * reads correctIndex, correctCount and the sound player through reflection on public fields, so
 * one body serves both game classes. The round is driven by clicking the two option layouts and
 * idling the main looper one second per answer until the last answer finishes the activity. A
 * second instance built from the same intent then checks the back-key path.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuestionQuizzesBTest {

    @Test
    public void foodQuestionsPlayARound() throws Exception {
        // Food: sound and vibration on, 22 questions whose strings start with qfood. The menu's
        // get-hints, offer and cancel buttons are hintsDialogButton, okDialog and
        // cancelDialogButton.
        playRound(R.id.world_animals, PlayQuestionsFood.class, "Food", true, "qfood", 22,
                new int[] {R.id.hintsDialogButton, R.id.okDialog, R.id.cancelDialogButton}, "food", "playFoodTime");
    }

    @Test
    public void footballQuestionsPlayARound() throws Exception {
        // Football: sound and vibration off, 27 questions. Its menu reuses ids named after other
        // screens for get-hints, offer and cancel, in that order.
        playRound(R.id.world_countries_flags, PlayQuestionsFootball.class, "Football", false, "qfootball", 27,
                new int[] {R.id.about_us_relativelayout, R.id.reset_all_linearlayout, R.id.remove_ads_button},
                "football", "playFootballTime");
    }

    /** menu = get-hints, offer, cancel; feedback = the Settings value for both sound and vibration. */
    private void playRound(int tile, Class<? extends Activity> screen, String league, boolean feedback, String data,
                           int n, int[] menu, String keyPrefix, String playKey) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Seeding 5000 ms of play time lets the end check show the round did not lower the stored
        // total.
        prefs.edit().putBoolean("isSoundOn", feedback).putBoolean("isVibrationOn", feedback)
                .putLong(playKey, 5000).apply();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ChooseQuestions chooser = Robolectric.buildActivity(ChooseQuestions.class).setup().get();
        chooser.findViewById(tile).performClick();
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(screen, started).setup().get();

        // Titles and texts are rebuilt from string resources named prefix_title_i and
        // prefix_text_i for i from 1 to n, e.g. qfood_title_1. The first question can be any of
        // them, so the checks test membership.
        List<String> titles = new ArrayList<>(), texts = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            titles.add(string(data + "_title_" + i));
            texts.add(string(data + "_text_" + i));
        }
        String shown = text(game, R.id.questionView);
        assertTrue(titles.contains(text(game, R.id.titleView)));
        assertTrue(shown.startsWith(app.getString(R.string.belongs_to)));
        assertTrue(texts.stream().anyMatch(shown::endsWith));
        assertEquals("1 / " + n, text(game, R.id.counterView));

        // A right answer: green, counted, sound per Settings; a second tap is ignored.
        View[] options = {game.findViewById(R.id.optionOneLayout), game.findViewById(R.id.optionTwoLayout)};
        // correctIndex is 0 or 1 and indexes options directly, so 1 - right is the wrong option.
        int right = field(game, "correctIndex");
        Drawable untouched = options[1 - right].getBackground();
        options[right].performClick();
        options[1 - right].performClick();
        assertEquals(R.drawable.bg_answer_right, shadowOf(options[right].getBackground()).getCreatedFromResId());
        assertSame(untouched, options[1 - right].getBackground());
        assertEquals(1, field(game, "correctCount"));
        android.media.MediaPlayer player = (android.media.MediaPlayer) game.getClass()
                .getField(screen == PlayQuestionsFood.class ? "soundPlayer" : "player").get(game);
        // The player reaches STARTED exactly when feedback is on.
        assertEquals(feedback, shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2 / " + n, text(game, R.id.counterView));

        // A wrong answer: red, the right one green, vibration per Settings.
        right = field(game, "correctIndex");
        // A wrong tap on the second question leaves correctCount at 1.
        options[1 - right].performClick();
        assertEquals(R.drawable.bg_answer_wrong, shadowOf(options[1 - right].getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_answer_right, shadowOf(options[right].getBackground()).getCreatedFromResId());
        assertEquals(1, field(game, "correctCount"));
        // The vibrator shadow reports 300 ms when vibration is on and 0 when it never ran.
        assertEquals(feedback ? 300 : 0, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The menu: get-hints opens GetHints, the offer's yes shows the rewarded ad (+10 hints), cancel closes it.
        game.findViewById(R.id.hintButton).performClick();
        Dialog menuDialog = ShadowDialog.getLatestDialog();
        // menu[0] is the get-hints button and menu[1] the offer button; the offer closes the menu
        // before its yes/no dialog shows.
        menuDialog.findViewById(menu[0]).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        menuDialog.findViewById(menu[1]).performClick();
        assertFalse(menuDialog.isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("30", text(game, R.id.hintView));
        game.findViewById(R.id.hintButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(menu[2]).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Answer the rest right; the last answer stores the scores and opens Result.
        while (!game.isFinishing()) {
            options[field(game, "correctIndex")].performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Exactly one answer was wrong, so correct is n - 1: 21 for Food and 26 for Football.
        int correct = n - 1;
        assertEquals(correct, prefs.getInt(keyPrefix + "QuestionsRecordAnswer", 0));
        assertTrue(prefs.getLong(keyPrefix + "QuestionsBestTime", -1) < 1000000000);
        assertTrue(prefs.getLong(playKey, 0) >= 5000);
        // The last-answer path awards correct / 16 hints on top of 30. Both quizzes give 21 / 16 =
        // 1 and 26 / 16 = 1, so 31 in either case.
        assertEquals(30 + correct / 16, prefs.getInt("hints", 0));
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(correct, result.getIntExtra("corect answers", -1));
        assertEquals(n, result.getIntExtra("total answers", -1));
        assertEquals(league, result.getStringExtra("league"));
        assertEquals(correct / 16, result.getIntExtra("hints", -1));

        // The back key asks first; its yes ends the round.
        Activity again = Robolectric.buildActivity(screen, started).setup().get();
        assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(again.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(again.isFinishing());
        assertEquals(Result.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String string(String name) {
        Context app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws, so a
        // wrong prefix or count fails here.
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    private static int field(Activity a, String name) throws Exception {
        // getField only finds public fields; a missing or private name throws
        // NoSuchFieldException.
        return a.getClass().getField(name).getInt(a);
    }
}
