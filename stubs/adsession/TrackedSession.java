// Stand-in for an OM-SDK-like ad session (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedSession {
    public WeakReference<View> viewRef;
}
