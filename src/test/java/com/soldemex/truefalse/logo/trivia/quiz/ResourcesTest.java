package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    // MainActivity starts in its launch theme; applyTheme reads the pinned splash attrs and switches to the app theme.
    @Test
    public void launchThemeSwitchesToAppTheme() {
        // Built from the package's launch intent, so MainActivity starts as the launcher would
        // start it. After setup, the theme must be AppTheme.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
    }
}
