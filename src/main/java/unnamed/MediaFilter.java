package unnamed;

import android.content.Context;

public final class MediaFilter extends ConditionController {
  public MediaFilter(Context paramContext, BackgroundExecutor paramBackgroundExecutor) {
    super((StateTracker)TrackerRegistry.getInstance(paramContext, paramBackgroundExecutor).storageTracker);
  }
  
  @Override
  public final boolean hasConstraint(WorkDefinition paramWorkDefinition) {
    return paramWorkDefinition.constraints.requiresState;
  }
  
  @Override
  public final boolean isConstrained(Object paramObject) {
    boolean bool;
    if (!((Boolean)paramObject).booleanValue()) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
