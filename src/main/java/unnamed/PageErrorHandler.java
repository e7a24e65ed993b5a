package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;

public final class PageErrorHandler extends LambdaBase implements Func1 {
   public final String pagePath;
   public final TvDetailsViewModel viewModel;

   @Override
   public final Object invoke(Object value) {
      // Logs every failure with the path between markers, but only shows an error screen with
      // retry while no content is displayed.
      Throwable error = (Throwable) value;
      NullChecks.checkParameter(error, "it");
      AppLog.Logger logger = AppLog.LOGGER;
      String url = pagePath;
      NullChecks.checkParameter(url, "url");
      logger.error(error, "#URL#" + url + "#URL#");
      if (viewModel.state.get() != State.CONTENT) {
         BaseViewModel baseViewModel = viewModel;
         ErrorState.Builder builder = new ErrorState.Builder(error);
         // Retry reloads the same path on the same view model.
         builder.retryAction = new RetryPageLoad(viewModel, pagePath);
         baseViewModel.showError(builder.build());
      }
      return UnitValue.INSTANCE;
   }

   public PageErrorHandler(String pagePath, TvDetailsViewModel viewModel) {
      this.pagePath = pagePath;
      this.viewModel = viewModel;
      super(1);
   }
}
