/*
 * Keeps the activity's screen on while at least one player is playing. Player listeners call
 * keepScreenOn when their player plays and removeSource when it stops, fails, ends or goes idle;
 * activeSources records the players that currently want the screen on, and the window flag is
 * cleared once that set is empty. screenKeptOn mirrors the flag so the window is touched only on a
 * change, and release detaches listeners and drops the flag.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;

public final class ScreenWakeLockManager {
  /**
   * True while this manager has added FLAG_KEEP_SCREEN_ON to the window.
   */
  public boolean screenKeptOn;
  
  public final Activity activity;
  
  /**
   * Listeners to detach from their players on release.
   */
  public final LinkedHashSet<PlayerListener> listeners;
  
  /**
   * Players currently keeping the screen on; being a set, a player counts once however often it
   * asks.
   */
  public final LinkedHashSet activeSources;
  
  public ScreenWakeLockManager(Activity paramActivity) {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    this.activity = paramActivity;
    this.listeners = new LinkedHashSet<>();
    this.activeSources = new LinkedHashSet<>();
  }
  
  /**
   * Static so the inner listeners can call it; the flag is added only on the first request, but
   * every call records the player. Example: players A and B both play, A stops and the set still
   * holds B so the screen stays on, then B stops and the flag is cleared.
   */
  public static final void keepScreenOn(ScreenWakeLockManager paramManager, Player paramPlayer) {
    if (!paramManager.screenKeptOn) {
      AppLogger.log("keep screen on by " + paramPlayer);
      paramManager.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      paramManager.screenKeptOn = true;
    } 
    paramManager.activeSources.add(paramPlayer);
  }
  
  /**
   * Each listener is detached from its own player before the sets are cleared, and the flag is
   * cleared whichever players were active.
   */
  public final void release() {
    for (PlayerListener playerListener : (LinkedHashSet<PlayerListener>)this.listeners)
      playerListener.player.removeListener(playerListener); 
    this.listeners.clear();
    this.activeSources.clear();
    clearKeepScreenOn();
  }
  
  /**
   * Removing a player that never asked does nothing to the set; the flag is still cleared if no
   * source remains.
   */
  public final void removeSource(Player paramPlayer) {
    AppLogger.log("request reset by " + paramPlayer);
    this.activeSources.remove(paramPlayer);
    if (this.activeSources.isEmpty())
      clearKeepScreenOn(); 
  }
  
  public final void clearKeepScreenOn() {
    if (this.screenKeptOn) {
      AppLogger.log("resetting screen");
      this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      this.screenKeptOn = false;
    } 
  }
  
  public final class PlayerListener implements Player.Listener {
    public final Player player;
    
    @Override
    public final void onPlaybackStateChanged(int param1Int) {
      // States 1 (idle) and 4 (ended) drop this player's claim; 2 (buffering) and 3 (ready) claim
      // the screen only if the player is actually playing; any other value is ignored.
      if (param1Int != 1) {
        if (param1Int != 2 && param1Int != 3) {
          if (param1Int != 4)
            return; 
        } else {
          if (this.player.isPlaying())
            ScreenWakeLockManager.keepScreenOn(ScreenWakeLockManager.this, this.player); 
          return;
        } 
        ScreenWakeLockManager.this.removeSource(this.player);
      } else {
        ScreenWakeLockManager.this.removeSource(this.player);
      } 
    }
    
    @Override
    public final void onIsPlayingChanged(boolean param1Boolean) {
      // Starting to play adds a claim and any stop removes it, whatever the playback state.
      if (param1Boolean) {
        ScreenWakeLockManager.keepScreenOn(ScreenWakeLockManager.this, this.player);
      } else {
        ScreenWakeLockManager.this.removeSource(this.player);
      } 
    }
    
    @Override
    public final void onPlayerError(PlaybackException param1Error) {
      Intrinsics.checkNotNullParameter(param1Error, "error");
      ScreenWakeLockManager.this.removeSource(this.player);
    }
    
    public PlayerListener(Player param1Player) {
      this.player = param1Player;
    }
    
    /**
     * The remaining callbacks do nothing; only the three above affect the screen flag.
     */
    @Override
    public final void onMetadata(Metadata param1Metadata) {}
    
    @Override
    public final void onRepeatModeChanged(int param1Int) {}
    
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo param1OldPosition, Player.PositionInfo param1NewPosition, int param1Int) {}
    
    @Override
    public final void onAudioAttributesChanged(AudioAttributes param1AudioSettings) {}
    
    @Override
    public final void onShuffleModeEnabledChanged(boolean param1Boolean) {}
    
    @Override
    public final void onVolumeChanged(float param1Float) {}
    
    @Override
    public final void onIsLoadingChanged(boolean param1Boolean) {}
    
    @Override
    public final void onTracksChanged(Tracks param1Tracks) {}
    
    @Override
    public final void onEvents(Player param1Player, Player.Events param1Events) {}
    
    @Override
    public final void onVideoSizeChanged(VideoSize param1VideoSize) {}
    
    @Override
    public final void onPlayerErrorChanged(PlaybackException param1Error) {}
    
    @Override
    public final void onDeviceVolumeChanged(int param1Int, boolean param1Boolean) {}
    
    @Override
    public final void onPlayerStateChanged(boolean param1Boolean, int param1Int) {}
    
    @Override
    public final void onRenderedFirstFrame() {}
    
    @Override
    public final void onPlaybackSuppressionReasonChanged(int param1Int) {}
    
    @Override
    public final void onMediaMetadataChanged(MediaMetadata param1MetadataInfo) {}
    
    @Override
    public final void onCues(CueGroup param1CueBatch) {}
    
    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters param1Params) {}
    
    @Override
    public final void onAvailableCommandsChanged(Player.Commands param1Commands) {}
    
    @Override
    public final void onDeviceInfoChanged(DeviceInfo param1DeviceInfo) {}
    
    @Override
    public final void onPlayWhenReadyChanged(boolean param1Boolean, int param1Int) {}
    
    public final void onSeekProcessed() {}
    
    @Override
    public final void onMediaItemTransition(MediaItem param1MediaItem, int param1Int) {}
    
    @Override
    public final void onSurfaceSizeChanged(int param1Width, int param1Height) {}
    
    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata param1MediaMetadata) {}
    
    @Override
    public final void onSkipSilenceEnabledChanged(boolean param1Boolean) {}
    
    @Override
    public final void onTimelineChanged(Timeline param1Timeline, int param1Int) {}
    
    @Override
    public final void onAudioSessionIdChanged(int param1Int) {}
    
    @Override
    public final void onCues(List param1List) {}
  }
}
