/*
 * Kotlin lambda that, given a PlayerView, returns the holder's local ExoPlayer, creating and
 * configuring one on first use. A new player is taken from the shared pool under its lock, or
 * built when the pool is empty. It is then stored on the holder and given track parameters.
 * Depending on the cast flags it is attached to the holder and to wake-lock tracking, and finally
 * it is prepared with the captured media and start position. If the holder already has a local
 * player, that player is returned unchanged and none of the captured settings are applied.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerAttachLambda extends Lambda<Player> implements Function1<PlayerView, Player> {
    /**
     * The captured values below take effect only on the call that creates the player.
     */
    public final CastPlayerViewModel $holder;
    public final boolean $startPlaying;
    public final boolean $stayMuted;
    public final boolean $loop;
    public final VideoItem $media;
    public final long $startPosition;


    @Override
    public final Player invoke(PlayerView p1) {
        final View view = p1;
        Intrinsics.checkNotNullParameter(view, "view");
        CastPlayerViewModel castPlayerViewModel = $holder;
        ExoPlayer player = castPlayerViewModel.localPlayer;
        if (player == null) {
            final Context context = view.getContext();
            // Only a context implementing MediaCallbacks receives the cast controller listener;
            // any other context skips this step.
            final MediaCallbacks mediaCallbacks = context instanceof MediaCallbacks ? (MediaCallbacks) context : null;
            if (mediaCallbacks != null) {
                mediaCallbacks.addListener($holder.castControllerListener);
            }
            final PlayerPool pool = PlayerPool.shared;
            ExoPlayer pooled;
            // The pool is read and changed under its lock, so two callers never remove the same
            // idle player; the player at index 0 is reused first.
            synchronized (pool.lock) {
                final ArrayList<ExoPlayer> idlePlayers = pool.players;
                Intrinsics.checkNotNullParameter(idlePlayers, "<this>");
                final boolean empty = idlePlayers.isEmpty();
                pooled = empty ? null : idlePlayers.remove(0);
                if (pooled == null) {
                    // A built player uses the application context rather than the view's, and
                    // seeks back and forward by 10000 ms.
                    final ExoPlayer.Builder builder = new ExoPlayer.Builder(AppContextKt.appContext());
                    builder.setSeekBackIncrementMs(10000L);
                    builder.setSeekForwardIncrementMs(10000L);
                    pooled = builder.build();
                }
            }
            player = pooled;
            $holder.localPlayer = player;
            TrackSelector dispatcher = player.getTrackSelector();
            DefaultTrackSelector trackSelector = null;
            // Track parameters are applied only when the player's selector is a
            // DefaultTrackSelector; other selectors keep their settings.
            if (dispatcher instanceof DefaultTrackSelector) {
                trackSelector = (DefaultTrackSelector) dispatcher;
            }
            if (trackSelector != null) {
                final Context viewContext = view.getContext();
                final DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(viewContext);
                // A muted start caps video at 0x0 pixels and 1024000 bit/s and turns off
                // non-seamless adaptiveness, holding video to the tightest limits.
                if ($stayMuted) {
                    parametersBuilder.setMaxVideoSize(0, 0);
                    parametersBuilder.setAllowVideoNonSeamlessAdaptiveness(false);
                    parametersBuilder.setMaxVideoBitrate(1024000);
                }
                // The selector tells its player only when the parameters differ from its own.
                trackSelector.setParameters(parametersBuilder.build());
            }
            // setPlayer is called only when no cast session is available or playback is forced
            // local; otherwise the holder's current player is left as it is.
            if (!$holder.isCastSessionAvailable || $holder.isLocalOnly) {
                $holder.setPlayer($holder.localPlayer);
            }
            // Wake-lock tracking needs a context implementing WakeLockOwner with a non-null
            // manager; the listener is both added to the player and kept in the manager's list.
            if (!$holder.isLocalOnly) {
                final Context context2 = view.getContext();
                final WakeLockOwner owner = context2 instanceof WakeLockOwner ? (WakeLockOwner) context2 : null;
                if (owner != null) {
                    final ScreenWakeLockManager screenWakeLockManager = owner.getWakeLockManager();
                    if (screenWakeLockManager != null) {
                        AppLogger.log("track " + player);
                        final ScreenWakeLockManager.PlayerListener e = screenWakeLockManager.new PlayerListener(player);
                        player.addListener(e);
                        screenWakeLockManager.listeners.add(e);
                    }
                }
            }
            // Auto-play requires startPlaying and the same local condition as setPlayer; e.g.
            // startPlaying true with a cast session available and not local-only leaves the player
            // paused.
            player.setPlayWhenReady($startPlaying && (!$holder.isCastSessionAvailable || $holder.isLocalOnly));
            if ($stayMuted) {
                // For a muted start, volumeState is set to savedVolume before
                // setSoundEnabled(false) runs.
                $holder.volumeState.set($holder.savedVolume);
            }
            $holder.setSoundEnabled(!$stayMuted);
            // Repeat mode is REPEAT_MODE_ALL when $loop, else REPEAT_MODE_OFF.
            player.setRepeatMode($loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            try {
                final Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                // The created source is also kept in preparedSource, and seeking before prepare
                // makes playback begin at startPosition.
                player.setMediaSource($holder.preparedSource = CastPlayerViewModel.createMediaSource($holder, context3, $media.url));
                player.seekTo($startPosition);
                player.prepare();
            }
            catch (final ExoPlaybackException exception) {
                // A playback exception is logged and passed to each of the holder's player
                // listeners; the player stays stored and is still returned.
                AppLogger.logError(null, exception);
                final Iterator<ToggleListener> iterator = $holder.playerListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPlayerError(exception);
                }
            }
        }
        return player;
    }

    public PlayerAttachLambda(final CastPlayerViewModel holder, final boolean startPlaying, final boolean stayMuted, final boolean loop, final VideoItem media, final long startPosition) {
        // The value 1 passed to Lambda is its arity, matching the single PlayerView parameter.
        super(1);
        $holder = holder;
        $startPlaying = startPlaying;
        $stayMuted = stayMuted;
        $loop = loop;
        $media = media;
        $startPosition = startPosition;
    }
}
