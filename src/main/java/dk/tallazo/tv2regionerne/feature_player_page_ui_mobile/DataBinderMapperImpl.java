/*
 * Maps the player page's two layouts to their bindings by checking both the layout id and the root
 * view's tag, and maps those tags back to layout ids. Anything else returns null or 0, so another
 * mapper can answer.
 */
package dk.tallazo.tv2regionerne.feature_player_page_ui_mobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

import java.util.Collections;
import java.util.List;

import unnamed.ArticleTitleBinding;
import unnamed.MediaFeedBinding;

/**
 * Data-binding mapper for the player page's layouts (fragment_media, its title row player_page_title). Other layouts, its included
 * player among them, go to its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		// Declaring feature_media as the only dependency brings that module's mapper in whenever
		// this one is added to a merged mapper.
		return Collections.singletonList(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Both the id and the exact _0 tag must match, and a view with a different or missing tag
		// gives null here instead of an exception.
		if (layoutId == R.layout.fragment_media && "layout/fragment_media_0".equals(view.getTag())) {
			return new MediaFeedBinding(component, view);
		}
		if (layoutId == R.layout.player_page_title && "layout/player_page_title_0".equals(view.getTag())) {
			return new ArticleTitleBinding(component, view);
		}
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// The array form returns null for every layout, these two included.
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		if ("layout/player_page_title_0".equals(tag)) {
			return R.layout.player_page_title;
		}
		// Any other tag, and a null one, gives 0.
		return "layout/fragment_media_0".equals(tag) ? R.layout.fragment_media : 0;
	}

	@Override
	public final String convertBrIdToString(int brId) {
		// Returns null for every id, so this mapper names no binding variables.
		return null;
	}
}
