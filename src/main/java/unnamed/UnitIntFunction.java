/*
 * A singleton function that takes an Int, unboxes it and returns Unit. An argument that is not a
 * Number fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitIntFunction extends Lambda implements Function1 {
    public static final UnitIntFunction INSTANCE = new UnitIntFunction();

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }

    public UnitIntFunction() {
        super(1);
    }
}
