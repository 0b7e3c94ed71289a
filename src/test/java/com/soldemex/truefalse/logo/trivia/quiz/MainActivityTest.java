/*
 * Exercises MainActivity against the gfrghtd preferences, where each launch raises brojac and the
 * launch count decides which prompt or screen appears. Dialog titles are read from the latest
 * dialog, and press answers it and idles the main looper so the resulting activity start or
 * preference write has happened before the assert. Other tests follow the rating and feedback
 * paths, the billing connection ending on destroy, and where each main menu tile leads.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** App start: launch counting, rating/feedback prompts, MoreApps once, back key, main menu tiles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

    /**
     * Each call builds and sets up a fresh MainActivity, so it counts as one more launch.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String title() {
        // alertTitle is the AppCompat dialog title view, so this works only while the newest
        // dialog is an AlertDialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchesAreCountedMoreAppsOpensOnceAndBackAsksToExit() {
        // Five launches on the same preferences: no dialog on the first two, the really dialog on
        // the third, MoreApps only on the fourth.
        for (int n = 1; n <= 5; n++) {
            MainActivity main = launch();
            assertEquals(n, prefs.getInt("brojac", 0));
            Intent next = shadowOf(main).getNextStartedActivity();
            // Comparing booleans fails both when MoreApps is missing on launch 4 and when it opens
            // on any other launch.
            assertEquals(n == 4, next != null && next.getComponent().getClassName().equals(MoreApps.class.getName()));
            // getLatestDialog stays null until a dialog has been shown in this test, so launches 1
            // and 2 showed none.
            if (n < 3) assertNull(ShadowDialog.getLatestDialog());
            if (n == 3) assertEquals(app.getString(R.string.really), title());
        }
        MainActivity main = launch();
        // Back is consumed and asks to exit instead of finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(app.getString(R.string.really_exit_title), title());
        assertFalse(main.isFinishing());
    }

    @Test
    public void ratingYesOpensTheRatePromptWhoseYesOpensTheStore() {
        // Seeding brojac at 2 makes this launch the third, which shows the rating dialog.
        prefs.edit().putInt("brojac", 2).apply();
        MainActivity main = launch();
        // Yes leads to a second prompt titled send_feedback; its yes opens the store page and
        // stores ocenio.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.send_feedback), title());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.quiz", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean("ocenio", false));
    }

    @Test
    public void ratingNoOpensTheFeedbackPromptWhoseYesOpensTheMailChooser() {
        prefs.edit().putInt("brojac", 2).apply();
        MainActivity main = launch();
        // No stores odbio and moves on to the feedback prompt.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("odbio", false));
        assertEquals(app.getString(R.string.feedback_title), title());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The mail goes through a chooser; the ACTION_SEND inside it must carry the support
        // address as its first recipient.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@exampleapps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void theMenuEndsItsBillingConnectionWhenDestroyed() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the billing connection finish, so isReady is true before destroy.
        ShadowLooper.idleMainLooper();
        assertTrue(menu.get().billingClient.isReady());
        menu.destroy();
        // The same client object must report not ready once the activity is destroyed.
        assertFalse(menu.get().billingClient.isReady());
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        MainActivity main = launch();
        // Tiles and their expected screens are paired by index.
        int[] tiles = {R.id.flag_maps_symbols, R.id.word_search, R.id.puzzle_sliding, R.id.puzzle_hidden_photo,
                R.id.quiz_membership, R.id.facts_scalar};
        Class<?>[] screens = {ChooseMode.class, RemoveAds.class, ChooseStatistics.class, Settings.class,
                ChooseRecords.class, GetHints.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Two tiles open no app screen: one opens a store developer page and the last asks to
        // exit.
        main.findViewById(R.id.facts_vector).performClick();
        assertEquals("market://dev?id=DEVELOPER_ID", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.quiz_multiple_choice).performClick();
        assertEquals(app.getString(R.string.really_exit_title), title());
    }
}
