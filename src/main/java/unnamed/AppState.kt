/*
 * Counts started activities through lifecycle callbacks: each start adds one and each stop
 * subtracts one, so a value above zero means some activity is between onStart and onStop. Only
 * this object can write the count, and the other callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The number of started activities; MobileApp registers it. The main screen applies a new config
 * to its tabs only while an activity is started.
 */
object AppState : Application.ActivityLifecycleCallbacks {
    @JvmStatic
    var counter = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        counter++
    }

    override fun onActivityStopped(activity: Activity) {
        counter--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
