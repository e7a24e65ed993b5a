/*
 * Builds the single mapper that data binding asks for a layout's binding class. It registers every
 * module's own mapper, and the merged base class then answers each lookup from whichever
 * registered mapper knows the layout.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name (the data-binding
 * compiler would generate it): the app module's mapper and the feature modules' mappers, each with
 * the mappers it depends on. Feature mappers not yet in the build (feature_article)
 * join as they compile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor can stay package-private because it is called from within
   * androidx.databinding. addMapper also takes in each mapper's collectDependencies and skips a
   * class it already holds, so feature_media is kept once even though the player page's mapper
   * lists it again.
   */
  DataBinderMapperImpl() {
    addMapper(new dk.tallazo.tv2regionerne.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.core_ui_mobile.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.core_ui_shared.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_config.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_module_page.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_modules.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_web_page.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_search_ui_mobile.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_settings.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_media.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_tv_details_page.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.DataBinderMapperImpl());
    addMapper(new dk.tallazo.tv2regionerne.feature_article.DataBinderMapperImpl());
  }
}
