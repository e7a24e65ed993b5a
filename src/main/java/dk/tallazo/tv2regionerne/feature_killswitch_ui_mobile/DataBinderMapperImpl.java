/*
 * Data binding mapper for the killswitch module, which owns one bound layout. getDataBinder turns
 * a layout resource id into a local constant via layoutIdsByViewId, checks the root view's tag and
 * builds the binding; getLayoutId goes the other way, from tag to resource id; convertBrIdToString
 * names binding variable ids. The dependency list names the mappers of the modules and libraries
 * this one relies on.
 */
package dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityKillswitchBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

	private static final int LAYOUT_ACTIVITYKILLSWITCH = 1;

	/**
	 * Keys are layout resource ids, values the LAYOUT_ constants used in the switch; ids not put
	 * here read back as 0.
	 */
	public static final SparseIntArray layoutIdsByViewId;

	//*** Static initializers
	static {
		layoutIdsByViewId = new SparseIntArray(1);
		layoutIdsByViewId.put(R.layout.activity_killswitch, LAYOUT_ACTIVITYKILLSWITCH);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList(8);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.feature_config.DataBinderMapperImpl());
		result.add(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
		result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
		result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
		result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int localizedLayoutId = layoutIdsByViewId.get(layoutId);
		// A result of 0 means the layout is not this module's, so the method returns null rather
		// than checking tags.
		if (localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}

			switch(localizedLayoutId) {
				case LAYOUT_ACTIVITYKILLSWITCH: {
					// Only the exact tag "layout/activity_killswitch_0" yields an
					// ActivityKillswitchBinding; any other non-null tag throws
					// IllegalArgumentException naming the received tag.
					if ("layout/activity_killswitch_0".equals(tag)) {
						return new ActivityKillswitchBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_killswitch is invalid. Received: " + tag);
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
		Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// The multi-view form only checks that the first view has a tag; every path that does not
		// throw returns null.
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
		// Returns the variable name for an id, such as 3 giving "props"; ids outside 0 to 5 give
		// null.
		return BrIdLookup.brNamesById.get(brId);
	}

	public static final class LayoutIdLookup {

		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(1);

		//*** Static initializers
		static {
			layoutIdsByTag.put("layout/activity_killswitch_0", R.layout.activity_killswitch);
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
