// Stand-in for Google Mobile Ads' AdRequest and its Builder (the SDK is not served; not the vendor's code).
// The app builds it with nothing set and passes it to AdView.loadAd, InterstitialAd.load and RewardedAd.load.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
