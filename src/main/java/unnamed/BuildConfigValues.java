package unnamed;

/**
 * Build configuration values, each looked up lazily when first read.
 */
public final class BuildConfigValues {
    /**
     * Each value is resolved once on first use; Koin must already be started by then.
     */
    public static final Lazy2 buildType = (Lazy2) Checks.lazy(BuildTypeFetcher.INSTANCE);

    public static final Lazy2 versionCode = (Lazy2) Checks.lazy(VersionCodeFetcher.INSTANCE);

    public static final Lazy2 versionName = (Lazy2) Checks.lazy(VersionNameFetcher.INSTANCE);

    public static final Lazy2 regionName = (Lazy2) Checks.lazy(RegionNameFetcher.INSTANCE);

    public static final Lazy2 flavorType = (Lazy2) Checks.lazy(FlavorTypeFetcher.INSTANCE);

    /**
     * Flags derive from buildType or flavorType, so reading them also resolves those values.
     */
    public static final Lazy2 debugFlag = (Lazy2) Checks.lazy(IsDebugCheck.INSTANCE);

    public static final Lazy2 betaFlag = (Lazy2) Checks.lazy(IsBetaCheck.INSTANCE);

    public static final Lazy2 releaseFlag = (Lazy2) Checks.lazy(IsReleaseCheck.INSTANCE);

    public static final Lazy2 playFlag = (Lazy2) Checks.lazy(IsPlayCheck.INSTANCE);

    public static final Lazy2 tvFlag = (Lazy2) Checks.lazy(IsTvCheck.INSTANCE);

    public static final Lazy2 newsFlag = (Lazy2) Checks.lazy(IsNewsCheck.INSTANCE);

    public static final String getBuildType() {
        return (String) buildType.getValue();
    }

    public static final String getFlavorType() {
        return (String) flavorType.getValue();
    }

    public static final boolean isBeta() {
        // Unboxes the stored Boolean; a null would throw here.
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
