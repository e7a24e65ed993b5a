/*
 * Runs on each interval tick, ignoring the tick count, and sets the carousel model's progress to
 * position over duration, or to 0 when there is no player.
 */
package unnamed;

import androidx.core.math.MathUtils;
import androidx.databinding.ObservableFloat;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressCallback extends Lambda implements Function1 {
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
            Player currentPlayer = castPlayerViewModel.currentPlayer;
            if (currentPlayer != null) {
                // The ratio is clamped to 0..1: 15000 ms of 60000 gives 0.25, and a negative unset
                // duration gives a negative ratio that clamps to 0.
                f = MathUtils.clamp(((float) currentPlayer.getCurrentPosition()) / currentPlayer.getDuration(), 0.0f, 1.0f);
            }
        }
        observableFloat.set(f);
        return Unit.INSTANCE;
    }
}
