/*
 * Models each app destination as one variant of a closed, serializable class hierarchy, so code
 * that receives an Action can match on every subtype with an exhaustive when. Variants carry only
 * the data their destination needs, and several are marked with LocalNavigation. Only the five
 * page variants that take a url and a destinationTabId let the caller set that tab id; every other
 * variant fixes it at null.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

import android.view.View
import java.io.Serializable

/**
 * Defines a destination in the app.
 */
sealed class Action(open val destinationTabId: String? = null) : Serializable {

    object Unknown : Action(null)

    data class Info(
        val title: String?,
        val subtitle: String?,
        val description: String?
    ) : Action(null)

    @LocalNavigation
    data class PlayFullScreenVideo(
        val posterImageUrl: String?,
        val isVideoPlaying: Boolean
    ) : Action(null)

    @LocalNavigation
    object PictureInPicture : Action(null)

    data class PlayVideo(
        val videoUrl: String,
        val title: String?,
        val subtitle: String?,
        val isLive: Boolean,
        val posterImageUrl: String?,
        val playFrom: Int
    ) : Action(null)

    object OnboardingMyNews : Action(null)
    @LocalNavigation
    object Settings : Action(null)

    /**
     * @param openInApp: forces the URL to be opened in an internal browser
     */
    data class WebView(val url: String, val openInApp: Boolean) : Action(null)

    @LocalNavigation
    data class OpenBrowser(val url: String) : Action(null)

    @LocalNavigation
    data class StartSearch(val searchView: View) : Action(null)

    data class AppLink(
        val url: String
    ) : Action(null)

    @LocalNavigation
    data class Share(val content: String) : Action(null)

    data class PlayerPage(val url: String) : Action(null)

    /**
     * The tab id comes first and defaults to null, so it must be passed by name whenever url or
     * theme are passed positionally.
     */
    data class ModulePage(
        override val destinationTabId: String? = null,
        val url: String,
        val theme: Theme
    ) : Action()

    data class SeriesList(
        override val destinationTabId: String? = null,
        val url: String
    ) : Action()

    data class Article(
        override val destinationTabId: String? = null,
        val url: String
    ) : Action()

    data class Document(val url: String) : Action(null)

    data class TvSeries(
        override val destinationTabId: String? = null,
        val url: String
    ) : Action()

    data class NewsBroadcast(
        override val destinationTabId: String? = null,
        val url: String
    ) : Action()

    /**
     * A private const in the companion compiles to a static field on Action, which is where Java
     * serialization looks for serialVersionUID. Keeping the value fixed lets previously serialized
     * actions still deserialize after compatible changes, and the suppression is needed because no
     * code reads it.
     */
    companion object {
        @Suppress("unused")
        private const val serialVersionUID: Long = 20180617104400
    }
}
