/*
 * Player-building interface whose nested Builder holds the default components and settings a
 * player is built from. Component factories are held as suppliers, so each is created only when
 * asked for, and the context is kept for them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public interface PlayerBuilderHost extends PlaybackPlayer {
  Dispatcher build();
  
  void setMediaSourceFactory(MediaSource2 paramMediaSource2);
  
  void setAudioAttributes(AudioSettings paramAudioSettings, boolean paramBoolean);
  
  public static final class Builder {
    public boolean buildCalled;
    
    public final Context context;
    
    public ValueSupplier<RendererFactory> rendererFactorySupplier;
    
    public ValueSupplier<MediaSource2.Factory> mediaSourceFactorySupplier;
    
    public ValueSupplier<Dispatcher> dispatcherSupplier;
    
    public ValueSupplier<LoadController> loadControllerSupplier;
    
    public ValueSupplier<BandwidthEstimator> bandwidthEstimatorSupplier;
    
    public Mapper<TimeSource, PlaybackAnalytics> analyticsFactory;
    
    public Looper looper;
    
    public AudioSettings audioSettings;
    
    public int scalingMode;
    
    public boolean lazyPreparation;
    
    public SeekSettings seekSettings;
    
    public long seekBackIncrementMs;
    
    public long seekForwardIncrementMs;
    
    public LiveSpeedController liveSpeedController;
    
    public SystemTimeSource timeSource;
    
    public long releaseTimeoutMs;
    
    public long detachSurfaceTimeoutMs;
    
    public boolean diagnosticsEnabled;
    
    public Builder(Context param1Context) {
      // The lambda captures the context and creates a DefaultRendererFactory only when the
      // supplier is called.
      ValueSupplier rendererSupplier = () -> new DefaultRendererFactory(param1Context);
      MediaSourceFactorySupplier mediaSourceFactorySupplier = new MediaSourceFactorySupplier(param1Context);
      DispatcherSupplier dispatcherSupplier = new DispatcherSupplier(param1Context);
      ValueSupplier2 valueSupplier2 = ValueSupplier2.INSTANCE;
      BandwidthEstimatorSupplier bandwidthEstimatorSupplier = new BandwidthEstimatorSupplier(param1Context);
      AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
      // The suppliers above already hold the context; a null context makes this call throw
      // NullPointerException before the builder stores it.
      Objects.requireNonNull(param1Context);
      this.context = param1Context;
      this.rendererFactorySupplier = rendererSupplier;
      this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
      this.dispatcherSupplier = dispatcherSupplier;
      this.loadControllerSupplier = valueSupplier2;
      this.bandwidthEstimatorSupplier = bandwidthEstimatorSupplier;
      this.analyticsFactory = analyticsFactory;
      this.looper = CrcTable.getCurrentOrMainLooper();
      this.audioSettings = AudioSettings.DEFAULT;
      // These are starting values only; every field is public and can be overwritten before
      // building.
      this.scalingMode = 1;
      this.lazyPreparation = true;
      this.seekSettings = SeekSettings.DEFAULT;
      // Seek steps are 5000 ms back and 15000 ms forward.
      this.seekBackIncrementMs = 5000L;
      this.seekForwardIncrementMs = 15000L;
      long l = CrcTable.msToUs(20L);
      long l1 = CrcTable.msToUs(500L);
      this.liveSpeedController = new LiveSpeedController(l, l1, 0.999F);
      this.timeSource = TimeSource.DEFAULT;
      // Timeouts in milliseconds: 500 for release and 2000 for detaching a surface.
      this.releaseTimeoutMs = 500L;
      this.detachSurfaceTimeoutMs = 2000L;
      this.diagnosticsEnabled = true;
    }
  }
  
  interface Callback {
    void onUpdate();
  }
}
