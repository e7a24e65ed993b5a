package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import android.os.Looper;

/**
 * Supplies DRM sessions and crypto types for track formats.
 */
public interface DrmSessionProvider {

    /**
     * Sets the playback looper and the player this provider is used by.
     *
     * @param playbackLooper The playback looper.
     * @param playerId The player ID.
     */
    void setPlayer(Looper playbackLooper, PlayerId playerId);

    /**
     * Paired with prepare; the provider holds resources between the two calls.
     */
    void release();

    void prepare();

    /**
     * Returns the crypto type used for the given format.
     *
     * @param format The {@link TrackFormat}.
     */
    int getCryptoType(Format format);

    /**
     * Returns a {@link DrmSession} for the given {@link TrackFormat}, or null if none is needed.
     *
     * @param eventDispatcher The dispatcher for DRM-related events.
     * @param format The {@link TrackFormat} for which a {@link DrmSession} is being obtained.
     */
    DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    /**
     * Returns a release callback for what was acquired for the given format.
     *
     * @param eventDispatcher The dispatcher for DRM-related events.
     * @param format The format that caused the acquisition.
     */
    ReleaseCallback preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    /** A {@link DrmSessionProvider} without DRM support: formats with DRM data get a failed session. */
    DrmSessionProvider DUMMY =
            new DrmSessionProvider() {
                @Override
                public void setPlayer(Looper playbackLooper, PlayerId playerId) { }

                @Override
                public int getCryptoType(Format format) {
                    // Returns 1 when the format carries DRM data, 0 when it carries none.
                    return format.drmInitData != null ? 1 : 0;
                }

                @Override
                public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
                    if (format.drmInitData == null) {
                        // Clear content needs no session.
                        return null;
                    }
                    // Protected content gets a session that has already failed, with error code
                    // 6001, so playback reports the error.
                    return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
                }

                @Override
                public ReleaseCallback preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
                    // Nothing is preacquired, so the no-op callback is enough.
                    return ReleaseCallback.DEFAULT;
                }

                @Override
                public void release() { }

                @Override
                public void prepare() { }
            };

    /** Releases a previous acquisition. */
    interface ReleaseCallback {

        ReleaseCallback DEFAULT = () -> { };

        /** Releases the acquisition. */
        void release();
    }
}
