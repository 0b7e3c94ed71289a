// Stand-in for Play Billing's internal logging helper (obfuscated, not served): e = log a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }
}
