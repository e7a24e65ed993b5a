package unnamed;

public final class ArticleModules {
   /**
    * Built once when the class loads; every reader shares this module.
    */
   public static final Module articleModule = ModuleFactory.module(ArticleModuleDefinition.INSTANCE);
}
