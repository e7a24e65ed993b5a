/*
 * Maps the search screen's four layouts to their binding classes, and maps a root tag back to a
 * layout id. getDataBinder builds a binding only when the requested layout id and the view's root
 * tag both name the same layout. In every other case it returns null, so the caller can try the
 * mappers from collectDependencies.
 */
package dk.tallazo.tv2regionerne.feature_search_ui_mobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

import java.util.Collections;
import java.util.List;

import unnamed.HistoryBinding;
import unnamed.ItemVideoSearchCellBinding;
import unnamed.SearchEmptyStateBinding;
import unnamed.SearchHeaderItemBinding;

/**
 * Data-binding mapper for the search screen's layouts: the result cell, the results' header and
 * the empty result pane, and the search entry (history). Other layouts go to its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		// A new immutable one-element list is built on each call, naming the base adapters mapper
		// as the only dependency.
		return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A null or unexpected tag makes every check below fail, so the result is null rather than
		// an exception. For example, video_search_cell with the tag "layout/history_0" gives null.
		Object tag = view.getTag();
		if (layoutId == R.layout.video_search_cell && "layout/video_search_cell_0".equals(tag)) {
			return new ItemVideoSearchCellBinding(component, view);
		}
		if (layoutId == R.layout.search_header_item && "layout/search_header_item_0".equals(tag)) {
			return new SearchHeaderItemBinding(component, view);
		}
		if (layoutId == R.layout.search_empty_state && "layout/search_empty_state_0".equals(tag)) {
			return new SearchEmptyStateBinding(component, view);
		}
		if (layoutId == R.layout.history && "layout/history_0".equals(tag)) {
			return new HistoryBinding(component, view);
		}
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Multi-view roots are never bound by this mapper.
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		if ("layout/video_search_cell_0".equals(tag)) {
			return R.layout.video_search_cell;
		}
		if ("layout/search_header_item_0".equals(tag)) {
			return R.layout.search_header_item;
		}
		if ("layout/history_0".equals(tag)) {
			return R.layout.history;
		}
		// Returns 0 for a null or unknown tag, because equals with a null argument is false.
		return "layout/search_empty_state_0".equals(tag) ? R.layout.search_empty_state : 0;
	}

	@Override
	public final String convertBrIdToString(int brId) {
		return null;
	}
}
