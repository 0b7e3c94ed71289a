/*
 * Checks that the package's launch intent resolves to MainActivity and that, once it is set up,
 * all eight main menu tiles are on screen.
 */
package com.soldemex.truefalse.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentOpensTheMainMenu() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher entry must point straight at MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] tiles = {R.id.flag_maps_symbols, R.id.word_search, R.id.puzzle_sliding, R.id.puzzle_hidden_photo,
                R.id.quiz_membership, R.id.facts_scalar, R.id.facts_vector, R.id.quiz_multiple_choice};
        for (int tile : tiles) {
            // isShown also needs every ancestor visible, so a hidden container fails here as well.
            assertTrue(activity.findViewById(tile).isShown());
        }
    }
}
