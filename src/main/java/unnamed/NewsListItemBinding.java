/*
 * Binds a news row to a NewsListItemModel. setVariable stores the item and sets bit 1, the model's
 * theme field sets bit 0 through onFieldChange, and invalidateAll sets bit 2. Each path requests a
 * rebind that runs executeBindings. That pass reapplies the theme every time but rewrites padding,
 * click, media and tag only when the item changed or everything was invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * The generated binding of the news list row (layout news_list_item): the row's media at its
 * fixed size, its tag and title beside it, and the bound NewsListItemModel (variable 6).
 */
public final class NewsListItemBinding extends ViewDataBinding {

   public final LinearLayout rootLayout;
   public final MediaView mediaView;
   public final TagView tagView;
   public final BaseTextView titleView;
   @Bindable
   protected NewsListItemModel item;
   public long dirtyFlags;

   public NewsListItemBinding(DataBindingComponent component, View view) {
      // Four mapped views: the root layout at 0, then media, tag and title at 1 to 3.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
   }

   private NewsListItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // One observed field slot, the item's theme field.
      super(component, view, 1);
      // All bits set until invalidateAll below narrows them to bit 2.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.mediaView = (MediaView) bindings[1];
      this.mediaView.setTag(null);
      this.tagView = (TagView) bindings[2];
      this.tagView.setTag(null);
      this.titleView = (BaseTextView) bindings[3];
      this.titleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Copied and cleared under the lock, so a change arriving during the pass sets its bit
         // for a later pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      NewsListItemModel item = this.item;
      // bit 0: theme field, bit 1: item variable, bit 2: invalidate all
      ObservableField<Theme> themeField = item != null ? item.themeField : null;
      // Re-registering slot 0 each pass follows the current item's theme field; with no item the
      // slot is cleared.
      this.updateRegistration(0, themeField);
      Theme theme = themeField != null ? themeField.get() : null;
      BindingAdapters.applyTheme(this.rootLayout, theme, null);
      // Runs on every pass, with a null theme and title when no item is set.
      DensityUtils.setTextStyle(this.titleView, theme, item != null ? item.titleItem : null);
      // 6 masks bits 1 and 2: dirty 1 (theme only) skips the block, and dirty 2 or 4 runs it. With
      // no item the views keep their earlier values.
      if ((dirty & 6L) != 0L && item != null) {
         BindingAdapters.setPaddingTop(this.rootLayout, item.topPadding);
         ViewBindingAdapter.setPaddingBottom(this.rootLayout, item.bottomPadding);
         BindingAdapters.setOnClickListener(this.rootLayout, item.onMediaChanged);
         BindingAdapters.setVisible(this.mediaView, item.hasMedia);
         BindingAdapters.setLayoutWidth(this.mediaView, item.width);
         BindingAdapters.setLayoutHeight(this.mediaView, item.height);
         this.mediaView.setViewModel(item.getMediaViewModel());
         BindingAdapters.setVisible(this.tagView, item.hasTag);
         this.tagView.setViewModel(item.tagItem);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces pending bits with the invalidate-all bit alone, which the mask in
         // executeBindings includes.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only the theme field (slot 0) changing as a whole is taken.
      if (localFieldId == 0 && fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (6 == variableId) {
         this.item = (NewsListItemModel) variable;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(6);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
