// Stand-in for an obfuscated (target, kind, arg) Runnable (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.gms.internal.ads;

import android.app.Application;

public class kw implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public kw(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
        }
    }
}
