/*
 * Runnable that, when run, asks the work manager's processor to start the work spec with the
 * stored id, passing the runtime extras; the constructor sets all three fields.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

public final class WorkStartTask implements Runnable {
  public WorkManagerImpl runner;
  
  public WorkerParameters.RuntimeExtras runtimeExtras;
  
  public String workSpecId;
  
  public WorkStartTask(WorkManagerImpl paramWorkManagerImpl, String paramString, WorkerParameters.RuntimeExtras paramRuntimeExtras) {
    this.runner = paramWorkManagerImpl;
    this.workSpecId = paramString;
    this.runtimeExtras = paramRuntimeExtras;
  }
  
  @Override
  public final void run() {
    this.runner.getProcessor().startWork(this.workSpecId, this.runtimeExtras);
  }
}
