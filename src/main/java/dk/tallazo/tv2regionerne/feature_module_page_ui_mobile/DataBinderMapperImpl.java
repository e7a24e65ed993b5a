/*
 * Turns a layout resource id plus an inflated root view into the generated binding for this
 * module's data-bound layouts, and answers the reverse tag and variable-name lookups of the
 * DataBinderMapper contract. INTERNAL_LAYOUT_ID_LOOKUP narrows a resource id to a small local id
 * that selects a case in getDataBinder, where the view's tag must equal a fixed string before a
 * binding is built. InnerLayoutIdLookup maps those same tag strings back to resource ids for
 * getLayoutId, InnerBrLookup names the variable ids, and collectDependencies returns new instances
 * of other modules' and libraries' mappers.
 */
package dk.tallazo.tv2regionerne.feature_module_page_ui_mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
import unnamed.BreakingNewsBannerBinding;
import unnamed.BreakingNewsBannerItemBinding;
*/
import unnamed.ModulePageBinding2;
import unnamed.ScrollingTextBannerBinding;
import unnamed.SearchToolbarBinding;

/**
 * Provides access to the layouts generated for DataBinding within this module.
 * This class maps layout resource IDs to layout variations so that the correct
 * layout file can be accessed at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout that is not registered here; no local id may be 0.
   */
  private static final int LAYOUT_BREAKINGNEWSBANNER = 1;

  private static final int LAYOUT_BREAKINGNEWSBANNERITEM = 2;

  private static final int LAYOUT_MODULEPAGE = 3;

  private static final int LAYOUT_MODULEPAGEHEADER = 4;

  private static final int LAYOUT_SCROLLINGTEXTBANNER = 5;

  /**
   * Keys are R.layout ids and values are the local ids above. The static block below registers
   * three layouts, and any other id looks up to 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  // Layouts left out (commented below) until their bindings are in the build; see README
  // ("Module page rows").

  static {
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.breaking_news_banner, LAYOUT_BREAKINGNEWSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.breaking_news_banner_item, LAYOUT_BREAKINGNEWSBANNERITEM);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.module_page, LAYOUT_MODULEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.module_page_header, LAYOUT_MODULEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.scrolling_text_banner, LAYOUT_SCROLLINGTEXTBANNER);
  }

  /**
   * Example: layoutId R.layout.module_page looks up to 3, the view's tag "layout/module_page_0"
   * matches, and a ModulePageBinding2 is built on the view. For a registered id, a null tag throws
   * RuntimeException and any other tag throws IllegalArgumentException naming the tag received. An
   * unregistered id returns null without reading the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        /*
        case  LAYOUT_BREAKINGNEWSBANNER: {
          // Comparing the tag against the expected string rejects a view inflated from another
          // layout even when its id is in the table.
          if ("layout/breaking_news_banner_0".equals(tag)) {
            return new BreakingNewsBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for breaking_news_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKINGNEWSBANNERITEM: {
          if ("layout/breaking_news_banner_item_0".equals(tag)) {
            return new BreakingNewsBannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for breaking_news_banner_item is invalid. Received: " + tag);
        }
        */
        case  LAYOUT_MODULEPAGE: {
          // Each expected string is also a key of InnerLayoutIdLookup for the same layout. If the
          // two drift apart, a tag that getLayoutId resolves would be rejected here.
          if ("layout/module_page_0".equals(tag)) {
            return new ModulePageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for module_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPAGEHEADER: {
          if ("layout/module_page_header_0".equals(tag)) {
            // The header layout is bound with SearchToolbarBinding; keep this pairing if either
            // name changes.
            return new SearchToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLINGTEXTBANNER: {
          if ("layout/scrolling_text_banner_0".equals(tag)) {
            return new ScrollingTextBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scrolling_text_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null before views[0] is read. For a registered id the first view
   * must still carry a tag or a RuntimeException is thrown. After that check null is returned,
   * since no layout here is built from several root views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // 0 means no layout. A null tag gives 0 without touching the map, and so does an unknown one,
    // while "layout/scrolling_text_banner_0" gives R.layout.scrolling_text_banner. The null check
    // on tmpVal keeps a missing key from failing on unboxing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id: 5 yields "viewModel" and 6 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added below; each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_module_page.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_modules.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_settings.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 5 with their names, id 0 being "_all". As a nested class, its table
   * is built on first use of sKeys, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "contentView");
      sKeys.put(3, "props");
      sKeys.put(4, "theme");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag strings from getDataBinder mapped back to R.layout ids; the table is initialised on first
   * use, in getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      /*
      sKeys.put("layout/breaking_news_banner_0", dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.breaking_news_banner);
      sKeys.put("layout/breaking_news_banner_item_0", dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.breaking_news_banner_item);
      */
      sKeys.put("layout/module_page_0", dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.module_page);
      sKeys.put("layout/module_page_header_0", dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.module_page_header);
      sKeys.put("layout/scrolling_text_banner_0", dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.R.layout.scrolling_text_banner);
    }
  }
}
