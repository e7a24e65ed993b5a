package unnamed;

import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;

public final class ArticleModuleDefinition extends Lambda implements Function1 {
   public static final ArticleModuleDefinition INSTANCE = new ArticleModuleDefinition();

   @Override
   public final Object invoke(Object o) {
      Module module = (Module) o;
      Intrinsics.e(module, "$this$module");
      // The qualifier string tells this adapter apart from other ContentAdapter bindings.
      StringQualifier adapterQualifier = new StringQualifier("ARTICLE_CONTENT_ADAPTER");
      ContentAdapterDefinition adapterDefinition = ContentAdapterDefinition.INSTANCE;
      StringQualifier rootQualifier = ScopeRegistry.f;
      BeanDefinition adapterBean = new BeanDefinition(rootQualifier, Reflection.a(AdapterTypes.ContentAdapter.class), adapterQualifier, adapterDefinition, 1);
      SingleInstanceFactory factory = ResourceEntry.createSingleFactory(adapterBean, module);
      // A factory is added to the module's collection only when the module's a flag is set.
      if (module.a) {
         module.c.add(factory);
      }

      ArticleComponentDefinition componentDefinition = ArticleComponentDefinition.INSTANCE;
      BeanDefinition componentBean = new BeanDefinition(rootQualifier, Reflection.a(ArticleComponent.class), null, componentDefinition, 1);
      factory = ResourceEntry.createSingleFactory(componentBean, module);
      if (module.a) {
         module.c.add(factory);
      }

      ObFactory pageSourceDefinition = ObFactory.INSTANCE;
      BeanDefinition pageSourceBean = new BeanDefinition(rootQualifier, Reflection.a(PageSource.class), null, pageSourceDefinition, 1);
      factory = ResourceEntry.createSingleFactory(pageSourceBean, module);
      if (module.a) {
         module.c.add(factory);
      }

      ArticleViewModelDefinition viewModelDefinition = ArticleViewModelDefinition.INSTANCE;
      // Kind 2 with a FactoryInstanceFactory registers the view model as a factory, unlike the
      // single-instance beans above.
      BeanDefinition viewModelBean = new BeanDefinition(rootQualifier, Reflection.a(ArticleViewModel.class), null, viewModelDefinition, 2);
      module.a(new FactoryInstanceFactory(viewModelBean));
      // Returns Unit because this is the module definition function.
      return Unit.INSTANCE;
   }

   public ArticleModuleDefinition() {
      super(1);
   }
}
