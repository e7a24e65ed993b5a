package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Switches playback between a pooled local player and one shared cast player. Cast state is held
 * in static fields, so every instance sees the same cast player, media session and listener sets.
 */
public final class CastPlayerViewModel {
    public static final CastSessionAssigner castSessionAssigner = new CastSessionAssigner();
    public static final LinkedHashSet<ViewModelAttachListener> attachListeners = new LinkedHashSet<>();
    public static CastMediaPlayer castPlayer;
    public static MediaSessionCompat mediaSession;
    public static MediaSessionBridge mediaSessionConnector;
    /**
     * Instance that should take over the cast player when a session becomes available. It is
     * cleared once the handover is done.
     */
    public static CastPlayerViewModel activeViewModel;
    public static boolean hasTrackedCastSession;
    public static final LinkedHashSet<CastSessionCallback> sessionCallbacks = new LinkedHashSet<>();
    public static final SessionMetadataProvider sessionMetadata = new SessionMetadataProvider();

    //main model properties
    public VideoItem currentMedia;
    public String title;
    public LocalMediaPlayer localPlayer;
    public MediaPlayer currentPlayer;
    /**
     * Long.MIN_VALUE + 1 means "no position known". loadCastMedia passes it on unchanged instead
     * of clamping it to 0.
     */
    public long currentPosition = -9223372036854775807L;
    public MediaCache currentCacheKey;
    public boolean skipCache;
    public StreamSource preparedSource;
    public boolean onLoadFired;
    public ValueProvider<UnitValue> onLoadCallback;
    public ValueProvider<String> titleProvider;
    public final VideoTracker videoTracker;
    public final DisposableBag compositeDisposable = new DisposableBag();
    public final CastSessionCallback castSessionCallback = new CastSessionCallback() {
        @Override
        public void onAvailable() {
            AppLogger.Facade logger = AppLogger.INSTANCE;
            logger.tag("Chromecast Debug");
            logger.debug("session available");
            isCastSessionAvailable = true;
            for (CastSessionListener castSessionListener : castListeners) {
                castSessionListener.onSessionAvailable();
            }
            // Only the instance marked active, or one that is already playing, takes the cast
            // player. Other instances just report that a session is available.
            if (NullChecks.areEqual(activeViewModel, CastPlayerViewModel.this) || isPlaying) {
                castSessionAssigner.attachViewModel(CastPlayerViewModel.this);
                castPlayerViewGetter.set(CastPlayerProvider.INSTANCE);
                // Cleared so that a later session event does not hand the cast player to this
                // instance again.
                activeViewModel = null;
                if (!hasTrackedCastSession) {
                    AnalyticsRepository.INSTANCE.logEvent(AnalyticsRepository.AnalyticsEvent.StartChromecast.INSTANCE);
                }
            }
        }

        @Override
        public void onUnavailable() {
            AppLogger.Facade logger = AppLogger.INSTANCE;
            logger.tag("Chromecast Debug");
            logger.debug("session not available");
            isCastSessionAvailable = false;
            // Hands playback back to the local player. setPlayer resumes it at the last saved
            // position and keeps the play/pause state.
            setPlayer(localPlayer);
            castPlayerViewGetter.set(null);
            for (CastSessionListener castSessionListener : castListeners) {
                castSessionListener.onSessionUnavailable();
            }
        }
    };
    public final CastStateListener castStateListener = new CastStateListener(this);
    /**
     * Audio attributes passed to the local player whenever sound is toggled.
     */
    public final AudioSettings audioAttributes = new AudioSettings(3, 0, 1, 1, 0);
    public boolean isCastSessionAvailable;
    public boolean isPlaying;
    public boolean isPending;
    /**
     * Starts at 1, the state code before any playback state change has been reported.
     */
    public int playbackState = 1;

