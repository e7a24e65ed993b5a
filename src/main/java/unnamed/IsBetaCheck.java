/*
 * Lazy initializer that is true only when BuildConfigValues.getBuildType() equals "beta"; a null
 * build type gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsBetaCheck extends Lambda implements Function0 {
    public static final IsBetaCheck INSTANCE = new IsBetaCheck();

    @Override
    public final Object invoke() {
        return Boolean.valueOf(Intrinsics.areEqual(BuildConfigValues.getBuildType(), "beta"));
    }

    public IsBetaCheck() {
        super(0);
    }
}
