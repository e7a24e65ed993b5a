package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Detach hook, paired with the attach hook. It stops the captured model's playback (no callbacks)
 * and returns Unit.
 */
public final class MediaItemState$mediaModel$lambda1$$inlined$apply$2 extends Lambda implements Function0 {
    public final MediaView.MediaViewModel model;

    @Override
    public final Object invoke() {
        model.stopPlayback(null);
        return Unit.INSTANCE;
    }

    public MediaItemState$mediaModel$lambda1$$inlined$apply$2(MediaView.MediaViewModel model) {
        super(0);
        this.model = model;
    }
}
