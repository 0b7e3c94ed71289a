// Stand-in for material's CarouselLayoutManager (material not served); compile-only, reached only by library-internal roles of DispatchRunnable.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void h0() {
    }
}
