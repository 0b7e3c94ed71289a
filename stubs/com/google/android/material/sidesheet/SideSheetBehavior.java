// Stand-in for material's SideSheetBehavior (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public SettleHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
