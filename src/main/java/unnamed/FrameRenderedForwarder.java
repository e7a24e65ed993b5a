/*
 * Adapts MediaCodec's frame-rendered callback by passing each frame's presentation time in
 * microseconds to the stored listener's b method. The listener must be an r82.c, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Objects;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final h82.c listener;
    public final ny3 renderer;

    public FrameRenderedForwarder(ny3 renderer, h82.c listener) {
        this.renderer = renderer;
        this.listener = listener;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        ny3 renderer = this.renderer;
        h82.c listener = this.listener;
        // A null renderer throws NullPointerException here, so the listener is never reached.
        Objects.requireNonNull(renderer);
        ((r82.c) listener).b(presentationTimeUs);
    }
}
