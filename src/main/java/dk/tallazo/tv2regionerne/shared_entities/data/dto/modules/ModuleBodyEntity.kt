/*
 * Defines the JSON transfer objects for page module bodies and turns each one into its matching
 * domain ModuleBody. Each subclass implements unwrap, which copies fields across, turns strings
 * into enums through lookup tables or fixed defaults, and calls the unwrap of each nested item.
 * Media mostly passes through unwrapOrPlaceholder, even when it is null. safeUnwrap wraps unwrap
 * and turns any thrown exception into a logged null. The companion maps are shared by every
 * subclass that reads size or characteristics strings.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.toUpperCaseDA
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ButtonEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ProgressEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.SizeEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TextPlacementEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.unwrapOrPlaceholder
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Characteristics
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.MediaSize
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.TextPlacement
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.toSubtitlePlacement
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import com.squareup.moshi.JsonClass

import unnamed.AppLogger
import androidx.core.graphics.toColorInt

/**
 * Root of the sealed module hierarchy. A null from unwrap means no domain body. Unknown always
 * gives null, and HorizontalList gives null when it has no items. Every other subclass either
 * returns a body or throws.
 */
sealed class ModuleBodyEntity {

    /**
     * Stateless singleton for a module body with no known shape. Its unwrap returns null, so the
     * module yields nothing.
     */
    object Unknown : ModuleBodyEntity() {
        override fun unwrap(): ModuleBody? = null
    }

    /**
     * May throw, for example on a bad colour string or timestamp, so callers that must not fail go
     * through safeUnwrap instead.
     */
    abstract fun unwrap(): ModuleBody?

    @JsonClass(generateAdapter = true)
    data class HorizontalList(
        val items: List<HorizontalListItem>,
        val decoration: DecorationEntity?,
        val itemStyle: String?,
        val showRank: Boolean?,
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class HorizontalListItem(
            val title: String,
            val subtitle: String?,
            val media: MediaEntity?,
            val characteristics: List<String>?,
            val duration: DurationEntity?,
            val action: ActionEntity?,
            val infoAction: ActionEntity?,
            val progress: Float?,
            val titlePlacement: String?,
            val subtitlePlacement: String?,
        ) {

            /**
             * The parent list works out rank and passes it in. Characteristic strings missing from
             * characteristicsMap are dropped, so ["isVideo", "other"] becomes [IS_VIDEO]. A null
             * titlePlacement falls back to BELOW. A null subtitlePlacement is still handed to
             * toSubtitlePlacement, which receives the nullable value.
             */
            fun unwrap(rank: Int?): ModuleBody.HorizontalList.HorizontalListItem = ModuleBody.HorizontalList.HorizontalListItem(
                title = title,
                subtitle = subtitle,
                media = media.unwrapOrPlaceholder(),
                characteristics = characteristics?.mapNotNull { characteristicsMap[it] },
                duration = duration?.unwrap(),
                action = action?.unwrap(),
                infoAction = infoAction?.unwrap(),
                rank = rank,
                progress = progress,
                titlePlacement = titlePlacement?.let { TextPlacementEntity.unwrap(it) } ?: TextPlacement.BELOW,
                subtitlePlacement = subtitlePlacement.toSubtitlePlacement(),
            )
        }

        @JsonClass(generateAdapter = true)
        data class DecorationEntity(
            val title: String?,
            val subtitle: String?,
            val backgroundImageUrl: String?,
            val backgroundColor: String?,
            val button: ButtonEntity?,
        ) {

            /**
             * The background colour is parsed only when there is no background image and the
             * string is not blank. With backgroundImageUrl set, any colour is ignored and becomes
             * null. toColorInt throws on a string it cannot parse, and that exception ends the
             * whole list's unwrap.
             */
            fun unwrap(): ModuleBody.HorizontalList.Decoration = ModuleBody.HorizontalList.Decoration(
                title = title,
                subtitle = subtitle,
                backgroundImageUrl = backgroundImageUrl,
                backgroundColor = backgroundColor?.takeIf { backgroundImageUrl == null && !it.isBlank() }?.toColorInt(),
                button = button?.unwrap(),
            )
        }

        // An empty items list gives null, so the list produces no body. Ranks are 1-based and
        // appear only when showRank is exactly true: index 0 gets rank 1, index 4 gets rank 5. A
        // showRank of false or null leaves every rank null. An itemStyle other than "small" or
        // "extraSmall", including null, becomes LARGE.
        override fun unwrap(): ModuleBody.HorizontalList? {
            return if (items.isNotEmpty())
                ModuleBody.HorizontalList(
                    items = items.mapIndexed { index, it -> it.unwrap(if (showRank == true) index + 1 else null) },
                    decoration = decoration?.unwrap(),
                    itemStyle = when (itemStyle) {
                        "small" -> ModuleBody.HorizontalList.ItemStyle.SMALL
                        "extraSmall" -> ModuleBody.HorizontalList.ItemStyle.EXTRA_SMALL
                        else -> ModuleBody.HorizontalList.ItemStyle.LARGE
                    }
                )
            else null

        }
    }

