// Stand-in for Google Mobile Ads' InterstitialAd under its obfuscated name (the SDK is not served; not the
// vendor's code, no network). a(...) = load: hands a new ad to the callback from the main looper, like a real
// asynchronous load. show(activity) reports shown, then dismissed, to the full-screen callback the app set.
package p1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private f1.j_2 callback;

    public static void a(Activity activity, String adUnitId, f1.f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void setFullScreenContentCallback(f1.j_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
