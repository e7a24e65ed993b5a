/*
 * Click listener in Kotlin function form: each time it is invoked with a view, it asks the view
 * model it was built with to load the article.
 */
package dk.tallazo.tv2regionerne.feature_article.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleClickHandler
extends Lambda<Unit>
implements Function1<View, Unit> {

	public final ArticleViewModel viewModel;

	@Override
	public final Unit invoke(View view) {
		View it = view;
		Intrinsics.checkNotNullParameter(it, "it");
		this.viewModel.loadArticle();
		return Unit.INSTANCE;
	}

	public ArticleClickHandler(ArticleViewModel model) {
		super(1);
		this.viewModel = model;
	}
}
