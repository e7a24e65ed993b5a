/*
 * Background job that refreshes one kind of news widget. It reads the type, fetches articles,
 * preloads their images, writes the articles into each placed widget's state, then redraws all
 * widgets of that type. The repository is resolved lazily from Koin.
 */
package dk.tallazo.tv2regionerne.feature_widgets.data.components

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dk.tallazo.tv2regionerne.feature_widgets.R
import dk.tallazo.tv2regionerne.feature_widgets.WidgetType
import dk.tallazo.tv2regionerne.feature_widgets.data.dtos.WidgetArticlesDto
import unnamed.ArticleRepository
import unnamed.LatestNewsWidget
import unnamed.MyNewsWidget
import unnamed.WidgetImages
import unnamed.dimen

class NewsWidgetWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private val articleRepository: ArticleRepository by lazy(ArticleRepositoryProvider)

    override suspend fun doWork(): Result {
        // A missing type falls back to LATEST_NEWS. An unrecognised name makes valueOf throw.
        val widgetType = inputData.getString("WIDGET_TYPE")?.let {
            WidgetType.valueOf(it)
        } ?: WidgetType.LATEST_NEWS

        val articles = try {
            // Blocks until the fetch yields its articles or throws.
            articleRepository.fetch(widgetType).blockingGet()
        } catch (ex: Exception) {
            // A failed latest-news fetch ends the run as a failure and leaves the widgets
            // untouched. A failed my-news fetch goes on with an empty list, so those widgets are
            // redrawn with no articles.
            when (widgetType) {
                WidgetType.LATEST_NEWS -> { return Result.failure() }
                WidgetType.MY_NEWS -> { WidgetArticlesDto(emptyList()) }
            }
        }

        // The first article's image is loaded at the widget's image size
        articles.data.forEachIndexed { index, it ->
            val isNewsImage = index == 0
            // Index 0 loads at the widget_image_width dimension. Every later article loads at
            // width 500.
            val imageWidth = if (isNewsImage) dimen(R.dimen.widget_image_width) else 500
            WidgetImages.load(appContext, it.imageUrl, imageWidth, isNewsImage)
        }

        val widgetClazz = when (widgetType) {
            WidgetType.LATEST_NEWS -> LatestNewsWidget::class.java
            WidgetType.MY_NEWS -> MyNewsWidget::class.java
        }

        // Every placed instance of the chosen widget class gets the same article state before the
        // redraw below.
        GlanceAppWidgetManager(appContext).getGlanceIds(widgetClazz).forEach { glanceId ->
            WidgetImages.updateWidgetState(appContext, glanceId, widgetType, articles)
        }
        when (widgetType) {
            WidgetType.LATEST_NEWS -> {
                LatestNewsWidget().updateAll(appContext)
            }
            WidgetType.MY_NEWS -> {
                MyNewsWidget().updateAll(appContext)
            }
        }
        return Result.success()
    }
}
