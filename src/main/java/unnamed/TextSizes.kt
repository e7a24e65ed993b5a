package unnamed

/** A text size in sp as pixels on this screen (FlexibleTextView). */
fun spToPx(sp: Float): Float = sp * appContext().resources.displayMetrics.scaledDensity

/** A text size in pixels as sp on this screen (FlexibleTextView). */
fun pxToSp(px: Float): Float = px / appContext().resources.displayMetrics.scaledDensity
