/*
 * Runnable that recreates an activity unless it is already finishing; RecreationHelper.tryRecreate
 * gets the first try, and Activity.recreate runs only when that returns false.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRecreator implements Runnable {
    public final Activity activity;

    public ActivityRecreator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !RecreationHelper.tryRecreate(activity)) {
            activity.recreate();
        }
    }
}
