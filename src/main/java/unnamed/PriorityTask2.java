package unnamed;

/**
 * Subclass of runnable that runs with THREAD_PRIORITY_BACKGROUND
 */
public abstract class PriorityTask2 implements Runnable {
  @Override
  public final void run() {
    // The priority is set on the running thread and never restored, so a pooled thread keeps
    // background priority after execute.
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    execute();
  }

  public abstract void execute();
}
