/*
 * Float observable that, on every set, updates its owner's hasScrolled to whether the new value is
 * above zero.
 */
package unnamed

import androidx.databinding.ObservableFloat

class CollapseProgress(val owner: MediaHeaderBinding) : ObservableFloat(0.0f) {
    override fun set(value: Float) {
        super.set(value)
        owner.hasScrolled.set(value > 0.0f)
    }
}
