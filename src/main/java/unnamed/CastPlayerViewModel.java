/*
 * Plays one video on either a local ExoPlayer or the single app-wide Cast player, and exposes
 * observable fields that data-bound views read. loadContent stores the item, gives both player
 * views a binder, and registers this model's session callback in the static set that the Cast
 * player's availability listener fans out to. setPlayer moves the event listener between players
 * and carries play state and position across each switch. While playing, a once-a-second timer
 * feeds the time texts and the video tracker. Sources read through per-URL disk caches, and
 * release pools the local player, unbinds its cache and leaves every static set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import timber.log.Timber;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Static members hold what every instance shares: one Cast player, one media session and its
 * metadata, and the sets through which session and attach events reach registered instances. The
 * instance fields hold per-video state.
 */
public final class CastPlayerViewModel {
    /**
     * Hands the Cast player to a view model, both when a session appears and when play() runs with
     * a session open but the local player current.
     */
    public static final CastSessionAssigner castSessionAssigner = new CastSessionAssigner();
    /**
     * Notified at the end of every attachViewModel call; each view model adds its
     * castStateListener in loadContent and removes it in release.
     */
    public static final LinkedHashSet<ViewModelAttachListener> attachListeners = new LinkedHashSet<>();
    /**
     * Assigned by Companion.init while the class initializes; every read below throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public static CastPlayer castPlayer;
    public static MediaSessionCompat mediaSession;
    public static MediaSessionConnector mediaSessionConnector;
    /**
     * When a session becomes available, the instance equal to this one takes the Cast player even
     * if it is not playing; onCastSessionAvailable then clears it so the handover happens once.
     */
    public static CastPlayerViewModel activeViewModel;
    /**
     * Only read here: while it is false, each handover on session availability logs a
     * StartChromecast analytics event.
     */
    public static boolean hasTrackedCastSession;
    /**
     * Callbacks of view models that have loaded content; Companion's Cast listener forwards each
     * availability change to a copy of this set.
     */
    public static final LinkedHashSet<SessionAvailabilityListener> sessionCallbacks = new LinkedHashSet<>();
    /**
     * One metadata source for the media session and for the title and artist put on Cast media
     * items; attachViewModel rewrites its title and subtitle.
     */
    public static final SessionMediaMetadataProvider sessionMetadata = new SessionMediaMetadataProvider();

    //main model properties
    public VideoItem currentMedia;
    /**
     * Becomes the subtitle of the shared session metadata when this model takes the Cast player;
     * null is replaced by an empty string.
     */
    public String title;
    /**
     * Returned to PlayerPool and set to null by release; pause and setSoundEnabled act only on
     * this player, never on the Cast one.
     */
    public ExoPlayer localPlayer;
    /**
     * The player now driving this model (local, Cast, or null after release); it is assigned only
     * inside setPlayer, so the event listener always follows it.
     */
    public Player currentPlayer;
    /**
     * Last known position in milliseconds, copied from the current player by updateProgress.
     * setPlayer seeks the local player to it, and loadCastMedia starts Cast playback from it,
     * turning any negative value other than this initial sentinel into 0.
     */
    public long currentPosition = -9223372036854775807L;
    /**
     * Cache that createMediaSource bound to the current URL; release removes it from that URL's
     * set so a later load of the same URL can pick it again.
     */
    public Cache currentCacheKey;
    /**
     * When true, createMediaSource reads straight from the network data source and binds no cache.
     */
    public boolean skipCache;
    public MediaSource preparedSource;
    /**
     * Guards onLoadCallback so that play() runs it only on the first call made while not pending.
     */
    public boolean onLoadFired;
    public Function0<Unit> onLoadCallback;
    /**
     * Supplies the session title when this model takes the Cast player; without it the title
     * becomes null and Cast items are sent with no metadata.
     */
    public Function0<String> titleProvider;
    /**
     * Taken from the Koin root scope in the constructor; updateProgress reports item id, title and
     * whole seconds watched to it.
     */
    public final VideoTracker videoTracker;
    /**
     * Owns the progress timers; once release disposes it, RxJava disposes any timer added to it
     * immediately.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Registered in sessionCallbacks by loadContent, so it receives the Cast player's availability
     * changes until release removes it.
     */
    public final SessionAvailabilityListener castSessionCallback = new SessionAvailabilityListener() {
        @Override
        public void onCastSessionAvailable() {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Chromecast Debug");
            logger.d("session available");
            // Read by play, setSoundEnabled, resetToStart and addCastListener to choose between
            // Cast and the local player.
            isCastSessionAvailable = true;
            for (CastSessionListener castSessionListener : castListeners) {
                castSessionListener.onSessionAvailable();
            }
            // Only the model marked active, or one already playing, takes the Cast player; idle
            // models stay on their local player.
            if (Intrinsics.areEqual(activeViewModel, CastPlayerViewModel.this) || isPlaying) {
                castSessionAssigner.attachViewModel(CastPlayerViewModel.this);
                // Replaces the getter that attachViewModel just set with another that returns the
                // same shared Cast player.
                castPlayerViewGetter.set(CastPlayerProvider.INSTANCE);
                activeViewModel = null;
                if (!hasTrackedCastSession) {
                    AnalyticsRepository.INSTANCE.logEvent(AnalyticsRepository.AnalyticsEvent.StartChromecast.INSTANCE);
                }
            }
        }

        @Override
        public void onCastSessionUnavailable() {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Chromecast Debug");
            logger.d("session not available");
            isCastSessionAvailable = false;
            // Moves back to the local player; setPlayer seeks it to the last known position and
            // resumes it if isPlaying was true.
            setPlayer(localPlayer);
            // Clears the Cast player getter that views bind to, so no function supplies the Cast
            // player while no session exists.
            castPlayerViewGetter.set(null);
            for (CastSessionListener castSessionListener : castListeners) {
                castSessionListener.onSessionUnavailable();
            }
        }
    };
    /**
     * Added to attachListeners by loadContent and removed by release, so it hears of every model
     * that takes the Cast player meanwhile.
     */
    public final CastStateListener castStateListener = new CastStateListener(this);
    /**
     * Movie content with media usage; setSoundEnabled applies it to the local player, and the
     * boolean it passes turns audio-focus handling on or off together with the sound.
     */
    public final AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setFlags(0)
            .setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
    public boolean isCastSessionAvailable;
    public boolean isPlaying;
    /**
     * While true, a player that starts playing starts no progress timer and play() does not fire
     * onLoadCallback; loadContent clears it.
     */
    public boolean isPending;
    /** Set while a full-screen player has taken this one over. */
    public boolean isActive;
    /** A player of its own (a muted running graphic): no cast and no screen wake lock. */
    public boolean isLocalOnly;
    /** The media view's attach and detach callbacks, carried by its video player. */
    public Function0<Unit> onAttach;
    public Function0<Unit> onDetach;
    /** The full-screen player is in landscape: the resize control shows its fit/zoom icons. */
    public boolean isLandscape;
    /**
     * Mirror of the current player's last reported playback state, stored before the player
     * listeners are told.
     */
    public int playbackState = Player.STATE_IDLE;

