package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Names a pane model in log lines.
 */
fun ThemeBinder.describe(): String = javaClass.simpleName
