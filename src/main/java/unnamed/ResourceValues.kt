package unnamed

import androidx.annotation.DimenRes

/** The dimension resource's value in pixels. */
fun @receiver:DimenRes Int.toDimension(): Float = appContext().resources.getDimension(this)

/** The dimension resource's value in whole pixels, as a view's size takes it. */
fun @receiver:DimenRes Int.toDimensionPixelSize(): Int = appContext().resources.getDimensionPixelSize(this)
