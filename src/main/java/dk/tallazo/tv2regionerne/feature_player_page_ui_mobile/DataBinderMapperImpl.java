package dk.tallazo.tv2regionerne.feature_player_page_ui_mobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

import java.util.Collections;
import java.util.List;

import unnamed.MediaFeedBinding;

/**
 * Data-binding mapper for the player page's layout (fragment_media). Other layouts, its included
 * player among them, go to its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		return Collections.singletonList(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		if (layoutId == R.layout.fragment_media && "layout/fragment_media_0".equals(view.getTag())) {
			return new MediaFeedBinding(component, view);
		}
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		return "layout/fragment_media_0".equals(tag) ? R.layout.fragment_media : 0;
	}

	@Override
	public final String convertBrIdToString(int brId) {
		return null;
	}
}
