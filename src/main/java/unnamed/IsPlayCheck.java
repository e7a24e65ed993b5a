/*
 * Lazy initializer that is true only when BuildConfigValues.getFlavorType() equals "play"; a null
 * flavor gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsPlayCheck extends Lambda implements Function0 {
    public static final IsPlayCheck INSTANCE = new IsPlayCheck();

    @Override
    public final Object invoke() {
        return Boolean.valueOf(Intrinsics.areEqual(BuildConfigValues.getFlavorType(), "play"));
    }

    public IsPlayCheck() {
        super(0);
    }
}
