/*
 * Data binding mapper for the media module, which owns four bound layouts: a full-screen video
 * activity, a GIF player, an image view and a video player. getDataBinder resolves a layout
 * resource id to a local constant, requires the root view's tag to match that layout's exact tag
 * string and then constructs the matching binding class. getLayoutId maps the same tag strings
 * back to resource ids, and convertBrIdToString names the six binding variable ids. Its
 * dependencies are the base adapters mapper and the two shared UI module mappers.
 */
package dk.tallazo.tv2regionerne.feature_media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ArticleMediaBinding;
import unnamed.MediaPlayerBinding;
import unnamed.MediaViewBinding3;
import unnamed.PlayerControlsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

	private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 1;
	private static final int LAYOUT_MEDIAVIEWGIFPLAYER = 2;
	private static final int LAYOUT_MEDIAVIEWIMAGE = 3;
	private static final int LAYOUT_MEDIAVIEWVIDEOPLAYER = 4;

	/**
	 * Keys are layout resource ids, values the LAYOUT_ constants 1 to 4; any id not put here reads
	 * back as 0.
	 */
	public static final SparseIntArray layoutIdsByViewId;

	//*** Static initializers
	static {
		layoutIdsByViewId = new SparseIntArray(4);
		layoutIdsByViewId.put(R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
		layoutIdsByViewId.put(R.layout.media_view_gif_player, LAYOUT_MEDIAVIEWGIFPLAYER);
		layoutIdsByViewId.put(R.layout.media_view_image, LAYOUT_MEDIAVIEWIMAGE);
		layoutIdsByViewId.put(R.layout.media_view_video_player, LAYOUT_MEDIAVIEWVIDEOPLAYER);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// For example R.layout.media_view_image gives 3, which selects the media_view_image case;
		// an unlisted layout gives 0 and the method returns null.
		int localizedLayoutId = layoutIdsByViewId.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A listed layout whose root carries no tag is rejected before any binding class is
			// built.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}

			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
					// Each case accepts only its own layout's tag with the _0 suffix and
					// constructs the binding class paired with that layout; a wrong tag throws
					// IllegalArgumentException naming the received value.
					if ("layout/activity_full_screen_video_0".equals(tag)) {
						return new PlayerControlsBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
				}
				case  LAYOUT_MEDIAVIEWGIFPLAYER: {
					if ("layout/media_view_gif_player_0".equals(tag)) {
						return new ArticleMediaBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for media_view_gif_player is invalid. Received: " + tag);
				}
				case  LAYOUT_MEDIAVIEWIMAGE: {
					if ("layout/media_view_image_0".equals(tag)) {
						return new MediaViewBinding3(component, view);
					}
					throw new IllegalArgumentException("The tag for media_view_image is invalid. Received: " + tag);
				}
				case  LAYOUT_MEDIAVIEWVIDEOPLAYER: {
					if ("layout/media_view_video_player_0".equals(tag)) {
						return new MediaPlayerBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for media_view_video_player is invalid. Received: " + tag);
				}
			}
		}

		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// A tag not in layoutIdsByTag, like a null tag, gives 0.
		Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// The multi-view form checks only the first view's tag and returns null on every path that
		// does not throw.
		if (views != null
			&& views.length != 0
			&& layoutIdsByViewId.get(layoutId) > 0
			&& views[0].getTag() == null
		) {
			throw new RuntimeException("view must have a tag");
		}

		return null;
	}

	@Override
	public final String convertBrIdToString(int brId) {
		return BrIdLookup.brNamesById.get(brId);
	}

	public static final class LayoutIdLookup {

		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

		//*** Static initializers
		static {
			layoutIdsByTag.put("layout/activity_full_screen_video_0", R.layout.activity_full_screen_video);
			layoutIdsByTag.put("layout/media_view_gif_player_0", R.layout.media_view_gif_player);
			layoutIdsByTag.put("layout/media_view_image_0", R.layout.media_view_image);
			layoutIdsByTag.put("layout/media_view_video_player_0", R.layout.media_view_video_player);
		}
	}


	public static final class BrIdLookup {
		public static final SparseArray<String> brNamesById = new SparseArray<>(6);

		//*** Static initializers
		static {
			brNamesById.put(0, "_all");
			brNamesById.put(1, "background");
			brNamesById.put(2, "contentView");
			brNamesById.put(3, "props");
			brNamesById.put(4, "theme");
			brNamesById.put(5, "viewModel");
		}
	}

}
