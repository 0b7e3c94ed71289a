// Stand-in for AppLovin's AppLovinPrivacySettings (not served): keeps the privacy flags MainActivity sets.
package com.applovin.sdk;

import android.content.Context;

/**
 * Keeps each privacy flag only in a static field and ignores the Context argument.
 */
public final class AppLovinPrivacySettings {
    public static boolean hasUserConsent;
    public static boolean isAgeRestrictedUser;
    public static boolean doNotSell;

    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        isAgeRestrictedUser = value;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
