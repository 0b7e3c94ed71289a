// Stand-in for an obfuscated (target, kind, arg) Runnable (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.gms.internal.ads;

import android.app.Application;

public class kw implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public kw(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) argument);
        }
    }
}
