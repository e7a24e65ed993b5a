/*
 * Maps this module's layouts to their ViewDataBinding classes: getDataBinder turns an Android
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's
 * tag is that layout's "layout/<name>_0" string, and builds the binding the switch chooses for
 * that number. Sixteen layouts are put in the lookup, and each of them has a switch case and a tag
 * entry in LayoutIdMap. Seven LAYOUT_ constants have no lookup entry and so never reach the
 * switch. getLayoutId answers the reverse question from tag to layout id, convertBrIdToString
 * names binding-variable ids, and collectDependencies returns nine other mappers.
 */
package dk.tallazo.tv2regionerne.feature_article;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ArticleContentBinding;
import unnamed.ArticleContentQuoteBinding;
/*
import unnamed.ArticleContentWebviewUrlBinding;
import unnamed.ArticleContentReadMoreBinding;
import unnamed.ArticleContentRunningGraphicBinding;
*/
import unnamed.MediaItemBinding;
import unnamed.LayoutMapFiller;
import unnamed.ArticleAuthorBinding;
import unnamed.ArticleContentTableCellBinding;
import unnamed.ArticleContentTableRowBinding;
import unnamed.TagItemBinding;
import unnamed.ArticleContentTextBinding;
import unnamed.TintedLottieBinding;
import unnamed.CardItemBinding;
import unnamed.ArticlePageBinding;
import unnamed.MediaCollectionBinding;
/*
import unnamed.ArticleContentDocumentBinding;
import unnamed.ArticleContentThemeBinding;
*/
import unnamed.ToolbarBindingImpl;
import unnamed.MediaCollectionBindingImpl;
import unnamed.MediaCollectionItemBinding;
/*
import unnamed.ArticleContentImageBinding;
import unnamed.ArticleContentMediaBinding;
*/
import unnamed.ThemedBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers run from 1 to 23 in layout-name order and must stay above 0. A case for a constant
   * such as LAYOUT_ARTICLECONTENTIMAGE is reached only once its layout is also put in
   * INTERNAL_LAYOUT_ID_LOOKUP, because the switch sees only values the lookup returns.
   */
  private static final int LAYOUT_ARTICLEAUTHOR = 1;

  private static final int LAYOUT_ARTICLECONTENTCORRECTION = 2;

  private static final int LAYOUT_ARTICLECONTENTDOCUMENT = 3;

  private static final int LAYOUT_ARTICLECONTENTIMAGE = 4;

  private static final int LAYOUT_ARTICLECONTENTMEDIA = 5;

  private static final int LAYOUT_ARTICLECONTENTQUOTE = 6;

  private static final int LAYOUT_ARTICLECONTENTREADMORE = 7;

  private static final int LAYOUT_ARTICLECONTENTRUNNINGGRAPHIC = 8;

  private static final int LAYOUT_ARTICLECONTENTSERIES = 9;

  private static final int LAYOUT_ARTICLECONTENTTABLECELL = 10;

  private static final int LAYOUT_ARTICLECONTENTTABLEROW = 11;

  private static final int LAYOUT_ARTICLECONTENTTEXT = 12;

  private static final int LAYOUT_ARTICLECONTENTTEXTBOX = 13;

  private static final int LAYOUT_ARTICLECONTENTTHEME = 14;

  private static final int LAYOUT_ARTICLECONTENTWEBVIEWHTML = 15;

  private static final int LAYOUT_ARTICLECONTENTWEBVIEWURL = 16;

  private static final int LAYOUT_ARTICLEPAGE = 17;

  private static final int LAYOUT_ARTICLEPAGEHEADER = 18;

  private static final int LAYOUT_ARTICLETOPDETAILS = 19;

  private static final int LAYOUT_MEDIACOLLECTION = 20;

  private static final int LAYOUT_MEDIACOLLECTIONIMAGEHEADERITEM = 21;

  private static final int LAYOUT_MEDIACOLLECTIONITEM = 22;

  private static final int LAYOUT_TAGITEM = 23;

  /**
   * Keys are R.layout resource ids and values are local LAYOUT_ numbers. A layout id with no entry
   * here, such as R.layout.article_content_image, returns null from getDataBinder, and its view's
   * tag is never checked.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  // Layouts left out (commented below) until their bindings are in the build: the body blocks
  // other than text and quotes; see README ("Article screen").

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_author, LAYOUT_ARTICLEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_correction, LAYOUT_ARTICLECONTENTCORRECTION);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_document, LAYOUT_ARTICLECONTENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_image, LAYOUT_ARTICLECONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_media, LAYOUT_ARTICLECONTENTMEDIA);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_quote, LAYOUT_ARTICLECONTENTQUOTE);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_read_more, LAYOUT_ARTICLECONTENTREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_running_graphic, LAYOUT_ARTICLECONTENTRUNNINGGRAPHIC);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_series, LAYOUT_ARTICLECONTENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_table_cell, LAYOUT_ARTICLECONTENTTABLECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_table_row, LAYOUT_ARTICLECONTENTTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_text, LAYOUT_ARTICLECONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_text_box, LAYOUT_ARTICLECONTENTTEXTBOX);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_theme, LAYOUT_ARTICLECONTENTTHEME);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_webview_html, LAYOUT_ARTICLECONTENTWEBVIEWHTML);
    /*
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_content_webview_url, LAYOUT_ARTICLECONTENTWEBVIEWURL);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_page, LAYOUT_ARTICLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_page_header, LAYOUT_ARTICLEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_top_details, LAYOUT_ARTICLETOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_collection, LAYOUT_MEDIACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_collection_image_header_item, LAYOUT_MEDIACOLLECTIONIMAGEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_collection_item, LAYOUT_MEDIACOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call with nine mappers: baseAdapters, then five of this app's
    // modules, then the three bindingcollectionadapter2 mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // core_ui_mobile's own list also names core_ui_shared, baseAdapters and the three
    // bindingcollectionadapter2 mappers, so those appear in both lists.
    result.add(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_config.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
    result.add(new dk.tallazo.tv2regionerne.feature_modules.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.article_content_text_box yields 13, and a view tagged
    // "layout/article_content_text_box_0" then gets a CardItemBinding; an id with no entry yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids outside the lookup fall straight through to the final null without a tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag throws this RuntimeException before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARTICLEAUTHOR: {
          // Every case compares the tag using equals on the string literal, so a tag of another
          // type, or another layout's tag such as "layout/article_page_0" on the author view,
          // lands on that case's throw.
          if("layout/article_author_0".equals(tag)) {
            return new ArticleAuthorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTCORRECTION: {
          if("layout/article_content_correction_0".equals(tag)) {
            // article_content_correction is built as TintedLottieBinding, whose name does not
            // follow the layout name, so renaming either one means editing this line as well.
            return new TintedLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_correction is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_ARTICLECONTENTDOCUMENT: {
        if("layout/article_content_document_0".equals(tag)) {
        return new ArticleContentDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTIMAGE: {
        if("layout/article_content_image_0".equals(tag)) {
        return new ArticleContentImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTMEDIA: {
        if("layout/article_content_media_0".equals(tag)) {
        return new ArticleContentMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_media is invalid. Received: " + tag);
        }
        */
        case  LAYOUT_ARTICLECONTENTQUOTE: {
          if("layout/article_content_quote_0".equals(tag)) {
            return new ArticleContentQuoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_quote is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_ARTICLECONTENTREADMORE: {
        if("layout/article_content_read_more_0".equals(tag)) {
        return new ArticleContentReadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTRUNNINGGRAPHIC: {
        if("layout/article_content_running_graphic_0".equals(tag)) {
        return new ArticleContentRunningGraphicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_running_graphic is invalid. Received: " + tag);
        }
        article_content_series is bound with MediaItemBinding.
        */
        case  LAYOUT_ARTICLECONTENTSERIES: {
          if("layout/article_content_series_0".equals(tag)) {
            return new MediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTTABLECELL: {
          // Table cell and table row are separate layouts with separate binding classes, and each
          // view must carry its own tag, so a row tag on a cell view throws.
          if("layout/article_content_table_cell_0".equals(tag)) {
            return new ArticleContentTableCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_table_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTTABLEROW: {
          if("layout/article_content_table_row_0".equals(tag)) {
            return new ArticleContentTableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTTEXT: {
          if("layout/article_content_text_0".equals(tag)) {
            return new ArticleContentTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLECONTENTTEXTBOX: {
          if("layout/article_content_text_box_0".equals(tag)) {
            // article_content_text_box is built as CardItemBinding, another case where the class
            // name does not follow the layout name.
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_text_box is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_ARTICLECONTENTTHEME: {
        if("layout/article_content_theme_0".equals(tag)) {
        return new ArticleContentThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_theme is invalid. Received: " + tag);
        }
        article_content_webview_html is bound with ArticleContentBinding, while the URL variant
        below has its own class.
        */
        case  LAYOUT_ARTICLECONTENTWEBVIEWHTML: {
          if("layout/article_content_webview_html_0".equals(tag)) {
            return new ArticleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_content_webview_html is invalid. Received: " + tag);
        }
        /*
        case  LAYOUT_ARTICLECONTENTWEBVIEWURL: {
        if("layout/article_content_webview_url_0".equals(tag)) {
        return new ArticleContentWebviewUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content_webview_url is invalid. Received: " + tag);
        }
        */
        case  LAYOUT_ARTICLEPAGE: {
          // R.layout.article_page maps to 17, and a view tagged "layout/article_page_0" yields an
          // ArticlePageBinding.
          if("layout/article_page_0".equals(tag)) {
            return new ArticlePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEPAGEHEADER: {
          if("layout/article_page_header_0".equals(tag)) {
            // article_page_header is built as ToolbarBindingImpl; the switch is the only place in
            // this document that pairs this layout with that class.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLETOPDETAILS: {
          if("layout/article_top_details_0".equals(tag)) {
            // article_top_details is built as ThemedBinding.
            return new ThemedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for article_top_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACOLLECTION: {
          if("layout/media_collection_0".equals(tag)) {
            return new MediaCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACOLLECTIONIMAGEHEADERITEM: {
          if("layout/media_collection_image_header_item_0".equals(tag)) {
            // media_collection yields MediaCollectionBinding while
            // media_collection_image_header_item yields MediaCollectionBindingImpl. These are
            // distinct classes, so swapping them between the two cases changes which binding each
            // layout gets.
            return new MediaCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_collection_image_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACOLLECTIONITEM: {
          if("layout/media_collection_item_0".equals(tag)) {
            return new MediaCollectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_collection_item is invalid. Received: " + tag);
        }
        // tag_item has local number 23, the highest value the lookup can return.
        case  LAYOUT_TAGITEM: {
          if("layout/tag_item_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup maps to 0; each of the sixteen values it does hold has a
    // case that returns or throws.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags of layouts left out of LayoutIdMap, such as "layout/article_content_image_0", give 0,
    // just as a null tag does.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout here is handled by the multi-view overload: its switch is empty, so it returns null
   * unless the tag check below throws first.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the length guard above keeps that index in range.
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
    // Returns null for any id that BrIdMap does not hold.
    return BrIdMap.brNames.get(localId);
  }

  public static final class BrIdMap {
    /**
     * Holds seven names, one more than core_ui_mobile: headerViewModel, keyed by the BR field of
     * the same name.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(7);

    static {
      brNames.put(BR._all, "_all");
      brNames.put(BR.background, "background");
      brNames.put(BR.contentView, "contentView");
      brNames.put(BR.headerViewModel, "headerViewModel");
      brNames.put(BR.props, "props");
      brNames.put(BR.theme, "theme");
      brNames.put(BR.viewModel, "viewModel");
    }
  }

  public static final class LayoutIdMap {
    /**
     * This is the reverse of the tag checks in getDataBinder, mapping each tag string to its
     * R.layout id. It should list exactly the tags of the layouts in INTERNAL_LAYOUT_ID_LOOKUP, or
     * getLayoutId and getDataBinder will disagree about which layouts this module handles.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(23);

    static {
      /*
      LayoutMapFiller.fill(R.layout.article_author, layoutTags, "layout/article_author_0", R.layout.article_content_correction, "layout/article_content_correction_0", R.layout.article_content_document, "layout/article_content_document_0", R.layout.article_content_image, "layout/article_content_image_0");
      LayoutMapFiller.fill(R.layout.article_content_media, layoutTags, "layout/article_content_media_0", R.layout.article_content_quote, "layout/article_content_quote_0", R.layout.article_content_read_more, "layout/article_content_read_more_0", R.layout.article_content_running_graphic, "layout/article_content_running_graphic_0");
      LayoutMapFiller.fill(R.layout.article_content_series, layoutTags, "layout/article_content_series_0", R.layout.article_content_table_cell, "layout/article_content_table_cell_0", R.layout.article_content_table_row, "layout/article_content_table_row_0", R.layout.article_content_text, "layout/article_content_text_0");
      LayoutMapFiller.fill(R.layout.article_content_text_box, layoutTags, "layout/article_content_text_box_0", R.layout.article_content_theme, "layout/article_content_theme_0", R.layout.article_content_webview_html, "layout/article_content_webview_html_0", R.layout.article_content_webview_url, "layout/article_content_webview_url_0");
      LayoutMapFiller.fill(R.layout.article_page, layoutTags, "layout/article_page_0", R.layout.article_page_header, "layout/article_page_header_0", R.layout.article_top_details, "layout/article_top_details_0", R.layout.media_collection, "layout/media_collection_0");
      The layouts in the build (the others are commented out above until their bindings are).
      */
      layoutTags.put("layout/article_author_0", R.layout.article_author);
      // There is one put per layout, in the same order as the lookup and sixteen in all, and each
      // key is the literal that getDataBinder compares with.
      layoutTags.put("layout/article_content_correction_0", R.layout.article_content_correction);
      layoutTags.put("layout/article_content_quote_0", R.layout.article_content_quote);
      layoutTags.put("layout/article_content_series_0", R.layout.article_content_series);
      layoutTags.put("layout/article_content_table_cell_0", R.layout.article_content_table_cell);
      layoutTags.put("layout/article_content_table_row_0", R.layout.article_content_table_row);
      layoutTags.put("layout/article_content_text_0", R.layout.article_content_text);
      layoutTags.put("layout/article_content_text_box_0", R.layout.article_content_text_box);
      layoutTags.put("layout/article_content_webview_html_0", R.layout.article_content_webview_html);
      layoutTags.put("layout/article_page_0", R.layout.article_page);
      layoutTags.put("layout/article_page_header_0", R.layout.article_page_header);
      layoutTags.put("layout/article_top_details_0", R.layout.article_top_details);
      layoutTags.put("layout/media_collection_0", R.layout.media_collection);
      layoutTags.put("layout/media_collection_image_header_item_0", R.layout.media_collection_image_header_item);
      layoutTags.put("layout/media_collection_item_0", R.layout.media_collection_item);
      // tag_item ends the set. The tags of the seven layouts with no lookup entry are not put, so
      // getLayoutId returns 0 for them.
      layoutTags.put("layout/tag_item_0", R.layout.tag_item);
    }
  }
}
