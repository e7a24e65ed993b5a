/*
 * Binds an item view model into an article layout with two recycler lists, several text views, an
 * image, a container and a root layout. Dirty bits record what changed: 1 when the observed theme
 * field fires, 2 when setVariable installs a view model, 4 on invalidateAll. executeBindings
 * snapshots and clears these bits under the lock, then rebinds only the view groups they cover,
 * while theme colors are reapplied on every pass with any bit set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ThemedBinding extends ArticleBinding {

    /**
     * Pending-change bits; the methods below read and write it inside synchronized (this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ThemedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 9 views into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ThemedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout; the remaining indexes are passed to the base class
        // constructor.
        super(bindingComponent, root, (RecyclerView) bindings[6], (BaseTextView) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[8], (BaseTextView) bindings[7], (BaseTextView) bindings[3], (RecyclerView) bindings[1], (BaseTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.list.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.caption.setTag(null);
        this.subtitle.setTag(null);
        this.secondaryList.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 4 and requests the first full rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so changes arriving during this pass mark a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once into a local so the null checks and reads below all see the same view model.
        ItemViewModel itemViewModel = this.viewModel;
        String imageUrl = null;
        Theme theme = null;
        boolean captionVisible = false;
        String header = null;
        boolean bottomListVisible = false;
        ColorPair colorPair = null;
        int footerStyle = 0;
        boolean imageVisible = false;
        TextStyle2 textStyle = null;
        String caption = null;
        int captionStyle = 0;
        int imagePlaceholder = 0;
        ItemBinding topItemBinding = null;
        boolean subtitleVisible = false;
        ItemBinding mediumitem = null;
        int topRootWidth = 0;

        int topTitleStyle = 0;

        int topRootPadding = 0;

        ArrayList topItemList = null;
        ArrayList mediumitemlist2 = null;
        RecyclerView.ItemDecoration bottomItemDecoration = null;
        boolean topListVisible = false;
        int topListStyle = 0;
        int subtitleStyle = 0;

        int mediumImageSizes = 0;
        RecyclerView.ItemDecoration topItemDecoration = null;
        ObservableField<Theme> themeObservableField = null;
        String subtitle2 = null;
        // Any dirty bit (mask 7) refreshes the theme-related inputs; only bits 2 or 4 (mask 6)
        // refresh the remaining view-model values.
        if ((dirtyFlags & 7) != 0) {
            // With no view model, the locals keep their null, 0 and false defaults, so the views
            // below are bound to empty text and visibility false.
            if ((dirtyFlags & 6) != 0 && itemViewModel != null) {
                topItemBinding = itemViewModel.topItemBinding;
                topItemDecoration = itemViewModel.itemDecoration;
                topRootWidth = itemViewModel.rootWidth;
                topTitleStyle = itemViewModel.titleStyle;
                caption = itemViewModel.caption;
                footerStyle = itemViewModel.footerStyle;
                mediumitem = itemViewModel.bottomItemBinding;
                topListStyle = itemViewModel.listStyle;
                topRootPadding = itemViewModel.rootPadding;
                subtitleVisible = itemViewModel.subtitleVisible;
                captionStyle = itemViewModel.captionStyle;
                captionVisible = itemViewModel.captionVisible;
                bottomItemDecoration = itemViewModel.listener;
                bottomListVisible = itemViewModel.bottomListVisible;
                topListVisible = itemViewModel.topListVisible;
                imageVisible = itemViewModel.imageVisible;
                header = itemViewModel.header;
                subtitleStyle = itemViewModel.subtitleStyle;
                mediumitemlist2 = itemViewModel.bottomItems;
                mediumImageSizes = itemViewModel.imageSize;
                topItemList = itemViewModel.topItems;
                subtitle2 = itemViewModel.subtitle;
            }
            if (itemViewModel != null) {
                imageUrl = itemViewModel.imageUrl;
                imagePlaceholder = itemViewModel.imagePlaceholder;
                textStyle = itemViewModel.textStyle;
                colorPair = itemViewModel.colorPair;
                themeObservableField = itemViewModel.themeField;
            }
            // Observes the current theme field as local field 0, replacing any earlier
            // registration; passing null when there is no view model stops observing.
            updateRegistration(0, themeObservableField);
            if (themeObservableField != null) {
                theme = themeObservableField.get();
            }
        }
        // Example: a theme change alone sets flag 1, so 1 & 6 is 0 and this block is skipped while
        // the theme block below still runs.
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setStyleRes(this.list, topListStyle);
            MapBuilder.setItemDecoration(this.list, topItemDecoration);
            BindingAdapters.setVisible(this.list, topListVisible);
            BindingRecyclerViewAdapters.setAdapter(this.list, topItemBinding, topItemList, null, null, null, null);
            BindingAdapters.setStyleRes(this.title, topTitleStyle);
            TextViewBindingAdapter.setText(this.title, header);
            // Width and height both take rootWidth, so the root is laid out square.
            BindingAdapters.setWidth(this.rootLayout, topRootWidth);
            BindingAdapters.setHeight(this.rootLayout, topRootWidth);
            ViewBindingAdapters.setTopPadding(this.rootLayout, topRootPadding);
            BindingAdapters.setImageSize(this.image, mediumImageSizes);
            BindingAdapters.setVisible(this.image, imageVisible);
            BindingAdapters.setStyleRes(this.caption, captionStyle);
            TextViewBindingAdapter.setText(this.caption, caption);
            BindingAdapters.setVisible(this.caption, captionVisible);
            BindingAdapters.setStyleRes(this.subtitle, subtitleStyle);
            TextViewBindingAdapter.setText(this.subtitle, subtitle2);
            BindingAdapters.setVisible(this.subtitle, subtitleVisible);
            MapBuilder.setItemDecoration(this.secondaryList, bottomItemDecoration);
            BindingAdapters.setVisible(this.secondaryList, bottomListVisible);
            BindingRecyclerViewAdapters.setAdapter(this.secondaryList, mediumitem, mediumitemlist2, null, null, null, null);
            BindingAdapters.setStyleRes(this.footer, footerStyle);
        }
        // Theme and color values are reapplied to the text views, container, root and image on
        // every pass with any flag set.
        if ((dirtyFlags & 7) != 0) {
            BaseTextView.bindTextTheme(this.title, theme, colorPair);
            BindingAdapters.applyTheme(this.container, theme, colorPair);
            BindingAdapters.applyTheme(this.rootLayout, theme, (ColorPair) null);
            BindingUtils.loadImage(this.image, imageUrl, null, imagePlaceholder, null, theme, null, null, null, null, null, Boolean.TRUE, null, null, null, null, null);
            BaseTextView.bindTextTheme(this.caption, theme, (ColorPair) null);
            BaseTextView.bindTextTheme(this.subtitle, theme, (ColorPair) null);
            BindingAdapters.bindTextStyle(this.footer, theme, textStyle);
        }
        // Flag 4 comes only from invalidateAll, so selectable text is set on the full rebind, and
        // only on SDK 11 or later.
        if ((dirtyFlags & 4) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.subtitle.setTextIsSelectable(true);
            this.footer.setTextIsSelectable(true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: flag 4 alone makes both the 6 and 7 masks match, so every
            // view is rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the theme field registered in executeBindings, with field id 0 is
        // handled; any other change returns false and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Flag 1 limits the next pass to the mask-7 block.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; the value is cast to ItemViewModel, so another type
        // throws ClassCastException.
        if (6 != variableId) {
            return false;
        }
        this.viewModel = (ItemViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of variable 6, then schedules a rebind that picks up flag 2.
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

}
