/*
 * No-argument callback that calls prepare on the given media view model; BannerModuleItem installs
 * it as the attach hook for video or graphic media.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayAction extends Lambda implements Function0 {

    public final MediaView.MediaViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.prepare();
        return Unit.INSTANCE;
    }

    public PlayAction(MediaView.MediaViewModel model) {
        super(0);
        this.viewModel = model;
    }
}
