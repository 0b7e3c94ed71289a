// Stand-in for Audience Network's MediaViewListener (not served); compile-only, reached only by library-internal roles of TypedWrapper.
package com.facebook.ads;

public interface MediaViewListener {
    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onComplete(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);
}
