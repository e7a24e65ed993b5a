/*
 * Supplies a media item's player model on demand from the item's media, muting and theme, with or
 * without a player as set at construction.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import kotlin.jvm.functions.Function0;

/**
 * Builds a media item's MediaViewModel when it is first used: the item's media, with a player when
 * the item asks for one, muted as the item says, in the item's theme.
 */
public final class MediaViewModelFactory implements Function0<MediaView.MediaViewModel> {
    public final MediaItemViewModel item;
    public final boolean hasPlayer;

    public MediaViewModelFactory(MediaItemViewModel item, boolean hasPlayer) {
        this.item = item;
        this.hasPlayer = hasPlayer;
    }

    @Override
    public final MediaView.MediaViewModel invoke() {
        // Each call builds a new model from the item's current fields; the other arguments are
        // fixed.
        return MediaView.Companion.create(this.item.media, this.hasPlayer, true, this.item.isMuted, null, false, this.item.theme, null, null, true, false, false, 0L, null, null, null, null);
    }
}
