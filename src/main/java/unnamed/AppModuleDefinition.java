/*
 * Kotlin module-declaration lambda that fills a Koin Module. It registers MainViewModel as a
 * factory, so a new instance is made per request. It also registers nine root-scope singletons,
 * eight String values and one Integer, each told apart by a string qualifier such as BASE_URL.
 * Every definition pairs a BeanDefinition with the stateless INSTANCE of its own factory object,
 * which builds the value when Koin asks for it. Each singleton is indexed under its type and
 * qualifier, then queued for eager creation only when the module was built with createdAtStart
 * set.
 */
package unnamed;

import dk.tallazo.tv2regionerne.ui.MainViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModuleDefinition extends Lambda implements Function1 {
   /**
    * Single shared instance handed to ModuleDSLKt.module in AppModule; it holds no state, so one
    * instance serves every call.
    */
   public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

   @Override
   public final Object invoke(Object arg) {
      // Koin passes the module being built as the receiver; the cast rejects any other type and
      // the check throws on null.
      Module module = (Module)arg;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
      // Every definition below uses this root scope qualifier, so all of them are resolved from
      // the root scope.
      Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
      // No qualifier is given, so MainViewModel is looked up by class alone; as a factory it is
      // built anew on every request and is never put on the eager list.
      module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
      Qualifier mainActivityClassNameQualifier = new StringQualifier("MAIN_ACTIVITY_CLASS_NAME");
      MainActivityClassNameFactory mainActivityClassNameFactory = MainActivityClassNameFactory.INSTANCE;
      // Singleton kind: the factory runs once and the String is cached. The qualifier is all that
      // separates it from the other String definitions, so each needs a distinct name, since the
      // same type and qualifier map to the same index key.
      SingleInstanceFactory mainActivityClassNameSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), mainActivityClassNameQualifier, mainActivityClassNameFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(mainActivityClassNameSingleton);
      // Eager creation is opt-in per module; when createdAtStart is false the value is built on
      // first lookup instead.
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(mainActivityClassNameSingleton);
      }
      Qualifier regionHeaderQualifier = new StringQualifier("REGION_HEADER");
      RegionHeaderFactory regionHeaderFactory = RegionHeaderFactory.INSTANCE;
      SingleInstanceFactory regionHeaderSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), regionHeaderQualifier, regionHeaderFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(regionHeaderSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(regionHeaderSingleton);
      }
      Qualifier baseUrlQualifier = new StringQualifier("BASE_URL");
      BaseUrlFactory baseUrlFactory = BaseUrlFactory.INSTANCE;
      SingleInstanceFactory baseUrlSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), baseUrlQualifier, baseUrlFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(baseUrlSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(baseUrlSingleton);
      }
      Qualifier prodUrlQualifier = new StringQualifier("PROD_URL");
      ProdUrlFactory prodUrlFactory = ProdUrlFactory.INSTANCE;
      SingleInstanceFactory prodUrlSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), prodUrlQualifier, prodUrlFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(prodUrlSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(prodUrlSingleton);
      }
      Qualifier versionCodeQualifier = new StringQualifier("VERSION_CODE");
      VersionCodeFactory versionCodeFactory = VersionCodeFactory.INSTANCE;
      // Registered as Integer, not String, so lookups for VERSION_CODE must ask for Integer (Int
      // in Kotlin) or they find no definition.
      SingleInstanceFactory versionCodeSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Integer.class), versionCodeQualifier, versionCodeFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(versionCodeSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(versionCodeSingleton);
      }
      Qualifier versionNameQualifier = new StringQualifier("VERSION_NAME");
      VersionNameFactory versionNameFactory = VersionNameFactory.INSTANCE;
      SingleInstanceFactory versionNameSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), versionNameQualifier, versionNameFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(versionNameSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(versionNameSingleton);
      }
      Qualifier buildTypeQualifier = new StringQualifier("BUILD_TYPE");
      BuildTypeFactory buildTypeFactory = BuildTypeFactory.INSTANCE;
      SingleInstanceFactory buildTypeSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), buildTypeQualifier, buildTypeFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(buildTypeSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(buildTypeSingleton);
      }
      Qualifier regionNameQualifier = new StringQualifier("REGION_NAME");
      RegionNameFactory regionNameFactory = RegionNameFactory.INSTANCE;
      SingleInstanceFactory regionNameSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), regionNameQualifier, regionNameFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(regionNameSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(regionNameSingleton);
      }
      Qualifier flavorTypeQualifier = new StringQualifier("FLAVOR_TYPE");
      FlavorTypeFactory flavorTypeFactory = FlavorTypeFactory.INSTANCE;
      SingleInstanceFactory flavorTypeSingleton = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(String.class), flavorTypeQualifier, flavorTypeFactory, Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(flavorTypeSingleton);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(flavorTypeSingleton);
      }
      // Function1 must return an object, and Unit stands for "no result".
      return Unit.INSTANCE;
   }

   /**
    * Arity 1 tells Kotlin's Lambda base that this is a one-argument function.
    */
   public AppModuleDefinition() {
      super(1);
   }
}
