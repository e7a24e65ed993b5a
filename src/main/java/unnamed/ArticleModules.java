/*
 * Exposes the article Koin module, built once with createdAtStart false.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ArticleModules {
   public static final Module articleModule = ModuleDSLKt.module(false, ArticleModuleDefinition.INSTANCE);
}
