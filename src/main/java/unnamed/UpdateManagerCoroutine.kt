/*
 * Called as a suspend function, it builds a GlanceAppWidgetManager and updates the receiver's
 * GlanceAppWidget. Cancellation is dropped silently, and any other Throwable is logged instead of
 * thrown.
 */
package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.logException
import java.util.concurrent.CancellationException

class UpdateManagerCoroutine(
    private val context: Context,
    private val receiver: GlanceAppWidgetReceiver,
) {
    suspend operator fun invoke() {
        try {
            val manager = GlanceAppWidgetManager(context)
            manager.updateReceiver(
                receiver,
                receiver.glanceAppWidget
            )
        } catch (ignored: CancellationException) {
            // Cancellation is expected and not reported.
        } catch (throwable: Throwable) {
            logException(throwable)
        }
    }
}
