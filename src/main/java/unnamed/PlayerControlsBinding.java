/*
 * Binds one player layout to a PlayerViewModel and its castPlayerViewModel. The layout holds a
 * title text, a thumbnail image, a ProgressBar, a controls view and a player view. Fifteen
 * observables are registered under local ids 0–14, and onFieldChange turns a change on an id into
 * the matching bit of mDirtyFlags. setViewModel sets bit 15 and invalidateAll sets bit 16.
 * executeBindings takes and clears those bits under the object lock, reads only the values whose
 * bits are set, and writes each one to its views. Bits 15 and 16 are part of every mask, so a new
 * view model or a full invalidation refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * titleText, playerControls, playerView and viewModel come from PlayerBindingBase; this class adds
 * the two views that have no base field, plus the dirty-bit state.
 */
public final class PlayerControlsBinding extends PlayerBindingBase {
    /**
     * ProgressBar from mapped index 3; its visibility follows loadingVisible (bit 7).
     */
    public final ProgressBar progressBar;
    /**
     * Pending-update bits: bits 0–14 match the onFieldChange ids, bit 15 (32768) marks a new view
     * model and bit 16 (65536) a full invalidation. Every read and write happens inside
     * synchronized(this), so a bit set while a bind runs is kept for the next pass instead of
     * being lost.
     */
    public long mDirtyFlags;
    /**
     * Image from mapped index 2; it shows the image at posterUrl and its visibility follows
     * thumbnailVisible (bit 5).
     */
    public final ImageView thumbnailView;