    @JsonClass(generateAdapter = true)
    data class NewsListItem(
        val title: String,
        val titlePrefix: String?,
        val media: MediaEntity?,
        val tag: TagEntity?,
        val characteristics: List<String>?,
        val action: ActionEntity?,
    ) : ModuleBodyEntity() {

        /**
         * Unlike most subclasses, this one unwraps media only when it is present, so a missing
         * media stays null and no placeholder is used. Unknown characteristic strings are dropped.
         */
        override fun unwrap(): ModuleBody.NewsListItem = ModuleBody.NewsListItem(
            title = title,
            titlePrefix = titlePrefix,
            media = media?.unwrap(),
            tag = tag?.unwrap(),
            characteristics = characteristics?.mapNotNull { characteristicsMap[it] },
            action = action?.unwrap(),
        )
    }

    @JsonClass(generateAdapter = true)
    data class Featured(
        val media: MediaEntity?,
        val mediaSize: String,
        val characteristics: List<String>?,
        val titlePrefix: String?,
        val title: String,
        val subtitle: String?,
        val duration: DurationEntity?,
        val progress: ProgressEntity?,
        val tag: TagEntity?,
        val action: ActionEntity?,
        val infoAction: ActionEntity?,
        val imagePosition: String?,
        val subtitlePlacement: String?,
    ) : ModuleBodyEntity() {

        /**
         * A mediaSize not found in sizeMap falls back to SMALL, for example "medium" or "Large"
         * because the keys match case by case. Only the exact string "trailing" gives TRAILING.
         * Every other value, null included, gives LEADING.
         */
        override fun unwrap(): ModuleBody.Featured = ModuleBody.Featured(
            media = media.unwrapOrPlaceholder(),
            mediaSize = sizeMap[mediaSize] ?: MediaSize.SMALL,
            characteristics = characteristics?.mapNotNull { characteristicsMap[it] },
            titlePrefix = titlePrefix,
            title = title,
            subtitle = subtitle,
            duration = duration?.unwrap(),
            progress = progress?.unwrap(),
            tag = tag?.unwrap(),
            action = action?.unwrap(),
            infoAction = infoAction?.unwrap(),
            imagePosition = if (imagePosition == "trailing") ModuleBody.Featured.ImagePosition.TRAILING else ModuleBody.Featured.ImagePosition.LEADING,
            subtitlePlacement = subtitlePlacement.toSubtitlePlacement()
        )
    }

    /**
     * Holds featured items that are unwrapped one by one rather than as a single unit.
     */
    data class FeaturedList(
        val items: List<Featured>,
    ) : ModuleBodyEntity() {

        /**
         * Each item goes through safeUnwrap, so an item that throws is logged and left out while
         * the rest of the list survives. An item whose result is null or not a ModuleBody.Featured
         * is also removed by the mapNotNull cast. The list may therefore come out empty.
         */
        override fun unwrap(): ModuleBody.FeaturedList = ModuleBody.FeaturedList(
            items = items.mapNotNull { it.safeUnwrap() as? ModuleBody.Featured }
        )
    }

