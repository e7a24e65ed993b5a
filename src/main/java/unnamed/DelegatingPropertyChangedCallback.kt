/*
 * Wraps an OnPropertyChangedCallback, forwarding each change and taking its equality and hash from
 * the wrapped callback.
 */
package unnamed

import androidx.databinding.Observable

/**
 * Passes changes on to the wrapped callback. Two wrappers of the same callback are equal, so a
 * callback added through a wrapper can be removed through a new one.
 */
class DelegatingPropertyChangedCallback(
    private val callback: Observable.OnPropertyChangedCallback
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
        callback.onPropertyChanged(sender, propertyId)

    /**
     * Equality follows the wrapped callback's equals, so a wrapper never equals the bare callback.
     */
    override fun equals(other: Any?) =
        other is DelegatingPropertyChangedCallback && other.callback == callback

    override fun hashCode() = callback.hashCode()
}
