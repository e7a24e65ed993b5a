/*
 * Zero-argument callback that, when invoked, calls prepare on the media view model it was built
 * with and returns ed4.a.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

public final class MediaRefreshAction extends ax1 implements x41 {
    public final MediaView.MediaViewModel $model;

    public MediaRefreshAction(MediaView.MediaViewModel mediaViewModel) {
        super(0);
        this.$model = mediaViewModel;
    }

    @Override
    public final Object invoke() {
        this.$model.prepare();
        return ed4.a;
    }
}
