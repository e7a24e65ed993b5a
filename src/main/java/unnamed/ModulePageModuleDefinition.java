package unnamed;

import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;

public final class ModulePageModuleDefinition extends Lambda implements ContextFactory {
    public static final ModulePageModuleDefinition INSTANCE;

    /**
     * Registers ModulePageViewModel under the root scope qualifier, using the shared factory.
     * Definition kind 2 passes through unchanged. The module argument must not be null. Each call
     * registers the definition again.
     */
    @Override
    public final Object invoke(final Object o) {
        final DependencyModule module = (DependencyModule)o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        final ModulePageViewModelFactory factory = ModulePageViewModelFactory.INSTANCE;
        final TypeQualifier rootQualifier = ScopeDirectory.rootScopeQualifier;
        final DefinitionSpec definition = new DefinitionSpec<>(rootQualifier, Reflection.getOrCreateKotlinClass(ModulePageViewModel.class), null, factory, 2);
        module.register(new FactoryDefinition<>(definition));
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ModulePageModuleDefinition();
    }

    public ModulePageModuleDefinition() {
        super(1);
    }
}
