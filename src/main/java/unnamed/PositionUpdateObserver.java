/*
 * Timer callback that ignores the tick count and refreshes the view model's position, time texts
 * and tracking through updateProgress; the event listener creates one each time playback starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionUpdateObserver extends Lambda<Unit> implements Function1<Long, Unit> {
    public final CastPlayerViewModel viewModel;

    public PositionUpdateObserver(CastPlayerViewModel castPlayerViewModel) {
        super(1);
        this.viewModel = castPlayerViewModel;
    }

    @Override
    public final Unit invoke(Long tick) {
        CastPlayerViewModel.updateProgress(viewModel);
        return Unit.INSTANCE;
    }
}
