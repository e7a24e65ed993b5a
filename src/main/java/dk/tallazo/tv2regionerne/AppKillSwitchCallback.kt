/*
 * Turns the kill-switch library's engaged state into a KillSwitchDestination.Data. That
 * destination carries a Parcelable KillSwitchData copy of the kill message and is handed to
 * Analytics.send.
 */
package dk.tallazo.tv2regionerne

import dk.brarono.shapeplus.killswitch.IKillSwitchCallback
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchData
import unnamed.Analytics
import unnamed.KillSwitchDestination

/**
 * The app's kill-switch callback: an engaged (or updated) kill switch sends the kill-switch screen
 * with its message on the navigation bus.
 */
class AppKillSwitchCallback : IKillSwitchCallback {
    override fun onKillSwitchEngaged(killSwitchState: KillSwitchState.Engaged) {
        Analytics.send(KillSwitchDestination.Data(KillSwitchData(killSwitchState.killMessage)))
    }

    /**
     * A change to a switch that is already engaged sends again with the new message rather than
     * being ignored.
     */
    override fun onKillSwitchUpdated(killSwitchState: KillSwitchState.Engaged) {
        Analytics.send(KillSwitchDestination.Data(KillSwitchData(killSwitchState.killMessage)))
    }
}
