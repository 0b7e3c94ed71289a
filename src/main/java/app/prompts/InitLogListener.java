package app.prompts;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener of MobileAds.initialize for every screen. kind is the screen's index in the
 * AdLoadListener table (0 GetHints, 4 CarLogos, ...); completion is only logged.
 */
public final class InitLogListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("test", "MobileAds initialized, screen " + this.kind);
    }
}