    public PlayerControlsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns the six tagged views in an array
        // indexed by their layout position; index 0 is a FrameLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private PlayerControlsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Hands index 4 (title text), 5 (controls) and 1 (player view) to the base class, which
        // owns those fields; they can only be used after this call.
        super(dataBindingComponent, view, (BaseTextView) objArr[4], (PlayerControlView) objArr[5], (PlayerView) objArr[1]);
        // All bits start set, but invalidateAll at the end of the constructor overwrites this with
        // bit 16 alone.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the binding markers that mapBindings used to find the views.
        titleText.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        thumbnailView = (ImageView) objArr[2];
        thumbnailView.setTag(null);
        progressBar = (ProgressBar) objArr[3];
        progressBar.setTag(null);
        playerControls.setTag(null);
        playerView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(view);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * The data-binding listeners call this with the local id that executeBindings registered the
     * observable under (0–14). Each case casts to that id's observable type and marks its bit.
     * Returning true asks the library to schedule a rebind; an unknown id returns false and
     * changes nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePlayerFactory((ObservableField) obj, i2);
            case 1:
                return onChangeControlsVisible((ObservableBoolean) obj, i2);
            case 2:
                return onChangeRemainingTime((ObservableField) obj, i2);
            case 3:
                return onChangeResizeMode((ObservableInt) obj, i2);
            case 4:
                return onChangeCurrentTime((ObservableField) obj, i2);
            case 5:
                return onChangeThumbnailVisible((ObservableBoolean) obj, i2);
            case 6:
                return onChangePlayerProvider((ObservableField) obj, i2);
            case 7:
                return onChangeLoadingVisible((ObservableBoolean) obj, i2);
            case 8:
                return onChangeVolumeIcon((ObservableField) obj, i2);
            case 9:
                return onChangeTitleVisible((ObservableBoolean) obj, i2);
            case 10:
                return onChangePlayPauseIcon((ObservableField) obj, i2);
            case 11:
                return onChangePlayPauseClickListener((ObservableField) obj, i2);
            case 12:
                return onChangeThumbnailUrl((ObservableField) obj, i2);
            case 13:
                return onChangeTitle((ObservableField) obj, i2);
            case 14:
                return onChangePlayerVisible((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Every onChange method uses the same pattern: only property id 0, the whole-object change an
     * observable reports, sets the bit, and any other id returns false so no rebind follows. The
     * bit value is 1 shifted left by the local id; for example id 6 (player provider) gives 64.
     */
    private boolean onChangePlayerFactory(ObservableField<Function1<PlayerView, Player>> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeControlsVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemainingTime(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResizeMode(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentTime(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThumbnailVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 drives the setPlayer call on the controls view, not on the player view.
     */
    private boolean onChangePlayerProvider(ObservableField<Function0<CastPlayer>> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVolumeIcon(ObservableField<Drawable> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayPauseIcon(ObservableField<Drawable> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 feeds the click listener set on the play-pause buttons of both views.
     */
    private boolean onChangePlayPauseClickListener(ObservableField<View.OnClickListener> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThumbnailUrl(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value whose bit is set, re-registering its
     * observable so the next change comes back through onFieldChange. Then it writes to each view
     * whose mask matches. Each value's read mask equals its write mask, so the null, false or 0
     * placeholders assigned on skipped paths are never written to a view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: bits set by a change that arrives after this block
        // stay in mDirtyFlags and trigger another pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works with one view model; a null view model
        // yields false, null or 0 for every value.
        PlayerViewModel viewModel = this.viewModel;
        String title;
        boolean playerVisible;
        Drawable volumeIcon;
        Function1<PlayerView, Player> playerFactory;
        int resizeMode;
        ControllerListener controllerListener;
        Function0<CastPlayer> playerProvider;
        boolean thumbnailVisible;
        boolean loadingVisible;
        View.OnClickListener playPauseClickListener;
        Drawable playPauseIcon;
        boolean titleVisible;
        String thumbnailUrl;
        String remainingTime;
        ClickHandler resizeModeClickListener;
        String currentTime;
        View.OnClickListener muteClickListener;
        boolean controlsVisible;
        // 0x1ffff covers all seventeen bits. With nothing pending, every value takes its default,
        // and because every write mask lies inside these bits, no view is touched either.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Mask scheme, shown with 0x18002: bit 1 (controlsVisible) plus bits 15 and 16, so it
            // matches a change on id 1, a new view model or a full invalidation. The other masks
            // follow the same scheme with their own id.
            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableBoolean controlsVisibleField = viewModel != null ? viewModel.controlsVisible : null;
                updateRegistration(1, controlsVisibleField);
                controlsVisible = controlsVisibleField != null ? controlsVisibleField.get() : false;
            } else {
                controlsVisible = false;
            }
            // 0x18d5d combines bits 0, 2, 3, 4, 6, 8, 10 and 11, the ids whose observables live on
            // castPlayerViewModel, so that object is looked up only when one of them or bit 15/16
            // is pending. Traced: a lone currentTime change (dirty 16) enters here, skips the
            // listener read and leaves every other value at its default.
            if ((dirtyFlags & 0x18d5dL) != 0L) {
                CastPlayerViewModel playerState = viewModel != null ? viewModel.castPlayerViewModel : null;
                // These three are plain fields, not observables, so they are read only when the
                // view model is replaced or everything is invalidated. A later reassignment inside
                // castPlayerViewModel reaches the views only at that point.
                if ((dirtyFlags & 0x18000L) != 0L && playerState != null) {
                    muteClickListener = playerState.muteClickListener;
                    controllerListener = playerState.timeUpdater;
                    resizeModeClickListener = playerState.resizeModeClickListener;
                } else {
                    controllerListener = null;
                    resizeModeClickListener = null;
                    muteClickListener = null;
                }
                if ((dirtyFlags & 0x18001L) != 0L) {
                    ObservableField<Function1<PlayerView, Player>> playerFactoryField = playerState != null ? playerState.primaryPlayerViewFactory : null;
                    // Registering under id 0 links later changes of this field to onFieldChange
                    // case 0. Passing the current field on each pass keeps the listener on
                    // whichever castPlayerViewModel is bound now.
                    updateRegistration(0, playerFactoryField);
                    playerFactory = playerFactoryField != null ? playerFactoryField.get() : null;
                } else {
                    playerFactory = null;
                }
                if ((dirtyFlags & 0x18004L) != 0L) {
                    ObservableField<String> remainingTimeField = playerState != null ? playerState.remainingTimeText : null;
                    updateRegistration(2, remainingTimeField);
                    remainingTime = remainingTimeField != null ? remainingTimeField.get() : null;
                } else {
                    remainingTime = null;
                }
                if ((dirtyFlags & 0x18008L) != 0L) {
                    ObservableInt resizeModeField = playerState != null ? playerState.resizeMode : null;
                    updateRegistration(3, resizeModeField);
                    // A missing field gives resize mode 0, which is passed to the player view
                    // unchanged.
                    resizeMode = resizeModeField != null ? resizeModeField.get() : 0;
                } else {
                    resizeMode = 0;
                }
                if ((dirtyFlags & 0x18010L) != 0L) {
                    ObservableField<String> currentTimeField = playerState != null ? playerState.currentTimeText : null;
                    updateRegistration(4, currentTimeField);
                    currentTime = currentTimeField != null ? currentTimeField.get() : null;
                } else {
                    currentTime = null;
                }
                if ((dirtyFlags & 0x18040L) != 0L) {
                    // The field holds a provider function, not a player; the player is obtained
                    // only when the write step invokes it.
                    ObservableField<Function0<CastPlayer>> playerProviderField = playerState != null ? playerState.castPlayerViewGetter : null;
                    updateRegistration(6, playerProviderField);
                    playerProvider = playerProviderField != null ? playerProviderField.get() : null;
                } else {
                    playerProvider = null;
                }
                if ((dirtyFlags & 0x18100L) != 0L) {
                    ObservableField<Drawable> volumeIconField = playerState != null ? playerState.volumeIcon : null;
                    updateRegistration(8, volumeIconField);
                    volumeIcon = volumeIconField != null ? volumeIconField.get() : null;
                } else {
                    volumeIcon = null;
                }
                if ((dirtyFlags & 0x18400L) != 0L) {
                    // Bit 10's value comes from castPlayerViewModel.muteIcon and is later handed
                    // to setPlayPauseIcon on both views.
                    ObservableField<Drawable> playPauseIconField = playerState != null ? playerState.muteIcon : null;
                    updateRegistration(10, playPauseIconField);
                    playPauseIcon = playPauseIconField != null ? playPauseIconField.get() : null;
                } else {
                    playPauseIcon = null;
                }
                if ((dirtyFlags & 0x18800L) != 0L) {
                    ObservableField<View.OnClickListener> playPauseClickListenerField = playerState != null ? playerState.clickListener : null;
                    updateRegistration(11, playPauseClickListenerField);
                    playPauseClickListener = playPauseClickListenerField != null ? playPauseClickListenerField.get() : null;
                } else {
                    playPauseClickListener = null;
                }
            } else {
                // No castPlayerViewModel bit is pending. These defaults are never written, because
                // every write that uses them is gated by a mask that would have entered the branch
                // above.
                playerProvider = null;
                playPauseIcon = null;
                volumeIcon = null;
                playPauseClickListener = null;
                playerFactory = null;
                remainingTime = null;
                controllerListener = null;
                resizeModeClickListener = null;
                resizeMode = 0;
                currentTime = null;
                muteClickListener = null;
            }
            // The remaining values come straight from the view model, each with its own bit; a
            // null view model or field gives false or null.
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableBoolean thumbnailVisibleField = viewModel != null ? viewModel.thumbnailVisible : null;
                updateRegistration(5, thumbnailVisibleField);
                thumbnailVisible = thumbnailVisibleField != null ? thumbnailVisibleField.get() : false;
            } else {
                thumbnailVisible = false;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableBoolean loadingVisibleField = viewModel != null ? viewModel.loadingVisible : null;
                updateRegistration(7, loadingVisibleField);
                loadingVisible = loadingVisibleField != null ? loadingVisibleField.get() : false;
            } else {
                loadingVisible = false;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableBoolean titleVisibleField = viewModel != null ? viewModel.titleVisible : null;
                updateRegistration(9, titleVisibleField);
                titleVisible = titleVisibleField != null ? titleVisibleField.get() : false;
            } else {
                titleVisible = false;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                // The thumbnail address comes from the view model's posterUrl.
                ObservableField<String> thumbnailUrlField = viewModel != null ? viewModel.posterUrl : null;
                updateRegistration(12, thumbnailUrlField);
                thumbnailUrl = thumbnailUrlField != null ? thumbnailUrlField.get() : null;
            } else {
                thumbnailUrl = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
                updateRegistration(13, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                ObservableBoolean playerVisibleField = viewModel != null ? viewModel.playerVisible : null;
                updateRegistration(14, playerVisibleField);
                playerVisible = playerVisibleField != null ? playerVisibleField.get() : false;
            } else {
                playerVisible = false;
            }
        } else {
            // Reached only when no bit at all is pending; these defaults only satisfy definite
            // assignment.
            titleVisible = false;
            thumbnailVisible = false;
            controlsVisible = false;
            loadingVisible = false;
            thumbnailUrl = null;
            volumeIcon = null;
            playerFactory = null;
            playerVisible = false;
            resizeMode = 0;
            title = null;
            controllerListener = null;
            playPauseClickListener = null;
            playPauseIcon = null;
            playerProvider = null;
            remainingTime = null;
            resizeModeClickListener = null;
            currentTime = null;
            muteClickListener = null;
        }
        // Write phase: each block repeats its read mask, so only views whose data may have changed
        // are written.
        if ((dirtyFlags & 0x1a000L) != 0L) {
            titleText.setText(title);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            BindingAdapters.setVisible(this.titleText, titleVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            BindingAdapters.setVisible(this.thumbnailView, thumbnailVisible);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            // Only the image address and the Boolean.TRUE argument are given; every other loader
            // parameter is null. A null URL is still passed on to loadImage.
            BindingUtils.loadImage(this.thumbnailView, thumbnailUrl, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, loadingVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            // The provider is invoked on each rebind of bit 6, and its result is cast to
            // Player. A null provider detaches the player from the controls.
            this.playerControls.setPlayer(playerProvider != null ? (Player) playerProvider.invoke() : null);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // Each time is written to both the controls view and the player view, so both show the
            // same text.
            BindingAdapters2.setCurrentTime(this.playerControls, currentTime);
            BindingAdapters2.setCurrentTime(this.playerView, currentTime);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            BindingAdapters2.setRemainingTime(this.playerControls, remainingTime);
            BindingAdapters2.setRemainingTime(this.playerView, remainingTime);
        }
        // Runs only on bit 15 or 16, because these listeners are not observed. The same mute id is
        // looked up in both views; a lookup that returns null skips that button.
        if ((dirtyFlags & 0x18000L) != 0L) {
            ImageButton controlsMuteButton = (ImageButton) this.playerControls.findViewById(2131427822);
            if (controlsMuteButton != null) {
                controlsMuteButton.setOnClickListener(muteClickListener);
            }
            BindingAdapters2.setControllerListener(this.playerControls, controllerListener);
            ImageButton playerMuteButton = (ImageButton) this.playerView.findViewById(2131427822);
            if (playerMuteButton != null) {
                playerMuteButton.setOnClickListener(muteClickListener);
            }
            // The button under this id receives resizeModeClickListener here and volumeIcon in the
            // block for bit 8.
            ImageButton playerVolumeButton = (ImageButton) this.playerView.findViewById(2131427809);
            if (playerVolumeButton != null) {
                playerVolumeButton.setOnClickListener(resizeModeClickListener);
            }
            BindingAdapters2.setControllerListener(this.playerView, controllerListener);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // Both views get the same play-pause listener; a null listener clears the click
            // handler on any button that is found.
            ImageButton controlsPlayPauseButton = (ImageButton) this.playerControls.findViewById(2131427777);
            if (controlsPlayPauseButton != null) {
                controlsPlayPauseButton.setOnClickListener(playPauseClickListener);
            }
            ImageButton playerPlayPauseButton = (ImageButton) this.playerView.findViewById(2131427777);
            if (playerPlayPauseButton != null) {
                playerPlayPauseButton.setOnClickListener(playPauseClickListener);
            }
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            BindingAdapters2.setPlayPauseIcon(this.playerControls, playPauseIcon);
            BindingAdapters2.setPlayPauseIcon(this.playerView, playPauseIcon);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            // Only the controls view's visibility follows controlsVisible; the player view has its
            // own bit 14.
            BindingAdapters.setVisible(this.playerControls, controlsVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // The factory function is passed on without being invoked here, unlike the provider
            // for bit 6.
            BindingAdapters2.setPlayer(this.playerView, playerFactory);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.playerView.setResizeMode(resizeMode);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // A null icon skips the update, so the button keeps whatever drawable it had before.
            if (volumeIcon != null) {
                ImageButton volumeButton = (ImageButton) this.playerView.findViewById(2131427809);
                if (volumeButton != null) {
                    volumeButton.setImageDrawable(volumeIcon);
                }
            }
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            BindingAdapters.setVisible(this.playerView, playerVisible);
        }
    }

    /**
     * True while any bit, including 15 or 16, is waiting for executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigning bit 16 instead of OR-ing it in is enough, because every read and write mask
     * includes it; requestRebind then schedules executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * Only variable id 6 is accepted. It goes through setViewModel so that the dirty bit and the
     * change notification both happen; any other id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (6 == i) {
            setViewModel((PlayerViewModel) obj);
            return true;
        }
        return false;
    }

    /**
     * The field is assigned before bit 15 is set, so the next executeBindings sees the new model.
     * notifyPropertyChanged(6) informs listeners on this binding, and requestRebind schedules the
     * refresh of every view.
     */
    @Override // unnamed.PlayerBindingBase
    public final void setViewModel(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
        synchronized (this) {
            mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
