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

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ThemedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ThemedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[6], (BaseTextView) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[8], (BaseTextView) bindings[7], (BaseTextView) bindings[3], (RecyclerView) bindings[1], (BaseTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.topRecyclerView.setTag(null);
        this.headerText.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomRecyclerView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ItemViewModel itemViewModel = this.itemViewModel;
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
        ItemViewModel.ItemListener bottomItemDecoration = null;
        boolean topListVisible = false;
        int topListStyle = 0;
        int subtitleStyle = 0;

        int mediumImageSizes = 0;
        RecyclerView.l topItemDecoration = null;
        ObservableField<Theme> themeObservableField = null;
        String subtitle2 = null;
        if ((dirtyFlags & 7) != 0) {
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
            updateRegistration(0, themeObservableField);
            if (themeObservableField != null) {
                theme = themeObservableField.get();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setStyleRes(this.topRecyclerView, topListStyle);
            ParcelHelpers.setItemDecoration(this.topRecyclerView, topItemDecoration);
            BindingAdapters.setVisible(this.topRecyclerView, topListVisible);
            BindingRecyclerViewAdapters.setAdapter(this.topRecyclerView, topItemBinding, topItemList, null, null, null, null);
            BindingAdapters.setStyleRes(this.headerText, topTitleStyle);
            TextViewBindingAdapter.setText(this.headerText, header);
            BindingAdapters.setWidth(this.rootLayout, topRootWidth);
            BindingAdapters.setHeight(this.rootLayout, topRootWidth);
            BindingAdapters.setPadding(this.rootLayout, topRootPadding);
            BindingAdapters.setImageSize(this.imageView, mediumImageSizes);
            BindingAdapters.setVisible(this.imageView, imageVisible);
            BindingAdapters.setStyleRes(this.captionText, captionStyle);
            TextViewBindingAdapter.setText(this.captionText, caption);
            BindingAdapters.setVisible(this.captionText, captionVisible);
            BindingAdapters.setStyleRes(this.subtitleText, subtitleStyle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle2);
            BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
            ParcelHelpers.setItemDecoration(this.bottomRecyclerView, bottomItemDecoration);
            BindingAdapters.setVisible(this.bottomRecyclerView, bottomListVisible);
            BindingRecyclerViewAdapters.setAdapter(this.bottomRecyclerView, mediumitem, mediumitemlist2, null, null, null, null);
            BindingAdapters.setStyleRes(this.footerText, footerStyle);
        }
        if ((dirtyFlags & 7) != 0) {
            BaseTextView.bindTextTheme(this.headerText, theme, colorPair);
            BindingAdapters.bindThemeColor(this.contentFrame, theme, colorPair);
            BindingAdapters.bindThemeColor(this.rootLayout, theme, (ColorPair) null);
            BindingUtils.bindImage(this.imageView, imageUrl, null, imagePlaceholder, null, theme, null, null, null, null, null, Boolean.TRUE, null, null, null, null, null);
            BaseTextView.bindTextTheme(this.captionText, theme, (ColorPair) null);
            BaseTextView.bindTextTheme(this.subtitleText, theme, (ColorPair) null);
            StringResources.bindTextStyle(this.footerText, theme, textStyle);
        }
        if ((dirtyFlags & 4) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.subtitleText.setTextIsSelectable(true);
            this.footerText.setTextIsSelectable(true);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        this.itemViewModel = (ItemViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

}
