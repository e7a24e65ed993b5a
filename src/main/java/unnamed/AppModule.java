package unnamed;

/**
 * Module built from AppModuleDefinition's bindings when this class is first loaded.
 */
public final class AppModule {
   public static final ModuleDeclaration module = DensityUtils.createModule(AppModuleDefinition.INSTANCE);
}
