/*
 * Binds a log writer to a fixed level, debug flag and flush flag, so callers pass only a message
 * and up to three arguments. Each method forwards to LogWriter.write with those same settings and
 * fills the unused argument slots with null.
 */
package unnamed;

public final class LogHelper {
    public final LogWriter logger;
    public final int level;
    public final boolean debugEnabled;
    public final boolean forceFlush;

    public LogHelper(LogWriter logger, int level, boolean debugEnabled, boolean forceFlush) {
        this.logger = logger;
        this.level = level;
        this.debugEnabled = debugEnabled;
        this.forceFlush = forceFlush;
    }

    public final void log(String message) {
        this.logger.write(this.level, this.debugEnabled, this.forceFlush, message, null, null, null);
    }

    public final void logWithArg(String message, Object arg1) {
        this.logger.write(this.level, this.debugEnabled, this.forceFlush, message, arg1, null, null);
    }

    public final void logWithTwoArgs(String message, Object arg1, Object arg2) {
        this.logger.write(this.level, this.debugEnabled, this.forceFlush, message, arg1, arg2, null);
    }

    public final void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        this.logger.write(this.level, this.debugEnabled, this.forceFlush, message, arg1, arg2, arg3);
    }
}
