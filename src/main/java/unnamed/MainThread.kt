/*
 * Runs a block on the main thread: inline when already there, otherwise posted through a new
 * main-looper Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs the block on the main thread: at once when called there, else posted to it.
 */
fun runOnMainThread(block: () -> Any?) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post { block() }
    }
}
