/*
 * Lazily creates the status service on the first getKillSwitchStatus call, using
 * RetrofitProvider's client and its "killswitch" builder. Each query is then forwarded to that
 * service unchanged.
 */
package dk.brarono.shapeplus.killswitch.data.remote

import dk.brarono.shapeplus.core.data.RetrofitProvider

class KillSwitchApi {
    private val service by lazy {

        val client = RetrofitProvider.clientBuilder.build()

        val builder = RetrofitProvider.retrofitBuilder("killswitch")
        builder.client(client)
        val retrofit = builder.build()

        retrofit.create(KillSwitchService::class.java)
    }

    fun getKillSwitchStatus(platform: String, bundleIdentifier: String, versionNumber: String) = service.getStatus(platform, bundleIdentifier, versionNumber)
}
