// Stand-in for Google Mobile Ads' rewarded-ad implementation under its obfuscated name (the SDK is not served;
// not the vendor's code, no network). c.a is the full-screen callback the app sets; b(...) shows the ad:
// shown, then the reward (10 hints) to the listener, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class fd extends x1.c_2 {
    public final Callbacks c = new Callbacks();

    public static class Callbacks {
        public f1.j_2 a;
    }

    @Override
    public void b(Activity activity, ads.RewardListener listener) {
        c.a.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(new Q4(10, "hints"));
        c.a.onAdDismissedFullScreenContent();
    }
}
