package unnamed;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.List;

public final class ScreenWakeLockManager {
  public boolean screenKeptOn;
  
  public final Activity activity;
  
  public final LinkedHashSet listeners;
  
  public final LinkedHashSet activeSources;
  
  public ScreenWakeLockManager(Activity paramActivity) {
    NullChecks.checkNotNullParameter(paramActivity, "activity");
    this.activity = paramActivity;
    this.listeners = new LinkedHashSet<>();
    this.activeSources = new LinkedHashSet<>();
  }
  
  public static final void keepScreenOn(ScreenWakeLockManager paramManager, PlaybackPlayer paramPlayer) {
    if (!paramManager.screenKeptOn) {
      DebugLog.logDebug(paramManager, "keep screen on by " + paramPlayer);
      paramManager.activity.getWindow().addFlags(128);
      paramManager.screenKeptOn = true;
    } 
    paramManager.activeSources.add(paramPlayer);
  }
  
  public final void release() {
    for (PlayerListener playerListener : (LinkedHashSet<PlayerListener>)this.listeners)
      playerListener.player.removeListener(playerListener); 
    this.listeners.clear();
    this.activeSources.clear();
    clearKeepScreenOn();
  }
  
  public final void removeSource(PlaybackPlayer paramPlayer) {
    DebugLog.logDebug(this, "request reset by " + paramPlayer);
    this.activeSources.remove(paramPlayer);
    if (this.activeSources.isEmpty())
      clearKeepScreenOn(); 
  }
  
  public final void clearKeepScreenOn() {
    if (this.screenKeptOn) {
      DebugLog.logDebug(this, "resetting screen");
      this.activity.getWindow().clearFlags(128);
      this.screenKeptOn = false;
    } 
  }
  
  public final class PlayerListener implements PlaybackPlayer.Listener {
    public final PlaybackPlayer player;
    
    @Override
    public final void onPlaybackStateChanged(int param1Int) {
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
      if (param1Boolean) {
        ScreenWakeLockManager.keepScreenOn(ScreenWakeLockManager.this, this.player);
      } else {
        ScreenWakeLockManager.this.removeSource(this.player);
      } 
    }
    
    @Override
    public final void onPlayerError(PlaybackError param1Error) {
      NullChecks.checkNotNullParameter(param1Error, "error");
      ScreenWakeLockManager.this.removeSource(this.player);
    }
    
    public PlayerListener(PlaybackPlayer param1Player) {
      this.player = param1Player;
    }
    
    @Override
    public final void onMetadata(TimedMetadata param1Metadata) {}
    
    @Override
    public final void onRepeatModeChanged(int param1Int) {}
    
    @Override
    public final void onPositionDiscontinuity(PlaybackPlayer.PositionInfo param1OldPosition, PlaybackPlayer.PositionInfo param1NewPosition, int param1Int) {}
    
    @Override
    public final void onAudioSettingsChanged(AudioSettings param1AudioSettings) {}
    
    @Override
    public final void onShuffleModeChanged(boolean param1Boolean) {}
    
    @Override
    public final void onVolumeChanged(float param1Float) {}
    
    @Override
    public final void onIsLoadingChanged(boolean param1Boolean) {}
    
    @Override
    public final void onTracksChanged(TrackInfo param1TrackInfo) {}
    
    @Override
    public final void onEvents(PlaybackPlayer param1Player, PlaybackPlayer.Events param1Events) {}
    
    @Override
    public final void onVideoSizeChanged(VideoDimensions param1VideoDimensions) {}
    
    @Override
    public final void onPlayerErrorChanged(PlaybackError param1Error) {}
    
    @Override
    public final void onDeviceVolumeChanged(int param1Int, boolean param1Boolean) {}
    
    @Override
    public final void onPlayerStateChanged(boolean param1Boolean, int param1Int) {}
    
    @Override
    public final void onRenderedFirstFrame() {}
    
    @Override
    public final void onPlaybackSuppressionReasonChanged(int param1Int) {}
    
    @Override
    public final void onMediaMetadataChanged(MediaMetadataInfo param1MetadataInfo) {}
    
    @Override
    public final void onCueBatch(CueBatch param1CueBatch) {}
    
    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeedParams param1Params) {}
    
    @Override
    public final void onAvailableCommandsChanged(PlaybackPlayer.Commands param1Commands) {}
    
    @Override
    public final void onDeviceInfoChanged(OutputDeviceInfo param1DeviceInfo) {}
    
    @Override
    public final void onPlayWhenReadyChanged(boolean param1Boolean, int param1Int) {}
    
    @Override
    public final void onSeekProcessed() {}
    
    @Override
    public final void onMediaItemTransition(MediaEntry param1MediaEntry, int param1Int) {}
    
    @Override
    public final void onSurfaceSizeChanged(int param1Width, int param1Height) {}
    
    @Override
    public final void onPlaylistUpdated() {}
    
    @Override
    public final void onSkipSilenceEnabledChanged(boolean param1Boolean) {}
    
    @Override
    public final void onTimelineUpdated() {}
    
    @Override
    public final void onAudioSessionIdChanged(int param1Int) {}
    
    @Override
    public final void onCues(List param1List) {}
  }
}
