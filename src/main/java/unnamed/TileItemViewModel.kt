package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Characteristics
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Dimensions
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.MediaSize
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody

/**
 * The featured tile (layout mini_overview, TileItemBinding), one per featured module and one per
 * item of a featured list: the media at the start (wider when the size is large) with its
 * duration or live tag and a play icon for video, the title and subtitle beside it, and the info
 * icon when there is an info action. A tap runs the item's action, the icon its info action.
 */
class TileItemViewModel(@JvmField val item: ModuleBody.Featured, style: Style) : StyledModule(style) {
    override val layoutId: Int = R.layout.mini_overview

    @JvmField
    val theme: ObservableField<Theme> = themeField

    val title: String = item.title

    @JvmField
    val titleVisible = MutableLiveData(true)

    @JvmField
    val secondaryTitleVisible = MutableLiveData(false)

    @JvmField
    val labelText = MutableLiveData(item.subtitle)

    @JvmField
    val labelVisible = MutableLiveData(item.subtitle != null)

    val contentWidth: Int = DensityUtils.dpToPx(if (item.mediaSize == MediaSize.LARGE) 200 else 140)

    val mediaHeight: Int = contentWidth * 9 / 16

    @JvmField
    val overlayHeight: Int = mediaHeight

    val isOverlayVisible: Boolean = false

    val overlayText: String? = (item.duration as? Duration.DurationText)?.text

    @JvmField
    val overlayTextVisible = MutableLiveData(overlayText != null)

    @JvmField
    val overlayTextColor: Int = android.graphics.Color.WHITE

    val isLiveTagVisible: Boolean = item.duration == Duration.DurationLive

    @JvmField
    val playIconVisible: Boolean = item.characteristics.orEmpty().any { it == Characteristics.IS_VIDEO || it == Characteristics.HAS_VIDEO }

    val playIconStyle: PlayImageView.Style = PlayImageView.Style.Small

    val dimensions: Dimensions = Dimensions(DensityUtils.dpToPx(6))

    val isTagVisible: Boolean = item.tag != null

    val tagViewModel: TagViewModel? = item.tag?.let { TagViewModel(it) }

    val rootWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    val mediaHorizontalMargin: Int = 0

    val titleStartMargin: Int = DensityUtils.dpToPx(12)

    val subtitleStartMargin: Int = titleStartMargin

    val tagEndMargin: Int = 0

    @JvmField
    val titleTopMargin: Int = 0

    @JvmField
    val secondaryTitleTopMargin: Int = 0

    @JvmField
    val subtitleTopMargin = MutableLiveData(0)

    val isIconVisible: Boolean = item.infoAction != null

    val iconClickListener: View.OnClickListener? = item.infoAction?.let { action -> View.OnClickListener { dispatchAction(action) } }

    val rootClickListener: View.OnClickListener? = item.action?.let { action -> View.OnClickListener { dispatchAction(action) } }

    /**
     * The theme's own colours (none given here).
     */
    @JvmField
    val labelColors: ColorPair? = null

    @JvmField
    val iconColors: ColorPair? = null

    @JvmField
    val contentColors: ColorPair? = null

    val subtitleColors: ColorPair? = null

    /**
     * Made when the row first binds.
     */
    val mediaViewModel: MediaView.MediaViewModel by lazy { MediaView.create(item.media, true, theme = themeField) }
}
