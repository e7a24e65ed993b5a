/*
 * Retrofit interface that sends a GET to /status with platform, bundleIdentifier and versionNumber
 * as query parameters and emits one parsed response.
 */
package dk.brarono.shapeplus.killswitch.data.remote

import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface KillSwitchService {
    @GET("/status")
    fun getStatus(@Query("platform") platform: String, @Query("bundleIdentifier") bundleIdentifier: String, @Query("versionNumber") versionNumber: String) : Single<KillMessageEntity>
}
