package unnamed;

/**
 * Holds the dependency module built once from the page definition when the class loads.
 */
public final class ModulePageModule {
    public static final DependencyModule modulePageModule;

    static {
        modulePageModule = DensityUtils.createModule(ModulePageModuleDefinition.INSTANCE);
    }
}
