/*
 * Fetches the kill switch status for an app and turns it into a KillSwitchState. The API's Single
 * is mapped to a state, and any error from the request or the mapping is replaced by Empty. The
 * request runs on the io scheduler, and the result is delivered on the main thread.
 */
package dk.brarono.shapeplus.killswitch.components

import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.core.common.entities.AppData
import dk.brarono.shapeplus.core.util.SchedulerProvider
import dk.brarono.shapeplus.core.util.logd
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import dk.brarono.shapeplus.killswitch.data.remote.KillSwitchApi
import io.reactivex.Single
import io.reactivex.functions.Function

class KillSwitchComponent {
    private val killSwitchApi = KillSwitchApi()

    fun getStatus(killAppData: AppData): Single<KillSwitchState> {
        val killSwitchStatus = killSwitchApi
            .getKillSwitchStatus(killAppData.platform, killAppData.packageName, killAppData.versionName)
        // Map the received entity to a state
        val mapped: Single<KillSwitchState> = killSwitchStatus.map(Function<KillMessageEntity, KillSwitchState> {
            if (ShapePlus.get().configuration?.loggingEnabled == true) {
                logd("Received KillSwitch entity: $it")
            }
            // An active entity maps to Disengaged. Otherwise the result is Engaged with the
            // unwrapped message; for example, active=false with a null title gives Engaged with an
            // empty title.
            if (it.active) KillSwitchState.Disengaged else KillSwitchState.Engaged(it.unwrap())
        })
        // Any failure falls back to the empty state
        val recovered: Single<KillSwitchState> = mapped.onErrorReturn(Function<Throwable, KillSwitchState> {
            // The stack trace is printed only when logging is enabled in the configuration.
            if (ShapePlus.get().configuration?.loggingEnabled == true) {
                it.printStackTrace()
            }
            KillSwitchState.Empty
        })
        return recovered
            .subscribeOn(SchedulerProvider.ioThread)
            .observeOn(SchedulerProvider.mainThread)
    }
}
