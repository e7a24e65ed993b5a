/*
 * Binds a MediaView.MediaViewModel, and the video-player state it holds, to a media layout: a
 * player view, a standalone control view, a poster image, a title, a caption, a progress bar and
 * an included live tag. Each observable is registered under a local id from 0 to 17, and a change
 * to it sets bit 1 << id in mDirtyFlags. Setting the view model sets 0x40000, and invalidateAll
 * sets 0x80000. The base class then schedules executeBindings. That method takes and clears the
 * flags, re-reads only the values whose bits are set, writes them to the views, and finally runs
 * the included live tag binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaPlayerBinding extends MediaViewBinding {

    /**
     * Describes included layouts for an 11-slot binding array. The static block below registers
     * the only include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    // views
    public final ProgressBar mboundView3;

    /**
     * Frame shown or hidden by the view model's errorVisible.
     */
    public final FrameLayout mboundView4;

    /**
     * mboundView7 and mboundView8 both follow the same playButtonVisible value.
     */
    public final ImageView mboundView7;

    public final FrameLayout mboundView8;
    /**
     * Binding of the included live tag layout. It shares this binding's lifecycle owner and
     * invalidation, and it is executed at the end of every executeBindings pass.
     */
    public final LiveTagBinding mboundView101;
    /**
     * Shows the view model's durationText as a caption. Its visibility follows durationVisible,
     * and its alpha is fixed at 0.7.
     */
    public final TextView titleView2;


    static {
        // Slot 8, the FrameLayout, hosts the live_tag layout, and the binding of that layout is
        // placed in slot 10. That is why mboundView101 is cast from bindings[10].
        sIncludes.setIncludes(8, new String[] { "live_tag" }, new int[] { 10 }, new int[] { R.layout.live_tag });
    }


    /**
     * mapBindings walks the root view and fills an 11-slot array, including the live tag binding
     * described by sIncludes. The private constructor then reads views out of it by slot.
     */
    public MediaPlayerBinding(DataBindingComponent bindingComponent,
                              View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, null));
    }

    /**
     * The steps run in this order: pass four views to the superclass, capture the rest, clear
     * tags, link the include, tag the root, then invalidate. invalidateAll must come last because
     * it calls mboundView101, which is only assigned here.
     */
    private MediaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The text view, control view, player view and image view from slots 5, 6, 1 and 2 go to
        // the superclass. Later code reaches them as titleView, controlView, playerView and
        // imageView.
        super(bindingComponent,

                root,
                (BaseTextView) bindings[5],
                (PlayerControlView) bindings[6],
                (PlayerView) bindings[1],
                (ImageView) bindings[2]
        );
        // Each captured view has its tag reset to null once mapBindings has located it. The same
        // is done for every view captured below.
        this.titleView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = ((ProgressBar) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((FrameLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView7 = ((ImageView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((FrameLayout) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView101 = (LiveTagBinding) bindings[10];
        // Registers the live tag binding as a child of this binding.
        setContainedBinding(this.mboundView101);
        this.titleView2 = (TextView) bindings[9];
        this.titleView2.setTag(null);
        this.controlView.setTag(null);
        this.playerView.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced, not ORed, with 0x80000. Every per-value mask in executeBindings
        // contains this bit, so the next pass re-reads and re-applies everything, including the
        // fixed alpha that only this bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if any dirty bit is set here or if the included live tag has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 6, the view model, is accepted. Any other id returns false, so the
            // caller learns the variable was not taken.
            if (6 == variableId) {
                setViewModel((MediaView.MediaViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(MediaView.MediaViewModel ViewModel) {
        // The reference is stored outside the lock, and only the flag update is synchronized.
        // Every per-value mask contains 0x40000, so a new view model causes all 18 observables to
        // be re-read and re-registered against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners of this binding that property 6, the view model, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner.
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // sets bit 1 << localFieldId. For example, the remaining time text is registered as 1 and
        // sets 0x2, and the theme is registered as 14 and sets 0x4000. An unknown id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUseController((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRemainingTimeText((ObservableField) object, fieldId);
            case 2 :
                return onChangeAuxControlVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeImageVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOverlayVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlayPauseIcon((ObservableField) object, fieldId);
            case 7 :
                return onChangeExtraButtonListener((ObservableField) object, fieldId);
            case 8 :
                return onChangeLiveTagVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlayerVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeCurrentTimeText((ObservableField) object, fieldId);
            case 12 :
                return onChangePlayerProvider((ObservableField) object, fieldId);
            case 13 :
                return onChangePlayerViewFactory((ObservableField) object, fieldId);
            case 14 :
                return onChangeTheme((ObservableField) object, fieldId);
            case 15 :
                return onChangeCaptionVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 17 :
                return onChangeControlsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties changed
    private boolean onChangeUseController(ObservableBoolean useController, int fieldId) {
        // Any other field id returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read back under mask 0xc0002 and refreshes the remaining time text on both the
     * control view and the player view.
     */
    private boolean onChangeRemainingTimeText(ObservableField remainingTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads isLive and updates the visibility of the aux control on both views.
     */
    private boolean onChangeAuxControlVisible(ObservableBoolean auxControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads posterVisible and shows or hides imageView.
     */
    private boolean onChangeImageVisible(ObservableBoolean imageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads bufferingVisible and shows or hides the progress bar mboundView3.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads errorVisible and shows or hides mboundView4.
     */
    private boolean onChangeOverlayVisible(ObservableBoolean overlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads muteIcon and sets it as the play/pause icon on both views.
     */
    private boolean onChangePlayPauseIcon(ObservableField playPauseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the click listener and sets it on the extra button, on the control view
     * only.
     */
    private boolean onChangeExtraButtonListener(ObservableField extraButtonListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads liveVisible and shows or hides the live tag's root view.
     */
    private boolean onChangeLiveTagVisible(ObservableBoolean liveTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads playerVisible and shows or hides playerView.
     */
    private boolean onChangePlayerVisible(ObservableBoolean playerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads playButtonVisible for mboundView7 and mboundView8.
     */
    private boolean onChangeBadgeVisible(ObservableBoolean badgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the current time text on both views.
     */
    private boolean onChangeCurrentTimeText(ObservableField currentTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the provider and invokes it again, resetting the control view's player.
     */
    private boolean onChangePlayerProvider(ObservableField playerProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the factory and passes it again to the player view's adapter.
     */
    private boolean onChangePlayerViewFactory(ObservableField playerViewFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the theme, re-themes the live tag and reloads the poster image.
     */
    private boolean onChangeTheme(ObservableField theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads durationVisible and shows or hides the caption titleView2.
     */
    private boolean onChangeCaptionVisible(ObservableBoolean captionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads errorMessage and writes it to titleView.
     */
    private boolean onChangeTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads castingVisible and shows or hides the standalone control view.
     */
    private boolean onChangeControlsVisible(ObservableBoolean controlsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. A null view model leaves every value at its
        // null or false default and registers null, which drops any earlier listeners.
        MediaView.MediaViewModel viewModel = this.viewModel;
        View.OnClickListener primaryButtonListener;
        String title;
        boolean controlsVisible;
        boolean useController;
        Function1<PlayerView, Player> playerViewFactory;
        ActionHandler auxControlAction;
        ClickHandler secondaryButtonListener;
        View.OnClickListener extraButtonListener;
        ColorPair liveTagColor;
        Function0<CastPlayer> playerProvider;
        boolean imageVisible;
        boolean loading;
        boolean overlayVisible;
        boolean liveTagVisible;
        boolean playerVisible;
        boolean badgeVisible;
        Theme theme;
        boolean captionVisible;
        View.OnClickListener controlsLifecycleHook;
        String caption;
        String imageUrl;
        View.OnClickListener imageLifecycleHook;
        String currentTimeText;
        String remainingTimeText;
        Drawable playPauseIcon;
        boolean auxControlVisible;

        // 0xfffff covers all 20 bits. With none set, everything stays at its default, and every
        // guarded setter below is skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each per-value mask joins one field bit with the two whole-model bits, for example
            // 0xc0001 = 0x80000 | 0x40000 | 0x1. The field is registered under id 0 even when it
            // is null, which replaces any earlier registration for that id.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableBoolean useControllerField = viewModel != null ? viewModel.controlsVisible : null;
                updateRegistration(0, useControllerField);
                useController = useControllerField != null ? useControllerField.get() : false;
            } else {
                useController = false;
            }
            // 0xc38c6 joins the bits of the seven observables held by videoPlayer (ids 1, 2, 6, 7,
            // 11, 12 and 13) with the whole-model bits. As a result, controls is fetched only when
            // one of them is needed.
            if ((dirtyFlags & 0xc38c6L) != 0) {
                CastPlayerViewModel controls = viewModel != null ? viewModel.videoPlayer : null;
                // These four listeners are plain fields, not observables, so they are refreshed
                // only when the view model is set or everything is invalidated. When only an
                // observable changed they stay null, but the setters that apply them are skipped
                // too.
                if ((dirtyFlags & 0xc0000L) != 0 && controls != null) {
                    primaryButtonListener = controls.muteClickListener;
                    auxControlAction = controls.loadControl;
                    controlsLifecycleHook = controls.timeUpdater;
                    secondaryButtonListener = controls.resizeModeClickListener;
                } else {
                    controlsLifecycleHook = null;
                    secondaryButtonListener = null;
                    primaryButtonListener = null;
                    auxControlAction = null;
                }
                // Example: if only the remaining time text changed, dirtyFlags is 0x2. The test
                // 0x2 & 0xc38c6 enters this block, 0x2 & 0xc0000 is zero so the listeners stay
                // null, and only this branch re-reads a value.
                if ((dirtyFlags & 0xc0002L) != 0) {
                    ObservableField<String> remainingTimeField = controls != null ? controls.remainingTimeText : null;
                    updateRegistration(1, remainingTimeField);
                    remainingTimeText = remainingTimeField != null ? remainingTimeField.get() : null;
                } else {
                    remainingTimeText = null;
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                    ObservableBoolean auxControlVisibleField = controls != null ? controls.isLive : null;
                    updateRegistration(2, auxControlVisibleField);
                    auxControlVisible = auxControlVisibleField != null ? auxControlVisibleField.get() : false;
                } else {
                    auxControlVisible = false;
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                    ObservableField<Drawable> playPauseIconField = controls != null ? controls.muteIcon : null;
                    updateRegistration(6, playPauseIconField);
                    playPauseIcon = playPauseIconField != null ? playPauseIconField.get() : null;
                } else {
                    playPauseIcon = null;
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                    ObservableField<View.OnClickListener> extraButtonListenerField = controls != null ? controls.clickListener : null;
                    updateRegistration(7, extraButtonListenerField);
                    extraButtonListener = extraButtonListenerField != null ? extraButtonListenerField.get() : null;
                } else {
                    extraButtonListener = null;
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                    ObservableField<String> currentTimeField = controls != null ? controls.currentTimeText : null;
                    updateRegistration(11, currentTimeField);
                    currentTimeText = currentTimeField != null ? currentTimeField.get() : null;
                } else {
                    currentTimeText = null;
                }
                // Only the provider function is read here. It is invoked later, when the control
                // view's player is set.
                if ((dirtyFlags & 0xc1000L) != 0) {
                    ObservableField<Function0<CastPlayer>> playerProviderField = controls != null ? controls.castPlayerViewGetter : null;
                    updateRegistration(12, playerProviderField);
                    playerProvider = playerProviderField != null ? playerProviderField.get() : null;
                } else {
                    playerProvider = null;
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    ObservableField<Function1<PlayerView, Player>> playerViewFactoryField = controls != null ? controls.primaryPlayerViewFactory : null;
                    updateRegistration(13, playerViewFactoryField);
                    playerViewFactory = playerViewFactoryField != null ? playerViewFactoryField.get() : null;
                } else {
                    playerViewFactory = null;
                }
            } else {
                // No bit of the controls group is set, so these values are defaults that no setter
                // below applies.
                extraButtonListener = null;
                playerProvider = null;
                currentTimeText = null;
                playerViewFactory = null;
                controlsLifecycleHook = null;
                secondaryButtonListener = null;
                auxControlVisible = false;
                playPauseIcon = null;
                primaryButtonListener = null;
                auxControlAction = null;
                remainingTimeText = null;
            }
            // The caption, the image click hook and the live tag colour are plain fields as well.
            // A change to them alone is not picked up until the view model is set again or
            // invalidateAll runs.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                caption = viewModel.durationText;
                imageLifecycleHook = viewModel.lifecycleHook;
                liveTagColor = viewModel.castColor;
            } else {
                liveTagColor = null;
                caption = null;
                imageLifecycleHook = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableBoolean imageVisibleField = viewModel != null ? viewModel.posterVisible : null;
                updateRegistration(3, imageVisibleField);
                imageVisible = imageVisibleField != null ? imageVisibleField.get() : false;
            } else {
                imageVisible = false;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableBoolean loadingField = viewModel != null ? viewModel.bufferingVisible : null;
                updateRegistration(4, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableBoolean overlayVisibleField = viewModel != null ? viewModel.errorVisible : null;
                updateRegistration(5, overlayVisibleField);
                overlayVisible = overlayVisibleField != null ? overlayVisibleField.get() : false;
            } else {
                overlayVisible = false;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableBoolean liveTagVisibleField = viewModel != null ? viewModel.liveVisible : null;
                updateRegistration(8, liveTagVisibleField);
                liveTagVisible = liveTagVisibleField != null ? liveTagVisibleField.get() : false;
            } else {
                liveTagVisible = false;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableBoolean playerVisibleField = viewModel != null ? viewModel.playerVisible : null;
                updateRegistration(9, playerVisibleField);
                playerVisible = playerVisibleField != null ? playerVisibleField.get() : false;
            } else {
                playerVisible = false;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableBoolean badgeVisibleField = viewModel != null ? viewModel.playButtonVisible : null;
                updateRegistration(10, badgeVisibleField);
                badgeVisible = badgeVisibleField != null ? badgeVisibleField.get() : false;
            } else {
                badgeVisible = false;
            }
            // posterImageUrl is a plain field, but it is read under the theme mask because the
            // image load below takes both values. A theme change therefore reloads the poster with
            // the same URL.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<Theme> themeField;
                if (viewModel != null) {
                    themeField = viewModel.theme;
                    imageUrl = viewModel.posterImageUrl;
                } else {
                    themeField = null;
                    imageUrl = null;
                }
                updateRegistration(14, themeField);
                theme = themeField != null ? themeField.get() : null;
            } else {
                imageUrl = null;
                theme = null;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableBoolean captionVisibleField = viewModel != null ? viewModel.durationVisible : null;
                updateRegistration(15, captionVisibleField);
                captionVisible = captionVisibleField != null ? captionVisibleField.get() : false;
            } else {
                captionVisible = false;
            }
            // 0xd0000 is bit 0x10000 (id 16, errorMessage) plus the whole-model bits. The value
            // read here goes to titleView.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(16, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // 0xe0000 pairs id 17 (castingVisible) with the whole-model bits and drives the
            // standalone control view's visibility. The player view's built-in controller follows
            // id 0 instead.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableBoolean controlsVisibleField = viewModel != null ? viewModel.castingVisible : null;
                updateRegistration(17, controlsVisibleField);
                controlsVisible = controlsVisibleField != null ? controlsVisibleField.get() : false;
            } else {
                controlsVisible = false;
            }
        } else {
            // No bit is set at all, so only defaults are assigned here, and every guarded setter
            // below is skipped.
            primaryButtonListener = null;
            overlayVisible = false;
            loading = false;
            badgeVisible = false;
            liveTagVisible = false;
            playerViewFactory = null;
            playPauseIcon = null;
            extraButtonListener = null;
            currentTimeText = null;
            remainingTimeText = null;
            playerProvider = null;
            imageVisible = false;
            useController = false;
            playerVisible = false;
            auxControlVisible = false;
            controlsVisible = false;
            captionVisible = false;
            theme = null;
            liveTagColor = null;
            title = null;
            imageLifecycleHook = null;
            imageUrl = null;
            auxControlAction = null;
            secondaryButtonListener = null;
            controlsLifecycleHook = null;
            caption = null;
        }
        // From here on, each view is written only under the same mask its value was read with. A
        // value left at its default during the read phase is therefore never applied.
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.titleView.setText(title);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, loading);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            BindingAdapters.setVisible(this.mboundView4, overlayVisible);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            BindingAdapters.setVisible(this.mboundView7, badgeVisible);
            BindingAdapters.setVisible(this.mboundView8, badgeVisible);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Visibility is applied to the live tag's root view. Its theme and state go through
            // its own binding instead.
            BindingAdapters.setVisible(this.mboundView101.getRoot(), liveTagVisible);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // The theme is applied to the live tag and passed, together with posterImageUrl, to
            // the poster load. Every other loadImage argument is null.
            this.mboundView101.setTheme(theme);
            BindingUtils.loadImage(this.imageView, imageUrl, null, null, null, theme, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // castColor is handed to the live tag as its UI state.
            this.mboundView101.setUiState(liveTagColor);
            TextViewBindingAdapter.setText(this.titleView2, caption);
            // Buttons are looked up by id inside the control layout. The null checks let a layout
            // that lacks a given button bind without error.
            ImageButton controlPrimaryButton = this.controlView.findViewById(2131427822);
            if (controlPrimaryButton != null) {
                controlPrimaryButton.setOnClickListener(primaryButtonListener);
            }
            ImageButton controlSecondaryButton = this.controlView.findViewById(2131427788);
            if (controlSecondaryButton != null) {
                controlSecondaryButton.setOnClickListener(secondaryButtonListener);
            }
            // The timeUpdater hook from videoPlayer is installed on the control view here and on
            // the player view below.
            BindingAdapters2.setControllerListener(this.controlView, controlsLifecycleHook);
            /* Left out: the aux control (2131427799) gets no action, as ActionHandler holds none yet
               (an empty class) and ActionBinder is missing.
            View controlAuxView = this.controlView.findViewById(2131427799);
            if (controlAuxView != null) {
                ActionBinder.bind(controlAuxView, auxControlAction);
            }
            */
            // The same listeners and hooks are applied to both the standalone control view and the
            // player view's built-in controls, so whichever one is shown acts the same.
            ImageButton playerPrimaryButton = this.playerView.findViewById(2131427822);
            if (playerPrimaryButton != null) {
                playerPrimaryButton.setOnClickListener(primaryButtonListener);
            }
            ImageButton playerSecondaryButton = this.playerView.findViewById(2131427788);
            if (playerSecondaryButton != null) {
                playerSecondaryButton.setOnClickListener(secondaryButtonListener);
            }
            BindingAdapters2.setControllerListener(this.playerView, controlsLifecycleHook);
            /* Left out as above (ActionHandler holds no action, ActionBinder is missing).
            View playerAuxView = this.playerView.findViewById(2131427799);
            if (playerAuxView != null) {
                ActionBinder.bind(playerAuxView, auxControlAction);
            }
            */
            this.imageView.setOnClickListener(imageLifecycleHook);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            BindingAdapters.setVisible(this.titleView2, captionVisible);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // The alpha is a constant, so it is set only under the full-invalidate bit: on the
            // first pass after construction and on later invalidateAll calls.
            this.titleView2.setAlpha(0.7F);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            BindingAdapters.setVisible(this.controlView, controlsVisible);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // The provider is invoked on every pass that has bit 0x1000 or a whole-model bit set,
            // and the CastPlayer it returns becomes the control view's Player. A null provider
            // passes null, which detaches any player.
            this.controlView.setPlayer(playerProvider != null ? (Player) playerProvider.invoke() : null);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // The current time text is written to both views, so whichever set of controls is
            // showing displays the same value.
            BindingAdapters2.setCurrentTime(this.controlView, currentTimeText);
            BindingAdapters2.setCurrentTime(this.playerView, currentTimeText);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            BindingAdapters2.setRemainingTime(this.controlView, remainingTimeText);
            BindingAdapters2.setRemainingTime(this.playerView, remainingTimeText);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // The extra button is wired on the standalone control view only. The player view's
            // copy is not looked up.
            ImageButton extraButton = this.controlView.findViewById(2131427777);
            if (extraButton != null) {
                extraButton.setOnClickListener(extraButtonListener);
            }
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            BindingAdapters2.setPlayPauseIcon(this.controlView, playPauseIcon);
            BindingAdapters2.setPlayPauseIcon(this.playerView, playPauseIcon);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // Only the aux control's visibility is bound, from isLive, and it is applied on both
            // views when found.
            View controlAuxView = this.controlView.findViewById(2131427799);
            if (controlAuxView != null) {
                BindingAdapters.setVisible(controlAuxView, auxControlVisible);
            }
            View playerAuxView = this.playerView.findViewById(2131427799);
            if (playerAuxView != null) {
                BindingAdapters.setVisible(playerAuxView, auxControlVisible);
            }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            BindingAdapters.setVisible(this.playerView, playerVisible);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // The adapter receives the factory function itself, which maps a PlayerView to a
            // Player, rather than a ready player.
            BindingAdapters2.setPlayer(this.playerView, playerViewFactory);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // Toggles the player view's built-in controller from controlsVisible. This is
            // independent of the standalone control view, whose visibility follows castingVisible.
            this.playerView.setUseController(useController);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            BindingAdapters.setVisible(this.imageView, imageVisible);
        }
        // Runs last, so the theme, UI state and invalidation passed to the live tag during this
        // pass are applied within the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView101);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
