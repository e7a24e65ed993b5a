/*
 * Koin module body that registers article dependencies in the root scope. It binds a
 * JsonAdapter.Factory singleton under the string qualifier "ARTICLE_CONTENT_ADAPTER", plus
 * singletons for ArticleService and PageSource and a per-request factory for ArticleViewModel.
 * Each definition object supplies the construction code. Each singleton is indexed by its primary
 * type and, only when the module is created at start, added to its eager instances.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;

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

public final class ArticleModuleDefinition extends Lambda implements Function1 {
   /**
    * Stateless shared instance that ArticleModules passes as the module body.
    */
   public static final ArticleModuleDefinition INSTANCE = new ArticleModuleDefinition();

   @Override
   public final Object invoke(Object o) {
      Module module = (Module) o;
      // Throws if the receiver module is null, before anything is registered.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Other JsonAdapter.Factory bindings can coexist; this one is found only when lookups name
      // this qualifier.
      StringQualifier adapterQualifier = new StringQualifier("ARTICLE_CONTENT_ADAPTER");
      ContentAdapterDefinition adapterDefinition = ContentAdapterDefinition.INSTANCE;
      Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // An empty secondary-type list means this bean resolves only by JsonAdapter.Factory with the
      // qualifier.
      BeanDefinition adapterBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(JsonAdapter.Factory.class), adapterQualifier, adapterDefinition, Kind.Singleton, CollectionsKt.emptyList());
      SingleInstanceFactory factory = new SingleInstanceFactory(adapterBean);
      module.indexPrimaryType(factory);
      // A factory is added to the module's eager instances only when the module is created at start.
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(factory);
      }

      ArticleComponentDefinition componentDefinition = ArticleComponentDefinition.INSTANCE;
      // No qualifier, so ArticleService resolves by type alone.
      BeanDefinition componentBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ArticleService.class), null, componentDefinition, Kind.Singleton, CollectionsKt.emptyList());
      factory = new SingleInstanceFactory(componentBean);
      module.indexPrimaryType(factory);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(factory);
      }

      ObFactory pageSourceDefinition = ObFactory.INSTANCE;
      BeanDefinition pageSourceBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PageSource.class), null, pageSourceDefinition, Kind.Singleton, CollectionsKt.emptyList());
      factory = new SingleInstanceFactory(pageSourceBean);
      module.indexPrimaryType(factory);
      if (module.get_createdAtStart()) {
         module.getEagerInstances().add(factory);
      }

      ArticleViewModelDefinition viewModelDefinition = ArticleViewModelDefinition.INSTANCE;
      // Kind Factory with a FactoryInstanceFactory registers the view model as a factory, unlike
      // the single-instance beans above.
      BeanDefinition viewModelBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ArticleViewModel.class), null, viewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
      // Factory instances are never added to eager instances; each resolution builds a new view
      // model.
      module.indexPrimaryType(new FactoryInstanceFactory(viewModelBean));
      return Unit.INSTANCE;
   }

   public ArticleModuleDefinition() {
      // Arity 1 matches invoke's single module argument.
      super(1);
   }
}
