/*
 * Turns a layout resource id plus an inflated root view into the generated binding for the
 * data-bound layouts of this module, and answers the reverse tag and variable-name lookups of the
 * DataBinderMapper contract. INTERNAL_LAYOUT_ID_LOOKUP narrows eighteen registered resource ids to
 * local ids that select a case in the single-view getDataBinder. Each case checks the view's tag
 * against a fixed string before building its binding. InnerLayoutIdLookup maps the same eighteen
 * tags back to resource ids for getLayoutId, InnerBrLookup names the variable ids, and
 * collectDependencies returns new instances of seven mappers from other modules and libraries.
 */
package dk.tallazo.tv2regionerne.feature_modules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppLinkBinding;
/*
import unnamed.ArticleCardBinding;
*/
import unnamed.BannerBinding;
/*
import unnamed.BubbleItemBinding;
import unnamed.BubblesBinding;
*/
import unnamed.CarouselItemBinding2;
import unnamed.DefaultHeaderBinding;
import unnamed.HorizontalListBinding;
/*
import unnamed.HorizontalMediaGridBinding;
import unnamed.HorizontalMediaGridItemBinding;
*/
import unnamed.LoadingCellBinding;
import unnamed.MediaCardBinding;
import unnamed.ModuleBannerBinding;
import unnamed.MyNewsOnboardingBinding;
import unnamed.NewsListItemBinding;
import unnamed.RecyclerViewBindingImpl;
import unnamed.TabPagerBinding;
/*
import unnamed.ThemeListBinding;
import unnamed.ThemeListItemBinding;
*/
import unnamed.TickerBinding;
import unnamed.TickerItemBinding;
import unnamed.TileItemBinding;
import unnamed.VerticalMediaGridItemBinding;
import unnamed.VerticalMediaGridRowBinding;
import unnamed.VerticalSectionsGridRowBinding;
/*
import unnamed.VideoClipBinding;
import unnamed.WebDocBinding;
import unnamed.WebDocsBinding;
*/

