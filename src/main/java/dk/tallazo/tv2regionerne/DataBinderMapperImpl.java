/*
 * Resolves the main screen's three layouts to their binding classes. A layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and that index picks the case
 * whose expected view tag must match before a binding is built. getLayoutId goes the other way,
 * from a tag to the resource id, through LayoutIdMap. collectDependencies names the library
 * mappers whose layouts this one leaves to them.
 */
package dk.tallazo.tv2regionerne;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MainContainerBindingImpl;
import unnamed.MainTabsBinding;
import unnamed.NavigationTabBindingImpl;

/**
 * Maps the app module's own layouts (the main screen's) to binding classes, in the form of the feature
 * modules' mappers: each layout gets a local index from 1 upward, a switch case in getDataBinder
 * and a tag entry in LayoutIdMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_MAINCONTAINER = 2;

  private static final int LAYOUT_NAVIGATIONTAB = 3;

  /**
   * SparseIntArray.get returns 0 for a key it lacks, which is why the local indexes start at 1: an
   * index of 0 means the layout is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_container, LAYOUT_MAINCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_tab, LAYOUT_NAVIGATIONTAB);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returning these lets a merged mapper reach the binding libraries' layouts without this class
    // naming them in its switch.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.navigation_tab gives 3 and reaches the NAVIGATIONTAB case, while a
    // layout of another module gives 0 and falls through to null so the next mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error and throws, whereas an unknown layout simply
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each layout here has only the _0 tag, so any other tag is rejected, with the received
          // tag in the message.
          if("layout/activity_main_0".equals(tag)) {
            // activity_main binds to MainTabsBinding, a class not named after the layout, so
            // renaming either one must keep this pairing.
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCONTAINER: {
          if("layout/main_container_0".equals(tag)) {
            return new MainContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONTAB: {
          if("layout/navigation_tab_0".equals(tag)) {
            return new NavigationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers only need to check for 0.
    if (tag == null) {
      return 0;
    }
    // A missing entry comes back as null, and the check turns it into 0 instead of failing on
    // unboxing.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every path ends in null, though a known layout whose first view lacks a tag
      // still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so only BR._all gets a name.
    return BrIdMap.brNames.get(localId);
  }

  public static final class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      brNames.put(BR._all, "_all");
    }
  }

  /**
   * These tags must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the tag checks in
   * getDataBinder, or a layout resolves in one direction but not the other.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);

    static {
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/main_container_0", R.layout.main_container);
      layoutTags.put("layout/navigation_tab_0", R.layout.navigation_tab);
    }
  }
}
