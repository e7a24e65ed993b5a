/*
 * Shared helpers for the fragment tests. awaitMain polls a condition while running the main
 * looper, and findList finds and lays out the first RecyclerView in a view tree.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds (Rx io work included), at most 10 s. */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // idle runs the main-looper tasks queued so far; the sleep gives background threads time
        // to post their results for the next round.
        Thread.sleep(20)
    }
    // The condition is checked once more after the loop, so one that turns true right at the
    // deadline still passes.
    assertTrue("timed out", condition())
}

/** The first list in a view tree, laid out 1080 wide so its rows exist. */
fun findList(view: View): RecyclerView? = when (view) {
    is RecyclerView -> view.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
    else -> null
}
