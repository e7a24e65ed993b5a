/*
 * Overrides set so that an equal value still calls notifyChange, which ObservableField's own set
 * skips, and the bound views rebind.
 */
package unnamed

import androidx.databinding.ObservableField

/**
 * An observable value that notifies on every set, also when the value is unchanged: a view that
 * the user changed (a toggle) is set back to it.
 */
class BooleanSource<T> : ObservableField<T>() {
    override fun set(value: T) {
        if (get() == value) notifyChange() else super.set(value)
    }
}
