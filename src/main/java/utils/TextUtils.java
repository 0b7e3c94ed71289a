package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

/**
 * Small helpers of the result, records and statistics screens.
 */
public final class TextUtils {

    /**
     * Shows the string resource resId in the view.
     */
    public static void setTextFromRes(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    /**
     * Stores value under key; apply() writes asynchronously.
     */
    public static void saveInt(SharedPreferences prefs, String key, int value) {
        // apply() returns before the disk write finishes, but reads of the same prefs in this
        // process see the new value at once.
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Makes the chronometer show ms as elapsed time, e.g. 125000 ms reads 02:05.
     */
    public static void setTimeText(long ms, Chronometer chronometer) {
        // Back-dating the base by ms makes the display start at ms, e.g. 125000 ms reads 02:05; it
        // only keeps counting if the chronometer is started.
        chronometer.setBase(SystemClock.elapsedRealtime() - ms);
    }
}
