package dk.brarono.shapeplus.killswitch.data.remote

import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import unnamed.ko3
import unnamed.m33
import unnamed.m61

/**
 * All three values are sent as query parameters to the status path.
 */
interface KillSwitchService {
    @m61("/status")
    fun getStatus(@m33("platform") platform: String, @m33("bundleIdentifier") bundleIdentifier: String, @m33("versionNumber") versionNumber: String) : ko3<KillMessageEntity>
}
