package unnamed;

/**
 * Runs on each progress tick. The tick value is ignored, and only the view model's time texts are
 * refreshed.
 */
public final class PositionUpdateObserver extends LambdaBase implements ContextFactory<Long, UnitValue> {
    public final CastPlayerViewModel viewModel;

    public PositionUpdateObserver(CastPlayerViewModel castPlayerViewModel) {
        super(1);
        this.viewModel = castPlayerViewModel;
    }

    @Override
    public final UnitValue invoke(Long tick) {
        CastPlayerViewModel.updateProgress(viewModel);
        return UnitValue.INSTANCE;
    }
}
