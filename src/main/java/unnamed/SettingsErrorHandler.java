/*
 * Consumes errors from an RxJava stream for the settings screen and passes them to the view
 * model's publish, gated by a pending-request counter shared with whoever created this handler.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsErrorHandler implements Consumer<Object> {
    /**
     * Shared counter created elsewhere; this class only reads it and never changes it.
     */
    public final AtomicInteger numberOfPendingRequests;
    public final SettingsViewModel viewModel;

    public SettingsErrorHandler(AtomicInteger $numberOfPendingRequests, SettingsViewModel $viewModel) {
        this.numberOfPendingRequests = $numberOfPendingRequests;
        this.viewModel = $viewModel;
    }

    @Override
    public final void accept(Object obj) {
        AtomicInteger $numberOfPendingRequests = this.numberOfPendingRequests;
        BaseViewModel $viewModel = this.viewModel;
        // The cast assumes each item is a Throwable; anything else throws ClassCastException.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter($numberOfPendingRequests, "$numberOfPendingRequests");
        Intrinsics.checkNotNullParameter($viewModel, "this$0");
        // the error is only reported while exactly one request is pending
        if ($numberOfPendingRequests.get() == 1) {
            Intrinsics.checkNotNullExpressionValue(error, "error");
            // Outcome.Failure(error).toEvent() in the code: the failure itself is the event
            $viewModel.publish(error);
        }
    }
}
