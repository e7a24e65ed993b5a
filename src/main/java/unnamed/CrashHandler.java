/*
 * Uncaught-exception handler that sends any throwable from a thread to the host service's error
 * log channel, tagged with the thread name given at construction.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final TaskThreadHost app;
    public final String threadName;

    public CrashHandler(TaskThreadHost app, String threadName) {
      this.app = app;
      this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
      app.service.getLog().errorChannel.log(threadName, throwable);
    }
  }
