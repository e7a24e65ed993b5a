package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * Detach hook, paired with the attach hook. It calls detach with a null argument on the captured
 * model and returns Unit.
 */
public final class MediaItemState$mediaModel$lambda1$$inlined$apply$2 extends Lambda implements Function0 {
    public final MediaView.MediaViewModel model;

    @Override
    public final Object invoke() {
        model.detach(null);
        return UnitValue.INSTANCE;
    }

    public MediaItemState$mediaModel$lambda1$$inlined$apply$2(MediaView.MediaViewModel model) {
        super(0);
        this.model = model;
    }
}
