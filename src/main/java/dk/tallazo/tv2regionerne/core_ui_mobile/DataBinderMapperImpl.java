/*
 * Turns an inflated view plus an Android layout resource id into the ViewDataBinding for one of
 * this module's eighteen layouts, and answers the reverse lookups from tag string to layout id and
 * from binding-variable id to name. getDataBinder passes the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small local number, the switch picks the binding class for
 * that number, and the view's tag must equal that layout's "layout/<name>_0" string before the
 * binding is built. LayoutIdMap and BrIdMap are filled in static initializers and read by
 * getLayoutId and convertBrIdToString. collectDependencies returns a fresh list of five other
 * mappers from a sibling module and from libraries.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LiveTagBinding;
import unnamed.ExpandingTextViewBinding;
import unnamed.HairlineSeparatorBinding;
import unnamed.SwitcherLayoutBinding;
import unnamed.AutoScrollBinding2;
import unnamed.LayoutMapFiller;
import unnamed.TagBackgroundBinding;
import unnamed.LoadingStateBinding;
import unnamed.DefaultPageHeaderBinding;
import unnamed.SpacingCellBinding;
import unnamed.BottomSheetErrorStateBinding;
import unnamed.TagLineBinding;
import unnamed.ErrorStateBinding;
import unnamed.BaseFragmentBinding;
import unnamed.TagSquareBinding;
import unnamed.InfoDialogBottomSheetLayoutBinding;
import unnamed.BottomSheetLoadingStateBinding;
import unnamed.TagTextBinding;
import unnamed.TallSeparatorBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and are all distinct, because SparseIntArray.get returns 0 for
   * a key it does not hold, and getDataBinder counts only results above 0 as one of its own
   * layouts.
   */
  private static final int LAYOUT_AUTOSCROLLPAGER = 1;

  private static final int LAYOUT_BASEFRAGMENT = 2;

  private static final int LAYOUT_BOTTOMSHEETERRORSTATE = 3;

  private static final int LAYOUT_BOTTOMSHEETLOADINGSTATE = 4;

  private static final int LAYOUT_DEFAULTPAGEHEADER = 5;

  private static final int LAYOUT_ERRORSTATE = 6;

  private static final int LAYOUT_EXPANDINGTEXTVIEW = 7;

  private static final int LAYOUT_HAIRLINESEPARATOR = 8;

  private static final int LAYOUT_INFODIALOGBOTTOMSHEETLAYOUT = 9;

  private static final int LAYOUT_LIVETAG = 10;

  private static final int LAYOUT_LOADINGSTATE = 11;

  private static final int LAYOUT_SPACINGCELL = 12;

  private static final int LAYOUT_SWITCHERLAYOUT = 13;

  private static final int LAYOUT_TAGBACKGROUND = 14;

  private static final int LAYOUT_TAGLINE = 15;

  private static final int LAYOUT_TAGSQUARE = 16;

  private static final int LAYOUT_TAGTEXT = 17;

  private static final int LAYOUT_TALLSEPARATOR = 18;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ numbers; a layout given a case
   * in the switch also needs an entry here, or that case is never reached.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_scroll_pager, LAYOUT_AUTOSCROLLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_error_state, LAYOUT_BOTTOMSHEETERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_loading_state, LAYOUT_BOTTOMSHEETLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_page_header, LAYOUT_DEFAULTPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_state, LAYOUT_ERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expanding_text_view, LAYOUT_EXPANDINGTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hairline_separator, LAYOUT_HAIRLINESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_dialog_bottom_sheet_layout, LAYOUT_INFODIALOGBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tag, LAYOUT_LIVETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spacing_cell, LAYOUT_SPACINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switcher_layout, LAYOUT_SWITCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_background, LAYOUT_TAGBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_line, LAYOUT_TAGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_square, LAYOUT_TAGSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_text, LAYOUT_TAGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tall_separator, LAYOUT_TALLSEPARATOR);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, in a fixed order: the baseAdapters mapper, this app's
    // core_ui_shared mapper, then the three bindingcollectionadapter2 mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.live_tag yields 10 (LAYOUT_LIVETAG), while any id not put in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids that do not belong to this module skip the tag check and fall through to the null at the
    // end without throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a registered layout whose view has no tag fails
      // here with a RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTOSCROLLPAGER: {
          // With layoutId R.layout.auto_scroll_pager (local 1), the view must carry exactly
          // "layout/auto_scroll_pager_0"; equals is called on the literal, so a tag of another
          // type, or another layout's tag such as "layout/base_fragment_0", reaches the throw.
          if("layout/auto_scroll_pager_0".equals(tag)) {
            return new AutoScrollBinding2(component, view);
          }
          // The message includes the tag that was received, so the mismatch shows up in the
          // exception text.
          throw new IllegalArgumentException("The tag for auto_scroll_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENT: {
          if("layout/base_fragment_0".equals(tag)) {
            return new BaseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETERRORSTATE: {
          if("layout/bottom_sheet_error_state_0".equals(tag)) {
            return new BottomSheetErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOADINGSTATE: {
          if("layout/bottom_sheet_loading_state_0".equals(tag)) {
            return new BottomSheetLoadingStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTPAGEHEADER: {
          if("layout/default_page_header_0".equals(tag)) {
            return new DefaultPageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORSTATE: {
          if("layout/error_state_0".equals(tag)) {
            return new ErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDINGTEXTVIEW: {
          if("layout/expanding_text_view_0".equals(tag)) {
            return new ExpandingTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expanding_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HAIRLINESEPARATOR: {
          if("layout/hairline_separator_0".equals(tag)) {
            return new HairlineSeparatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hairline_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOGBOTTOMSHEETLAYOUT: {
          if("layout/info_dialog_bottom_sheet_layout_0".equals(tag)) {
            return new InfoDialogBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETAG: {
          if("layout/live_tag_0".equals(tag)) {
            return new LiveTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSTATE: {
          if("layout/loading_state_0".equals(tag)) {
            return new LoadingStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACINGCELL: {
          if("layout/spacing_cell_0".equals(tag)) {
            return new SpacingCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spacing_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHERLAYOUT: {
          if("layout/switcher_layout_0".equals(tag)) {
            return new SwitcherLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for switcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGBACKGROUND: {
          if("layout/tag_background_0".equals(tag)) {
            return new TagBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_background is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGLINE: {
          if("layout/tag_line_0".equals(tag)) {
            return new TagLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_line is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGSQUARE: {
          if("layout/tag_square_0".equals(tag)) {
            return new TagSquareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_square is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGTEXT: {
          if("layout/tag_text_0".equals(tag)) {
            return new TagTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TALLSEPARATOR: {
          if("layout/tall_separator_0".equals(tag)) {
            return new TallSeparatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tall_separator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since every value put in the lookup has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    // HashMap.get returns null for an absent tag, and the ternary turns that into 0 instead of
    // unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This multi-view overload handles none of this module's layouts: its switch has no cases, so it
   * returns null whenever the tag check does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null here, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a registered layoutId with an untagged first view
      // still throws, even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that BrIdMap does not hold, so an unknown id gives
    // null rather than a name.
    return BrIdMap.brNames.get(localId);
  }

  public static final class BrIdMap {
    /**
     * Holds six names, each keyed by the BR field of the same name, and is read back only through
     * convertBrIdToString in this class.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(6);

    static {
      brNames.put(BR._all, "_all");
      brNames.put(BR.background, "background");
      brNames.put(BR.contentView, "contentView");
      brNames.put(BR.props, "props");
      brNames.put(BR.theme, "theme");
      brNames.put(BR.viewModel, "viewModel");
    }
  }

  public static final class LayoutIdMap {
    /**
     * Maps each "layout/<name>_0" tag string to its R.layout id for getLayoutId; these keys are
     * the same literals getDataBinder compares tags with, so the two must change together.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(18);

    static {
      // The four LayoutMapFiller.fill calls name sixteen layouts in the same order as the LAYOUT_
      // constants, four per call, with layoutTags passed as the second argument.
      LayoutMapFiller.fill(R.layout.auto_scroll_pager, layoutTags, "layout/auto_scroll_pager_0", R.layout.base_fragment, "layout/base_fragment_0", R.layout.bottom_sheet_error_state, "layout/bottom_sheet_error_state_0", R.layout.bottom_sheet_loading_state, "layout/bottom_sheet_loading_state_0");
      LayoutMapFiller.fill(R.layout.default_page_header, layoutTags, "layout/default_page_header_0", R.layout.error_state, "layout/error_state_0", R.layout.expanding_text_view, "layout/expanding_text_view_0", R.layout.hairline_separator, "layout/hairline_separator_0");
      LayoutMapFiller.fill(R.layout.info_dialog_bottom_sheet_layout, layoutTags, "layout/info_dialog_bottom_sheet_layout_0", R.layout.live_tag, "layout/live_tag_0", R.layout.loading_state, "layout/loading_state_0", R.layout.spacing_cell, "layout/spacing_cell_0");
      LayoutMapFiller.fill(R.layout.switcher_layout, layoutTags, "layout/switcher_layout_0", R.layout.tag_background, "layout/tag_background_0", R.layout.tag_line, "layout/tag_line_0", R.layout.tag_square, "layout/tag_square_0");
      // The last two layouts, tag_text and tall_separator, are put directly, with the tag as key
      // and the layout id as value.
      layoutTags.put("layout/tag_text_0", R.layout.tag_text);
      layoutTags.put("layout/tall_separator_0", R.layout.tall_separator);
    }
  }
}
