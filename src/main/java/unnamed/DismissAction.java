/*
 * No-argument callback that stops playback on the given media view model; BannerModuleItem
 * installs it as the detach hook.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

    public final MediaView.MediaViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.stopPlayback(null);
        // Returns Unit, since Function0 must return a value.
        return Unit.INSTANCE;
    }

    public DismissAction(MediaView.MediaViewModel model) {
        super(0);
        this.viewModel = model;
    }
}
