package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Attaches a local player for the given PlayerView and returns it. If the holder already has
 * localPlayer, it is returned untouched.
 */
public final class PlayerAttachLambda extends LambdaBase implements ContextFactory {
    public final CastPlayerViewModel $holder;
    public final boolean $startPlaying;
    public final boolean $stayMuted;
    public final boolean $resumePaused;
    public final PlayerConfig $loaderConfig;
    public final long $startPosition;


    @Override
    public final Object invoke(Object p1) {
        final View view = (PlayerView) p1;
        NullChecks.checkParameterNotNull(view, "view");
        CastPlayerViewModel castPlayerViewModel = $holder;
        PlayerBuilderHost player = castPlayerViewModel.localPlayer;
        // All setup below runs only on the first attach, while no local player exists.
        if (player == null) {
            final Context context = view.getContext();
            final MediaCallbacks mediaCallbacks = context instanceof MediaCallbacks ? (MediaCallbacks) context : null;
            if (mediaCallbacks != null) {
                final CastPlayerViewModel cif = $holder;
                mediaCallbacks.addListener(cif.castControllerListener);
                mediaCallbacks.removeListener(cif.castControllerListener);
            }
            final PlayerPool pool = PlayerPools.shared;
            int i;
            PooledPlayer pooled;
            // The pool lock guards idlePlayers. Either the oldest idle player is reused or a new
            // one is built.
            synchronized (pool.lock) {
                final ArrayList idlePlayers = pool.idlePlayers;
                NullChecks.checkParameterNotNull(idlePlayers, "<this>");
                final boolean empty = idlePlayers.isEmpty();
                i = 0;
                pooled = (PooledPlayer) (empty ? null : idlePlayers.remove(0));
                if (pooled == null) {
                    final PlayerBuilderHost.Builder builder = new PlayerBuilderHost.Builder(DensityUtils.getAppContext());
                    // Each setter first checks buildCalled, and the flag is then set, so this
                    // builder cannot be configured again.
                    StateChecks.checkState(!builder.buildCalled);
                    // Seek steps of 10000 ms, that is 10 s, back and forward.
                    builder.backIncrementMs = 10000L;
                    StateChecks.checkState(!builder.buildCalled);
                    builder.forwardIncrementMs = 10000L;
                    StateChecks.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    pooled = new PooledPlayerImpl(builder);
                }
            }
            // Stored on the holder before build(), so the holder owns the player even if setup
            // below throws.
            player = (PlayerBuilderHost) pooled;
            $holder.localPlayer = player;
            // Parameters are applied only when build() yields a TrackSelectorImpl.
            Dispatcher dispatcher = player.build();
            TrackSelectorImpl trackSelector = null;
            if (dispatcher instanceof TrackSelectorImpl) {
                trackSelector = (TrackSelectorImpl) dispatcher;
            }
            if (trackSelector != null) {
                final Context viewContext = view.getContext();
                final DefaultList.Empty emptyList = DefaultList.EMPTY;
                final DefaultMap emptyMap = DefaultMap.EMPTY;
                new HashMap<>();
                new HashSet<>();
                final TrackSelectorImpl.Parameters.Builder parametersBuilder = new TrackSelectorImpl.Parameters.Builder(viewContext);
                // $stayMuted tightens video selection: maxVideoSize 0, no adaptive selection, a
                // bitrate cap of 1024000.
                if ($stayMuted) {
                    parametersBuilder.maxVideoSize = 0;
                    parametersBuilder.adaptiveSelection = false;
                    parametersBuilder.maxVideoBitrate = 1024000;
                }
                final TrackSelectorImpl.Parameters parameters = new TrackSelectorImpl.Parameters(parametersBuilder);
                boolean changed;
                // Compare and replace under the selector lock, so listeners are notified only when
                // the parameters actually differ.
                synchronized (trackSelector.lock) {
                    changed = !trackSelector.parameters.equals(parameters);
                    trackSelector.parameters = parameters;
                }
                if (changed) {
                    if (parameters.constrainAudioChannelCount && trackSelector.context == null) {
                        Logging.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
                    }
                    final Dispatcher.Listener listener = trackSelector.listener;
                    if (listener != null) {
                        ((PlaybackInternal) listener).handler.sendEmptyMessage(10);
                    }
                }
            }
            final CastPlayerViewModel q = $holder;
            // The local player is attached to the holder unless casting is active and the holder
            // is not local-only.
            if (!q.isCasting || q.isLocalOnly) {
                q.setPlayer(q.localPlayer);
            }
            // Wake-lock tracking is skipped for local-only holders and when the context supplies
            // no manager.
            if (!$holder.isLocalOnly) {
                final Context context2 = view.getContext();
                final WakeLockOwner owner = context2 instanceof WakeLockOwner ? (WakeLockOwner) context2 : null;
                if (owner != null) {
                    final ScreenWakeLockManager screenWakeLockManager = owner.getWakeLockManager();
                    if (screenWakeLockManager != null) {
                        ColorUtils.logDebug(screenWakeLockManager, "track " + player);
                        final ScreenWakeLockManager.PlayerListener e = screenWakeLockManager.new PlayerListener(player);
                        player.addListener(e);
                        screenWakeLockManager.listeners.add(e);
                    }
                }
            }
            // Playback starts only if requested and not currently routed to a cast session.
            player.setPlayWhenReady($startPlaying && (!$holder.isCasting || $holder.isLocalOnly));
            if ($stayMuted) {
                $holder.volumeState.set($holder.savedVolume);
            }
            $holder.setMuted(!$stayMuted);
            // Repeat mode is 2 when $resumePaused, else i, which is still 0.
            player.setRepeatMode($resumePaused ? 2 : i);
            // A PlayerException is logged and sent to every player listener. The player is still
            // returned and kept as localPlayer.
            try {
                final CastPlayerViewModel cif2 = $holder;
                final Context context3 = view.getContext();
                NullChecks.checkExpressionNotNull(context3, "view.context");
                player.setMediaSource(cif2.mediaSource = CastPlayerViewModel.createMediaSource(cif2, context3, $loaderConfig.source));
                // The seek comes before prepare() so loading begins at $startPosition.
                player.seekTo($startPosition);
                player.prepare();
            }
            catch (final PlayerException exception) {
                AppLogger2.instance.logError(exception);
                final Iterator<ToggleListener> iterator = $holder.playerListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPlayerError(exception);
                }
            }
        }
        return player;
    }

    public PlayerAttachLambda(final CastPlayerViewModel q, final boolean b, final boolean b2, final boolean b3, final PlayerConfig PlayerConfig, final long n) {
        super(1);
        $holder = q;
        $startPlaying = b;
        $stayMuted = b2;
        $resumePaused = b3;
        $loaderConfig = PlayerConfig;
        $startPosition = n;
    }
}