/**
 * Provides access to the layouts generated for DataBinding within this module.
 * This class maps layout resource IDs to layout variations so that the correct
 * layout file can be accessed at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 28 in alphabetical order of the layout names. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout not
   * registered here, so 0 must never be assigned and a new layout needs an unused positive id.
   */
  private static final int LAYOUT_APPLINK = 1;

  private static final int LAYOUT_BANNER = 2;

  private static final int LAYOUT_BUBBLEITEM = 3;

  private static final int LAYOUT_BUBBLES = 4;

  private static final int LAYOUT_CAROUSEL = 5;

  private static final int LAYOUT_CAROUSELITEM = 6;

  private static final int LAYOUT_DEFAULTHEADER = 7;

  private static final int LAYOUT_HERO = 8;

  private static final int LAYOUT_HIGHLIGHTSHARED = 9;

  private static final int LAYOUT_HORIZONTALLIST = 10;

  private static final int LAYOUT_HORIZONTALMEDIAGRID = 11;

  private static final int LAYOUT_HORIZONTALMEDIAGRIDITEM = 12;

  private static final int LAYOUT_LOADINGCELL = 13;

  private static final int LAYOUT_MINIOVERVIEW = 14;

  private static final int LAYOUT_MYNEWSONBOARDING = 15;

  private static final int LAYOUT_NEWSLISTITEM = 16;

  private static final int LAYOUT_SECTIONITEM = 17;

  private static final int LAYOUT_SECTIONS = 18;

  private static final int LAYOUT_THEMELIST = 19;

  private static final int LAYOUT_THEMELISTITEM = 20;

  private static final int LAYOUT_TICKER = 21;

  private static final int LAYOUT_TICKERITEM = 22;

  private static final int LAYOUT_VERTICALMEDIAGRIDITEM = 23;

  private static final int LAYOUT_VERTICALMEDIAGRIDROW = 24;

  private static final int LAYOUT_VERTICALSECTIONSGRIDROW = 25;

  private static final int LAYOUT_VIDEOCLIP = 26;

  private static final int LAYOUT_WEBDOC = 27;

  private static final int LAYOUT_WEBDOCS = 28;

  /**
   * Keys are this module's R.layout ids and values are the local ids above. The capacity of 28
   * covers every local id. The static block registers eighteen of them, and any other id, such as
   * one from a dependency module, looks up to 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  // Layouts left out (commented below) until their bindings and layouts are in the build: the rows
  // whose bindings are missing or need feature_media's MediaView; see README ("Module page rows").

  static {
    // A layout registered here needs three matching pieces: this put, a case in getDataBinder with
    // its tag string, and the same tag in InnerLayoutIdLookup. Without the case, a registered id
    // would reach the end of the switch and return null. Without the tag entry, getLayoutId would
    // return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.app_link, LAYOUT_APPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.banner, LAYOUT_BANNER);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.bubble_item, LAYOUT_BUBBLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.bubbles, LAYOUT_BUBBLES);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.carousel, LAYOUT_CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.carousel_item, LAYOUT_CAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.default_header, LAYOUT_DEFAULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.hero, LAYOUT_HERO);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.highlight_shared, LAYOUT_HIGHLIGHTSHARED);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.horizontal_list, LAYOUT_HORIZONTALLIST);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.horizontal_media_grid, LAYOUT_HORIZONTALMEDIAGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.horizontal_media_grid_item, LAYOUT_HORIZONTALMEDIAGRIDITEM);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.loading_cell, LAYOUT_LOADINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.mini_overview, LAYOUT_MINIOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.my_news_onboarding, LAYOUT_MYNEWSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.section_item, LAYOUT_SECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.sections, LAYOUT_SECTIONS);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.theme_list, LAYOUT_THEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.theme_list_item, LAYOUT_THEMELISTITEM);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.ticker, LAYOUT_TICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.ticker_item, LAYOUT_TICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.vertical_media_grid_item, LAYOUT_VERTICALMEDIAGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.vertical_media_grid_row, LAYOUT_VERTICALMEDIAGRIDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.vertical_sections_grid_row, LAYOUT_VERTICALSECTIONSGRIDROW);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.video_clip, LAYOUT_VIDEOCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.web_doc, LAYOUT_WEBDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dk.tallazo.tv2regionerne.feature_modules.R.layout.web_docs, LAYOUT_WEBDOCS);
    */
  }

  /**
   * Resolves a single-root layout in three steps: resource id to local id, tag check, then the
   * switch case that builds the binding. Example: layoutId R.layout.news_list_item looks up to 16,
   * the tag "layout/news_list_item_0" matches, and a NewsListItemBinding is built on the view. For
   * a registered id, a null tag throws RuntimeException and a wrong tag throws
   * IllegalArgumentException; an unregistered id returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is by resource id, so only ids put in the static block can hit. Anything else
    // gets 0, skips the branch below and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of other modules'
      // layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: compare, then build or throw. equals is called on the
        // string literal, so a tag that is not a String simply fails the match and is printed in
        // the exception message through string concatenation.
        case  LAYOUT_APPLINK: {
          if ("layout/app_link_0".equals(tag)) {
            return new AppLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER: {
          if ("layout/banner_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_BUBBLEITEM: {
          if ("layout/bubble_item_0".equals(tag)) {
            return new BubbleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUBBLES: {
          if ("layout/bubbles_0".equals(tag)) {
            return new BubblesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bubbles is invalid. Received: " + tag);
        }
        carousel is bound with TabPagerBinding, and several later cases (hero, mini_overview,
        section_item, sections) also use class names that differ from the layout name; keep each
        pairing if classes are renamed.
        */
        case  LAYOUT_CAROUSEL: {
          // Worked case: R.layout.carousel looks up to 5. A view tagged "layout/carousel_0" gets a
          // TabPagerBinding, while the same id with a view tagged "layout/hero_0" throws "The tag
          // for carousel is invalid. Received: layout/hero_0".
          if ("layout/carousel_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEM: {
          // carousel_item, local id 6, is bound with CarouselItemBinding2.
          if ("layout/carousel_item_0".equals(tag)) {
            return new CarouselItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTHEADER: {
          if ("layout/default_header_0".equals(tag)) {
            return new DefaultHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HERO: {
          // hero, local id 8, yields a MediaCardBinding; the local id alone decides which class is
          // built, whatever the class is called.
          if ("layout/hero_0".equals(tag)) {
            return new MediaCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hero is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_HIGHLIGHTSHARED: {
          if ("layout/highlight_shared_0".equals(tag)) {
            // highlight_shared is the only layout here with a View[] constructor; a single view is
            // wrapped in a one-element array so both overloads build the same binding.
            return new ArticleCardBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for highlight_shared is invalid. Received: " + tag);
        }
        */
        case  LAYOUT_HORIZONTALLIST: {
          if ("layout/horizontal_list_0".equals(tag)) {
            return new HorizontalListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_list is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_HORIZONTALMEDIAGRID: {
          if ("layout/horizontal_media_grid_0".equals(tag)) {
            return new HorizontalMediaGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_media_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALMEDIAGRIDITEM: {
          if ("layout/horizontal_media_grid_item_0".equals(tag)) {
            return new HorizontalMediaGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_media_grid_item is invalid. Received: " + tag);
        }
        */
        case  LAYOUT_LOADINGCELL: {
          if ("layout/loading_cell_0".equals(tag)) {
            return new LoadingCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIOVERVIEW: {
          // mini_overview, local id 14, yields a TileItemBinding.
          if ("layout/mini_overview_0".equals(tag)) {
            return new TileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_MYNEWSONBOARDING: {
          if ("layout/my_news_onboarding_0".equals(tag)) {
            return new MyNewsOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_news_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if ("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONITEM: {
          // section_item has local id 17 and yields a ModuleBannerBinding; sections below has
          // local id 18 and yields a RecyclerViewBindingImpl.
          if ("layout/section_item_0".equals(tag)) {
            return new ModuleBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONS: {
          if ("layout/sections_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sections is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_THEMELIST: {
          if ("layout/theme_list_0".equals(tag)) {
            return new ThemeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMELISTITEM: {
          if ("layout/theme_list_item_0".equals(tag)) {
            return new ThemeListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_list_item is invalid. Received: " + tag);
        }
        */
        case  LAYOUT_TICKER: {
          if ("layout/ticker_0".equals(tag)) {
            return new TickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ticker is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKERITEM: {
          if ("layout/ticker_item_0".equals(tag)) {
            return new TickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ticker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALMEDIAGRIDITEM: {
          if ("layout/vertical_media_grid_item_0".equals(tag)) {
            return new VerticalMediaGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_media_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALMEDIAGRIDROW: {
          if ("layout/vertical_media_grid_row_0".equals(tag)) {
            return new VerticalMediaGridRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_media_grid_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALSECTIONSGRIDROW: {
          if ("layout/vertical_sections_grid_row_0".equals(tag)) {
            return new VerticalSectionsGridRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_sections_grid_row is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_VIDEOCLIP: {
          if ("layout/video_clip_0".equals(tag)) {
            return new VideoClipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBDOC: {
          if ("layout/web_doc_0".equals(tag)) {
            return new WebDocBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBDOCS: {
          if ("layout/web_docs_0".equals(tag)) {
            return new WebDocsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_docs is invalid. Received: " + tag);
        }
        */
      }
    }
    // Reached only for ids not registered here. Every registered local id has a case above that
    // either returns a binding or throws, so no registered id falls out of the switch.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null before
   * views[0] is read. For a registered id the first view must carry a tag or a RuntimeException is
   * thrown, and the tags of later views are never checked. The switch below has no active case, so
   * every call that passes the tag check returns null.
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
      switch(localizedLayoutId) {
        /*
        case  LAYOUT_HIGHLIGHTSHARED: {
          if ("layout/highlight_shared_0".equals(tag)) {
            return new ArticleCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for highlight_shared is invalid. Received: " + tag);
        }
        */
      }
    }
    return null;
  }

  /**
   * Maps a tag back to its R.layout id, with 0 meaning none. "layout/ticker_item_0" gives
   * R.layout.ticker_item, while null or an unknown string such as "layout/unknown_0" gives 0. The
   * null check on tmpVal keeps a missing key from failing on unboxing.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The table holds the same six names as the page module's table. SparseArray.get returns null
   * for unknown ids, so 3 yields "props" and 6 yields null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 7 equals the number of mappers added below, and each call creates new instances.
   * Unlike the page module's list, this one has no entries for feature_module_page or
   * feature_settings.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 5 with their names, id 0 being "_all". As a nested class, its table
   * is built on first use of sKeys rather than when the mapper loads.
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
   * Reverse of the tag checks in getDataBinder: each of the eighteen registered tags maps to its
   * R.layout id. Within this class, only getLayoutId reads it, and that first read triggers its
   * static initialisation.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/app_link_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.app_link);
      sKeys.put("layout/banner_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.banner);
      /*
      sKeys.put("layout/bubble_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.bubble_item);
      sKeys.put("layout/bubbles_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.bubbles);
      */
      sKeys.put("layout/carousel_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.carousel);
      sKeys.put("layout/carousel_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.carousel_item);
      sKeys.put("layout/default_header_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.default_header);
      sKeys.put("layout/hero_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.hero);
      /*
      sKeys.put("layout/highlight_shared_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.highlight_shared);
      */
      sKeys.put("layout/horizontal_list_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.horizontal_list);
      /*
      sKeys.put("layout/horizontal_media_grid_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.horizontal_media_grid);
      sKeys.put("layout/horizontal_media_grid_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.horizontal_media_grid_item);
      */
      sKeys.put("layout/loading_cell_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.loading_cell);
      sKeys.put("layout/mini_overview_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.mini_overview);
      sKeys.put("layout/my_news_onboarding_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.my_news_onboarding);
      sKeys.put("layout/news_list_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.news_list_item);
      sKeys.put("layout/section_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.section_item);
      sKeys.put("layout/sections_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.sections);
      /*
      sKeys.put("layout/theme_list_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.theme_list);
      sKeys.put("layout/theme_list_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.theme_list_item);
      */
      sKeys.put("layout/ticker_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.ticker);
      sKeys.put("layout/ticker_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.ticker_item);
      sKeys.put("layout/vertical_media_grid_item_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.vertical_media_grid_item);
      sKeys.put("layout/vertical_media_grid_row_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.vertical_media_grid_row);
      sKeys.put("layout/vertical_sections_grid_row_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.vertical_sections_grid_row);
      /*
      sKeys.put("layout/video_clip_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.video_clip);
      sKeys.put("layout/web_doc_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.web_doc);
      sKeys.put("layout/web_docs_0", dk.tallazo.tv2regionerne.feature_modules.R.layout.web_docs);
      */
    }
  }
}
