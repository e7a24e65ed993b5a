package unnamed;

public final class PackageVisibility extends VisibilityBase {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override // unnamed.VisibilityBase
    public final String getDisplayName() {
        // Displayed as public while marked as package visibility.
        return "public/*package*/";
    }

    @Override // unnamed.VisibilityBase
    public final VisibilityBase getParent() {
        return VisibilityKinds.Protected.INSTANCE;
    }

    /**
     * Returns 0 for itself and 1 against Private or PrivateToThis. Every other visibility gives
     * -1, ranking this one below it.
     */
    @Override // unnamed.VisibilityBase
    public final Integer compareTo(VisibilityBase visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        VisibilityKinds visibilityKinds = VisibilityKinds.INSTANCE;
        return (visibility == VisibilityKinds.Private.INSTANCE || visibility == VisibilityKinds.PrivateToThis.INSTANCE) ? 1 : -1;
    }
}
