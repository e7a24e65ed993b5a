/*
 * Abstract base whose subclasses pick tracks for the given renderer capabilities and track groups,
 * and handle dispatched payloads. It holds a bandwidth meter and a listener, and reset clears
 * both.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class Dispatcher {

  public interface Listener {

  }

  public BandwidthMeter session;
  public Listener listener;

  public abstract TrackSelectorResult execute(RendererCapabilities[] arguments,
                                          TrackGroupArray environment) throws
                                                                   ExoPlaybackException;

  public abstract void dispatch(Object payload);

  public void onAttach(AudioAttributes attachment) {
      /* Default implementation does nothing */
  }

  /**
   * After this, session and listener stay null until a caller assigns them again.
   */
  public void reset() {
    session = null;
    listener = null;
  }
}