    //listeners
    public final LinkedHashSet<CastSessionListener> castListeners = new LinkedHashSet<>();
    public final LinkedHashSet<ToggleListener> playerListeners = new LinkedHashSet<>();
    public final MediaPlayer.Listener playerEventListener = new MediaPlayer.Listener() {

        public IntervalObserver positionDisposable;

        @Override
        public void onRenderedFirstFrame() {
            updateProgress(CastPlayerViewModel.this);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            CastPlayerViewModel.this.playbackState = playbackState;
            // State 3 refreshes the time texts at once, without waiting for the next one-second
            // tick.
            if (playbackState == 3) {
                updateProgress(CastPlayerViewModel.this);
            }
            for (ToggleListener toggleListener : CastPlayerViewModel.this.playerListeners) {
                toggleListener.onPlaybackStateChanged(playbackState);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            CastPlayerViewModel.this.isPlaying = isPlaying;
            if (!isPlaying) {
                // Stops the one-second progress ticker while playback is paused.
                IntervalObserver disposable = positionDisposable;
                if (disposable != null)
                    DisposeHelper.dispose(disposable);
            } else if (!CastPlayerViewModel.this.isPending) {
                // refresh the progress texts once a second while playing
                StreamHandle subscription = StreamSubscriber.subscribe(TickStream.interval(1L, TimeUnit.SECONDS)
                        .runOn(BackgroundSchedulers.DEFAULT)
                        .deliverOn(MainSchedulers.main()), null, new PositionUpdateObserver(CastPlayerViewModel.this), 3);
                DisposableBag compositeDisposable = CastPlayerViewModel.this.compositeDisposable;
                NullChecks.checkValue(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(subscription);
                // The handle is kept in this field so that the next pause can dispose this ticker.
                // It is also held in compositeDisposable so that release() can dispose it.
                this.positionDisposable = (IntervalObserver) subscription;
            }

            for (ToggleListener toggleListener : CastPlayerViewModel.this.playerListeners) {
                toggleListener.onIsPlayingChanged(isPlaying);
            }
        }

        @Override
        public void onPlayerError(PlaybackError error) {
            NullChecks.checkParameter(error, "error");
            AppLogger.INSTANCE.error(error);
            for (ToggleListener toggleListener : CastPlayerViewModel.this.playerListeners) {
                toggleListener.onPlayerError(error);
            }
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public void onVideoSizeChanged(VideoDimensions videoSize) {
        }

        @Override
        public void onVolumeChanged(float volume) {
        }

        @Override
        public void onAudioAttributesChanged(AudioSettings audioAttr) {
        }

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {
        }

        @Override
        public void onPositionDiscontinuity(MediaPlayer.PositionInfo oldPosition, MediaPlayer.PositionInfo newPosition, int reason) {
        }

        @Override
        public void onQueueCleared() {
        }

        @Override
        public void onSkipSilenceChanged(boolean enabled) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onStateSettled() {
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        @Override
        public void onMetadata(MetadataBundle metadata) {
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {
        }

        @Override
        public void onMediaItemTransition(MediaEntry item, int reason) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onShuffleModeChanged(boolean enabled) {
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public void onDeviceInfoChanged(DeviceDetails deviceInfo) {
        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackSpeed parameters) {
        }

        @Override
        public void onMediaMetadataChanged(MediaDetails mediaMetadata) {
        }

        @Override
        public void onPlayerErrorChanged(PlaybackError error) {
        }

        @Override
        public void onCuesChanged(List cues) {
        }

        @Override
        public void onCues(CueBundle cues) {
        }

        @Override
        public void onEvents(MediaPlayer player, MediaPlayer.Events events) {
        }

        @Override
        public void onAvailableCommandsChanged(MediaPlayer.Commands commands) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }
    };

    //observable fields for data binding in view
    public final ObservableField<ContextFactory<PlayerView, MediaPlayer>> primaryPlayerViewFactory = new ObservableField<>();
    public final ObservableField<ContextFactory<PlayerView, MediaPlayer>> secondaryPlayerViewFactory = new ObservableField<>();
    public final ObservableField<ValueProvider<CastMediaPlayer>> castPlayerViewGetter = new ObservableField<>();
    public final ControllerListener timeUpdater = new ControllerListener(this, 1);
    public final ObservableField<String> currentTimeText = new ObservableField<>("0:00");
    public final ObservableField<String> remainingTimeText = new ObservableField<>("-0:00");
    /**
     * Icons are loaded once per instance and swapped into the observable fields, so no drawable is
     * looked up on each toggle.
     */
    public final Drawable soundOnIcon = DensityUtils.getDrawable(2131231222);
    public final Drawable soundOffIcon = DensityUtils.getDrawable(2131231223);
    public final ObservableField<Drawable> muteIcon = new ObservableField<>(soundOnIcon);
    public final CastControllerListener castControllerListener = new CastControllerListener(this);
    public final ObservableBoolean isLive = new ObservableBoolean();
    public final ActionHandler loadControl = ActionHandler.DEFAULT;
    public final ObservableInt controlVisibility = new ObservableInt(0);
    public final Drawable volumeOnIcon = DensityUtils.getDrawable(2131231211);
    public final Drawable volumeOffIcon = DensityUtils.getDrawable(2131231213);
    public final Drawable rewindIcon = DensityUtils.getDrawable(2131231210);
    public final Drawable forwardIcon = DensityUtils.getDrawable(2131231212);
    public final ObservableField<Drawable> volumeIcon = new ObservableField<>(volumeOnIcon);
    /**
     * Cast volume saved when muting and restored on unmute. It defaults to full volume.
     */
    public double savedVolume = 1.0;
    public final View.OnClickListener muteClickListener = new View.OnClickListener() {
        // Mute state is kept in this listener, not in the player. It starts as sound on, matching
        // the initial muteIcon.
        public boolean soundOn = true;

        @Override
        public void onClick(View v) {
            if (soundOn) {
                soundOn = false;
                muteIcon.set(soundOffIcon);

                setSoundEnabled(false);
            } else {
                soundOn = true;
                muteIcon.set(soundOnIcon);

                setSoundEnabled(true);
            }
        }
    };

    public CastPlayerViewModel() {
        // The tracker comes from the dependency container, so the container must be started before
        // any instance is created.
        DependencyApplication application = DependencyContext.application;
        if (application == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        videoTracker = (VideoTracker) application.container.scopes.get(KClassFactory.of(VideoTracker.class), null, null);
    }

    public final SyncLazy castPlayerLazy = (SyncLazy) Checks.lazy(new ValueProvider<Object>() {
        @Override
        public final Object invoke() {
            return DensityUtils.evaluate(new CastPlayerInit(CastPlayerViewModel.this));
        }
    });

    public final ClickHandler seekBarListener = new ClickHandler(this, 2);
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<View.OnClickListener>();
    public final PlaybackClickHandler playbackControlListener = new PlaybackClickHandler(this, 1);

    /**
     * Builds a media source for the url. Unless skipCache is set, reads go through a cache that no
     * other user holds for the same url.
     */
    public static final StreamSource createMediaSource(CastPlayerViewModel viewModel, Context context, String url) throws PlaybackFailure {
        DataFeed.Factory dataSourceFactory = new DefaultDataFeed.Factory(context);
        if (!viewModel.skipCache) {
            CacheRegistry registry = CacheRegistry.INSTANCE;
            MediaCache cache;
            synchronized (CacheRegistry.LOCK) {
                // reuse the first cache that is not yet bound to this url
                Iterator<MediaCache> iterator = CacheRegistry.caches.iterator();
                Object candidate;
                MediaCache existing;
                HashSet urlCaches;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    existing = (MediaCache) candidate;
                    // A url with no entry yet has no bound caches, so the first cache in the list
                    // qualifies.
                    urlCaches = (HashSet) CacheRegistry.cachesByUrl.get(url);
                } while (urlCaches != null && urlCaches.contains(existing));
                cache = (MediaCache) candidate;
                if (cache == null) {
                    cache = CacheRegistry.INSTANCE.createCache();
                    CacheRegistry.caches.add(cache);
                }
                // Binds the chosen cache to the url. release() removes this binding again, so the
                // cache can be reused for the same url.
                LinkedHashMap cachesByUrl = CacheRegistry.cachesByUrl;
                HashSet boundCaches = (HashSet) cachesByUrl.get(url);
                if (boundCaches != null) {
                    boundCaches.add(cache);
                } else {
                    MediaCache[] initial = {cache};
                    HashSet created = new HashSet<>(DensityUtils.mapCapacity(1));
                    ArrayCopies.addAllTo(initial, created);
                    cachesByUrl.put(url, created);
                }
            }
            // Kept so that release() can unbind this cache from the url.
            viewModel.currentCacheKey = cache;
            CachingSource.Factory cachingFactory = new CachingSource.Factory();
            cachingFactory.cache = cache;
            cachingFactory.upstreamFactory = dataSourceFactory;
            dataSourceFactory = cachingFactory;
        }
        Uri uri = Uri.parse(url);
        int type = MediaTypes.inferType(uri);
        StreamSource.Factory factory;
        // 0 dash, 1 smooth streaming, 2 hls, 4 progressive
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 4) {
                        throw PlaybackFailure.unexpected(new IllegalStateException("unsupported media type: " + type + " from url: " + url),
                                1000);
                    }
                    factory = new ProgressiveSource.Factory(dataSourceFactory, new DefaultExtractorSet());
                } else {
                    factory = new HlsMediaSource.Factory(dataSourceFactory);
                }
            } else {
                factory = new SsMediaSource.Factory(dataSourceFactory);
            }
        } else {
            factory = new DashMediaSource.Factory(dataSourceFactory);
        }
        Uri itemUri = Uri.parse(url);
        MediaEntry empty = MediaEntry.EMPTY;
        MediaEntry.Builder builder = new MediaEntry.Builder();
        builder.uri = itemUri;
        StreamSource source = factory.create(builder.build());
        return source;
    }

    /**
     * Mutes or unmutes both the local player and, when a cast session exists, the remote volume.
     * Muting the cast session saves its current volume first, and unmuting restores it.
     */
    public final void setSoundEnabled(boolean state) {
        try {
            MediaPlayer player = this.localPlayer;
            if (player != null) {
                player.setVolume(state ? 1f : 0f);
            }
            LocalMediaPlayer exoPlayer = this.localPlayer;
            if (exoPlayer != null) {
                exoPlayer.setAudioSettings(audioAttributes, state);
            }
            if (isCastSessionAvailable) {
                CastContextWrapper castContext = CastContextWrapper.getInstance();


                if (castContext != null) {
                    SessionManagerWrapper sessionManager = castContext.getSessionManager();
                    if (sessionManager != null) {
                        StateBundle stateBundle = sessionManager.getCurrentSession();

                        if (stateBundle != null) {
                            if (state) {
                                stateBundle.setVolume(savedVolume);
                            } else {
                                savedVolume = stateBundle.getVolume();
                                stateBundle.setVolume(0.0);
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any checked exception unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the current media to the cast player as a single entry, starting at the saved
     * position. Nothing is sent when no url is set.
     */
    public final void loadCastMedia() {
        VideoItem media = currentMedia;
        String str = media != null ? media.url : null;
        if (str == null) {
            return;
        }

        CastMediaPlayer player = castPlayer;
        if (player == null) {
            NullChecks.throwUninitialized("castPlayer");
            throw null;
        }
        MediaEntry.Builder builder = new MediaEntry.Builder();
        // The wildcard MIME type leaves detection of the format to the receiving device.
        builder.mimeType = "*/*";
        builder.uri = Uri.parse(str);
        SessionMetadataProvider metadata = CastPlayerViewModel.sessionMetadata;
        String metadataTitle = metadata.title;
        // Title and artist metadata are attached only when a title was captured. The title is
        // captured when the cast player is assigned.
        if (metadataTitle != null) {
            MediaDetails.Builder details = new MediaDetails.Builder();
            details.title = metadataTitle;
            details.artist = metadata.artist;
            builder.metadata = new MediaDetails(details);
        }

        MediaEntry item = builder.build();
        long position = this.currentPosition;
        // A negative position is clamped to 0, except for the "unknown" marker. For example, -500
        // becomes 0.
        if (position < 0 && position != -9223372036854775807L) {
            position = 0;
        }
        player.setMediaEntries(ListUtils.singleton(item), 0, position);
        Iterator<CastSessionListener> it = castListeners.iterator();
        while (it.hasNext()) {
            it.next().onMediaLoaded();
        }

    }

    /**
     * Refreshes the position, both time texts and the tracking info from the current player. It
     * does nothing when no player is set.
     */
    public static final void updateProgress(CastPlayerViewModel viewModel) {
        MediaPlayer mediaPlayer = viewModel.currentPlayer;
        if (mediaPlayer != null) {
            viewModel.currentPosition = mediaPlayer.getCurrentPosition();
            ObservableField<String> currentText = viewModel.currentTimeText;
            long elapsed = mediaPlayer.getCurrentPosition();
            long millisPerSecond = 1000;
            currentText.set(viewModel.formatTime(elapsed / millisPerSecond, ""));
            long duration = mediaPlayer.getDuration();
            long position = mediaPlayer.getCurrentPosition();
            long remaining = 0L;
            // A negative duration or position shows as a remaining time of 0. For example, a
            // duration of 90000 ms and a position of 30500 ms give 59 s.
            if (duration >= 0L && position >= 0L) {
                long left = (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / millisPerSecond;
                if (left >= 0L) {
                    remaining = left;
                }
            }
            viewModel.remainingTimeText.set(viewModel.formatTime(remaining, "-"));
            VideoItem media = viewModel.currentMedia;
            if (media != null) {
                String itemId = media.id;
                if (itemId != null) {
                    // The cast to int happens before the division. A negative result is reported
                    // as 0.
                    int seconds = (int) position / 1000;
                    viewModel.videoTracker.track(new VideoTrackingInfo(itemId, media.title, seconds < 0 ? 0 : seconds));
                }
            }
        }
    }

    /**
     * Formats seconds as [symbol][h:]m:ss. Minutes are padded to two digits only when there are
     * hours. For example, 3725 gives "1:02:05" and 65 with "-" gives "-1:05".
     */
    public final String formatTime(long timeInSeconds, String symbol) {
        long secondsPerHour = 3600;
        long hours = timeInSeconds / secondsPerHour;
        long rest = timeInSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = rest / secondsPerMinute;
        long seconds = rest % secondsPerMinute;
        return PrefixBuilders.of(symbol).append(hours > 0L ? hours + ":" : "")
                .append((hours > 0L && minutes < 10L ? CharPrefixBuilders.of('0') : new StringBuilder()).append(minutes).append(':').toString())
                .append(seconds >= 10L ? String.valueOf(seconds) : "0" + seconds).toString();
    }

    // bits 2, 4, 8, 16 and 32 of defaultsMask replace the matching argument by its default
    public static void loadMedia(CastPlayerViewModel viewModel, VideoItem media, boolean autoPlay, boolean controllerEnabled,
                                 boolean loopEnabled, boolean hideControls, long startPositionMs, int defaultsMask, Object marker) {
        boolean hideControlsValue = false;
        boolean autoPlayValue = (defaultsMask & 2) != 0 ? false : autoPlay;
        boolean controllerValue = (defaultsMask & 4) != 0 ? false : controllerEnabled;
        boolean loopValue = (defaultsMask & 8) != 0 ? false : loopEnabled;
        if ((defaultsMask & 0x10) == 0) {
            hideControlsValue = hideControls;
        }
        long startValue = (defaultsMask & 0x20) != 0 ? 0L : startPositionMs;
        VideoItem current = viewModel.currentMedia;
        if (!NullChecks.areEqual(current != null ? current.url : null, media.url) || viewModel.localPlayer == null) {
            viewModel.currentMedia = media;
            PlayerViewBinder binder = new PlayerViewBinder(viewModel, autoPlayValue, controllerValue, loopValue, media, startValue);
            if (hideControlsValue) {
                // 4 hides the controls.
                viewModel.controlVisibility.set(4);
            }
            viewModel.primaryPlayerViewFactory.set(binder);
            viewModel.secondaryPlayerViewFactory.set(binder);
        }
    }

    /**
     * A new listener is told the current cast state at once. When the cast player is active it
     * gets onMediaLoaded, and otherwise it gets onSessionAvailable if a session exists.
     */
    public final void addCastListener(CastSessionListener castSessionListener) {
        NullChecks.checkParameter(castSessionListener, "listener");
        this.castListeners.add(castSessionListener);
        MediaPlayer player = this.currentPlayer;
        CastMediaPlayer cast = castPlayer;
        if (cast == null) {
            NullChecks.throwUninitialized("castPlayer");
            throw null;
        }
        if (NullChecks.areEqual(player, cast)) {
            castSessionListener.onMediaLoaded();
        } else if (this.isCastSessionAvailable) {
            castSessionListener.onSessionAvailable();
        }
    }

    public final void addPlayerListener(ToggleListener toggleListener) {
        NullChecks.checkParameter(toggleListener, "listener");
        this.playerListeners.add(toggleListener);
    }

    public final void pause() {
        MediaPlayer player = this.localPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public final void removePlayerListener(ToggleListener toggleListener) {
        NullChecks.checkParameter(toggleListener, "listener");
        this.playerListeners.remove(toggleListener);
    }

    public final void loadContent(VideoItem media, boolean autoPlay, long startTimeMillis, boolean live) {
        // A mask of 28 resets controllerEnabled, loopEnabled and hideControls to false. autoPlay
        // and the start time keep their values.
        loadMedia(this, media, autoPlay, false, false, false, startTimeMillis, 28, null);

        isLive.set(live);
        isPending = false;
        sessionCallbacks.add(castSessionCallback);
        // If a cast session already exists, the takeover runs right away, without waiting for a
        // session event.
        ParcelHelpers.toObservable(new ValueProvider<Object>() {
            @Override
            public final Object invoke() {
                CastContextWrapper castContext = CastContextWrapper.getInstance();
                SessionManagerWrapper sessionManager;
                StateBundle stateBundle;
                if (castContext != null && (sessionManager = castContext.getSessionManager()) != null) {
                    stateBundle = sessionManager.getCurrentSession();
                } else {
                    stateBundle = null;
                }

                if (stateBundle != null) {
                    castSessionCallback.onAvailable();
                }

                return UnitValue.INSTANCE;
            }
        });

        attachListeners.add(castStateListener);
    }

    /**
     * With a session, either reloads the media on the cast player or takes the cast player over.
     * onLoadCallback fires at most once per instance, and not while isPending is set.
     */
    public final void play() {
        if (this.isCastSessionAvailable) {
            MediaPlayer player = this.currentPlayer;
            CastMediaPlayer cast = castPlayer;
            if (cast == null) {
                NullChecks.throwUninitialized("castPlayer");
                throw null;
            }
            if (NullChecks.areEqual(player, cast)) {
                loadCastMedia();
            } else {
                castSessionAssigner.attachViewModel(this);
            }
        } else {
            MediaPlayer local = this.localPlayer;
            if (local != null) {
                local.setPlayWhenReady(true);
            }
        }
        if (!this.onLoadFired && !this.isPending) {
            this.onLoadFired = true;
            ValueProvider<UnitValue> onLoad = this.onLoadCallback;
            if (onLoad != null) {
                onLoad.invoke();
            }
        }
    }

    /**
     * Moves the event listener and the play state to the new player, then stops the old one. The
     * current player is replaced last, so the old one can still be paused.
     */
    public final void setPlayer(MediaPlayer player) {
        if (NullChecks.areEqual(this.currentPlayer, player)) {
            return;
        }
        MediaPlayer mediaPlayer = this.currentPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.removeListener(this.playerEventListener);
        }
        if (player != null) {
            player.addListener(this.playerEventListener);
        }
        if (NullChecks.areEqual(player, this.localPlayer)) {
            MediaPlayer local = this.localPlayer;
            if (local != null) {
                local.setPlayWhenReady(this.isPlaying);
            }
            MediaPlayer localToSeek = this.localPlayer;
            if (localToSeek != null) {
                // The local player resumes where the previous player stopped.
                localToSeek.seekTo(this.currentPosition);
            }
        } else {
            CastMediaPlayer cast = castPlayer;
            if (cast == null) {
                NullChecks.throwUninitialized("castPlayer");
                throw null;
            }
            if (NullChecks.areEqual(player, cast)) {
                CastMediaPlayer castToStart = castPlayer;
                if (castToStart == null) {
                    NullChecks.throwUninitialized("castPlayer");
                    throw null;
                }
                castToStart.setPlayWhenReady(this.isPlaying);
                // Media is loaded onto the cast player only while playing. Otherwise play() loads
                // it later.
                if (this.isPlaying) {
                    loadCastMedia();
                }
            }
        }
        if (player != null) {
            MediaPlayer previous = this.currentPlayer;
            if (previous != null) {
                previous.setPlayWhenReady(false);
            }
        }
        this.currentPlayer = player;
    }

    public final void resetToStart() {
        if (!isCastSessionAvailable) {
            MediaPlayer player = this.currentPlayer;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            MediaPlayer playerToSeek = this.currentPlayer;
            if (playerToSeek != null) {
                playerToSeek.seekTo(0L);
            }
        }
    }

    /**
     * Tears the instance down. It detaches players, returns the local player to the pool, unbinds
     * the cache and drops all listeners. The instance is not meant to be reused afterwards.
     */
    public final void release(MediaCallbacks callbacks) {
        MediaPlayer player = this.currentPlayer;
        if (player != null) {
            player.removeListener(this.playerEventListener);
        }
        setPlayer(null);
        MediaPlayer stopped = this.localPlayer;
        if (stopped != null) {
            stopped.stop();
        }
        MediaPlayer cleared = this.localPlayer;
        if (cleared != null) {
            cleared.clearMediaItems();
        }
        MediaPlayer pooled = this.localPlayer;
        if (pooled != null) {
            // return the local player to the shared pool, or release it when the pool is full
            PlayerPool pool = PlayerPools.shared;
            synchronized (pool.lock) {
                // A player already in the pool is a fatal error in debug and internal builds. In
                // other builds it is only logged.
                if (pool.players.contains(pooled)) {
                    IllegalStateException alreadyPooled = new IllegalStateException("Player instance is already in pool !");
                    if (BuildConfigValues.isDebugBuild() || BuildConfigValues.isInternalBuild()) {
                        throw alreadyPooled;
                    }
                    AppLogger.INSTANCE.error(alreadyPooled);
                } else if (pool.players.size() < 10) {
                    pool.players.add(pooled);
                } else {
                    pooled.release();
                }
            }
        }
        this.localPlayer = null;
        MediaCache cache = this.currentCacheKey;
        if (cache != null) {
            CacheRegistry registry = CacheRegistry.INSTANCE;
            VideoItem media = this.currentMedia;
            String url = media != null ? media.url : null;
            synchronized (CacheRegistry.LOCK) {
                if (url != null) {
                    HashSet urlCaches = (HashSet) CacheRegistry.cachesByUrl.get(url);
                    if (urlCaches != null) {
                        urlCaches.remove(cache);
                    }
                }
            }
        }
        this.currentCacheKey = null;
        this.primaryPlayerViewFactory.set(PlayerViewResetAction.INSTANCE);
        this.secondaryPlayerViewFactory.set(PlayerViewDetachAction.INSTANCE);
        this.castPlayerViewGetter.set(NullPlayerViewProvider.INSTANCE);
        sessionCallbacks.remove(this.castSessionCallback);
        attachListeners.remove(this.castStateListener);
        this.playerListeners.clear();
        this.castListeners.clear();
        if (callbacks != null) {
            callbacks.removeListener(castControllerListener);
        }
        this.compositeDisposable.dispose();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Makes the cast player the current player of a view model. The title is captured for the cast
     * metadata, and listeners are notified.
     */
    public static final class CastSessionAssigner {
        public final void attachViewModel(CastPlayerViewModel viewModel) {
            NullChecks.checkParameter(viewModel, "viewModel");
            AppLogger.Facade logger = AppLogger.INSTANCE;
            logger.tag("Chromecast Debug");
            logger.debug("assigning cast player");
            SessionMetadataProvider metadata = CastPlayerViewModel.sessionMetadata;
            ValueProvider<String> titleProvider = viewModel.titleProvider;
            metadata.title = titleProvider != null ? titleProvider.invoke() : null;
            String str = viewModel.title;
            if (str == null) {
                str = "";
            }
            metadata.subtitle = str;
            // Set before setPlayer, so that the cast player starts playing and loads the media.
            viewModel.isPlaying = true;
            CastMediaPlayer castPlayer = CastPlayerViewModel.castPlayer;
            if (castPlayer == null) {
                NullChecks.throwUninitialized("castPlayer");
                throw null;
            }
            viewModel.setPlayer(castPlayer);
            viewModel.castPlayerViewGetter.set(CastPlayerSupplier.INSTANCE);
            for (CastSessionListener castSessionListener : viewModel.castListeners) {
                castSessionListener.onMediaLoaded();
            }

            for (ViewModelAttachListener viewModelAttachListener : CastPlayerViewModel.attachListeners) {
                viewModelAttachListener.onViewModelAttached(viewModel);
            }

        }
    }

    /**
     * Supplies the title, the region artist and the duration to the media session. The subtitle is
     * stored here but not put into the metadata.
     */
    public static final class SessionMetadataProvider implements MediaSessionBridge.MetadataProvider {

        public final String artist = (String) BuildConfigValues.regionName.getValue();
        public String subtitle = "";
        public String title;

        @Override
        public final MediaMetadataCompat getMetadata(MediaPlayer mediaPlayer) {
            NullChecks.checkParameter(mediaPlayer, "player");

            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString("android.media.metadata.TITLE", title);
            builder.putString("android.media.metadata.ARTIST", artist);
            builder.putLong("android.media.metadata.DURATION", mediaPlayer.getDuration());

            return builder.build();
        }
    }

    public interface CastSessionListener {
        void onMediaLoaded();

        void onPlaybackStarted();

        void onSessionAvailable();

        void onSessionUnavailable();
    }

    public interface ViewModelAttachListener {
        void onViewModelAttached(CastPlayerViewModel viewModel);
    }

    /**
     * Maps the cast session volume onto 0..max progress. Each step moves it by 2. Volume failures
     * are caught and ignored.
     */
    public static final class SeekProgressModel extends StepProgressModel {
        public final StateBundle state;
        public final int multiplier;

        // falls back to 0.2 when the session volume cannot be read
        private static double initialProgress(StateBundle state) {
            Object result;
            try {
                result = state.getVolume();
            } catch (Throwable th) {
                result = ColorUtils.createFailure(th);
            }
            Double fallback = 0.2;
            return ((Number) (result instanceof Outcome.Failure ? fallback : result)).doubleValue();
        }

        public SeekProgressModel(StateBundle initialState) {
            // For example, a volume of 0.35 gives a starting progress of 35. An unreadable volume
            // gives 20.
            super(Checks.roundToInt(initialProgress(initialState) * 100));
            this.state = initialState;
            this.multiplier = 2;
        }

        @Override
        public final void stepBy(int steps) {
            int current = this.progress;
            // The result is clamped to 0..max, so steps past either end stop at the limit.
            setProgress(MathUtils.coerceIn(steps * multiplier + current, 0, this.max));
            try {
                state.setVolume((double) this.progress / this.max);
            } catch (Throwable th) {
                ColorUtils.createFailure(th);
            }
        }

        @Override
        public final void moveTo(int value) {
            setProgress(value);
            try {
                state.setVolume((double) value / this.max);
            } catch (Throwable th) {
                ColorUtils.createFailure(th);
            }
        }

    }
}
