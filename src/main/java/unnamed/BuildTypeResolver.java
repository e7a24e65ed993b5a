/*
 * No-argument function naming the build type for lazy use; the checks run in order, so a build
 * that is both debug and beta reports debug, and inhouse wins over release.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildTypeResolver extends Lambda implements Function0 {
    public static final BuildTypeResolver INSTANCE = new BuildTypeResolver();

    public BuildTypeResolver() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return BuildConfigValues.isDebug() ? "debug" : BuildConfigValues.isBeta() ? "inhouse" : ((Boolean) BuildConfigValues.releaseFlag.getValue()).booleanValue() ? "release" : "unknown";
    }
}
