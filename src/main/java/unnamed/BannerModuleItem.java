/*
 * Builds the list item for a banner module. It wraps the banner's media as a single image item and
 * sizes the item to the full screen width at the banner's aspect ratio. It also sets up a media
 * view model that, for video or graphic media, starts preparing on attach and stops playback on
 * detach. The list adapter reads the layout id, item height, image list and view factory back
 * through the overrides.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerModuleItem extends StyledModule {

    public final ModuleBody.Banner banner;
    public final RetryCallback retryAction;
    public final int height;
    public final MediaView.MediaViewModel mediaViewModel;
    public final List<BannerItem> items;
    public final int layoutId = R.layout.banner;
    public final int itemHeight;

    public BannerModuleItem(ModuleBody.Banner banner, Style style) {

        super(style);
        Intrinsics.checkNotNullParameter(banner, "module");
        Intrinsics.checkNotNullParameter(style, "style");

        this.banner = banner;

        // Always exactly one entry: the banner's media converted by ScreenUtils.toImage.
        items = CollectionsKt.listOf(ScreenUtils.toImage(this.banner.getMedia()));

        // Height follows the banner's aspect ratio at full screen width
        float width = ScreenUtils.screen().width;
        // The cast makes this a float division. Example: a 1200 by 400 banner gives a ratio of
        // 3.0, so on a 1080 px wide screen the height is 1080 / 3.0 = 360.
        float ar = (float) banner.getSize().getWidth() / banner.getSize().getHeight();
        float newHeight = width / ar;

        height = (int) newHeight;

        MediaView.Companion companion = MediaView.Companion;
        Media media = this.banner.getMedia();
        Drawable lightPlaceholder = ThemeColors.lightPlaceholder();
        // Stays true when there is no light placeholder. Otherwise it is true only when the banner
        // is at most twice the placeholder's intrinsic height: with a placeholder 100 high, a
        // banner of 180 gives true and one of 250 gives false.
        boolean alternative = true;

        if (lightPlaceholder != null) {
            alternative = this.height <= (lightPlaceholder.getIntrinsicHeight() * 2);
        }

        MediaView.MediaViewModel mediaViewModel2 = companion.create(media, false, true, false, null,
                alternative, ThemeManager.screenTheme, null, null, true, false, false, 0L, null, null, null, null);

        // Only video or graphic media get attach and detach hooks set here.
        if (this.banner.getMedia().isVideoOrGraphic()) {
            mediaViewModel2.onAttach = new PlayAction(mediaViewModel2);
            mediaViewModel2.onDetach = new DismissAction(mediaViewModel2);
        }

        this.mediaViewModel = mediaViewModel2;
        itemHeight = this.height;

        this.retryAction = new RetryCallback(this, 4);
    }

    @Override
    public final int getItemHeight() {
        return itemHeight;
    }

    @Override
    public final List<BannerItem> getImageItems() {
        return items;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final ItemFactory createItemFactory() {
        return new BannerViewFactory();
    }
}
