// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served; not the vendor's code). The app only
// makes a no-arg Builder and hands it to f1.f_2, the request the load calls take.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder() {
        }
    }
}
