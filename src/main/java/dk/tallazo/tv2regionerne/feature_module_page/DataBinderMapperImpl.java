/*
 * Data binding mapper for the module page module, which declares no bound layouts of its own: the
 * layout tables are empty and only the "_all" variable name is registered. What it does contribute
 * is the dependency list, naming the base adapters and shared UI mappers and the binding
 * collection adapter mappers for plain, RecyclerView and ViewPager2 use.
 */
package dk.tallazo.tv2regionerne.feature_module_page;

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

	public static final SparseIntArray layoutIdsByViewId;

	//*** Static initializers
	static {
		layoutIdsByViewId = new SparseIntArray(0);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList(5);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
		result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
		result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
		result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// layoutIdsByViewId is empty, so get returns 0, the condition is false and both
		// getDataBinder forms return null.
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
		// Null and unknown tags both give 0; with an empty table every tag is unknown.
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
		// Only id 0 resolves, to "_all"; every other id gives null from the SparseArray.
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
