package compat;

import android.app.Activity;

import app.trivia.quiz.DelayedRunnable;

/**
 * Splash-theme helper used by MainActivity on Android 12 (API 31) and later. It switches to the
 * post-splash theme the same way as DelayedRunnable kind 5 (applyTheme).
 */
public final class ConsentHelperAndroid12 extends DelayedRunnable {

    /**
     * Adds nothing to DelayedRunnable; the activity is passed straight to the parent.
     */
    public ConsentHelperAndroid12(Activity activity) {
        super(activity);
    }
}
