/*
 * Koin module built by running AppModuleDefinition's registration lambda.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {
   public static final Module module = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
}
