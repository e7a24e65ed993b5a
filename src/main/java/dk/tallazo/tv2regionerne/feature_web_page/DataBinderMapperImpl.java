/*
 * Binds the web_page and web_page_header layouts and answers the reverse and name lookups for
 * them. getDataBinder turns the layout id into a local code through layoutIdsByViewId, then checks
 * the root view's tag before building the binding. It throws when a known layout carries no tag or
 * a wrong one. The tag-to-layout table and the binding-variable name table sit in nested holder
 * classes, which the JVM initialises on first use, so getLayoutId and convertBrIdToString are what
 * fill them.
 */
package dk.tallazo.tv2regionerne.feature_web_page;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WebPageBindingImpl;
import unnamed.WebPageHeaderBindingImpl;

/**
 * Data-binding mapper for the web page module. It creates the bindings for web_page and
 * web_page_header and delegates all other layouts to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Codes start at 1 because SparseIntArray.get returns 0 for a missing layout id, which this
	 * mapper reads as a layout it does not own.
	 */
	private static final int LAYOUT_WEBPAGE = 1;

	private static final int LAYOUT_WEBPAGEHEADER = 2;

	/**
	 * Keys are R.layout ids and values are the local codes above.
	 */
	public static final SparseIntArray layoutIdsByViewId;

	static {
		layoutIdsByViewId = new SparseIntArray(2);
		layoutIdsByViewId.put(R.layout.web_page, LAYOUT_WEBPAGE);
		layoutIdsByViewId.put(R.layout.web_page_header, LAYOUT_WEBPAGEHEADER);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Example: R.layout.web_page_header gives 2, which is the LAYOUT_WEBPAGEHEADER case, while
		// an id from another module gives 0 and null is returned.
		int localizedLayoutId = layoutIdsByViewId.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}

			switch(localizedLayoutId) {
				case LAYOUT_WEBPAGE: {
					if ("layout/web_page_0".equals(tag)) {
						return new WebPageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for web_page is invalid. Received: " + tag);
				}
				case LAYOUT_WEBPAGEHEADER: {
					if ("layout/web_page_header_0".equals(tag)) {
						return new WebPageHeaderBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for web_page_header is invalid. Received: " + tag);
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
		// Only the first view's tag is checked. A known layout with an untagged first view throws,
		// and every other input, bound or not, yields null.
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
		// SparseArray.get gives null for any id outside 0 to 7, for example 8.
		return BrIdLookup.brNamesById.get(brId);
	}

	public static final class LayoutIdLookup {

		public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(2);

		static {
			layoutIdsByTag.put("layout/web_page_0", R.layout.web_page);
			layoutIdsByTag.put("layout/web_page_header_0", R.layout.web_page_header);
		}
	}

	public static final class BrIdLookup {
		/**
		 * Ids 0 to 7 map to binding variable names, with 0 as _all.
		 */
		public static final SparseArray<String> brNamesById = new SparseArray<>(8);

		static {
			brNamesById.put(0, "_all");
			brNamesById.put(1, "background");
			brNamesById.put(2, "contentView");
			brNamesById.put(3, "headerViewModel");
			brNamesById.put(4, "props");
			brNamesById.put(5, "theme");
			brNamesById.put(6, "viewModel");
			brNamesById.put(7, "vm");
		}
	}

}
