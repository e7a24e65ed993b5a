/*
 * Each lazy here caches its first result for the process. The string values come from the Koin
 * container, so reading any of them before Koin starts throws IllegalStateException. The boolean
 * flags compare buildType or flavorType to a fixed string, so reading a flag first resolves that
 * string. The getters only unwrap and cast the cached value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Build configuration values, each looked up lazily when first read.
 */
public final class BuildConfigValues {
    /**
     * Feeds debugFlag, betaFlag and releaseFlag.
     */
    public static final Lazy buildType = LazyKt.lazy(BuildTypeFetcher.INSTANCE);

    public static final Lazy versionCode = LazyKt.lazy(VersionCodeFetcher.INSTANCE);

    public static final Lazy versionName = LazyKt.lazy(VersionNameFetcher.INSTANCE);

    public static final Lazy regionName = LazyKt.lazy(RegionNameFetcher.INSTANCE);

    /**
     * Feeds newsFlag, playFlag and tvFlag.
     */
    public static final Lazy flavorType = LazyKt.lazy(FlavorTypeFetcher.INSTANCE);

    public static final Lazy debugFlag = LazyKt.lazy(IsDebugCheck.INSTANCE);

    public static final Lazy betaFlag = LazyKt.lazy(IsBetaCheck.INSTANCE);

    public static final Lazy releaseFlag = LazyKt.lazy(IsReleaseCheck.INSTANCE);

    public static final Lazy playFlag = LazyKt.lazy(IsPlayCheck.INSTANCE);

    public static final Lazy tvFlag = LazyKt.lazy(IsTvCheck.INSTANCE);

    public static final Lazy newsFlag = LazyKt.lazy(IsNewsCheck.INSTANCE);

    public static final String getBuildType() {
        // If the Koin lookup throws, kotlin's lazy stores no value, so the next read tries the
        // lookup again.
        return (String) buildType.getValue();
    }

    public static final String getFlavorType() {
        return (String) flavorType.getValue();
    }

    public static final boolean isBeta() {
        return (boolean) betaFlag.getValue();
    }

    public static final boolean isDebug() {
        return (boolean) debugFlag.getValue();
    }

    public static final boolean isNews() {
        return (boolean) newsFlag.getValue();
    }

    public static final boolean isPlay() {
        return (boolean) playFlag.getValue();
    }

    public static final boolean isTv() {
        return (boolean) tvFlag.getValue();
    }
}
