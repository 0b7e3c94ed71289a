// Stand-in for an AppLovin internal (not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {
    }
}
