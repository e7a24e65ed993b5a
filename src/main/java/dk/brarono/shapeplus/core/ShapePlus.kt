/*
 * Holds one process-wide ShapePlus instance, created lazily on first use, whose configuration and
 * app metadata are set through the static methods of the Manager companion. Every initialize
 * overload ends by storing a Configuration on that instance, replacing any earlier one. The
 * Context overload also fills appData from the package manager. Until then, configuration stays
 * null and appData keeps empty package and version names.
 */
package dk.brarono.shapeplus.core

import android.content.Context
import dk.brarono.shapeplus.core.common.entities.AppData

/**
 *
 * Example usage:
 * ```
 *   ShapePlus.Manager.initialize(
 *        deploymentName = "{{ DEPLOYMENT_NAME_HERE }}",
 *        apiKey = "{{ API_KEY_HERE }}",
 *       loggingEnabled = BuildConfig.DEBUG,
 *        sslPinningEnabled = !BuildConfig.DEBUG
 *   )
 *```
 *
 */
class ShapePlus {
    /**
     * Meta-data provider holding platform, package name, and version name data.
     *  Supplied to [ShapePlus] via [provideAppData].
     */
    var appData = AppData()
        private set

    data class Configuration @JvmOverloads constructor(val deploymentName: String, val apiKey: String, val loggingEnabled: Boolean = false, val sslPinningEnabled: Boolean = false) {
        fun getBaseUrlForService(serviceName: String): String = "https://$deploymentName-$serviceName.$baseDomain"

        companion object {
            const val baseDomain = "services.example"
        }
    }
    /**
     * Null until any initialize overload runs; each later call overwrites it.
     */
    var configuration: Configuration? = null
        private set

    companion object Manager {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val instance by lazy { ShapePlus() }

        @JvmStatic
        fun get(): ShapePlus = instance

        @JvmStatic
        fun initialize(deploymentName: String, apiKey: String, loggingEnabled: Boolean = false, sslPinningEnabled: Boolean = false) {
            initialize(Configuration(deploymentName, apiKey, loggingEnabled, sslPinningEnabled))
        }

        @JvmStatic
        @JvmOverloads
        fun initialize(deploymentName: String, apiKey: String, loggingEnabled: Boolean = false) {
            initialize(Configuration(deploymentName, apiKey, loggingEnabled))
        }

        @JvmStatic
        fun initialize(context: Context, configuration: Configuration) {
            // The configuration is stored before app data is read, so it is set even if the
            // package lookup below throws.
            initialize(configuration)
            provideAppData(
                packageNameProvider = { context.packageName },
                versionNameProvider = {
                    context
                        .packageManager
                        .getPackageInfo(context.packageName, 0)
                        .versionName
                },
            )
        }

        @JvmStatic
        fun initialize(configuration: Configuration) {
            instance.configuration = configuration
        }

        /**
         * Supplies the app data used by ShapePlus.
         * ```
         * ShapePlus.Manager.provideAppData(
         *     packageNameProvider = { BuildConfig.APPLICATION_ID },
         *     versionNameProvider = { BuildConfig.VERSION_NAME }
         * )
         * ```
         */
        @JvmStatic
        fun provideAppData(packageNameProvider: () -> String, versionNameProvider: () -> String) {
            // Both providers run right here, package name first, so later changes in their sources
            // are not seen; the platform keeps its default value.
            instance.appData = AppData(packageName = packageNameProvider(), versionName = versionNameProvider())
        }
    }
}
