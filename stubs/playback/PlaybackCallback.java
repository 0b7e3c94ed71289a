// Stand-in for an Audience Network playback callback (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package playback;

public interface PlaybackCallback {
    void notifyComplete();
}
