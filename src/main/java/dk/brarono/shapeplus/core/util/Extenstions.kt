/*
 * Writes a debug log entry tagged with the simple class name of the receiver.
 */
package dk.brarono.shapeplus.core.util

import android.util.Log

fun Any.logd(message: String) = Log.d(this::class.java.simpleName, message)
