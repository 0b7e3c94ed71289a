// Stand-in for an Audience Network media ad holder (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package media;

import playback.PlaybackCallback;

public class MediaAdHolder {
    public PlaybackCallback playbackCallback;
}
