/*
 * Lazy initializer that is true only when BuildConfigValues.getFlavorType() equals "news"; a null
 * flavor gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsNewsCheck extends Lambda implements Function0 {
    public static final IsNewsCheck INSTANCE = new IsNewsCheck();

    @Override
    public final Object invoke() {
        return Boolean.valueOf(Intrinsics.areEqual(BuildConfigValues.getFlavorType(), "news"));
    }

    public IsNewsCheck() {
        super(0);
    }
}
