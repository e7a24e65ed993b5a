/*
 * Keeps a Cast seek bar's enabled flag, range state, progress range and ad break markers in step
 * with the object held in target. attachTo registers this listener on target with a 1000 ms
 * interval and draws the markers. Each progress callback reruns the range and progress updates.
 * detach unregisters and clears target, then runs updateAdBreaks again; with no target that
 * disables the bar and clears the markers and progress. updateAdBreaks calls updateSeekBarRange
 * first and updateSeekBarProgress last, so one call refreshes every part of the bar.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a {@link CastSeekBar} in sync with the remote player: enabled state,
 * seekable range, progress and ad break markers.
 */
public final class CastSeekBarUpdater extends ShapeNode implements CountdownTimer.CountdownListener {

  public final CastSeekBar seekBar;
  public final long updateIntervalMs;
  public final Clock progressProvider;

  public CastSeekBarUpdater(CastSeekBar seekBar, Clock progressProvider) {

    this.seekBar = seekBar;
    this.updateIntervalMs = 1000L;
    this.progressProvider = progressProvider;

    // Starts disabled, with no markers and no progress range, until a target is attached.
    seekBar.setEnabled(false);
    seekBar.a(null);
    seekBar.y = null;
    seekBar.postInvalidate();
  }

  @Override
  public final void onProgressUpdated(long progressMs) {

    // progressMs is unused; both updates read state again from target and progressProvider.
    updateSeekBarRange();
    updateSeekBarProgress();
  }

  @Override
  public final void attachTo(StateBundle bundle) {

    super.attachTo(bundle);

    // Read only after super.attachTo returns, so whatever target holds then is what gets
    // registered.
    CountdownTimer target = this.target;

    if (target != null) {
      target.addListener(this, updateIntervalMs);
    }

    updateAdBreaks();
  }

  @Override
  public final void detach() {

    CountdownTimer target = this.target;

    // Unregisters before target is cleared, since once it is null the listener can no longer be
    // removed.
    if (target != null) {
      target.removeListener(this);
    }

    // With target null, updateAdBreaks takes its else branch: the bar is disabled and its markers
    // and progress range are cleared.
    this.target = null;
    updateAdBreaks();
  }

  public final void updateSeekBarProgress() {

    CountdownTimer countdownTimer = target;

    if (countdownTimer != null && countdownTimer.isLoaded()) {

      int start = (int)countdownTimer.getApproximateStreamPosition();
      int end;

      MediaStatus info = countdownTimer.getMediaStatus();
      StreamDuration streamDuration;

      End:
      {
        if (info != null) {
          if ((streamDuration = info.f0()) != null) {
            end = (int)streamDuration.durationMs;
            break End;
          }
        }

        // With no status or no duration, the range collapses to the current position.
        end = start;
      }

      // Negative start becomes 0, negative end becomes 1, and end is raised to start if it is
      // smaller; e.g. position -5 with duration -1 gives 0..1, and position 5000 with no duration
      // gives 5000..5000.
      start = start < 0 ? 0 : start;
      end = end < 0 ? 1 : end;
      end = start <= end ? end : start;

      seekBar.y = new ProgressRange(start, end);
      seekBar.postInvalidate();
    }

    else {

      seekBar.y = null;
      seekBar.postInvalidate();
    }
  }

  public final void updateSeekBarRange() {

    CountdownTimer countdownTimer = target;

    // Enabled only when target exists, has a media session and isLoaded returns false.
    if (countdownTimer != null
        && countdownTimer.hasMediaSession()
        && !countdownTimer.isLoaded()) {
      seekBar.setEnabled(true);
    }

    else {
      seekBar.setEnabled(false);
    }

    int minValue = progressProvider.getStart();
    int maxValue = progressProvider.getEnd();
    int position = (int)(progressProvider.getPosition() * -1);
    int start = countdownTimer != null
        && countdownTimer.hasMediaSession()
        && countdownTimer.isLiveSeekable()
        ? progressProvider.getSeekableStart()
        : progressProvider.getStart();
    int end = countdownTimer != null
        && countdownTimer.hasMediaSession()
        && countdownTimer.isLiveSeekable()
        ? progressProvider.getSeekableEnd()
        : progressProvider.getStart();

    boolean isLive = countdownTimer != null
        && countdownTimer.hasMediaSession()
        && countdownTimer.isLiveSeekable();

    // Nothing is pushed while w is set; otherwise the listener is told the current progress with
    // false as its second argument.
    if (!seekBar.w) {

      SeekBarState state = new SeekBarState();
      state.minValue = minValue;
      state.maxValue = maxValue;
      state.position = position;
      state.start = start;
      state.end = end;
      state.isLive = isLive;
      seekBar.v = state;
      seekBar.x = null;
      ProgressListener listener = seekBar.A;

      if (listener != null) {
        listener.onProgressChanged(seekBar.getProgress(), false);
      }

      seekBar.postInvalidate();
    }
  }

  public final void updateAdBreaks() {

    updateSeekBarRange();
    CountdownTimer countdownTimer = this.target;
    MediaInfo remoteMediaInfo = countdownTimer != null ? countdownTimer.getMediaInfo() : null;

    // Markers are built only for a target with a media session, media info and isLiveStream false;
    // every other case clears them.
    if (countdownTimer != null
        && countdownTimer.hasMediaSession()
        && !countdownTimer.isLiveStream()
        && remoteMediaInfo != null) {

      List<AdBreakInfo> adBreakInfoList = remoteMediaInfo.D;
      List<AdBreakInfo> uMtab;
      ArrayList<AdBreakMarker> markers = null;

      if (adBreakInfoList == null) {
        uMtab = null;
      }

      else {
        uMtab = Collections.unmodifiableList(adBreakInfoList);
      }

      if (uMtab != null) {

        markers = new ArrayList<>();

        for (AdBreakInfo adBreakInfo: uMtab) {

          if (adBreakInfo != null) {

            int position;

            // -1000 marks a break placed at the end of the stream
            if (adBreakInfo.v == -1000L) {
              position = progressProvider.getEnd();
            }

            else {
              // Break times are shifted by getPosition and capped at getEnd; e.g. break 30000,
              // position 10000 and end 60000 give 20000, while break 5000 gives -5000, which the
              // check below drops.
              position = (int)(adBreakInfo.v - progressProvider.getPosition());
              position = Math.min(position, progressProvider.getEnd());
            }

            if (position >= 0) {
              markers.add(new AdBreakMarker(position, (int)adBreakInfo.x, adBreakInfo.B));
            }
          }
        }
      }

      // markers stays null when the media info has no break list, which clears the markers just as
      // the else branch does.
      seekBar.a(markers);

      updateSeekBarProgress();
    }

    else {

      seekBar.a(null);
      updateSeekBarProgress();
    }
  }

  @Override
  public final void onAttach() {

    updateAdBreaks();
  }
}
