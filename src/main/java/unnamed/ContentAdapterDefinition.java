/*
 * Koin definition function that returns the article content adapter factory from
 * ArticleContentAdapterFactoryKt, ignoring the scope and parameters it is given. The single
 * INSTANCE serves every registration.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_article.data.adapters.ArticleContentAdapterFactoryKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the article content adapter factory (qualifier ARTICLE_CONTENT_ADAPTER).
 */
public final class ContentAdapterDefinition extends Lambda implements Function2 {
    public static final ContentAdapterDefinition INSTANCE = new ContentAdapterDefinition();

    public ContentAdapterDefinition() {
        // The 2 is the lambda's arity, matching the two arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return ArticleContentAdapterFactoryKt.getArticleContentAdapterFactory();
    }
}
