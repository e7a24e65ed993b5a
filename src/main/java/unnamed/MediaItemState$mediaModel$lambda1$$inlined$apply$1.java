package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Attach hook, set only for video or graphic media. It prepares the captured model's players and
 * returns Unit.
 */
public final class MediaItemState$mediaModel$lambda1$$inlined$apply$1 extends Lambda implements Function0 {
    public final MediaView.MediaViewModel model;

    @Override
    public final Object invoke() {
        model.prepare();
        return Unit.INSTANCE;
    }

    public MediaItemState$mediaModel$lambda1$$inlined$apply$1(MediaView.MediaViewModel model) {
        super(0);
        this.model = model;
    }
}
