/*
 * Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2:extension-cast), which
 * Maven Central does not serve, and for the Cast device it drives, which can't be had here. A
 * player that keeps the media items and play state it is given and plays nothing itself; it has a
 * session when the Cast framework has one.
 */
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CastPlayer extends SimpleBasePlayer {
    @Nullable
    private final CastContext castContext;
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;
    /**
     * Only these commands are offered. The real CastPlayer also offers seeking, repeat and volume
     * commands, among others.
     */
    private State state = new State.Builder()
            .setAvailableCommands(new Commands.Builder().addAll(COMMAND_PLAY_PAUSE, COMMAND_SET_MEDIA_ITEM,
                    COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_GET_TIMELINE, COMMAND_GET_CURRENT_MEDIA_ITEM).build())
            .build();

    public CastPlayer(@Nullable CastContext castContext) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
    }

    /**
     * The listener is only stored and never called in this stub. The real CastPlayer tells it when
     * a Cast session becomes available or unavailable.
     */
    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return castContext != null && castContext.getSessionManager().getCurrentCastSession() != null;
    }

    @Override
    protected State getState() {
        return state;
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        state = state.buildUpon().setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).build();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        List<MediaItemData> playlist = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            playlist.add(new MediaItemData.Builder(i).setMediaItem(mediaItems.get(i)).build());
        }
        state = state.buildUpon().setPlaylist(playlist).setCurrentMediaItemIndex(Math.max(startIndex, 0))
                .setContentPositionMs(Math.max(startPositionMs, 0)).build();
        return Futures.immediateVoidFuture();
    }
}
