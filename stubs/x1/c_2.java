// Stand-in for Google Mobile Ads' RewardedAd under its obfuscated name (the SDK is not served; not the
// vendor's code, no network). a(...) = load: hands a new ad (com.google.android.gms.internal.ads.fd) to the
// callback from the main looper, like a real asynchronous load. b(activity, listener) = show.
package x1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.fd;

public abstract class c_2 {
    public static void a(Activity activity, String adUnitId, f1.f_2 request, p1.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new fd()));
    }

    public abstract void b(Activity activity, ads.RewardListener listener);
}
