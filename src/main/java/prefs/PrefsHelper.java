package prefs;

import android.content.SharedPreferences;

/**
 * Preference writes of MainActivity.
 */
public final class PrefsHelper {

    /**
     * Stores value under key; apply() writes asynchronously.
     */
    public static void putInt(SharedPreferences prefs, String key, int value) {
        // apply updates the in-memory prefs at once, so later reads see value.
        prefs.edit().putInt(key, value).apply();
    }
}
