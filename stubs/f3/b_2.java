// Stand-in for a mediation adapter's banner callback (not served); compile-only, reached only by AdListenerForwarder types 13-15 (library-internal).
package f3;

import mediation.BannerEventListener;

public class b_2 {
    public BannerEventListener bannerListener;
    public a_2 adapter;
}
