// Stand-in for a mediation adapter's banner callback (not served); compile-only, reached only by AdListenerForwarder types 13-15 (library-internal).
package X2;

import mediation.BannerEventListener;

public class d_2 {
    public BannerEventListener bannerListener;
    public c_2 adapter;
}
