/*
 * A Koin factory lambda. invoke receives the scope and the definition parameters and checks that
 * both are non-null. It then builds a new ArticleViewModel from the PageSource and ConfigComponent
 * it resolves in that scope, with no qualifier and no parameters.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of ArticleViewModel: the article page source and the config component.
 */
public final class ArticleViewModelDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance serves every resolution, while each call
     * still creates a new view model.
     */
    public static final ArticleViewModelDefinition INSTANCE = new ArticleViewModelDefinition();

    public ArticleViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new ArticleViewModel(
                (PageSource) scope.get(Reflection.getOrCreateKotlinClass(PageSource.class), null, null),
                (ConfigComponent) scope.get(Reflection.getOrCreateKotlinClass(ConfigComponent.class), null, null));
    }
}
