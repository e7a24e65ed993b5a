/*
 * Data binding mapper for a module that declares no bound layouts: the layout tables are empty and
 * only the "_all" variable name is registered, so both getDataBinder forms always return null. Its
 * dependency list names only the base adapters mapper.
 */
package dk.tallazo.tv2regionerne.feature_config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Maps layout resource ids to local layout constants; it is empty here, so get returns 0 for
	 * every id.
	 */
	public static final SparseIntArray layoutIdsByViewId;

	//*** Static initializers
	static {
		layoutIdsByViewId = new SparseIntArray(0);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// With the table empty this condition is always false, so the method falls through to
		// null.
		if (layoutIdsByViewId.get(layoutId) > 0
			&& view.getTag() == null
		) {
			throw new RuntimeException("view must have a tag");
		}

		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
		// Unknown tags map to 0, the same value returned for a null tag.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);

	}


	public static final class BrIdLookup {
		public static final SparseArray<String> brNamesById = new SparseArray<>(1);

		//*** Static initializers
		static {
			brNamesById.put(0, "_all");
		}
	}

}
