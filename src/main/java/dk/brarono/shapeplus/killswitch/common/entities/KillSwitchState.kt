/*
 * The three outcomes of a status check: engaged with a message, disengaged, or empty.
 */
package dk.brarono.shapeplus.killswitch.common.entities

sealed class KillSwitchState {
    class Engaged(val killMessage: KillMessage) : KillSwitchState()
    object Disengaged : KillSwitchState()
    object Empty : KillSwitchState()
}
