// Stand-in for Audience Network's MediaView (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package com.facebook.ads;

public class MediaView {
}
