/*
 * Static facade over one shared Logger created at class load. log passes a null throwable, while
 * logError forwards the one it is given.
 */
package unnamed;

import java.util.Objects;

public final class AppLogger {
    public static Logger logger;

    public static void checkInitialized() {
        Objects.requireNonNull(logger);
    }

    public static void log(String msg) {
        AppLogger.logger.log(msg, null);
    }

    public static void logError(String msg, Throwable th) {
        AppLogger.logger.log(msg, th);
    }

    static {
        AppLogger.logger = new Logger();
    }
}
