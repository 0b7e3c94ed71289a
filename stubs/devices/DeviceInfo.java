// Stand-in for an OM-SDK-like device info holder (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package devices;

import android.app.UiModeManager;

public class DeviceInfo {
    public static UiModeManager uiModeManager;
}
