// Stand-in for a mediation adapter's banner callback (not served); compile-only, reached only by AdListenerForwarder types 13-15 (library-internal).
package b3;

import mediation.BannerEventListener;

public class c_2 {
    public BannerEventListener bannerListener;
    public b_2 adapter;
}