    //listeners
    public final LinkedHashSet<CastSessionListener> castListeners = new LinkedHashSet<>();
    /**
     * Receive the playback-state, playing and error events that the event listener forwards;
     * release clears them.
     */
    public final LinkedHashSet<ToggleListener> playerListeners = new LinkedHashSet<>();
    /**
     * Attached only to currentPlayer by setPlayer, so events from a player this model no longer
     * drives are not seen.
     */
    public final Player.Listener playerEventListener = new Player.Listener() {

        // Subscription of the running once-a-second timer, disposed as soon as playback stops.
        public LambdaObserver positionDisposable;

        // Refreshes position and texts as soon as video appears, before the timer's first tick.
        @Override
        public void onRenderedFirstFrame() {
            updateProgress(CastPlayerViewModel.this);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            CastPlayerViewModel.this.playbackState = playbackState;
            // On reaching the ready state the texts are refreshed, so they show the reached
            // position even while paused and no timer runs.
            if (playbackState == Player.STATE_READY) {
                updateProgress(CastPlayerViewModel.this);
            }
            // Listeners are called after the state is stored, so reading playbackState from them
            // gives the new value.
            for (ToggleListener toggleListener : CastPlayerViewModel.this.playerListeners) {
                toggleListener.onPlaybackStateChanged(playbackState);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            CastPlayerViewModel.this.isPlaying = isPlaying;
            // Stopping cancels the timer; starting while pending starts none.
            if (!isPlaying) {
                LambdaObserver disposable = positionDisposable;
                if (disposable != null)
                    DisposableHelper.dispose(disposable);
            } else if (!CastPlayerViewModel.this.isPending) {
                // refresh the progress texts once a second while playing
                PositionUpdateObserver onTick = new PositionUpdateObserver(CastPlayerViewModel.this);
                // Ticks arrive on the computation scheduler and are observed on the main thread,
                // where updateProgress writes the observable texts.
                Disposable subscription = Observable.interval(1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(onTick::invoke);
                CompositeDisposable compositeDisposable = CastPlayerViewModel.this.compositeDisposable;
                Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                // Adding the timer to the composite lets release stop it together with the rest.
                compositeDisposable.add(subscription);
                this.positionDisposable = (LambdaObserver) subscription;
            }

            for (ToggleListener toggleListener : CastPlayerViewModel.this.playerListeners) {
                toggleListener.onIsPlayingChanged(isPlaying);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Intrinsics.checkNotNullParameter(error, "error");
            // Errors are logged and then handed to the player listeners; nothing else here reacts
            // to them.
            Timber.Forest.e(error);
            for (ToggleListener toggleListener : CastPlayerViewModel.this.playerListeners) {
                toggleListener.onPlayerError(error);
            }
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
        }

        @Override
        public void onVolumeChanged(float volume) {
        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttr) {
        }

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean enabled) {
        }

        public void onSeekProcessed() {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        @Override
        public void onMetadata(Metadata metadata) {
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {
        }

        @Override
        public void onMediaItemTransition(MediaItem item, int reason) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean enabled) {
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
        }

        @Override
        public void onCues(List cues) {
        }

        @Override
        public void onCues(CueGroup cues) {
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands commands) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }
    };

    //observable fields for data binding in view
    public final ObservableField<Function1<PlayerView, Player>> primaryPlayerViewFactory = new ObservableField<>();
    /**
     * Both factories receive the same binder from loadMedia; release sets placeholders that return
     * no player, PlayerViewResetAction for the primary and PlayerViewDetachAction for the
     * secondary.
     */
    public final ObservableField<Function1<PlayerView, Player>> secondaryPlayerViewFactory = new ObservableField<>();
    /**
     * Function that gives the cast view its player: set on session availability and on attach, set
     * to null when the session ends, and set to a null-returning function by release.
     */
    public final ObservableField<Function0<CastPlayer>> castPlayerViewGetter = new ObservableField<>();
    public final ControllerListener timeUpdater = new ControllerListener(this, 1);
    /**
     * Both start at zero; updateProgress rewrites them, the remaining text always with a leading
     * minus, for example "-0:59".
     */
    public final ObservableField<String> currentTimeText = new ObservableField<>("0:00");
    public final ObservableField<String> remainingTimeText = new ObservableField<>("-0:00");
    public final Drawable soundOnIcon = DensityUtils.getDrawable(2131231222);
    public final Drawable soundOffIcon = DensityUtils.getDrawable(2131231223);
    /**
     * Starts with the sound-on icon, matching the click listener's initial sound-on state.
     */
    public final ObservableField<Drawable> muteIcon = new ObservableField<>(soundOnIcon);
    public final StateChangeDispatcher castControllerListener = new StateChangeDispatcher(this);
    public final ObservableBoolean isLive = new ObservableBoolean();
    public final ActionHandler loadControl = ActionHandler.DEFAULT;
    /**
     * Fit by default; loadMedia switches to zoom only when asked and never switches back.
     */
    public final ObservableInt resizeMode = new ObservableInt(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    public final ObservableDouble volumeState = new ObservableDouble(1.0);
    public final Drawable volumeOnIcon = DensityUtils.getDrawable(2131231211);
    public final Drawable volumeOffIcon = DensityUtils.getDrawable(2131231213);
    public final Drawable rewindIcon = DensityUtils.getDrawable(2131231210);
    public final Drawable forwardIcon = DensityUtils.getDrawable(2131231212);
    public final ObservableField<Drawable> volumeIcon = new ObservableField<>(volumeOnIcon);
    /**
     * Cast session volume saved when muting and restored when unmuting; unmuting before any mute
     * sets the session volume to 1.0.
     */
    public double savedVolume = 1.0;
    public final View.OnClickListener muteClickListener = new View.OnClickListener() {
        // Starts on, so the first click mutes; each click flips this flag and the icon, then
        // passes the new state to setSoundEnabled.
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

    /**
     * Field initializers, including those written below this constructor, run before this body;
     * the tracker lookup throws IllegalStateException when Koin has not been started.
     */
    public CastPlayerViewModel() {
        KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (application == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        videoTracker = (VideoTracker) application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VideoTracker.class), null, null);
    }

    /**
     * Builds the Koin module around this model on first access only; later reads return the same
     * module.
     */
    public final Lazy<Module> castPlayerLazy = LazyKt.lazy(new Function0<Module>() {
        @Override
        public final Module invoke() {
            return ModuleDSLKt.module(false, new CastPlayerInit(CastPlayerViewModel.this));
        }
    });

    public final ClickHandler resizeModeClickListener = new ClickHandler(this, 1);
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<View.OnClickListener>();
    public final PlaybackClickHandler playbackControlListener = new PlaybackClickHandler(this, 1);

    /**
     * Builds a source for the URL's stream type, reading through a disk cache unless skipCache is
     * set; the chosen cache is recorded in currentCacheKey for release to unbind.
     */
    public static final MediaSource createMediaSource(CastPlayerViewModel viewModel, Context context, String url) throws ExoPlaybackException {
        DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        if (!viewModel.skipCache) {
            CacheRegistry registry = CacheRegistry.INSTANCE;
            Cache cache;
            // Picking and binding a cache happen under one lock, so two sources for one URL
            // created at the same time cannot pick the same cache.
            synchronized (CacheRegistry.LOCK) {
                // reuse the first cache that is not yet bound to this url
                Iterator<Cache> iterator = CacheRegistry.caches.iterator();
                Object candidate;
                Cache existing;
                HashSet urlCaches;
                // Stops at the first cache whose set for this URL does not hold it. Example:
                // caches [A, B] with A already bound to the URL picks B, so two players of one URL
                // never share a cache.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    existing = (Cache) candidate;
                    urlCaches = (HashSet) CacheRegistry.cachesByUrl.get(url);
                } while (urlCaches != null && urlCaches.contains(existing));
                cache = (Cache) candidate;
                // When every cache is bound to the URL a new one is made; with two caches its
                // folder is video-cache-2, since createCache runs before the add.
                if (cache == null) {
                    cache = CacheRegistry.INSTANCE.createCache();
                    CacheRegistry.caches.add(cache);
                }
                // Binds the chosen cache to the URL, creating the URL's set on its first binding.
                LinkedHashMap cachesByUrl = CacheRegistry.cachesByUrl;
                HashSet boundCaches = (HashSet) cachesByUrl.get(url);
                if (boundCaches != null) {
                    boundCaches.add(cache);
                } else {
                    Cache[] initial = {cache};
                    HashSet created = new HashSet<>(MapsKt.mapCapacity(1));
                    ArraysKt.toCollection(initial, created);
                    cachesByUrl.put(url, created);
                }
            }
            viewModel.currentCacheKey = cache;
            CacheDataSource.Factory cachingFactory = new CacheDataSource.Factory();
            cachingFactory.setCache(cache);
            cachingFactory.setUpstreamDataSourceFactory(dataSourceFactory);
            dataSourceFactory = cachingFactory;
        }
        // The type is judged from the URL alone; any type outside the four handled ones throws
        // here before a source is built.
        Uri uri = Uri.parse(url);
        int type = Util.inferContentType(uri);
        MediaSource.Factory factory;
        // 0 dash, 1 smooth streaming, 2 hls, 4 progressive
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 4) {
                        throw ExoPlaybackException.createForUnexpected(new IllegalStateException("unsupported media type: " + type + " from url: " + url),
                                1000);
                    }
                    factory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
                } else {
                    factory = new HlsMediaSource.Factory(dataSourceFactory);
                }
            } else {
                factory = new SsMediaSource.Factory(dataSourceFactory);
            }
        } else {
            factory = new DashMediaSource.Factory(dataSourceFactory);
        }
        // The source gets a plain media item holding only the URI.
        Uri itemUri = Uri.parse(url);
        MediaItem empty = MediaItem.EMPTY;
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(itemUri);
        MediaSource source = factory.createMediaSource(builder.build());
        return source;
    }

    /**
     * Any throwable from the calls below is rethrown unchecked by sneakyThrow, so callers see the
     * original exception rather than a wrapper.
     */
    public final void setSoundEnabled(boolean state) {
        try {
            Player player = this.localPlayer;
            if (player != null) {
                // Muting sets the local volume to zero, and the attribute call below also drops
                // audio-focus handling while muted.
                player.setVolume(state ? 1f : 0f);
            }
            ExoPlayer exoPlayer = this.localPlayer;
            if (exoPlayer != null) {
                exoPlayer.setAudioAttributes(audioAttributes, state);
            }
            // On Cast the session volume is saved before being set to zero, so unmuting can
            // restore the level the listener had.
            if (isCastSessionAvailable) {
                CastContext castContext = CastContext.getSharedInstance();


                if (castContext != null) {
                    SessionManager sessionManager = castContext.getSessionManager();
                    if (sessionManager != null) {
                        // The volume calls go to the session open now; with none open nothing
                        // changes and savedVolume keeps its value.
                        CastSession stateBundle = sessionManager.getCurrentCastSession();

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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the current URL on the Cast player at the last known position and tells the Cast
     * listeners; with no URL it does nothing.
     */
    public final void loadCastMedia() {
        VideoItem media = currentMedia;
        String str = media != null ? media.url : null;
        if (str == null) {
            return;
        }

        CastPlayer player = castPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setMimeType("*/*");
        builder.setUri(Uri.parse(str));
        SessionMediaMetadataProvider metadata = CastPlayerViewModel.sessionMetadata;
        String metadataTitle = metadata.title;
        // Title and artist are attached only once a title is known; attachViewModel sets it from
        // titleProvider.
        if (metadataTitle != null) {
            MediaMetadata.Builder details = new MediaMetadata.Builder();
            details.setTitle(metadataTitle);
            details.setArtist(metadata.artist);
            builder.setMediaMetadata(details.build());
        }

        MediaItem item = builder.build();
        long position = this.currentPosition;
        // Negative positions become 0 so playback starts at the beginning; only the initial
        // sentinel passes through unchanged.
        if (position < 0 && position != -9223372036854775807L) {
            position = 0;
        }
        // Replaces the Cast queue with this single item at index 0.
        player.setMediaItems(CollectionsKt.listOf(item), 0, position);
        Iterator<CastSessionListener> it = castListeners.iterator();
        while (it.hasNext()) {
            it.next().onMediaLoaded();
        }

    }

    /**
     * Copies the current player's position into currentPosition and the time texts, and reports
     * watched seconds to the tracker; without a player nothing happens. Example: position 30500 ms
     * and duration 90000 ms give "0:30" and "-0:59".
     */
    public static final void updateProgress(CastPlayerViewModel viewModel) {
        Player mediaPlayer = viewModel.currentPlayer;
        if (mediaPlayer != null) {
            viewModel.currentPosition = mediaPlayer.getCurrentPosition();
            ObservableField<String> currentText = viewModel.currentTimeText;
            long elapsed = mediaPlayer.getCurrentPosition();
            long millisPerSecond = 1000;
            currentText.set(viewModel.formatTime(elapsed / millisPerSecond, ""));
            long duration = mediaPlayer.getDuration();
            long position = mediaPlayer.getCurrentPosition();
            long remaining = 0L;
            // An unknown or negative duration or position shows "-0:00", as does a position past
            // the end.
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
                    // Whole seconds by integer division, clamped at 0; only items that have an id
                    // are tracked.
                    int seconds = (int) position / 1000;
                    viewModel.videoTracker.track(new VideoTrackingInfo(itemId, media.title, seconds < 0 ? 0 : seconds));
                }
            }
        }
    }

    /**
     * Hours appear only when non-zero and then pad the minutes to two digits; seconds always have
     * two digits. Examples: 3725 gives "1:02:05", 65 with "-" gives "-1:05", and 0 gives "0:00".
     */
    public final String formatTime(long timeInSeconds, String symbol) {
        long secondsPerHour = 3600;
        long hours = timeInSeconds / secondsPerHour;
        long rest = timeInSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = rest / secondsPerMinute;
        long seconds = rest % secondsPerMinute;
        return new StringBuilder(symbol).append(hours > 0L ? hours + ":" : "")
                .append((hours > 0L && minutes < 10L ? new StringBuilder().append('0') : new StringBuilder()).append(minutes).append(':').toString())
                .append(seconds >= 10L ? String.valueOf(seconds) : "0" + seconds).toString();
    }

    // bits 2, 4, 8, 16 and 32 of defaultsMask replace the matching argument by its default
    public static void loadMedia(CastPlayerViewModel viewModel, VideoItem media, boolean autoPlay, boolean stayMuted,
                                 boolean loopEnabled, boolean zoom, long startPositionMs, int defaultsMask, Object marker) {
        boolean zoomValue = false;
        boolean autoPlayValue = (defaultsMask & 2) != 0 ? false : autoPlay;
        boolean stayMutedValue = (defaultsMask & 4) != 0 ? false : stayMuted;
        boolean loopValue = (defaultsMask & 8) != 0 ? false : loopEnabled;
        if ((defaultsMask & 0x10) == 0) {
            zoomValue = zoom;
        }
        long startValue = (defaultsMask & 0x20) != 0 ? 0L : startPositionMs;
        VideoItem current = viewModel.currentMedia;
        // A new binding is made only for a different URL or when there is no local player;
        // reloading the same URL keeps the running player and ignores every other argument.
        if (!Intrinsics.areEqual(current != null ? current.url : null, media.url) || viewModel.localPlayer == null) {
            viewModel.currentMedia = media;
            PlayerAttachLambda binder = new PlayerAttachLambda(viewModel, autoPlayValue, stayMutedValue, loopValue, media, startValue);
            if (zoomValue) {
                viewModel.resizeMode.set(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }
            // Both player views get one binder carrying the play options and start position.
            viewModel.primaryPlayerViewFactory.set(binder);
            viewModel.secondaryPlayerViewFactory.set(binder);
        }
    }

    /**
     * Replays the present state to the new listener: onMediaLoaded if Cast already drives this
     * model, else onSessionAvailable if a session is open. Throws if the Cast player was never
     * created.
     */
    public final void addCastListener(CastSessionListener castSessionListener) {
        Intrinsics.checkNotNullParameter(castSessionListener, "listener");
        this.castListeners.add(castSessionListener);
        Player player = this.currentPlayer;
        CastPlayer cast = castPlayer;
        if (cast == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        if (Intrinsics.areEqual(player, cast)) {
            castSessionListener.onMediaLoaded();
        } else if (this.isCastSessionAvailable) {
            castSessionListener.onSessionAvailable();
        }
    }

    public final void addPlayerListener(ToggleListener toggleListener) {
        Intrinsics.checkNotNullParameter(toggleListener, "listener");
        this.playerListeners.add(toggleListener);
    }

    /**
     * Pauses only the local player; a current Cast player keeps playing.
     */
    public final void pause() {
        Player player = this.localPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public final void removePlayerListener(ToggleListener toggleListener) {
        Intrinsics.checkNotNullParameter(toggleListener, "listener");
        this.playerListeners.remove(toggleListener);
    }

    /**
     * Loads an item and subscribes this model to Cast sessions and attach notices; release undoes
     * both registrations.
     */
    public final void loadContent(VideoItem media, boolean autoPlay, long startTimeMillis, boolean live) {
        // A mask of 28 resets stayMuted, loopEnabled and zoom to false. autoPlay
        // and the start time keep their values.
        loadMedia(this, media, autoPlay, false, false, false, startTimeMillis, 28, null);

        isLive.set(live);
        isPending = false;
        // Joins the static set so that the shared Cast listener reaches this model.
        sessionCallbacks.add(castSessionCallback);
        // The current session is checked on the main thread, and one already open is handled as if
        // it had just become available.
        MainThreadKt.runOnMainThread(new Function0<Object>() {
            @Override
            public final Object invoke() {
                CastContext castContext = CastContext.getSharedInstance();
                SessionManager sessionManager;
                CastSession stateBundle;
                if (castContext != null && (sessionManager = castContext.getSessionManager()) != null) {
                    stateBundle = sessionManager.getCurrentCastSession();
                } else {
                    stateBundle = null;
                }

                if (stateBundle != null) {
                    castSessionCallback.onCastSessionAvailable();
                }

                return Unit.INSTANCE;
            }
        });

        attachListeners.add(castStateListener);
    }

    /**
     * With a session open, either sends the item to Cast again from the last position or hands the
     * Cast player to this model; otherwise resumes the local player. The load callback then runs
     * once.
     */
    public final void play() {
        if (this.isCastSessionAvailable) {
            Player player = this.currentPlayer;
            CastPlayer cast = castPlayer;
            if (cast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
                throw null;
            }
            if (Intrinsics.areEqual(player, cast)) {
                loadCastMedia();
            } else {
                castSessionAssigner.attachViewModel(this);
            }
        } else {
            Player local = this.localPlayer;
            if (local != null) {
                local.setPlayWhenReady(true);
            }
        }
        if (!this.onLoadFired && !this.isPending) {
            this.onLoadFired = true;
            Function0<Unit> onLoad = this.onLoadCallback;
            if (onLoad != null) {
                onLoad.invoke();
            }
        }
    }

    /**
     * Switches the player this model drives. The listener moves first, then the new player takes
     * over play state and position, and the old one is paused only when a non-null player replaces
     * it. Passing null just drops the reference.
     */
    public final void setPlayer(Player player) {
        if (Intrinsics.areEqual(this.currentPlayer, player)) {
            return;
        }
        Player mediaPlayer = this.currentPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.removeListener(this.playerEventListener);
        }
        if (player != null) {
            player.addListener(this.playerEventListener);
        }
        // Returning to the local player resumes it only if something was playing, and seeks it to
        // the last known position.
        if (Intrinsics.areEqual(player, this.localPlayer)) {
            Player local = this.localPlayer;
            if (local != null) {
                local.setPlayWhenReady(this.isPlaying);
            }
            Player localToSeek = this.localPlayer;
            if (localToSeek != null) {
                localToSeek.seekTo(this.currentPosition);
            }
        } else {
            CastPlayer cast = castPlayer;
            if (cast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
                throw null;
            }
            if (Intrinsics.areEqual(player, cast)) {
                CastPlayer castToStart = castPlayer;
                if (castToStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
                    throw null;
                }
                // On Cast, media is loaded only while playing; otherwise the Cast player just
                // receives playWhenReady false.
                castToStart.setPlayWhenReady(this.isPlaying);
                if (this.isPlaying) {
                    loadCastMedia();
                }
            }
        }
        if (player != null) {
            Player previous = this.currentPlayer;
            if (previous != null) {
                previous.setPlayWhenReady(false);
            }
        }
        this.currentPlayer = player;
    }

    /**
     * Acts only without a Cast session: pauses the current player and seeks it to 0.
     */
    public final void resetToStart() {
        if (!isCastSessionAvailable) {
            Player player = this.currentPlayer;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            Player playerToSeek = this.currentPlayer;
            if (playerToSeek != null) {
                playerToSeek.seekTo(0L);
            }
        }
    }

    /**
     * Tears down in order: detach from the current player, stop and empty the local player, pool
     * it, unbind its cache, reset the view bindings, leave the static sets, clear the listeners
     * and dispose the timers.
     */
    public final void release(MediaCallbacks callbacks) {
        Player player = this.currentPlayer;
        if (player != null) {
            player.removeListener(this.playerEventListener);
        }
        // With null, setPlayer only drops the reference; the local player is stopped and emptied
        // directly next.
        setPlayer(null);
        Player stopped = this.localPlayer;
        if (stopped != null) {
            stopped.stop();
        }
        Player cleared = this.localPlayer;
        if (cleared != null) {
            cleared.clearMediaItems();
        }
        ExoPlayer pooled = this.localPlayer;
        if (pooled != null) {
            // return the local player to the shared pool, or release it when the pool is full
            PlayerPool pool = PlayerPool.shared;
            // The pool keeps at most ten players. A player already pooled throws in debug and beta
            // builds and is only logged otherwise, so it stays pooled once.
            synchronized (pool.lock) {
                if (pool.players.contains(pooled)) {
                    IllegalStateException alreadyPooled = new IllegalStateException("Player instance is already in pool !");
                    if (BuildConfigValues.isDebug() || BuildConfigValues.isBeta()) {
                        throw alreadyPooled;
                    }
                    Timber.Forest.e(alreadyPooled);
                } else if (pool.players.size() < 10) {
                    pool.players.add(pooled);
                } else {
                    pooled.release();
                }
            }
        }
        // Cleared so later calls such as pause and setSoundEnabled skip the pooled player, which
        // another model may now use.
        this.localPlayer = null;
        Cache cache = this.currentCacheKey;
        if (cache != null) {
            CacheRegistry registry = CacheRegistry.INSTANCE;
            VideoItem media = this.currentMedia;
            String url = media != null ? media.url : null;
            // Unbinding lets a later source for the same URL pick this cache again; the URL comes
            // from currentMedia, so with no item set the cache stays bound.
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
        // Leaving the static sets stops Cast events and attach notices from reaching this model.
        sessionCallbacks.remove(this.castSessionCallback);
        attachListeners.remove(this.castStateListener);
        this.playerListeners.clear();
        this.castListeners.clear();
        // The controller listener is detached only when the caller passes its callbacks.
        if (callbacks != null) {
            callbacks.removeListener(castControllerListener);
        }
        // From here on the composite disposes any new timer immediately, so a model that starts
        // playing again gets no progress updates.
        this.compositeDisposable.dispose();
    }

    /**
     * The caches that media sources read through, at most one per view model and URL at a time.
     */
    public static final class CacheRegistry {
        /**
         * Only serves calls to createCache; the collections themselves are static.
         */
        public static final CacheRegistry INSTANCE = new CacheRegistry();
        /**
         * Guards both collections; createMediaSource and release take it around every read and
         * write.
         */
        public static final Object LOCK = new Object();
        /**
         * Every cache made so far; none is removed, so a folder index is never reused.
         */
        public static final ArrayList<Cache> caches = new ArrayList<>();
        /**
         * Maps each URL to the caches currently used by view models playing it.
         */
        public static final LinkedHashMap<String, HashSet<Cache>> cachesByUrl = new LinkedHashMap<>();

        /** A new cache in a folder of its own (a folder holds one cache), 100 MB, least recently used out first. */
        public final Cache createCache() {
            Context context = AppContextKt.appContext();
            // The folder index is the list size before the new cache is added, so the first cache
            // gets video-cache-0.
            File folder = new File(context.getCacheDir(), "video-cache-" + caches.size());
            // The evictor's limit is 100 × 1024 × 1024 bytes.
            return new SimpleCache(folder, new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(context));
        }
    }

    public static final Companion Companion = new Companion();

    static {
        // Runs at class initialization after the static fields above it, so sessionCallbacks,
        // sessionMetadata and Companion already exist when init uses them.
        Companion.init(AppContextKt.appContext());
    }

    /**
     * Sets up what all players share once, when the app starts: the cast player on the Cast
     * context (when Cast is available), whose session changes reach every registered view model,
     * and the media session with the title and region of what plays.
     */
    public static final class Companion {
        /**
         * Creating the Cast player asks for the shared Cast context. Its availability listener
         * calls a copy of sessionCallbacks, so callbacks may register or unregister while being
         * called.
         */
        public final void init(Context context) {
            castPlayer = new CastPlayer(CastContext.getSharedInstance());
            castPlayer.setSessionAvailabilityListener(new SessionAvailabilityListener() {
                @Override
                public void onCastSessionAvailable() {
                    for (SessionAvailabilityListener callback : new ArrayList<>(sessionCallbacks)) {
                        callback.onCastSessionAvailable();
                    }
                }

                @Override
                public void onCastSessionUnavailable() {
                    for (SessionAvailabilityListener callback : new ArrayList<>(sessionCallbacks)) {
                        callback.onCastSessionUnavailable();
                    }
                }
            });
            // The media session takes its title, artist and duration from sessionMetadata through
            // the connector.
            mediaSession = new MediaSessionCompat(context, "player");
            mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setMediaMetadataProvider(sessionMetadata);
        }
    }

    /**
     * Rethrows any throwable without wrapping: the generic cast lets checked exceptions pass as
     * unchecked, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class CastSessionAssigner {
        /**
         * Points the shared metadata at this model, marks it playing, switches it to the Cast
         * player, then notifies its Cast listeners and all attach listeners.
         */
        public final void attachViewModel(CastPlayerViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Timber.Forest logger = Timber.Forest;
            logger.tag("Chromecast Debug");
            logger.d("assigning cast player");
            SessionMediaMetadataProvider metadata = CastPlayerViewModel.sessionMetadata;
            Function0<String> titleProvider = viewModel.titleProvider;
            metadata.title = titleProvider != null ? titleProvider.invoke() : null;
            String str = viewModel.title;
            if (str == null) {
                str = "";
            }
            metadata.subtitle = str;
            // Must precede setPlayer, which loads Cast media only when isPlaying is true.
            viewModel.isPlaying = true;
            CastPlayer castPlayer = CastPlayerViewModel.castPlayer;
            if (castPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
                throw null;
            }
            viewModel.setPlayer(castPlayer);
            viewModel.castPlayerViewGetter.set(CastPlayerSupplier.INSTANCE);
            for (CastSessionListener castSessionListener : viewModel.castListeners) {
                castSessionListener.onMediaLoaded();
            }

            // Attach listeners of every loaded model hear of the new Cast owner, this model's own
            // included.
            for (ViewModelAttachListener viewModelAttachListener : CastPlayerViewModel.attachListeners) {
                viewModelAttachListener.onViewModelAttached(viewModel);
            }

        }
    }

    /**
     * Supplies media-session metadata: the title set at each Cast handover, the build's region
     * name as artist, and the player's duration.
     */
    public static final class SessionMediaMetadataProvider implements MediaSessionConnector.MediaMetadataProvider {

        /**
         * Read once, when the shared instance is created.
         */
        public final String artist = (String) BuildConfigValues.regionName.getValue();
        public String subtitle = "";
        public String title;

        @Override
        public final MediaMetadataCompat getMetadata(Player mediaPlayer) {
            Intrinsics.checkNotNullParameter(mediaPlayer, "player");

            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString("android.media.metadata.TITLE", title);
            builder.putString("android.media.metadata.ARTIST", artist);
            builder.putLong("android.media.metadata.DURATION", mediaPlayer.getDuration());

            return builder.build();
        }
    }

    /**
     * Callbacks for Cast changes: onMediaLoaded after Cast media is set or the Cast player is
     * assigned, and onSessionAvailable or onSessionUnavailable from this model's session callback.
     */
    public interface CastSessionListener {
        void onMediaLoaded();

        void onPlaybackStarted();

        void onSessionAvailable();

        void onSessionUnavailable();
    }

    /**
     * Told of each model that takes the Cast player, through the static attachListeners.
     */
    public interface ViewModelAttachListener {
        void onViewModelAttached(CastPlayerViewModel viewModel);
    }

    /**
     * Ties a stepped progress to the Cast session volume. Progress starts at the volume times 100,
     * each step moves two units, and failed volume calls are ignored.
     */
    public static final class SeekProgressModel extends StepProgressModel {
        public final CastSession state;
        public final int multiplier;

        // falls back to 0.2 when the session volume cannot be read
        private static double initialProgress(CastSession state) {
            Object result;
            try {
                result = state.getVolume();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Double fallback = 0.2;
            return ((Number) (result instanceof Result.Failure ? fallback : result)).doubleValue();
        }

        /**
         * Example: a session volume of 0.456 rounds to progress 46; an unreadable volume gives 20.
         */
        public SeekProgressModel(CastSession initialState) {
            super(MathKt.roundToInt(initialProgress(initialState) * 100));
            this.state = initialState;
            this.multiplier = 2;
        }

        /**
         * Example with a max of 100: progress 46 and 3 steps give 52, so the volume becomes 0.52;
         * the sum is clamped to 0 through max before it is sent.
         */
        @Override
        public final void stepBy(int steps) {
            int current = this.progress;
            setProgress(RangesKt.coerceIn(steps * multiplier + current, 0, this.max));
            try {
                state.setVolume((double) this.progress / this.max);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }

        /**
         * Sends value divided by max as the volume, for example 30 of 100 as 0.3, without clamping
         * here.
         */
        @Override
        public final void moveTo(int value) {
            setProgress(value);
            try {
                state.setVolume((double) value / this.max);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }

    }
}
