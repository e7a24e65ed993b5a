/*
 * Global access to the application context, and to colour resources resolved against it. Reading
 * either before MobileApp sets the context throws UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The application context; MobileApp sets it in onCreate, before any screen or view model is
 * built.
 */
lateinit var currentAppContext: Context

fun appContext(): Context = currentAppContext

@ColorInt
fun resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext(), id)
