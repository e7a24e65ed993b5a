/*
 * Closed set of layout sizes, where Weight carries a factor and every Fixed holds the same
 * dimension resource.
 */
package unnamed

import androidx.annotation.DimenRes

sealed class LayoutSize {
    object Fill : LayoutSize()
    object Wrap : LayoutSize()
    object Auto : LayoutSize()
    class Weight(val weight: Float) : LayoutSize()
    class Fixed : LayoutSize() {
        @DimenRes
        val dimenRes: Int = 2131166088
    }
}
