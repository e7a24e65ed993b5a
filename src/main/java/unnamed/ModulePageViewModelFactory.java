/*
 * Koin factory lambda for ModulePageViewModel: each call resolves its three dependencies from the
 * given scope and builds a new view model.
 */
package unnamed;

import dk.tallazo.tv2regionerne.environment_shared.IEnvironment;
import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent;
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of ModulePageViewModel: the module page component, the settings component and
 * the environment from the scope, each with no qualifier and no parameters.
 */
public final class ModulePageViewModelFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance serves every use.
     */
    public static final ModulePageViewModelFactory INSTANCE = new ModulePageViewModelFactory();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // Koin passes the scope as the receiver and the parameter holder second; both must be
        // non-null.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get resolves by class with no qualifier, and Koin throws if a definition is
        // missing.
        return new ModulePageViewModel(
                (IModulePageComponent) scope.get(Reflection.getOrCreateKotlinClass(IModulePageComponent.class), null, null),
                (ISettingsComponent) scope.get(Reflection.getOrCreateKotlinClass(ISettingsComponent.class), null, null),
                (IEnvironment) scope.get(Reflection.getOrCreateKotlinClass(IEnvironment.class), null, null));
    }

    public ModulePageViewModelFactory() {
        // Arity 2, matching Function2.
        super(2);
    }
}