    @JsonClass(generateAdapter = true)
    data class Banner(
        val media: MediaEntity?,
        val size: SizeEntity,
        val action: ActionEntity?,
    ) : ModuleBodyEntity() {
        /**
         * size is non-nullable here, so its unwrap is called directly. Media falls back through
         * unwrapOrPlaceholder.
         */
        override fun unwrap(): ModuleBody.Banner = ModuleBody.Banner(
            media = media.unwrapOrPlaceholder(),
            size = size.unwrap(),
            action = action?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class Carousel(
        val scrollInterval: Double?,
        val items: List<CarouselItem>,
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class CarouselItem(
            val title: String,
            val titleLogo: CarouselItemLogo?,
            val description: String?,
            val media: MediaEntity?,
            val action: ActionEntity?,
            val playAction: ActionEntity?,
            val seeMoreAction: ActionEntity?,
        ) {

            fun unwrap(): ModuleBody.Carousel.CarouselItem = ModuleBody.Carousel.CarouselItem(
                title = title,
                titleLogo = titleLogo?.unwrap(),
                description = description,
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap(),
                playAction = playAction?.unwrap(),
                seeMoreAction = seeMoreAction?.unwrap(),
            )
        }

        data class CarouselItemLogo(
            val imageUrl: String,
            val size: SizeEntity,
        ) {

            fun unwrap(): ModuleBody.Carousel.CarouselItemLogo = ModuleBody.Carousel.CarouselItemLogo(
                imageUrl = imageUrl,
                size = size.unwrap(),
            )
        }

        /**
         * scrollInterval is multiplied by 1000 to give milliseconds. Negative values are clamped
         * to zero first, and toLong truncates. So 2.5 gives 2500, -3 gives 0, 0.0015 gives 1, and
         * null stays null.
         */
        override fun unwrap(): ModuleBody.Carousel = ModuleBody.Carousel(
            scrollIntervalMillis = scrollInterval?.let { (if (it < 0) 0.0 else it) * 1000.0 }?.toLong(),
            items = items.map { it.unwrap() }
        )
    }

    @JsonClass(generateAdapter = true)
    data class Ticker(
        val title: String,
        val scrollInterval: Double?,
        val items: List<TickerItem>,
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class TickerItem(
            val title: String,
            val timestamp: String,
            val action: ActionEntity?,
        ) {

            /**
             * Uses ISO_DATE_TIME to parse into a LocalDateTime. An offset or zone in the string is
             * accepted but not applied to the result. An unparsable timestamp throws
             * DateTimeParseException, which fails the whole Ticker unwrap.
             */
            fun unwrap(): ModuleBody.Ticker.TickerItem = ModuleBody.Ticker.TickerItem(
                title = title, date = LocalDateTime.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME), action = action?.unwrap()
            )
        }

        /**
         * The title is passed through toUpperCaseDA. The interval is converted the same way as in
         * Carousel: clamped at zero, scaled by 1000, then truncated.
         */
        override fun unwrap(): ModuleBody.Ticker = ModuleBody.Ticker(
            title = title.toUpperCaseDA(),
            scrollIntervalMillis = scrollInterval?.let { (if (it < 0) 0.0 else it) * 1000.0 }?.toLong(),
            items = items.map { it.unwrap() }
        )
    }

    @JsonClass(generateAdapter = true)
    data class Hero(
        val title: String,
        val titlePrefix: String?,
        val tag: TagEntity?,
        val media: MediaEntity?,
        val action: ActionEntity
    ) : ModuleBodyEntity() {

        /**
         * action is required here, so it is unwrapped without a null check. Media falls back
         * through unwrapOrPlaceholder.
         */
        override fun unwrap(): ModuleBody.Hero = ModuleBody.Hero(
            title = title,
            titlePrefix = titlePrefix,
            tag = tag?.unwrap(),
            media = media.unwrapOrPlaceholder(),
            action = action.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class Sections(
        val items: List<SectionItem>,
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class SectionItem(
            val title: String,
            val imageUrl: String?,
            val backgroundColor: ColorEntity,
            val textColor: ColorEntity,
            val action: ActionEntity?,
        ) {

            /**
             * Titles are passed through toUpperCaseDA. Both colours are required and unwrapped
             * directly.
             */
            fun unwrap(): ModuleBody.Sections.SectionItem = ModuleBody.Sections.SectionItem(
                title = title.toUpperCaseDA(),
                imageUrl = imageUrl,
                backgroundColor = backgroundColor.unwrap(),
                textColor = textColor.unwrap(),
                action = action?.unwrap(),
            )
        }

        override fun unwrap(): ModuleBody.Sections = ModuleBody.Sections(
            items = items.map { it.unwrap() }
        )
    }

    @JsonClass(generateAdapter = true)
    data class VerticalSectionsGrid(val items: List<Sections.SectionItem>) : ModuleBodyEntity() {
        override fun unwrap(): ModuleBody.VerticalSectionsGrid = ModuleBody.VerticalSectionsGrid(
            items = items.map { it.unwrap() }
        )
    }

    @JsonClass(generateAdapter = true)
    data class VideoClip(
        val title: String,
        val media: MediaEntity?,
        val duration: DurationEntity?,
        val action: ActionEntity?,
        val infoAction: ActionEntity?,
    ) : ModuleBodyEntity() {

        override fun unwrap(): ModuleBody.VideoClip = ModuleBody.VideoClip(
            title = title,
            media = media.unwrapOrPlaceholder(),
            duration = duration?.unwrap(),
            action = action?.unwrap(),
            infoAction = infoAction?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class HorizontalMediaGrid(val items: List<HorizontalMediaGridItem>) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class HorizontalMediaGridItem(
            val media: MediaEntity?,
            val title: String?,
            val action: ActionEntity?,
        ) {
            fun unwrap(): ModuleBody.HorizontalMediaGrid.HorizontalMediaGridItem = ModuleBody.HorizontalMediaGrid.HorizontalMediaGridItem(
                title = title,
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
            )
        }

        /**
         * Maps every item in order. title is nullable here and is passed on unchanged.
         */
        override fun unwrap(): ModuleBody.HorizontalMediaGrid = ModuleBody.HorizontalMediaGrid(items.map { it.unwrap() })
    }

    /**
     * Has no JSON adapter annotation of its own. Its items unwrap only the title and an optional
     * action.
     */
    data class Bubbles(
        val items: List<Bubble>
    ) : ModuleBodyEntity() {

        data class Bubble(
            val title: String,
            val action: ActionEntity?,
        ) {
            fun unwrap(): ModuleBody.Bubbles.Bubble = ModuleBody.Bubbles.Bubble(
                title = title,
                action = action?.unwrap()
            )
        }

        override fun unwrap(): ModuleBody.Bubbles = ModuleBody.Bubbles(
            items.map { it.unwrap() }
        )
    }

    @JsonClass(generateAdapter = true)
    data class VerticalMediaGrid(
        val items: List<VerticalMediaGridItem>,
        val titlePlacement: String,
        val mediaAspectRatio: SizeEntity,
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class VerticalMediaGridItem(
            val media: MediaEntity?,
            val title: String,
            val action: ActionEntity?,
            val showOverlay: Boolean?,
        ) {
            /**
             * A missing showOverlay defaults to true, so an overlay shows unless the JSON sets it
             * to false.
             */
            fun unwrap(): ModuleBody.VerticalMediaGrid.VerticalMediaGridItem = ModuleBody.VerticalMediaGrid.VerticalMediaGridItem(
                title = title,
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap(),
                showOverlay = showOverlay ?: true
            )
        }

        /**
         * titlePlacement is a required string handed straight to TextPlacementEntity.unwrap, with
         * no BELOW fallback as in HorizontalListItem.
         */
        override fun unwrap(): ModuleBody.VerticalMediaGrid = ModuleBody.VerticalMediaGrid(
            items = items.map { it.unwrap() },
            titlePlacement = TextPlacementEntity.unwrap(titlePlacement),
            mediaAspectRatio = mediaAspectRatio.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class ThemeList(
        val items: List<ThemeListItem>
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class ThemeListItem(
            val imageUrl: String?,
            val title: String,
            val action: ActionEntity?
        ) {
            /**
             * Arguments are positional in the order imageUrl, title, action, so they must follow
             * the domain constructor's parameter order.
             */
            fun unwrap(): ModuleBody.ThemeList.ThemeListItem = ModuleBody.ThemeList.ThemeListItem(imageUrl, title, action?.unwrap())
        }

        override fun unwrap(): ModuleBody.ThemeList = ModuleBody.ThemeList(items.map { it.unwrap() })
    }

    @JsonClass(generateAdapter = true)
    data class WebDocs(
        val items: List<WebDoc>
    ) : ModuleBodyEntity() {

        @JsonClass(generateAdapter = true)
        data class WebDoc(
            val title: String,
            val media: MediaEntity?,
            val action: ActionEntity?
        ) {
            /**
             * Positional as well: title, media through unwrapOrPlaceholder, then action.
             */
            fun unwrap(): ModuleBody.WebDocs.WebDoc = ModuleBody.WebDocs.WebDoc(title, media.unwrapOrPlaceholder(), action?.unwrap())
        }

        override fun unwrap(): ModuleBody.WebDocs = ModuleBody.WebDocs(items.map { it.unwrap() })
    }

    @JsonClass(generateAdapter = true)
    data class MyNewsOnboarding(
        val title: String,
        val description: String,
        val button: ButtonEntity,
    ): ModuleBodyEntity() {
        /**
         * The button is required and always unwrapped.
         */
        override fun unwrap(): ModuleBody.MyNewsOnboarding = ModuleBody.MyNewsOnboarding(
            title = title,
            description = description,
            button = button.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class AppLink(
        val title: String,
        val description: String,
        val button: ButtonEntity,
    ): ModuleBodyEntity() {
        /**
         * Same shape as MyNewsOnboarding and maps to its own domain type.
         */
        override fun unwrap(): ModuleBody.AppLink = ModuleBody.AppLink(
            title = title,
            description = description,
            button = button.unwrap()
        )
    }

    /**
     * Catches Exception but not Error, sends it to AppLogger.logError with a null first argument,
     * and returns null. So a null here can mean Unknown, an empty HorizontalList, or a failed
     * unwrap.
     */
    fun safeUnwrap(): ModuleBody? = try { unwrap() } catch (e: Exception) { AppLogger.logError(null, e); null }

    companion object {
        /**
         * Keys match case by case. Featured uses a missing key to fall back to SMALL.
         */
        val sizeMap = mapOf(
            "small" to MediaSize.SMALL,
            "large" to MediaSize.LARGE
        )
        /**
         * Used by HorizontalListItem, NewsListItem and Featured. In all three, strings missing
         * from this map are dropped instead of causing an error.
         */
        val characteristicsMap = mapOf(
            "isVideo" to Characteristics.IS_VIDEO,
            "hasVideo" to Characteristics.HAS_VIDEO
        )
    }
}
