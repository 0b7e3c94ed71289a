/*
 * Plays one full round of each of six image quizzes, opened from the ChooseImages tile, checking
 * the first question, answer feedback, hints, stored records and the Result intent. The quizzes
 * share the single scenario in play but differ in view ids, public field names, answer drawables
 * and preference keys, so each test passes its own set and fields are read by reflection through
 * get and item. Preferences are seeded with 5 hints, a previous record of 1 and 5000 ms of play
 * time before the chooser opens.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * One round of each image quiz, started from ChooseImages as a user does. Each test varies the
 * Settings (sound, vibration) it plays with.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageQuizzesTest {

    // Views: option 1 (true), option 2 (false), statement, picture, counter, hint count, hint menu.
    private static final int[] PLAY_IMAGES = {R.id.option1, R.id.option2, R.id.question, R.id.logoImage,
            R.id.score, R.id.hintsCountTextView, R.id.arr2Button};
    // Fields: index, correct count, right option, names, links, pictures, player.
    private static final String FIELDS = "currentIndex correctCount correctIndex names wikiUrls images player";

    @Test
    public void allLogos() throws Exception {
        play(R.id.world_egypt_tourist_attractions, PlayImagesAllLogos.class, "All Images", 24, PLAY_IMAGES, FIELDS,
                R.drawable.button_pos, R.drawable.button_neg, "allImages", "allImagesBestTime", "playAllLogosTime", true, true);
    }

    @Test
    public void animals() throws Exception {
        play(R.id.world_us_states_seals, PlayImagesAnimals.class, "Animals", 20, PLAY_IMAGES,
                FIELDS.replace("wikiUrls", "wikipediaLinks"), R.drawable.button_pos, R.drawable.button_neg,
                "animalsImages", "animalsImagesBestTime", "playAnimalsTime", false, true);
    }

    @Test
    public void brandLogos() throws Exception {
        play(R.id.world_logos_four, PlayImagesBrandLogos.class, "Brand", 20, PLAY_IMAGES, FIELDS,
                R.drawable.button_pos, R.drawable.button_neg, "brandImage", "brandImagesBestTime", "playBrandTime", true, false);
    }

    @Test
    public void carLogos() throws Exception {
        // Car logos use their own view ids and field names, and opbtnright and opbtnwrong as the
        // right and wrong backgrounds.
        play(R.id.world_cars_logos, PlayImagesCarLogos.class, "Cars", 50,
                new int[] {R.id.optionOne, R.id.optionTwo, R.id.questionText, R.id.identifyFlagImage, R.id.counterScore,
                        R.id.hints, R.id.identifyFlagFalse},
                "currentIndex correctCount correctSide carNames wikiLinks carLogos mediaPlayer",
                R.drawable.opbtnright, R.drawable.opbtnwrong, "carImages", "carImageBestTime", "playCarsTime", false, false);
    }

    @Test
    public void countryFlags() throws Exception {
        // Country flags use whole option layouts as the answer targets.
        play(R.id.world_faces_four, PlayImagesCountryFlags.class, "Country", 50,
                new int[] {R.id.option1Layout, R.id.option2Layout, R.id.questionText, R.id.flagImageId, R.id.scoreTextId,
                        R.id.hintsText, R.id.hintsImage},
                "currentIndex correctCount correctIndex countryNames wikiUrls flagResIds soundPlayer",
                R.drawable.round_back_green, R.drawable.round_back_red, "countryImages", "countryImagesBestTime",
                "playCountryTime", true, true);
    }

    @Test
    public void food() throws Exception {
        // Food keeps its position in questionIndex and its right answers in score.
        play(R.id.world_money_four, PlayImagesFood.class, "Food", 20, PLAY_IMAGES,
                "questionIndex score correctIndex foodNames wikiUrls images soundPlayer",
                R.drawable.button_pos, R.drawable.button_neg, "foodImages", "foodImagesBestTime", "playFoodTime", false, true);
    }

    @Test
    public void footballLogos() throws Exception {
        play(R.id.world_countries_flags, PlayImagesFootballLogos.class, "Football", 50, PLAY_IMAGES,
                "currentIndex correctCount correctIndex teamNames teamUrls teamLogos player",
                R.drawable.button_pos, R.drawable.button_neg, "footballImages", "footballImagesBestTime",
                "playFootballTime", true, false);
    }

    /**
     * Plays a round: first question, a right then a wrong answer, the hint menu (wiki for 4 hints,
     * the not-enough dialog and its rewarded offer, get-hints), all other answers right up to
     * Result; then the back key on a new round.
     */
    private void play(int tile, Class<? extends Activity> screen, String league, int n, int[] ids, String fieldNames,
                      int right, int wrong, String record, String bestKey, String playKey, boolean sound,
                      boolean vibration) throws Exception {
        // f holds seven field names in fixed order: index, right-answer count, right option,
        // names, links, pictures, player; get and item look them up by position.
        String[] f = fieldNames.split(" ");
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // The seeded record, play time and hints let later checks see them overwritten, increased
        // or spent.
        prefs.edit().putBoolean("isSoundOn", sound).putBoolean("isVibrationOn", vibration).putInt("hints", 5)
                .putInt(record + "RecordAnswer", 1).putLong(playKey, 5000).apply();
        // Every media source reports a 100 ms length and no preparation delay, so the answer sound
        // can be started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ChooseImages chooser = Robolectric.buildActivity(ChooseImages.class).setup().get();
        chooser.findViewById(tile).performClick();
        // The tile only starts an intent; that intent, with its league, is reused to build this
        // round and the second one.
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(league, started.getStringExtra("league"));
        Activity game = Robolectric.buildActivity(screen, started).setup().get();

        // The first question: the first item's picture, a statement naming an item, "1 / N".
        List<?> names = (List<?>) get(game, f[3]);
        // The picture is checked as the view's background resource, which must equal the current
        // item's image id.
        assertEquals(item(game, f, 5), shadowOf(game.findViewById(ids[3]).getBackground()).getCreatedFromResId());
        String statement = text(game, ids[2]);
        // The statement must name some item and end in a question mark; it need not name the
        // pictured one.
        assertTrue(statement.endsWith("?") && names.stream().anyMatch(x -> statement.contains((String) x)));
        assertEquals("1 / " + n, text(game, ids[4]));

        // A right answer turns green and counts, with sound as Settings says; a second tap is ignored.
        View[] options = {game.findViewById(ids[0]), game.findViewById(ids[1])};
        // f[2] holds 0 or 1, the index of the right option in options, so 1 - ok is the other one.
        int ok = (int) get(game, f[2]);
        Drawable untouched = options[1 - ok].getBackground();
        options[ok].performClick();
        options[1 - ok].performClick();
        assertEquals(right, shadowOf(options[ok].getBackground()).getCreatedFromResId());
        // Same Drawable object as captured before the taps, so any repaint of the other option
        // fails here.
        assertSame(untouched, options[1 - ok].getBackground());
        assertEquals(1, get(game, f[1]));
        // The player counts as started only when sound is on.
        assertEquals(sound, shadowOf((MediaPlayer) get(game, f[6])).getState() == ShadowMediaPlayer.State.STARTED);
        // One second of looper time lets the posted move to the next question run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2 / " + n, text(game, ids[4]));

        // A wrong answer turns red and the right one green, with vibration as Settings says.
        ok = (int) get(game, f[2]);
        // ok is read again because the right side is chosen anew for each question.
        options[1 - ok].performClick();
        assertEquals(wrong, shadowOf(options[1 - ok].getBackground()).getCreatedFromResId());
        assertEquals(right, shadowOf(options[ok].getBackground()).getCreatedFromResId());
        // Still 1: a wrong answer adds nothing.
        assertEquals(1, get(game, f[1]));
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow reports the last vibration length, 300 ms, or 0 when it never vibrated.
        assertEquals(vibration ? 300 : 0, shadowOf(vibrator).getMilliseconds());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Hint menu: Wikipedia for 4 of the 5 hints opens the current item's article.
        game.findViewById(ids[6]).performClick();
        // The hint menu is the newest dialog; its wikilayout item costs 4 hints.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.wikilayout).performClick();
        assertFalse(menu.isShowing());
        Intent wiki = shadowOf(game).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        // link and title come from the current question's entries in the link and name lists.
        assertEquals(item(game, f, 4), wiki.getStringExtra("link"));
        assertEquals(item(game, f, 3), wiki.getStringExtra("title"));
        // 5 - 4 leaves 1, stored and shown in the hint counter.
        assertEquals(1, prefs.getInt("hints", 0));
        assertEquals("1", text(game, ids[5]));

        // With 1 hint left the not-enough dialog shows; its button leads to the rewarded offer (+10).
        game.findViewById(ids[6]).performClick();
        menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.wikilayout).performClick();
        // With only 1 hint the same choice opens a separate AlertDialog instead of Wikipedia.
        AlertDialog notEnough = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(menu, notEnough);
        assertEquals(app.getString(R.string.not_enough_hints_message), ((TextView) notEnough.findViewById(android.R.id.message)).getText().toString());
        // Nothing was started, so Wikipedia did not open.
        assertEquals(null, shadowOf(game).getNextStartedActivity());
        notEnough.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Yes on the not-enough dialog leads to the rewarded offer, whose yes adds 10: 1 + 10 =
        // 11.
        assertEquals("11", text(game, ids[5]));

        // Its get-hints item opens GetHints.
        menu.findViewById(R.id.hintslayout).performClick();
        // menu still refers to the second hint menu; its hintslayout item opens GetHints.
        assertEquals(GetHints.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        menu.dismiss();

        // All other answers right: the last one stores the scores and opens Result.
        while (!game.isFinishing()) {
            // Always taps the right option, idling one second per answer, until the last answer
            // finishes the screen.
            options[(int) get(game, f[2])].performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Only the one wrong answer is missed, e.g. 23 right of 24.
        int correct = n - 1;
        assertEquals(correct, prefs.getInt(record + "RecordAnswer", 0));
        // The best time must be set, at least 0 and below one billion.
        assertTrue(prefs.getLong(bestKey, -1) >= 0 && prefs.getLong(bestKey, -1) < 1000000000);
        // The play-time total only grows from the seeded 5000.
        assertTrue(prefs.getLong(playKey, 0) >= 5000);
        // One hint per 16 right answers on top of the 11 held: 23 / 16 = 1 gives 12 for All
        // Images, 49 / 16 = 3 gives 14 for the 50-question quizzes, and 19 / 16 = 1 gives 12 for
        // the 20-question ones.
        assertEquals(11 + correct / 16, prefs.getInt("hints", 0));
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // Result takes the right count under corect answers and n under total answers.
        assertEquals(correct, result.getIntExtra("corect answers", -1));
        assertEquals(n, result.getIntExtra("total answers", -1));
        assertEquals(league, result.getStringExtra("league"));
        assertTrue(result.getLongExtra("time", -1) >= 0);
        // The hints extra holds only those earned this round, without the 11 already held.
        assertEquals(correct / 16, result.getIntExtra("hints", -1));

        // A new round: the back key asks first, and its yes ends the round.
        Activity again = Robolectric.buildActivity(screen, started).setup().get();
        // onKeyDown returns true, consuming the key, and the screen stays open until the
        // confirmation is answered.
        assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(again.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(again.isFinishing());
        // Result opens even for a round ended before any answer.
        assertEquals(Result.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getField finds only public fields, so the screens must expose these by exactly these names.
     */
    private static Object get(Activity a, String field) throws Exception {
        return a.getClass().getField(field).get(a);
    }

    /** The named list's entry for the current question (index field f[0]). */
    private static Object item(Activity a, String[] f, int list) throws Exception {
        // E.g. with f[0] at 3 and list 4, returns entry 3 of the links list.
        return ((List<?>) get(a, f[list])).get((int) get(a, f[0]));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
