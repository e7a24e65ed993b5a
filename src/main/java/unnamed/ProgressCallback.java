package unnamed;

import androidx.databinding.ObservableFloat;

/**
 * Timer tick callback that writes the playback fraction into the view model's progress.
 */
public final class ProgressCallback extends Lambda implements ContextFactory {
    public final CarouselItemViewModel viewModel;

    public ProgressCallback(CarouselItemViewModel carouselItemViewModel) {
        super(1);
        this.viewModel = carouselItemViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        ObservableFloat observableFloat = this.viewModel.progress;
        float f = 0.0f;
        CastPlayerViewModel castPlayerViewModel = this.viewModel.mediaViewModel.audioPlayer;
        if (castPlayerViewModel != null) {
            dx2 currentPlayer = castPlayerViewModel.currentPlayer;
            if (currentPlayer != null) {
                // The position-to-duration ratio is clamped to [0, 1], so unknown or negative
                // durations cannot push progress out of range. With no player, progress is 0.
                f = MathUtils.clamp(((float) currentPlayer.w0()) / currentPlayer.m0(), 0.0f, 1.0f);
            }
        }
        observableFloat.set(f);
        return Unit.INSTANCE;
    }
}
