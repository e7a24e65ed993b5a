/*
 * View model for one news list item. The constructor derives tag, padding, title and size values
 * from the module once, while the banner image list and the media view model are built lazily on
 * first use. pause, stop and resume act on the media model through getMediaViewModel, so the first
 * of these calls builds it; when there is no media they do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Characteristics;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsListItemModel extends StyledModule {

	public final ModuleBody.NewsListItem module;
	public final int layoutId;
	public final Lazy imageItems;
	public final boolean hasTag;
	public final TagViewModel tagItem;
	public final int width;
	public final int height;
	public final Lazy mediaViewModelLazy;
	public final boolean hasMedia;
	public final boolean isVideo;
	public final int topPadding;
	public final int bottomPadding;
	public final TextStyle2 titleItem;
	public final int aspectHeight;
	public final ClickHandler3 onMediaChanged;


	public NewsListItemModel(ModuleBody.NewsListItem module, Style style) {
		super(style);
		Intrinsics.checkNotNullParameter(module, "module");
		Intrinsics.checkNotNullParameter(style, "style");
		this.module = module;
		this.layoutId = 2131624483;

		final class ImageItemsLambda extends Lambda implements Function0 {

			@Override
			public final Object invoke() {
				Media media;
				// Runs only on the first getImageItems, after the constructor has set width; run
				// eagerly here, it would read width as 0. With no media, the list holds a single
				// banner with a null URL.
				String imageUrl = (media = NewsListItemModel.this.module.getMedia()) != null ? media.takeImageOrPosterImageUrl() : null;
				return CollectionsKt.listOf(new BannerItem(imageUrl, NewsListItemModel.this.width));
			}

			ImageItemsLambda() {
				super(0);
			}
		}
		this.imageItems = LazyKt.lazy(new ImageItemsLambda());

		this.hasTag = module.getTag() != null;
		Tag tag = module.getTag();
		this.tagItem = tag != null ? new TagViewModel(tag) : null;
		this.width = DensityUtils.dpToPx(148);
		// Example: if dpToPx(148) returned 444, height would be 444 / 1.7777778 = 249.75,
		// truncated to 249. getItemHeight reports this value through aspectHeight.
		this.height = (int)(this.width / 1.7777778F);

		final class MediaViewModelLambda extends Lambda implements Function0 {

			@Override
			public final Object invoke() {
				Media media = NewsListItemModel.this.module.getMedia();
				MediaView.MediaViewModel model;
				if (media != null) {
					model = MediaView.Companion.create(media, false, true, false, NewsListItemModel.this.width, true, NewsListItemModel.this.themeField, null, null, true, false, false, 0L, null, null, null, null);
					// Only video or graphic media get attach and detach hooks, set to PlayAction
					// and DismissAction wrapping the same model.
					if (media.isVideoOrGraphic()) {
						model.onAttach = new PlayAction(model);
						model.onDetach = new DismissAction(model);
					}
				} else {
					model = null;
				}

				return model;
			}

			MediaViewModelLambda() {
				super(0);
			}
		}
		this.mediaViewModelLazy = LazyKt.lazy(new MediaViewModelLambda());
		this.hasMedia = module.getMedia() != null;
		List<Characteristics> characteristics = this.module.getCharacteristics();
		// A null characteristics list counts as neither IS_VIDEO nor HAS_VIDEO. HAS_VIDEO only
		// adds the title icon, while IS_VIDEO is stored as isVideo.
		this.isVideo = characteristics != null ? characteristics.contains(Characteristics.IS_VIDEO) : false;
		List<Characteristics> characteristics1 = this.module.getCharacteristics();
		boolean hasVideo = characteristics1 != null ? characteristics1.contains(Characteristics.HAS_VIDEO) : false;
		// Top padding appears only when a tag exists, and bottom padding only when media is
		// present; otherwise both are 0.
		this.topPadding = this.hasTag ? DensityUtils.dpToPx(8) : 0;
		this.bottomPadding = this.hasMedia ? DensityUtils.dpToPx(12) : 0;
		Drawable titleIcon = null;
		if (hasVideo) {
			titleIcon = DensityUtils.getDrawable(2131231235);
		}

		this.titleItem = TextStyle2.create(this.module.getTitle(), this.module.getTitlePrefix(), titleIcon, ThemeColors.fallbackColor);
		this.aspectHeight = this.height;
		this.onMediaChanged = new ClickHandler3(this, 3);
	}

	@Override
	public final int getItemHeight() {
		return this.aspectHeight;
	}

	@Override
	public final List<BannerItem> getImageItems() {
		return (List)this.imageItems.getValue();
	}

	@Override
	public final int getLayoutId() {
		return this.layoutId;
	}

	@Override
	public final void pause() {
		// pause and stop both stop playback with a null argument, while resume prepares the model
		// again.
		MediaView.MediaViewModel model = this.getMediaViewModel();
		if (model != null) {
			model.stopPlayback(null);
		}
	}

	@Override
	public final void stop() {
		MediaView.MediaViewModel model = this.getMediaViewModel();
		if (model != null) {
			model.stopPlayback(null);
		}
	}

	@Override
	public final void resume() {
		MediaView.MediaViewModel model = this.getMediaViewModel();
		if (model != null) {
			model.prepare();
		}
	}

	public final MediaView.MediaViewModel getMediaViewModel() {
		return (MediaView.MediaViewModel)this.mediaViewModelLazy.getValue();
	}
}
