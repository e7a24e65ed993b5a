/*
 * Provides the shared fixture and view helpers for the settings and widget tests. StandIn copies
 * the chosen sample files into a fresh temporary directory, starts ApiServer on it, and points the
 * app.baseUrl system property at that server until stop() is called. await, texts and find poll
 * and search a Robolectric view tree, looking only at views that are shown.
 */
package dk.tallazo.tv2regionerne.feature_settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.ApiServer
import java.nio.file.Files
import java.nio.file.Path
import org.robolectric.Shadows.shadowOf

/**
 * The API stand-in on a free port, serving a copy of the given sample files (so a test can change
 * them), with the app pointed at it.
 */
class StandIn(vararg files: String) {
    /**
     * Each instance gets its own directory, so a test can edit, delete or add files without
     * touching the samples or other tests.
     */
    val data: Path = Files.createTempDirectory("api")
    val server: ApiServer

    init {
        // user-settings is always created, so a test can write a file there even when none of the
        // given files lives in it.
        Files.createDirectories(data.resolve("user-settings"))
        for (file in files) {
            Files.createDirectories(data.resolve(file).parent)
            // A file keeps its relative path. Files.copy without REPLACE_EXISTING throws if the
            // same file is passed twice.
            Files.copy(Path.of("stubs/api/data", file), data.resolve(file))
        }
        // Port 0 lets the system pick a free port, which server.port() then reports.
        server = ApiServer.start(0, data)
        // The base URL ends with a slash, so relative paths such as "user-settings/my-news" append
        // to it directly.
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }
}

/** Runs the main looper until done() holds, or 10 s pass. */
fun await(done: () -> Boolean) {
    // On timeout the loop simply ends without failing, so the assertions that follow report what
    // went wrong.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // A final idle runs whatever was posted in the same round that made done() true.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the shown text views under this view. */
fun View.texts(): List<String> = when {
    // isShown is false when the view or any ancestor is not visible, or when the view is not
    // attached, so hidden text is left out.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The shown text view under this view with this text. */
fun View.find(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    // Children are searched depth-first in order, and the first matching TextView wins.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}
