/*
 * Builds the Koin module for the module page once, when the class loads, from its definition
 * lambda.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ModulePageModule {
    public static final Module modulePageModule;

    static {
        modulePageModule = ModuleDSLKt.module(false, ModulePageModuleDefinition.INSTANCE);
    }
}
