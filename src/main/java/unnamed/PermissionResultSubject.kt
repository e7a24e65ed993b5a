/*
 * Wraps a MutableLiveData. publish must run on the main thread because setValue requires it.
 * observeToEvent ignores the value and passes the permission name to the callback. LiveData
 * redelivers its latest value to a new observer, so a recreated screen requests the permission
 * again.
 */
package unnamed

import android.Manifest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Requests of the notification permission that a view model makes for its screen: each published
 * value asks the observing screen to request POST_NOTIFICATIONS.
 */
class PermissionResultSubject<T : Any> {
    private val requests = MutableLiveData<T>()

    fun publish(value: T) = requests.setValue(value)

    fun observeToEvent(owner: LifecycleOwner, request: (String) -> Unit) =
        requests.observe(owner) { request(Manifest.permission.POST_NOTIFICATIONS) }
}
