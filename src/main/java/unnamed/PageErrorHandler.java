/*
 * Handles a failed page load for TvDetailsViewModel. It logs the error tagged with the page path,
 * and when no content is on screen yet, it shows an error view whose retry action reloads that
 * path.
 */
package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageErrorHandler extends Lambda implements Function1 {
   public final String pagePath;
   public final TvDetailsViewModel viewModel;

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      Intrinsics.checkNotNullParameter(error, "it");
      String url = pagePath;
      Intrinsics.checkNotNullParameter(url, "url");
      AppLogger.logError("#URL#" + url + "#URL#", error);
      // Once content is shown, a later failure is only logged, so the visible page is not replaced
      // by an error.
      if (viewModel.getState().get() != State.CONTENT) {
         BaseViewModel baseViewModel = viewModel;
         ErrorViewState.Builder builder = new ErrorViewState.Builder(error);
         builder.setRetryAction(new RetryPageLoad(viewModel, pagePath));
         baseViewModel.showError(builder.build());
      }
      return Unit.INSTANCE;
   }

   public PageErrorHandler(String pagePath, TvDetailsViewModel viewModel) {
      super(1);
      this.pagePath = pagePath;
      this.viewModel = viewModel;
   }
}
