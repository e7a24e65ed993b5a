/*
 * Sets the configured API key as the x-api-key header on each outgoing request, replacing any
 * value already there, then passes the request on down the OkHttp chain.
 */
package dk.brarono.shapeplus.core.data

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SessionInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().injectAuth()
        return chain.proceed(newRequest)
    }

    private fun Request.injectAuth(): Request {
        val newRequestBuilder = newBuilder()
        newRequestBuilder.header("x-api-key", apiKey)
        return newRequestBuilder.build()
    }
}
