/*
 * Defines the closed set of content shapes a module can carry, as immutable value types under one
 * sealed parent. Each subclass bundles the text, media and optional actions for one layout kind,
 * and several nest their own item, logo or style types. A consumer chooses the subclass, usually
 * with a when, and reads its fields. No variant holds behaviour or shared state.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Characteristics
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.MediaSize
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Size
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.SubtitlePlacement
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.TextPlacement

import java.time.LocalDateTime

/**
 * Being sealed, every subclass is declared here, so an exhaustive when over ModuleBody needs a
 * branch per variant, and adding a variant means updating each such match.
 */
sealed class ModuleBody {
    /**
     * Data class equality and hashing cover all thirteen constructor fields, so two Featured
     * bodies that differ only in progress, say 0.4 against 0.5, are unequal.
     */
    data class Featured(
        val media: Media,
        val mediaSize: MediaSize,
        val characteristics: List<Characteristics>?,
        val titlePrefix: String?,
        val title: String,
        val subtitle: String?,
        val duration: Duration?,
        val progress: Float?,
        val tag: Tag?,
        val action: Action?,
        val infoAction: Action?,
        val imagePosition: ImagePosition,
        val subtitlePlacement: SubtitlePlacement
    ) : ModuleBody() {
        /**
         * Ordinal follows declaration order, LEADING 0 and TRAILING 1, so reordering the entries
         * changes ordinal and compareTo results.
         */
        enum class ImagePosition {
            LEADING, TRAILING
        }
    }

    data class Banner(
        val media: Media,
        val size: Size,
        val action: Action?
    ) : ModuleBody()

    /**
     * Hero is the only variant whose action is non-null, so a Hero cannot be built without one.
     */
    data class Hero(
        val title: String,
        val titlePrefix: String?,
        val tag: Tag?,
        val media: Media,
        val action: Action
    ) : ModuleBody()

    /**
     * Nothing here enforces a minimum item count, so an empty items list is a valid Carousel.
     */
    data class Carousel(
        val scrollIntervalMillis: Long?,
        val items: List<CarouselItem>
    ) : ModuleBody() {
        /**
         * The three actions are independent nullable fields, so any combination of them may be
         * present.
         */
        data class CarouselItem(
            val title: String,
            val titleLogo: CarouselItemLogo?,
            val description: String?,
            val media: Media,
            val action: Action?,
            val playAction: Action?,
            val seeMoreAction: Action?
        )
        /**
         * Keeping the Size beside the URL lets a logo's dimensions travel with the image they
         * describe.
         */
        data class CarouselItemLogo(
            val imageUrl: String,
            val size: Size
        )
    }

    data class HorizontalList(
        val items: List<HorizontalListItem>,
        val decoration: Decoration?,
        val itemStyle: ItemStyle
    ) : ModuleBody() {
        data class HorizontalListItem(
            val title: String,
            val subtitle: String?,
            val media: Media,
            val characteristics: List<Characteristics>?,
            val duration: Duration?,
            val action: Action?,
            val infoAction: Action?,
            val rank: Int?,
            val progress: Float?,
            val titlePlacement: TextPlacement,
            val subtitlePlacement: SubtitlePlacement
        )

        /**
         * backgroundColor is a raw Int, not the Color type that SectionItem uses, so values cannot
         * be passed between the two without conversion.
         */
        data class Decoration(
            val title: String?,
            val subtitle: String?,
            val backgroundImageUrl: String?,
            val backgroundColor: Int?,
            val button: Button?
        )

        /**
         * Ordinals run EXTRA_SMALL 0, SMALL 1, LARGE 2, so inserting an entry in the middle shifts
         * the later ordinals.
         */
        enum class ItemStyle {
            EXTRA_SMALL, SMALL, LARGE
        }
    }

    data class HorizontalMediaGrid(
        val items: List<HorizontalMediaGridItem>
    ) : ModuleBody() {

        data class HorizontalMediaGridItem(
            val title: String?,
            val media: Media,
            val action: Action?
        )
    }

    /**
     * Unlike most variants, media here is nullable, so code reading a NewsListItem must handle a
     * missing image.
     */
    data class NewsListItem(
        val title: String,
        val titlePrefix: String?,
        val media: Media?,
        val tag: Tag?,
        val characteristics: List<Characteristics>?,
        val action: Action?
    ) : ModuleBody()

    data class Ticker(
        val title: String,
        val scrollIntervalMillis: Long?,
        val items: List<TickerItem>
    ) : ModuleBody() {

        /**
         * date is a LocalDateTime with no zone or offset, so the instant it denotes depends on how
         * the reader interprets it.
         */
        data class TickerItem(
            val title: String,
            val date: LocalDateTime,
            val action: Action?
        )
    }

    data class Sections(
        val items: List<SectionItem>
    ) : ModuleBody() {

        /**
         * This item type is shared with VerticalSectionsGrid, so changing its fields changes both
         * variants.
         */
        data class SectionItem(
            val title: String,
            val imageUrl: String?,
            val backgroundColor: Color,
            val textColor: Color,
            val action: Action?
        )
    }

    data class WebDocs(
        val items: List<WebDoc>
    ) : ModuleBody() {

        data class WebDoc(
            val title: String,
            val media: Media,
            val action: Action?
        )
    }

    data class VerticalMediaGrid(
        val items: List<VerticalMediaGridItem>,
        val titlePlacement: TextPlacement,
        val mediaAspectRatio: Size
    ) : ModuleBody() {

        data class VerticalMediaGridItem(
            val media: Media,
            val title: String,
            val action: Action?,
            val showOverlay: Boolean
        )
    }

    data class ThemeList(
        val items: List<ThemeListItem>
    ) : ModuleBody() {

        data class ThemeListItem(
            val imageUrl: String?,
            val title: String,
            val action: Action?
        )
    }

    data class MyNewsOnboarding(
        val title: String,
        val description: String,
        val button: Button
    ) : ModuleBody()

    /**
     * This variant reuses Sections.SectionItem rather than declaring its own item type.
     */
    data class VerticalSectionsGrid(
        val items: List<Sections.SectionItem>
    ) : ModuleBody()

    data class VideoClip(
        val title: String,
        val media: Media,
        val duration: Duration?,
        val action: Action?,
        val infoAction: Action?
    ) : ModuleBody()

    data class Bubbles(
        val items: List<Bubble>
    ) : ModuleBody() {

        data class Bubble(
            val title: String,
            val action: Action?
        )
    }

    data class AppLink(
        val title: String,
        val description: String,
        val button: Button
    ) : ModuleBody()

    /**
     * This is a plain class rather than a data class. It therefore compares equal only to the same
     * instance and has no copy or component functions. Its items are whole Featured bodies, so one
     * variant nests inside another.
     */
    class FeaturedList(
        val items: List<Featured>
    ) : ModuleBody()
}
