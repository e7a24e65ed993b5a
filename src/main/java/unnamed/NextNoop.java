/*
 * One-argument Kotlin function that accepts any non-null value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextNoop extends Lambda implements Function1 {
    public static final NextNoop instance = new NextNoop();

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here; the shared instance is recognised by identity in
        // toNextObserver.
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }

    public NextNoop() {
        super(1);
    }
}
