/*
 * One-argument Kotlin function that returns Unit; ObservableSubscribeByKt detects its shared
 * instance by identity and replaces it with a fixed observer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorNoop extends Lambda implements Function1 {
    public static final ErrorNoop instance = new ErrorNoop();

    @Override
    public final Object invoke(Object error) {
        // A non-Throwable argument fails the cast with ClassCastException, and a null one fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        return Unit.INSTANCE;
    }

    public ErrorNoop() {
        super(1);
    }
}
