/*
 * Supplies network settings: base URL and region header are fetched from the global Koin container
 * on every read, so Koin must be started first, while the timeouts are fixed.
 */
package dk.tallazo.tv2regionerne.environment_mobile

import android.content.Context

import dk.tallazo.tv2regionerne.environment_shared.IEnvironment

import kotlin.time.Duration.Companion.minutes

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class Environment(context: Context) : IEnvironment {
	override val baseUrl: String
		get() = GlobalContext.get().get(named("BASE_URL"))
	override val timeoutDurationSeconds = 60L
	/**
	 * Five minutes, which is 300000 ms.
	 */
	override val newContentPollingDurationMs = 5.minutes.inWholeMilliseconds
	override val regionHeader: String
		get() = GlobalContext.get().get(named("REGION_HEADER"))
}
