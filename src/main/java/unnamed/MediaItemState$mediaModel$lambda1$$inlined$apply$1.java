package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * Attach hook, set only for video or graphic media. It calls attach on the captured model and
 * returns Unit.
 */
public final class MediaItemState$mediaModel$lambda1$$inlined$apply$1 extends Lambda implements Function0 {
    public final MediaView.MediaViewModel model;

    @Override
    public final Object invoke() {
        model.attach();
        return UnitValue.INSTANCE;
    }

    public MediaItemState$mediaModel$lambda1$$inlined$apply$1(MediaView.MediaViewModel model) {
        super(0);
        this.model = model;
    }
}
