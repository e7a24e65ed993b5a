/*
 * Holds the data-layer forms of actions, one subclass per action kind, each mapping itself to the
 * matching domain Action through unwrap. All subclasses except Unknown carry Moshi codegen
 * adapters, so their property names are the JSON keys. Most fields pass straight through. A few
 * are renamed (imageUrl becomes posterImageUrl, androidUrl becomes url) or given defaults. Theme
 * and onboarding strings are turned into domain values by the ThemeEntity and OnboardingTypeEntity
 * helpers.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.OnboardingTypeEntity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import com.squareup.moshi.JsonClass

sealed class ActionEntity {
    abstract fun unwrap(): Action

    /**
     * A singleton with no fields and no generated adapter, for actions that map to nothing
     * specific.
     */
    object Unknown : ActionEntity() {
        override fun unwrap(): Action = Action.Unknown
    }

    @JsonClass(generateAdapter = true)
    data class ModulePageEntity(
        val destinationTabIdentifier: String?,
        val url: String,
        val theme: String?
    ) : ActionEntity() {
        /**
         * Arguments are passed by position, so their order must match the parameter order of
         * Action.ModulePage; a missing theme reaches ThemeEntity.unwrap as null.
         */
        override fun unwrap() = Action.ModulePage(
            destinationTabIdentifier,
            url,
            ThemeEntity.unwrap(theme)
        )
    }

    @JsonClass(generateAdapter = true)
    data class ArticleEntity(
        val url: String,
        val destinationTabIdentifier: String?
    ) : ActionEntity() {
        /**
         * The JSON field destinationTabIdentifier becomes the domain field destinationTabId.
         */
        override fun unwrap(): Action = Action.Article(
            destinationTabId = destinationTabIdentifier,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class InfoEntity(
        val title: String?,
        val subtitle: String?,
        val description: String?
    ) : ActionEntity() {
        override fun unwrap(): Action = Action.Info(title = title, subtitle = subtitle, description = description)
    }

    @JsonClass(generateAdapter = true)
    data class WebViewEntity(
        val url: String,
        val openInApp: Boolean
    ) : ActionEntity() {
        override fun unwrap(): Action = Action.WebView(url = url, openInApp = openInApp)
    }

    @JsonClass(generateAdapter = true)
    data class TvSeries(
        val url: String,
        val destinationTabIdentifier: String?,
    ) : ActionEntity() {
        override fun unwrap(): Action = Action.TvSeries(
            destinationTabId = destinationTabIdentifier,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class NewsBroadcast(
        val url: String,
        val destinationTabIdentifier: String?,
    ) : ActionEntity() {
        override fun unwrap(): Action = Action.NewsBroadcast(
            destinationTabId = destinationTabIdentifier,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class PlayVideo(
        val videoUrl: String,
        val title: String?,
        val subtitle: String?,
        val isLive: Boolean?,
        val imageUrl: String?,
        val playFrom: Int? = 0,
    ) : ActionEntity() {
        /**
         * The constructor default of 0 only covers a playFrom key that is absent; an explicit JSON
         * null still arrives as null, so the elvis turns {"playFrom": null} into 0, and a null
         * isLive becomes false.
         */
        override fun unwrap(): Action = Action.PlayVideo(
            videoUrl = videoUrl,
            title = title,
            subtitle = subtitle,
            isLive = isLive ?: false,
            posterImageUrl = imageUrl,
            playFrom = playFrom ?: 0,
        )
    }

    @JsonClass(generateAdapter = true)
    data class PlayerPage(
        val url: String
    ): ActionEntity() {
        override fun unwrap() = Action.PlayerPage(url = url)
    }

    @JsonClass(generateAdapter = true)
    data class SeriesListEntity(
        val destinationTabId: String?,
        val url: String
    ) : ActionEntity() {
        /**
         * Positional like ModulePage: destinationTabId first, then url.
         */
        override fun unwrap(): Action = Action.SeriesList(destinationTabId, url)
    }

    @JsonClass(generateAdapter = true)
    data class Onboarding(
        val onboardingId: String
    ) : ActionEntity() {
        /**
         * The when has no else, so it must name every OnboardingTypeEntity value; adding a value
         * fails compilation until it is mapped here. UNKNOWN yields the same Action.Unknown as the
         * Unknown object.
         */
        override fun unwrap(): Action = when (OnboardingTypeEntity.unwrap(onboardingId)) {
            OnboardingTypeEntity.UNKNOWN -> Action.Unknown
            OnboardingTypeEntity.MY_NEWS -> Action.OnboardingMyNews
        }
    }

    @JsonClass(generateAdapter = true)
    data class Document(
        val url: String,
    ) : ActionEntity() {
        override fun unwrap() = Action.Document(url = url)
    }

    @JsonClass(generateAdapter = true)
    data class AppLink(
        val androidUrl: String,
    ) : ActionEntity() {
        /**
         * Only the Android URL is read, and it is exposed to the domain as url.
         */
        override fun unwrap() = Action.AppLink(url = androidUrl)
    }
}
