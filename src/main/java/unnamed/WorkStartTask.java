package unnamed;

import androidx.work.WorkerParameters;

public final class WorkStartTask implements Runnable {
  public WorkScheduler runner;
  
  public WorkerParameters.RuntimeExtras runtimeExtras;
  
  public String workSpecId;
  
  public WorkStartTask(WorkScheduler paramWorkScheduler, String paramString, WorkerParameters.RuntimeExtras paramRuntimeExtras) {
    this.runner = paramWorkScheduler;
    this.workSpecId = paramString;
    this.runtimeExtras = paramRuntimeExtras;
  }
  
  @Override
  public final void run() {
    this.runner.processor.startWork(this.workSpecId, this.runtimeExtras);
  }
}
