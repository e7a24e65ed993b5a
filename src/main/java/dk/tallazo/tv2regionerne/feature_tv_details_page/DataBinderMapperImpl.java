/*
 * Binds the three layouts of the TV details pages and maps their root tags back to layout ids. A
 * binding is built only when the requested layout id and the root view's tag name the same layout.
 * In every other case, including a null tag, the result is null and the caller moves on to the
 * mappers from collectDependencies.
 */
package dk.tallazo.tv2regionerne.feature_tv_details_page;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

import java.util.Collections;
import java.util.List;

import unnamed.ToolbarTabsBinding;
import unnamed.TvDetailsTabBinding;
import unnamed.TvVideoCellBinding;

/**
 * Data-binding mapper for the TV details pages' layouts: the page, a tab's list and an episode
 * cell. Other layouts go to its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		Object tag = view.getTag();
		// The page layout's binding class is ToolbarTabsBinding, so that is the type callers
		// receive for tv_details_page.
		if (layoutId == R.layout.tv_details_page && "layout/tv_details_page_0".equals(tag)) {
			return new ToolbarTabsBinding(component, view);
		}
		if (layoutId == R.layout.tv_details_tab && "layout/tv_details_tab_0".equals(tag)) {
			return new TvDetailsTabBinding(component, view);
		}
		if (layoutId == R.layout.tv_video_cell && "layout/tv_video_cell_0".equals(tag)) {
			return new TvVideoCellBinding(component, view);
		}
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Multi-view roots are never bound here.
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		if ("layout/tv_details_page_0".equals(tag)) {
			return R.layout.tv_details_page;
		}
		if ("layout/tv_details_tab_0".equals(tag)) {
			return R.layout.tv_details_tab;
		}
		// A null or unknown tag gives 0.
		return "layout/tv_video_cell_0".equals(tag) ? R.layout.tv_video_cell : 0;
	}

	@Override
	public final String convertBrIdToString(int brId) {
		return null;
	}
}
