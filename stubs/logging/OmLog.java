// Stand-in for an OM-SDK-like logger (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package logging;

import android.util.Log;

public class OmLog {
    public static void error(String message, Exception e) {
        Log.e("OmLog", message, e);
    }
}
