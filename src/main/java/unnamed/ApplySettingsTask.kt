/*
 * Applies a peer's new HTTP/2 settings to the connection as a scheduled task. While holding the
 * writer lock and then the connection lock, it combines the new values with the stored
 * peerSettings, stores the result and queues a listener notification. Still under the writer lock,
 * it sends the acknowledgement. After the locks are released, it shifts every stream's window by
 * the change in initial window size.
 */
package unnamed

import java.io.IOException

internal class ApplySettingsTask constructor(
    name: String, private val owner: Http2Connection.Reader, private val settings: Settings
) : TaskRunnerTask(name, true) {
    /**
     * This is always false, so execute always builds a combined Settings from the previous and the
     * new values and never uses the incoming object as it is.
     */
    private val mergeSettings = false

    override fun execute(): Long {
        val reader: Http2Connection.Reader = owner
        val merge: Boolean = mergeSettings
        var newSettings: Settings = settings
        val finalSettings: Settings
        var delta: Long = 0
        var streamsToNotify: Array<Stream>? = null
        // The writer lock is taken first and held across both the settings update and applyAndAck.
        // This means no other frame can be written between storing the settings and acknowledging
        // them.
        synchronized(reader.connection.writer, {
            synchronized(reader.connection, {
                val previousSettings: Settings = reader.connection.peerSettings

                if (!merge) {
                    val mergedSettings = Settings()
                    mergedSettings.merge(previousSettings) // Merge in remaining (previously set) peerSettings.
                    mergedSettings.merge(newSettings)
                    newSettings = mergedSettings
                }
                finalSettings = newSettings
                // Example: initialWindowSize going from 100 to 150 gives delta 50, which is added to
                // every stream's windowBytes.
                delta = newSettings.initialWindowSize.toLong() - previousSettings.initialWindowSize
                // The streams are copied into an array only when the window size changed and at
                // least one stream exists. Otherwise the value stays null and the adjustment loop
                // below is skipped.
                streamsToNotify = if (delta != 0L && !reader.connection.streams.isEmpty()) {
                    reader.connection.streams.values.toTypedArray()
                } else {
                    null
                }
                val connection: Http2Connection = reader.connection
                connection.peerSettings = finalSettings
                val queue = reader.connection.queue
                val taskName = reader.connection.connectionName + " onSettings"
                // The listener is called later on the connection's queue with zero delay, not on
                // this thread while the locks are held.
                queue.schedule(object : TaskRunnerTask(taskName, true) {
                    override fun execute(): Long {
                        reader.connection.listener.onSettings(reader.connection, finalSettings)
                        return -1
                    }
                }, 0)
            })
            try {
                reader.connection.writer.applyAndAck(finalSettings)
            } catch (ioException: IOException) {
                // A write failure goes to handleFailure instead of propagating out of execute, so
                // the stream windows are still adjusted afterwards.
                Http2Connection.handleFailure(reader.connection, ioException)
            }
        })
        // Streams are adjusted outside the connection locks
        val streams = streamsToNotify
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream, {
                    stream.windowBytes += delta
                    // Threads waiting on the stream are woken only when the window grew, since
                    // only a larger window leaves room for them to continue.
                    if (delta > 0) {
                        (stream as Object).notifyAll()
                    }
                })
            }
        }
        return -1
    }
}
