/*
 * Supplies per-build settings to the network setup: the base URL and region header go into every
 * request, and the timeout is in seconds. The polling interval is in milliseconds.
 */
package dk.tallazo.tv2regionerne.environment_shared

/**
 * Values that differ between builds: the API base URL, the HTTP timeout, the polling interval for
 * new content and the region header value.
 */
interface IEnvironment {
    val baseUrl: String
    val timeoutDurationSeconds: Long
    val newContentPollingDurationMs: Long
    val regionHeader: String
}
