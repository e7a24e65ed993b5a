/*
 * Binds an ArticleCardViewModel to a card made of an icon, an image, a title, a subtitle and an
 * action button. The binding tracks pending work as bits in dirtyFlags. Bit 1 means the observed
 * showLargeImage changed, 2 means the observed theme changed, 4 means a new view model was set,
 * and 8 means a full invalidate. Field listeners and setViewModel OR bits in while holding the
 * instance lock. executeBindings then takes and clears them, reads only the model values those
 * bits need, and updates only the view groups whose masks match.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class ArticleCardBinding extends CardBinding {

    /**
     * Pending-change bits, read and written only while synchronized on this; zero means the views
     * already reflect the model.
     */
    public long dirtyFlags;

    public final ShapeableImageView imageView;
    public final BaseTextView titleView;
    public final BaseTextView subtitleView;
    public final PrimaryActionButton actionButton;

    public ArticleCardBinding(DataBindingComponent bindingComponent, View[] root) {
        // mapBindings gathers 6 tagged views from the root. Slot 0 is the icon, 1 the layout, and
        // 2 to 5 the image, title, subtitle and button, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ArticleCardBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindingMap) {
        // Slot 0 becomes the superclass's iconView, which the later setters and theme calls
        // address.
        super(bindingComponent, root[0], (ImageView) bindingMap[0]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        ((LinearLayout) bindingMap[1]).setTag(null);
        this.imageView = (ShapeableImageView) bindingMap[2];
        this.imageView.setTag(null);
        this.titleView = (BaseTextView) bindingMap[3];
        this.titleView.setTag(null);
        this.subtitleView = (BaseTextView) bindingMap[4];
        this.subtitleView.setTag(null);
        this.actionButton = (PrimaryActionButton) bindingMap[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass can touch all
        // views.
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
            // Assigning rather than ORing is enough because 8 is part of every mask in
            // executeBindings (15, 13, 12, 14), so a full invalidate reruns every block.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is showLargeImage
        // and 1 is the theme field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowLargeImage((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelThemeColors((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowLargeImage(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelThemeColors(ObservableField<Theme> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the only one accepted; any other id is rejected with false and leaves
        // the model untouched.
        if (6 != variableId) {
            return false;
        }
        setViewModel((ArticleCardViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ArticleCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // The model is stored before the bit is set and the rebind is requested, so the next pass
        // reads the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int viewModelIconSize = 0;
        int viewModelTextMargin = 0;
        ShapeAppearanceModel viewModelShapeAppearanceModel = null;
        int viewModelSubtitleSpacing = 0;
        View.OnClickListener viewModelActionListener = null;
        String viewModelTitle = null;
        int viewModelImageSpacing = 0;
        int viewModelTitleSpacing = 0;
        String viewModelActionTitle = null;
        boolean showLargeImageGet = false;
        String viewModelSubtitle = null;
        int viewModelImageElevation = 0;
        ViewAction viewModelIconAction = null;
        IconStyle viewModelIconStyle = null;
        ImageStyle viewModelImageStyle = null;
        Theme themeColorsGet = null;
        ArticleCardViewModel viewModel = this.viewModel;
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // updateRegistration points listener slot 0 at the current model's boolean, or
                // drops the listener when it is null. Later flips then reach onFieldChange case 0.
                ObservableBoolean viewModelShowLargeImage = viewModel != null ? viewModel.showLargeImage : null;
                updateRegistration(0, viewModelShowLargeImage);
                if (viewModelShowLargeImage != null) {
                    showLargeImageGet = viewModelShowLargeImage.get();
                }
            }
            // These values are plain fields and getters with no observer, so they are refreshed
            // only on bit 4 or 8. With a null model they stay 0 or null.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                viewModelImageElevation = viewModel.getImageElevation();
                viewModelShapeAppearanceModel = viewModel.getShapeAppearanceModel();
                viewModelTextMargin = viewModel.textMargin;
                viewModelSubtitleSpacing = viewModel.subtitleSpacing;
                viewModelActionTitle = viewModel.getActionTitle();
                viewModelTitle = viewModel.getTitle();
                viewModelSubtitle = viewModel.getSubtitle();
                viewModelImageSpacing = viewModel.imageSpacing;
                viewModelIconAction = viewModel.iconAction;
                viewModelTitleSpacing = viewModel.titleSpacing;
                viewModelIconSize = viewModel.iconSize;
                viewModelActionListener = viewModel.getActionListener();
            }
            // The icon and image styles are read alongside the theme because the theme setters
            // below need both together.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Theme> viewModelThemeColors = null;
                if (viewModel != null) {
                    viewModelIconStyle = viewModel.iconStyle;
                    viewModelThemeColors = viewModel.theme;
                    viewModelImageStyle = viewModel.getImageStyle();
                }
                updateRegistration(1, viewModelThemeColors);
                if (viewModelThemeColors != null) {
                    themeColorsGet = viewModelThemeColors.get();
                }
            }
        }
        // Example: after setViewModel, dirtyFlags is 4, so the 12, 13 and 14 blocks all run. After
        // only a theme change, dirtyFlags is 2, so only the 14 block runs.
        if ((dirtyFlags & 12) != 0) {
            ViewBindingAdapters.setIconSize(this.iconView, viewModelIconSize);
            ViewBindingAdapters.setIconPadding(this.iconView, viewModelIconSize);
            ViewBindingAdapters.setListener(this.iconView, viewModelIconAction);
            ViewBindingAdapters.setSpacing(this.imageView, viewModelImageSpacing);
            this.imageView.setShapeAppearanceModel(viewModelShapeAppearanceModel);
            ViewBindingAdapters.setStartMargin(this.titleView, viewModelTextMargin);
            ViewBindingAdapters.setEndMargin(this.titleView, viewModelTextMargin);
            ViewBindingAdapters.setSpacing(this.titleView, viewModelTitleSpacing);
            this.titleView.setText(viewModelTitle);
            ViewBindingAdapters.setStartMargin(this.subtitleView, viewModelTextMargin);
            ViewBindingAdapters.setEndMargin(this.subtitleView, viewModelTextMargin);
            ViewBindingAdapters.setSpacing(this.subtitleView, viewModelSubtitleSpacing);
            this.subtitleView.setText(viewModelSubtitle);
            ViewBindingAdapters.setListener(this.actionButton, viewModelActionListener);
            this.actionButton.setTitle(viewModelActionTitle);
            // View.setElevation exists only from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageView.setElevation(viewModelImageElevation);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // showLargeImage controls the visibility of iconView; imageView is not changed here.
            ViewBindingAdapters.setVisible(this.iconView, showLargeImageGet);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null model or null theme field passes a null theme to every setter in this block.
            BindingUtils.setIconTheme(this.iconView, themeColorsGet, viewModelIconStyle);
            BindingUtils.setImageTheme(this.imageView, themeColorsGet, viewModelImageStyle);
            BaseTextView.setTextTheme(this.titleView, themeColorsGet, null);
            BaseTextView.setTextTheme(this.subtitleView, themeColorsGet, null);
            this.actionButton.setButtonTheme(themeColorsGet);
        }
    }
}
