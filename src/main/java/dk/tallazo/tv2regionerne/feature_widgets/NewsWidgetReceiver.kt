/*
 * Base receiver for the news widgets. When enabled, it schedules a unique periodic refresh of the
 * worker, tagged and named by the subclass's work name and carrying its widget type. When
 * disabled, it cancels that work by the same name.
 */
package dk.tallazo.tv2regionerne.feature_widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import unnamed.applicationContext
import dk.tallazo.tv2regionerne.feature_widgets.data.components.NewsWidgetWorker

abstract class NewsWidgetReceiver : GlanceAppWidgetReceiver() {
    abstract val workName: String
    abstract val widgetType: WidgetType

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        // Fifteen minutes is the shortest interval WorkManager accepts for periodic work, and the
        // run waits for a connected network.
        val articleRequest = PeriodicWorkRequestBuilder<NewsWidgetWorker>(
            15,
            TimeUnit.MINUTES
        ).addTag(workName)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
            .setInputData(workDataOf("WIDGET_TYPE" to widgetType.toString()))
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                workName,
                ExistingPeriodicWorkPolicy.KEEP,
                articleRequest
            )
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Matches the name given to enqueueUniquePeriodicWork in onEnabled.
        WorkManager.getInstance(applicationContext).cancelUniqueWork(workName)
    }
}
