// Stand-in for material's SideSheetBehavior (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public SettleHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
