/*
 * Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2:extension-cast), which
 * Maven Central does not serve: the listener its CastPlayer tells of Cast sessions.
 */
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
