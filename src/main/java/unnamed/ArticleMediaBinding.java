/*
 * Binds a MediaView.MediaViewModel to a frame holding a player view and a poster image. Resize
 * mode and the player factory come from the model's audioPlayer, so their listener slots are
 * re-registered whenever the model changes. The poster's visibility, URL and click listener come
 * from the model itself. executeBindings snapshots and clears the flags, then reads nested values
 * under progressively narrower masks before applying each view group whose bits are set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

import kotlin.jvm.functions.Function1;

/**
 * Data binding for the media layout: one dirty bit per observed field (1 resize mode, 2
 * player view factory, 4 isVisible), 8 for the view model variable and 16 for a full invalidate.
 */
public final class ArticleMediaBinding extends MediaViewBinding2 {

    /**
     * Bit set guarded by synchronizing on this; zero means nothing is pending.
     */
    public long dirtyFlags;

    public ArticleMediaBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings returns 3 slots: 0 is the frame, 1 the player view and 2 the poster image.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private ArticleMediaBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (PlayerView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.playerView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 belongs to every mask used in executeBindings (24 to 31), so a full invalidate
            // reruns every block.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings: 0 is resize mode, 1 the player
        // factory and 2 the poster visibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResizeMode((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPrimaryPlayerViewFactory((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelResizeMode(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPrimaryPlayerViewFactory(ObservableField<Function1<PlayerView, Player>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false.
        if (6 != variableId) {
            return false;
        }
        setViewModel((MediaView.MediaViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MediaView.MediaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelResizeModeGet = 0;
        boolean viewModelIsVisibleGet = false;
        ControllerListener viewModelModel = null;
        Function1 viewModelPrimaryPlayerViewFactoryGet = null;
        String viewModelImageUrl = null;
        MediaView.MediaViewModel viewModel = this.viewModel;
        if ((31 & dirtyFlags) != 0) {
            // posterImageUrl and lifecycleHook are plain fields, read only when the model was
            // replaced (8) or everything was invalidated (16).
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                viewModelImageUrl = viewModel.posterImageUrl;
                viewModelModel = viewModel.lifecycleHook;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableBoolean viewModelIsVisible = viewModel != null ? viewModel.posterVisible : null;
                updateRegistration(2, viewModelIsVisible);
                if (viewModelIsVisible != null) {
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            // 27 combines 1, 2, 8 and 16. audioPlayer is looked up whenever either of its two
            // observables or the model itself changed, since both values hang off it.
            if ((dirtyFlags & 27) != 0) {
                CastPlayerViewModel viewModelAudioPlayer = null;
                if (viewModel != null) {
                    viewModelAudioPlayer = viewModel.audioPlayer;
                }
                if ((dirtyFlags & 25) != 0) {
                    ObservableInt viewModelAudioPlayerResizeMode = viewModelAudioPlayer != null ? viewModelAudioPlayer.resizeMode : null;
                    // Re-pointing slot 0 to the current audio player's field means a replaced
                    // audio player stops driving the old registration.
                    updateRegistration(0, viewModelAudioPlayerResizeMode);
                    if (viewModelAudioPlayerResizeMode != null) {
                        viewModelResizeModeGet = viewModelAudioPlayerResizeMode.get();
                    }
                }
                if ((dirtyFlags & 26) != 0) {
                    ObservableField<Function1<PlayerView, Player>> viewModelAudioPlayerPrimaryPlayerViewFactory = viewModelAudioPlayer != null ? viewModelAudioPlayer.primaryPlayerViewFactory : null;
                    updateRegistration(1, viewModelAudioPlayerPrimaryPlayerViewFactory);
                    if (viewModelAudioPlayerPrimaryPlayerViewFactory != null) {
                        viewModelPrimaryPlayerViewFactoryGet = viewModelAudioPlayerPrimaryPlayerViewFactory.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 25) != 0) {
            // The observed resize mode value is handed to setResizeMode; it is 0 when the
            // audio player or its field is null.
            playerView.setResizeMode(viewModelResizeModeGet);
        }
        if ((dirtyFlags & 26) != 0) {
            // Example: a change in the player factory alone sets bit 2, so of the view updates
            // only this block (mask 26) runs.
            BindingAdapters2.setPlayer(this.playerView, viewModelPrimaryPlayerViewFactoryGet);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setVisible(this.imageView, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 24) != 0) {
            // lifecycleHook serves as the poster's click listener and is refreshed together with
            // the image URL.
            this.imageView.setOnClickListener(viewModelModel);
            // Only the URL and one Boolean.FALSE option are supplied; every other option is passed
            // as null.
            BindingUtils.loadImage(this.imageView, viewModelImageUrl, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, null, null);
        }
    }
}
