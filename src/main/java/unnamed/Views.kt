/*
 * Small extension helpers for views, contexts, RxJava subscriptions, the keyboard, vibration and
 * list position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, not INVISIBLE: the view also gives up its layout space.
    visibility = View.GONE
}

/**
 * Looked up on every access through LayoutInflater.from.
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Names a pane model or a player state in log lines.
 */
fun Any.describe(): String = javaClass.simpleName

/** This many dp in pixels. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(this)

/** The height of the system's status bar, 0 where the system names none. */
val androidx.fragment.app.Fragment.statusBarHeight: Int
    get() = resources.getIdentifier("status_bar_height", "dimen", "android")
        .let { if (it == 0) 0 else resources.getDimensionPixelSize(it) }

/** Disposes of this subscription with the others of [disposables]. */
fun io.reactivex.disposables.Disposable.bindTo(disposables: io.reactivex.disposables.CompositeDisposable) {
    // Adding to a CompositeDisposable that is already disposed disposes this subscription at once.
    disposables.add(this)
}

/** Focuses the field and asks for the keyboard. */
fun android.widget.EditText.focusAndShowKeyboard() {
    requestFocus()
    // With no input method service, only focus is requested; SHOW_IMPLICIT lets the system decline
    // to show the keyboard.
    context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
        ?.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
}

/** A short vibration of [milliseconds] at [amplitude] (1-255), where the device can vibrate. */
fun Context.haptic(milliseconds: Long, amplitude: Int) {
    // No vibrator service or hardware means no vibration. createOneShot throws for a duration of 0
    // or less, or for an amplitude outside 1–255 other than DEFAULT_AMPLITUDE.
    getSystemService(android.os.Vibrator::class.java)?.takeIf { it.hasVibrator() }
        ?.vibrate(android.os.VibrationEffect.createOneShot(milliseconds, amplitude))
}

/** The adapter position of the first visible row, or RecyclerView.NO_POSITION. */
fun androidx.recyclerview.widget.RecyclerView.getFirstVisibleItemPosition(): Int =
    getChildAt(0)?.let { getChildAdapterPosition(it) } ?: androidx.recyclerview.widget.RecyclerView.NO_POSITION
