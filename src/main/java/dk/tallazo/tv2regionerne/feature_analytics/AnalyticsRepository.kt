/*
 * Sends app usage events to Firebase Analytics. Callers build an AnalyticsEvent subclass and pass
 * it to logEvent, which writes a debug log line and then forwards the event's name and parameter
 * Bundle. Each subclass fixes its own event name. Subclasses that carry data build their Bundle
 * once at construction through putTrimmedString, and the others keep the base class's empty
 * Bundle. Three screen-view events share the name screen_view and are told apart only by their
 * resource_type parameter.
 */
package dk.tallazo.tv2regionerne.feature_analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase

import timber.log.Timber

object AnalyticsRepository {
	/**
	 * Resolved on the first logEvent call rather than when the object loads, so Firebase must be
	 * initialised by then.
	 */
	private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
	
	/**
	 * The Bundle is sent exactly as the event built it, and no trimming or checks happen here.
	 */
	fun logEvent(event: AnalyticsEvent) {
		Timber.tag("Analytics").d("logging event: $event")
		firebaseAnalytics.logEvent(event.eventName, event.params)
	}
	
	sealed class AnalyticsEvent {
		/**
		 * Empty unless a subclass overrides it, and a property initialiser builds it once per
		 * event instance.
		 */
		open val params: Bundle = Bundle()
		
		abstract val eventName: String
		
		// Keys are cut to 25 and values to 100 characters.
		fun Bundle.putTrimmedString(key: String, value: String) =
			putString(key.take(25), value.take(100))
		
		object BreakingNewsPushEnabled : AnalyticsEvent() {
			override val eventName = "breaking_news_push_enabled"
		}
		
		object BreakingNewsPushDisabled : AnalyticsEvent() {
			override val eventName = "breaking_news_push_disabled"
		}
		
		/**
		 * The resource_type value is the enum's title string, so SERIES is sent as "series".
		 */
		data class Share(val resourceType: ResourceType, val title: String) :
			AnalyticsEvent() {
			override val eventName = "share"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("resource_type", resourceType.title)
				putTrimmedString("title", title)
			}
			
			enum class ResourceType(val title: String) {
				ARTICLE("article"), SERIES("series"), NEWS_BROADCAST("news_broadcast")
			}
		}
		
		object EditMyNewsLocations : AnalyticsEvent() {
			override val eventName = "edit_my_news_locations"
		}
		
		object EditMyNewsSections : AnalyticsEvent() {
			override val eventName = "edit_my_news_sections"
		}
		
		data class ViewArticle(val id: String, val title: String) : AnalyticsEvent() {
			override val eventName = "view_article"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("article_id", id)
				putTrimmedString("title", title)
			}
		}
		
		data class ViewSeries(val id: String, val title: String) : AnalyticsEvent() {
			override val eventName = "view_series"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("series_id", id)
				putTrimmedString("title", title)
			}
		}
		
		data class ViewNewsBroadcast(val id: String, val title: String) : AnalyticsEvent() {
			override val eventName = "view_news_broadcast"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("news_broadcast_id", id)
				putTrimmedString("title", title)
			}
		}
		
		object ArticleOpenedFromPush : AnalyticsEvent() {
			override val eventName = "article_opened_from_push"
		}
		
		/**
		 * This event, SeriesScreenView and NewsBroadcastScreenView all log as screen_view, so
		 * resource_type is the only field that tells them apart in the data. The headline becomes
		 * screen_name, cut to 100 characters.
		 */
		data class ArticleScreenView(val id: String, val headline: String) : AnalyticsEvent() {
			override val eventName = "screen_view"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("resource_type", "article")
				putTrimmedString("article_id", id)
				putTrimmedString("screen_name", headline)
			}
		}
		
		/**
		 * Same shape as ArticleScreenView, with resource_type "series" and the id under series_id.
		 */
		data class SeriesScreenView(val id: String, val title: String) : AnalyticsEvent() {
			override val eventName = "screen_view"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("resource_type", "series")
				putTrimmedString("series_id", id)
				putTrimmedString("screen_name", title)
			}
		}
		
		/**
		 * Same shape as ArticleScreenView, with resource_type "news_broadcast" and the id under
		 * news_broadcast_id.
		 */
		data class NewsBroadcastScreenView(val id: String, val title: String) :
			AnalyticsEvent() {
			override val eventName = "screen_view"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("resource_type", "news_broadcast")
				putTrimmedString("news_broadcast_id", id)
				putTrimmedString("screen_name", title)
			}
		}
		
		/**
		 * A notification body of 150 characters is sent as its first 100 characters only.
		 */
		data class NotificationOpen(val title: String, val body: String) : AnalyticsEvent() {
			override val eventName: String = "tv2_notification_open"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("title", title)
				putTrimmedString("body", body)
			}
		}
		
		data class StartVideo(val details: AnalyticsDetails) : AnalyticsEvent() {
			override val eventName = "start_video"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("title", details.title)
				putTrimmedString("video_url", details.videoUrl)
				// The header flag wins: if both flags are true, only in_header is set. If neither
				// is true, neither key is added, so a false value is never sent.
				if (details.inArticleHeader) putBoolean("in_header", true)
				else if (details.inArticleBody) putBoolean("in_body", true)
			}
			
			/**
			 * Holds raw values, which are trimmed only when StartVideo builds its params.
			 */
			data class AnalyticsDetails(
				val title: String,
				val videoUrl: String,
				val inArticleHeader: Boolean,
				val inArticleBody: Boolean,
			)
		}
		
		object StartChromecast : AnalyticsEvent() {
			override val eventName = "start_chromecast"
		}
		
		object LatestNewsWidgetEnabled : AnalyticsEvent() {
			override val eventName = "latest_news_widget_enabled"
		}
		
		object MyNewsWidgetEnabled : AnalyticsEvent() {
			override val eventName = "my_news_widget_enabled"
		}
		
		/**
		 * Stores the id under the plain key "id", unlike ViewArticle, which uses article_id.
		 */
		data class ArticleOpenedFromWidget(val id: String, val title: String) : AnalyticsEvent() {
			override val eventName = "article_opened_from_widget"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("id", id)
				putTrimmedString("title", title)
			}
		}
		
		object MyNewsOnboardingCompleted : AnalyticsEvent() {
			override val eventName = "my_news_onboarding_completed"
		}
		
		data class MyNewsOnboardingStarted(val screen: MyNewsOnboardingScreen) :
			AnalyticsEvent() {
			override val eventName = "my_news_onboarding_started"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("from_screen", screen.title)
			}
			
			/**
			 * The title is what gets sent as from_screen.
			 */
			enum class MyNewsOnboardingScreen(val title: String) {
				MODULE_PAGE("module_page"), SETTINGS("settings"), MY_NEWS_EMPTY(
					"my_news_empty"
				)
			}
		}
		
		/**
		 * The tab name is sent as tab_name and cut to 100 characters like every other string
		 * value.
		 */
		data class TabSelected(val title: String) : AnalyticsEvent() {
			override val eventName = "tab_selected"
			override val params: Bundle = Bundle().apply {
				putTrimmedString("tab_name", title)
			}
		}
	}
}
