package unnamed;

import dk.tallazo.tv2regionerne.ui.MainViewModel;

/**
 * Fills a ModuleDeclaration with the MainViewModel binding and eight qualified build and config
 * values, all in the root scope.
 */
public final class AppModuleDefinition extends Lambda implements ContextFactory {
   public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

   @Override
   public final Object invoke(Object arg) {
      ModuleDeclaration module = (ModuleDeclaration)arg;
      // A null module fails here before anything is registered.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
      Qualifier rootScope = RootScope.QUALIFIER;
      // The only unqualified binding here; unlike the values below it is bound directly and passes
      // 2, not 1, as the last Definition argument.
      module.bind(new DefinitionBinding(new Definition(rootScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelFactory, 2)));
      // Qualifier names must match those used at lookup exactly, since seven entries share type
      // String and only the qualifier tells them apart.
      Qualifier mainActivityClassNameQualifier = new Qualifier("MAIN_ACTIVITY_CLASS_NAME");
      MainActivityClassNameFactory mainActivityClassNameFactory = MainActivityClassNameFactory.INSTANCE;
      SingletonFactory mainActivityClassNameSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), mainActivityClassNameQualifier, mainActivityClassNameFactory, 1), module);
      // Each singleton joins eagerInstances only when the module is marked createdAtStart;
      // otherwise it is created on first request.
      if (module.createdAtStart) {
         module.eagerInstances.add(mainActivityClassNameSingleton);
      }
      Qualifier regionHeaderQualifier = new Qualifier("REGION_HEADER");
      RegionHeaderFactory regionHeaderFactory = RegionHeaderFactory.INSTANCE;
      SingletonFactory regionHeaderSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), regionHeaderQualifier, regionHeaderFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(regionHeaderSingleton);
      }
      Qualifier baseUrlQualifier = new Qualifier("BASE_URL");
      BaseUrlFactory baseUrlFactory = BaseUrlFactory.INSTANCE;
      SingletonFactory baseUrlSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), baseUrlQualifier, baseUrlFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(baseUrlSingleton);
      }
      Qualifier prodUrlQualifier = new Qualifier("PROD_URL");
      ProdUrlFactory prodUrlFactory = ProdUrlFactory.INSTANCE;
      SingletonFactory prodUrlSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), prodUrlQualifier, prodUrlFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(prodUrlSingleton);
      }
      Qualifier versionCodeQualifier = new Qualifier("VERSION_CODE");
      VersionCodeFactory versionCodeFactory = VersionCodeFactory.INSTANCE;
      // The one Integer entry, so a lookup for it must ask for Integer, not String.
      SingletonFactory versionCodeSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(Integer.class), versionCodeQualifier, versionCodeFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(versionCodeSingleton);
      }
      Qualifier versionNameQualifier = new Qualifier("VERSION_NAME");
      VersionNameFactory versionNameFactory = VersionNameFactory.INSTANCE;
      SingletonFactory versionNameSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), versionNameQualifier, versionNameFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(versionNameSingleton);
      }
      Qualifier buildTypeQualifier = new Qualifier("BUILD_TYPE");
      BuildTypeFactory buildTypeFactory = BuildTypeFactory.INSTANCE;
      SingletonFactory buildTypeSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), buildTypeQualifier, buildTypeFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(buildTypeSingleton);
      }
      Qualifier regionNameQualifier = new Qualifier("REGION_NAME");
      RegionNameFactory regionNameFactory = RegionNameFactory.INSTANCE;
      SingletonFactory regionNameSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), regionNameQualifier, regionNameFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(regionNameSingleton);
      }
      Qualifier flavorTypeQualifier = new Qualifier("FLAVOR_TYPE");
      FlavorTypeFactory flavorTypeFactory = FlavorTypeFactory.INSTANCE;
      SingletonFactory flavorTypeSingleton = ResourceEntry.create(new Definition(rootScope, Reflection.getOrCreateKotlinClass(String.class), flavorTypeQualifier, flavorTypeFactory, 1), module);
      if (module.createdAtStart) {
         module.eagerInstances.add(flavorTypeSingleton);
      }
      // Registration only; the result carries no value.
      return Unit.INSTANCE;
   }

   public AppModuleDefinition() {
      // Arity 1: invoke takes the module as its single argument.
      super(1);
   }
}
