/*
 * Lazy initializer that is true only when BuildConfigValues.getFlavorType() equals "tv"; a null
 * flavor gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsTvCheck extends Lambda implements Function0 {
    public static final IsTvCheck INSTANCE = new IsTvCheck();

    @Override
    public final Object invoke() {
        return Boolean.valueOf(Intrinsics.areEqual(BuildConfigValues.getFlavorType(), "tv"));
    }

    public IsTvCheck() {
        super(0);
    }
}
