/*
 * Lazy initializer that is true only when BuildConfigValues.getBuildType() equals "debug"; a null
 * build type gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsDebugCheck extends Lambda implements Function0 {
    public static final IsDebugCheck INSTANCE = new IsDebugCheck();

    @Override
    public final Object invoke() {
        return Boolean.valueOf(Intrinsics.areEqual(BuildConfigValues.getBuildType(), "debug"));
    }

    public IsDebugCheck() {
        super(0);
    }
}
