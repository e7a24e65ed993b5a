/*
 * Turns a Hero module into the hero row's bound values: the title text with its prefix, the tag's
 * visibility and model, fixed paddings, and a click handler. The media view model is built lazily
 * on first read and shares the module's theme field.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody

/**
 * The hero row (layout hero, MediaCardBinding): the module's media across the width, its tag and
 * its title after the prefix below; a tap runs the module's action.
 */
class MediaCardState(@JvmField val module: ModuleBody.Hero, style: Style) : StyledModule(style) {
    override val layoutId: Int = R.layout.hero

    /**
     * Same field as StyledModule's themeField, so the row follows theme changes.
     */
    @JvmField
    val theme: ObservableField<Theme> = themeField

    @JvmField
    val textStyle: TextStyle2 = TextStyle2.create(module.title, module.titlePrefix, null, ThemeColors.fallbackColor)

    /**
     * The media's background colours; the theme's default background without them.
     */
    @JvmField
    val colors: ColorPair? = null

    /**
     * 16 dp, converted to pixels once, at construction.
     */
    @JvmField
    val contentPadding: Int = DensityUtils.dpToPx(16)

    @JvmField
    val mediaMarginTop: Int = 0

    /**
     * tagVisible and tagViewModel both follow module.tag, so a visible tag always has a model.
     */
    @JvmField
    val tagVisible: Boolean = module.tag != null

    @JvmField
    val tagShadow: Int = 0

    @JvmField
    val contentColorRes: Int = 0

    @JvmField
    val tagViewModel: TagViewModel? = module.tag?.let { TagViewModel(it) }

    @JvmField
    val clickHandler = View.OnClickListener { dispatchAction(module.action) }

    /**
     * Made when the row first binds.
     */
    val mediaViewModel: MediaView.MediaViewModel by lazy { MediaView.create(module.media, true, theme = themeField) }
}
