package dk.brarono.shapeplus.killswitch.components

import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.core.common.entities.AppData
import dk.brarono.shapeplus.core.util.SchedulerProvider
import dk.brarono.shapeplus.core.util.logd
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import dk.brarono.shapeplus.killswitch.data.remote.KillSwitchApi
import unnamed.ko3
import unnamed.o51
import unnamed.ro3
import unnamed.vo3

class KillSwitchComponent {
    private val killSwitchApi = KillSwitchApi()

    fun getStatus(killAppData: AppData): ko3<KillSwitchState> {
        val killSwitchStatus = killSwitchApi
            .getKillSwitchStatus(killAppData.platform, killAppData.packageName, killAppData.versionName)
        // Map the received entity to a state
        val mapped: ko3<KillSwitchState> = ro3(killSwitchStatus, o51<KillMessageEntity, KillSwitchState> {
            // Logging is skipped when no configuration is set, since the null check never equals
            // true.
            if (ShapePlus.get().configuration?.loggingEnabled == true) {
                logd(this, "Received KillSwitch entity: $it")
            }
            // Note the inversion: an active flag means the app may run, so only inactive yields an
            // Engaged state carrying the message.
            if (it.active) KillSwitchState.Disengaged else KillSwitchState.Engaged(it.unwrap())
        })
        // Any failure falls back to the empty state
        val recovered: ko3<KillSwitchState> = vo3(mapped, o51<Throwable, KillSwitchState> {
            if (ShapePlus.get().configuration?.loggingEnabled == true) {
                it.printStackTrace()
            }
            KillSwitchState.Empty
        })
        // Request and mapping run on the IO thread, while results are delivered on the main
        // thread.
        return recovered
            .i(SchedulerProvider.ioThread)
            .f(SchedulerProvider.mainThread)
    }
}
