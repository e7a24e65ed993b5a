package unnamed;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.List;

/**
 * The media view model is built lazily on first access, so stop or reset create it if it has not
 * been used yet.
 */
public abstract class MediaItemViewModel extends StyledModule {
    public final List<BannerItem> imageItems;
    public final boolean isMuted;
    public final Media media;
    public final LazyValue mediaViewModelLazy;
    public final Integer placeholderRes;
    public final boolean showPlayButton;
    public final ObservableField<Theme> theme;

    @Override
    public final void onStop() {
        getMediaViewModel().stop(null);
    }

    @Override
    public final void onPause() {
        getMediaViewModel().stop(null);
    }

    @Override
    public final List<BannerItem> getImageItems() {
        return this.imageItems;
    }

    @Override
    public final void reset() {
        getMediaViewModel().reset();
    }

    public final MediaView.MediaViewModel getMediaViewModel() {
        return (MediaView.MediaViewModel) this.mediaViewModelLazy.getValue();
    }

    public MediaItemViewModel(Media media, Style style, boolean z, boolean z2, Integer num, int i) {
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
        super(style);
        this.media = media;
        // Always false, whatever arguments are passed.
        this.isMuted = false;
        this.showPlayButton = z2;
        this.placeholderRes = num;
        this.theme = styleTheme;
        this.mediaViewModelLazy = (LazyValue) Lazies.lazy(new MediaViewModelFactory(this, z));
        // A single image item built from the image or poster URL, sharing the placeholder
        // resource.
        this.imageItems = ParcelHelpers.toSingletonList(new BannerItem(media.takeImageOrPosterImageUrl(), num));
    }
}
