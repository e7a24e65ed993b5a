/*
 * Builds Retrofit service proxies that share one lazily created OkHttp client builder and one Gson
 * instance. Settings come from ShapePlus on first use, so ShapePlus must be initialized before any
 * service is requested. provideService resolves the base URL for a service name, adds RxJava2 call
 * adapters and Gson conversion, and creates the interface type T.
 */
package dk.brarono.shapeplus.core.data

import dk.brarono.shapeplus.core.ShapePlus
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitProvider {

    internal val config: ShapePlus.Configuration by lazy {
        // Because this is lazy, the exception is raised at the first access rather than when the
        // object loads.
        ShapePlus.get().configuration ?: throw UninitializedPropertyAccessException(
            "You have to call ShapePlus.initialize before accessing service"
        )
    }

    private val gson: Gson by lazy { GsonBuilder().create() }

    val clientBuilder: OkHttpClient.Builder by lazy {
        val builder = OkHttpClient.Builder()
        // Every request from clients built here gets the API key header; logging is added only
        // when the configuration enables it.
        builder.interceptors().add(SessionInterceptor(config.apiKey))
        if (config.loggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            builder.interceptors().add(loggingInterceptor)
        }
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        builder
    }

    inline fun <reified T> provideService(serviceName: String): T {
        // Each call builds a new client, but all clients come from the same builder, so
        // interceptors and timeouts are the same for every service.
        val client = clientBuilder.build()
        return retrofitBuilder(serviceName)
            .client(client)
            .build()
            .create(T::class.java)
    }

    fun retrofitBuilder(serviceName: String): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(config.getBaseUrlForService(serviceName))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }
}
