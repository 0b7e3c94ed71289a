// Stand-in for Google Mobile Ads' AdError (the SDK is not served; not the vendor's code). The app only
// receives it as a parameter and reads nothing from it.
package com.google.android.gms.ads;

/**
 * No code or message, unlike the SDK's AdError.
 */
public class AdError {
}
