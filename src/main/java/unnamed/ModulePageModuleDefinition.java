package unnamed;

import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModulePageModuleDefinition extends Lambda implements Function1 {
    public static final ModulePageModuleDefinition INSTANCE;

    /**
     * Registers ModulePageViewModel under the root scope qualifier, using the shared factory.
     * Kind Factory makes a new view model per request. The module argument must not be null. Each call
     * registers the definition again.
     */
    @Override
    public final Object invoke(final Object o) {
        final Module module = (Module)o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        final ModulePageViewModelFactory factory = ModulePageViewModelFactory.INSTANCE;
        final StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ModulePageViewModel.class), null, factory, Kind.Factory, Collections.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ModulePageModuleDefinition();
    }

    public ModulePageModuleDefinition() {
        super(1);
    }
}
