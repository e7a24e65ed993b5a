/*
 * Receives kill switch transitions from KillSwitch. Every method has an empty default body, so an
 * implementer overrides only the events it needs.
 */
package dk.brarono.shapeplus.killswitch

import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState

interface IKillSwitchCallback {
    fun onKillSwitchEngaged(killSwitchState: KillSwitchState.Engaged) {}
    fun onKillSwitchUpdated(killSwitchState: KillSwitchState.Engaged) {}
    fun onKillSwitchDisengaged(killSwitchState: KillSwitchState.Disengaged) {}
}
