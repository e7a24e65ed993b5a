/*
 * Lazy initializer that is true only when BuildConfigValues.getBuildType() equals "release"; a
 * null build type gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsReleaseCheck extends Lambda implements Function0 {
    public static final IsReleaseCheck INSTANCE = new IsReleaseCheck();

    @Override
    public final Object invoke() {
        return Boolean.valueOf(Intrinsics.areEqual(BuildConfigValues.getBuildType(), "release"));
    }

    public IsReleaseCheck() {
        super(0);
    }
}
