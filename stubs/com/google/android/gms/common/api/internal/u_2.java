// Stand-in for material's SideSheetBehavior settling tracker under an obfuscated name (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.gms.common.api.internal;

public class u_2 {
    public boolean continueSettlingPosted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
    }
}
