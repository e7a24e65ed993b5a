/*
 * Rx consumer that logs a received Throwable with the stored string wrapped in #URL# markers. Both
 * variants log identically and differ only in the name reported by the null check.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UrlErrorReporter implements Consumer<Object> {
    // 0 reports a URL, any other value a file path
    public final int variant;
    public final String url;

    public UrlErrorReporter(String str, int variant) {
        this.variant = variant;
        this.url = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0: {
                // The item must be a Throwable or null, otherwise the cast throws.
                Throwable error = (Throwable) obj;
                // Throws if the string is null, naming it $url.
                Intrinsics.checkNotNullParameter(this.url, "$url");
                AppLogger.logError("#URL#" + this.url + "#URL#", error);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Same as above, but the failure names it $path.
                Intrinsics.checkNotNullParameter(this.url, "$path");
                AppLogger.logError("#URL#" + this.url + "#URL#", error);
                return;
            }
        }
    }
}
