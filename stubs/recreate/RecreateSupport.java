// Stand-in for core's ActivityRecreator reflection handles (package-private); compile-only, reached only by library-internal roles of DispatchRunnable.
package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RecreateSupport {
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field activityThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
