/*
 * A styled module item that shows one media entry. Its media view model is created lazily on first
 * use by MediaViewModelFactory, which receives this item and the first boolean argument. pause and
 * stop both stop playback, and resume prepares it again. Because the value is created on first
 * access, any of these calls creates the view model if nothing has used it yet.
 */
package unnamed;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaItemViewModel extends StyledModule {
    public final List<BannerItem> imageItems;
    public final boolean isMuted;
    public final Media media;
    public final kotlin.Lazy mediaViewModelLazy;
    public final Integer placeholderRes;
    public final boolean showPlayButton;
    public final ObservableField<Theme> theme;

    @Override
    public final void stop() {
        getMediaViewModel().stopPlayback(null);
    }

    @Override
    public final void pause() {
        getMediaViewModel().stopPlayback(null);
    }

    @Override
    public final List<BannerItem> getImageItems() {
        return this.imageItems;
    }

    @Override
    public final void resume() {
        getMediaViewModel().prepare();
    }

    public final MediaView.MediaViewModel getMediaViewModel() {
        return (MediaView.MediaViewModel) this.mediaViewModelLazy.getValue();
    }

    /**
     * Bit 0x4 resets the first boolean, 0x10 resets showPlayButton, and 0x20 clears the
     * placeholder. For example, i = 0x24 gives false and null while keeping the play-button
     * argument.
     */
    public MediaItemViewModel(Media media, Style style, boolean z, boolean z2, Integer num, int i) {
        super(style);
        // bits of i mark the arguments that take their default values
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 0x10) != 0) {
            z2 = false;
        }
        if ((i & 0x20) != 0) {
            num = null;
        }
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(style, "style");
        this.media = media;
        // isMuted is false regardless of the arguments.
        this.isMuted = false;
        this.showPlayButton = z2;
        this.placeholderRes = num;
        this.theme = themeField;
        this.mediaViewModelLazy = LazyKt.lazy(new MediaViewModelFactory(this, z));
        // A single banner made from the media's image URL, or its poster URL, together with the
        // placeholder resource.
        this.imageItems = CollectionsKt.listOf(new BannerItem(media.takeImageOrPosterImageUrl(), num));
    }
}
