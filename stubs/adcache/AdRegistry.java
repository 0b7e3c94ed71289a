// Stand-in for an ad-SDK loaded-ad registry (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package adcache;

import java.util.HashMap;

public class AdRegistry {
    public final HashMap<String, Object> loadedAds = new HashMap<>();
}
