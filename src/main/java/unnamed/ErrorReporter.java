/*
 * Four shared RxJava error consumers, each logging the Throwable it receives through AppLogger,
 * with kind choosing the message.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorReporter implements Consumer {
    public static final ErrorReporter NOTIFICATIONS_AND_NEWS_REPORTER;
    public static final ErrorReporter MY_NEWS_REPORTER;
    public static final ErrorReporter PLAIN_REPORTER;
    public static final ErrorReporter FALLBACK_REPORTER;
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0 and 1 attach a label naming the failed request or requests. Kind 2, kind 3 and
        // any other value log with a null message. The argument is cast to Throwable, so passing
        // any other object throws ClassCastException.
        switch (this.kind) {
            case 0:
                AppLogger.logError("#URL#GET user-settings/notifications and GET user-settings/my-news#URL#", (Throwable) o);
                return;
            case 1:
                AppLogger.logError("#URL#GET user-settings/my-news#URL#", (Throwable) o);
                return;
            case 2:
                AppLogger.logError(null, (Throwable) o);
                return;
            default:
                AppLogger.logError(null, (Throwable) o);
                return;
        }
    }

    static {
        MY_NEWS_REPORTER = new ErrorReporter(1);
        NOTIFICATIONS_AND_NEWS_REPORTER = new ErrorReporter(0);
        PLAIN_REPORTER = new ErrorReporter(2);
        FALLBACK_REPORTER = new ErrorReporter(3);
    }
}
