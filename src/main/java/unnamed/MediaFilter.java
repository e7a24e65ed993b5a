/*
 * Work constraint controller fed by the storage-not-low tracker: it applies to work specs that
 * require storage not to be low, reports the matching stop reason, and treats a tracker value of
 * false as constrained.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class MediaFilter extends ConstraintController {
  public MediaFilter(Context paramContext, TaskExecutor paramBackgroundExecutor) {
    super((ConstraintTracker)new Trackers(paramContext, paramBackgroundExecutor).getStorageNotLowTracker());
  }
  
  @Override
  public final boolean hasConstraint(WorkSpec paramWorkDefinition) {
    return paramWorkDefinition.constraints.requiresStorageNotLow();
  }
  
  @Override
  public final int getReason() {
    return WorkInfo.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW;
  }

  @Override
  public final boolean isConstrained(Object paramObject) {
    // Example: the tracker reports false, so this returns true and the work is held back.
    boolean bool;
    if (!((Boolean)paramObject).booleanValue()) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
