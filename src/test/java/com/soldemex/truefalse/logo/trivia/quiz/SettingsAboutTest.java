/*
 * Checks the Settings screen's sound and vibration rows, its reset confirmation, and the rows of
 * the About screen. assertRow compares a row's label, the drawable its icon was created from and
 * the stored flag against one expected state. assertSound and assertVibration fill in each row's
 * ids, strings, drawables and key. A flag with no stored value is read as true, which matches how
 * Settings shows it on first launch.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings toggles, its confirmation dialog and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

    /** Label and icon of one row, and its stored flag, for the given state. */
    private void assertRow(Activity s, int text, int icon, String key, boolean on, int onText, int offText, int onIcon,
                           int offIcon) {
        assertEquals(app.getString(on ? onText : offText), ((TextView) s.findViewById(text)).getText().toString());
        assertEquals(on ? onIcon : offIcon, shadowOf(s.findViewById(icon).getBackground()).getCreatedFromResId());
        // Reading with default true treats an absent key as on, so the initial sound check passes
        // without a stored value.
        assertEquals(on, prefs.getBoolean(key, true));
    }

    private void assertSound(Activity s, boolean on) {
        assertRow(s, R.id.soundText, R.id.soundIcon, "isSoundOn", on, R.string.soundOn, R.string.soundOff,
                R.drawable.sound_on, R.drawable.sound_off);
    }

    private void assertVibration(Activity s, boolean on) {
        assertRow(s, R.id.vibrationText, R.id.vibrationIcon, "isVibrationOn", on, R.string.vibrationOn,
                R.string.vibrationOff, R.drawable.vibration_on, R.drawable.vibration_off);
    }

    @Test
    public void rowsToggleAndStoreSoundAndVibration() {
        // Only vibration is seeded off; sound has no stored value and shows as on.
        prefs.edit().putBoolean("isVibrationOn", false).apply();
        Activity s = Robolectric.buildActivity(Settings.class).setup().get();
        assertSound(s, true);
        assertVibration(s, false);
        // Both the row and its text view toggle the flag. Each click flips the label, the icon and
        // the stored value together, so two clicks return to the start.
        s.findViewById(R.id.soundRow).performClick();
        assertSound(s, false);
        s.findViewById(R.id.soundText).performClick();
        assertSound(s, true);
        s.findViewById(R.id.vibrationRow).performClick();
        assertVibration(s, true);
        s.findViewById(R.id.vibrationText).performClick();
        assertVibration(s, false);
        // arrowBackSettings starts the About screen rather than closing Settings.
        s.findViewById(R.id.arrowBackSettings).performClick();
        assertEquals(About.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmationYesResetsSoundAndVibrationToOn() {
        prefs.edit().putBoolean("isSoundOn", false).putBoolean("isVibrationOn", false).apply();
        Activity s = Robolectric.buildActivity(Settings.class).setup().get();
        // settingsVibrationRelative opens the confirmation dialog; its yes turns both flags back
        // on from the seeded off state.
        s.findViewById(R.id.settingsVibrationRelative).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertSound(s, true);
        assertVibration(s, true);
    }

    @Test
    public void aboutShowsTheVersionAndItsFourRowsOpenTheirPages() {
        Activity about = Robolectric.buildActivity(About.class).setup().get();
        // The version label carries a leading space before the version name.
        assertEquals(" 1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        about.findViewById(R.id.developer).performClick();
        assertEquals("market://dev?id=DEVELOPER_ID", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.privacy_policy).performClick();
        // privacy_policy starts a chooser, so the mail intent is read from the started intent's
        // EXTRA_INTENT.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@quizstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body must include the app version line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 1.0"));
        about.findViewById(R.id.share_app).performClick();
        // share_app also wraps its share intent in a chooser; the text must end with the app's
        // store details id.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=APP_ID"));
        about.findViewById(R.id.rate_app).performClick();
        // rate_app opens a web page directly, without a chooser.
        assertEquals("https://www.quizstudio.example", shadowOf(about).getNextStartedActivity().getDataString());
    }
}
