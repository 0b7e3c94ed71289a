// Stand-in for Google Mobile Ads' InitializationStatus (the SDK is not served; not the vendor's code).
// The app reads nothing from it; the stand-in MobileAds passes one to say initialization is complete.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
