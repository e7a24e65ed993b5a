/*
 * Media clock that reports position either from its own standalone clock or from a delegate clock,
 * as chosen by the usingLocal flag. It also keeps playback parameters in step between the two
 * clocks.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.StandaloneMediaClock;

import java.util.Objects;

public final class ProxyClock implements MediaClock {
    public final ClockListener listener;
    public final StandaloneMediaClock clock;
    public MediaClock delegate;
    public Renderer timeSource;
    public boolean started;
    public boolean usingLocal;

    public ProxyClock(final ClockListener listener, final Clock clock) {
        super();
        this.listener = listener;
        this.clock = new StandaloneMediaClock(clock);
        // Starts on the standalone clock, so no delegate is needed until usingLocal is cleared.
        this.usingLocal = true;
    }

    @Override
    public final long getPositionUs() {
        final boolean usingLocal = this.usingLocal;
        long n;
        if (usingLocal) {
            n = this.clock.getPositionUs();
        } else {
            final MediaClock delegate = this.delegate;
            // When usingLocal is false a delegate must be set; otherwise this throws
            // NullPointerException.
            Objects.requireNonNull(delegate);
            n = delegate.getPositionUs();
        }

        return n;
    }

    @Override
    public final void setPlaybackParameters(final PlaybackParameters parameters) {
        final MediaClock delegate = this.delegate;
        PlaybackParameters applied;
        if (delegate != null) {
            delegate.setPlaybackParameters(parameters);
            // Reads back the parameters the delegate holds after the call and gives those to the
            // standalone clock, so both clocks hold the same parameters.
            applied = this.delegate.getPlaybackParameters();
        } else {
            applied = parameters;
        }

        this.clock.setPlaybackParameters(applied);
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        final MediaClock delegate = this.delegate;
        PlaybackParameters parameters;
        // A set delegate takes precedence here even while position comes from the standalone
        // clock.
        if (delegate != null) {
            parameters = delegate.getPlaybackParameters();
        } else {
            parameters = this.clock.getPlaybackParameters();
        }

        return parameters;
    }

    public interface ClockListener {
    }
}
