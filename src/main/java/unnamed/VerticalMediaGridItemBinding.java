/*
 * Binds a GridItemModel to the item's views in two tiers. The model's observable theme field is
 * re-registered and re-applied on every pass. Plain fields (click, sizes, media model, title,
 * spacing, typeface) are bound only when the item is new or everything was invalidated. A theme
 * change arrives through onFieldChange as bit 0 and triggers a rebind that skips the plain fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * The generated binding of a vertical media grid item (layout vertical_media_grid_item): the
 * item's media at its width and height, its title under it; the bound GridItemModel is variable 6.
 */
public final class VerticalMediaGridItemBinding extends ViewDataBinding {

   public final LinearLayout rootLayout;
   public final MediaView mediaView;
   public final BaseTextView titleView;
   protected GridItemModel item;
   public long dirtyFlags;

   public VerticalMediaGridItemBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
   }

   private VerticalMediaGridItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 1);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.mediaView = (MediaView) bindings[1];
      this.mediaView.setTag(null);
      this.titleView = (BaseTextView) bindings[2];
      this.titleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      GridItemModel item = this.item;
      // bit 0: theme field, bit 1: item variable, bit 2: invalidate all
      ObservableField<Theme> themeField = item != null ? item.theme : null;
      // Local field 0 moves its listener to this item's theme field and drops any earlier one; a
      // null field only unregisters.
      this.updateRegistration(0, themeField);
      Theme theme = themeField != null ? themeField.get() : null;
      // A null theme leaves the title's earlier theme in place.
      if (theme != null) {
         BaseTextView.bindTextTheme(this.titleView, theme, null);
      }
      // Worked: a theme change gives dirty 1, and 1 & 6 is 0, so only the theme is re-applied; a
      // new item (2) or the first pass (4) binds everything.
      if ((dirty & 6L) != 0L && item != null) {
         BindingAdapters.setOnClickListener(this.rootLayout, item.clickListener);
         BindingAdapters.setLayoutWidth(this.rootLayout, item.width);
         BindingAdapters.setLayoutHeight(this.mediaView, item.mediaHeight);
         this.mediaView.setViewModel(item.mediaViewModel);
         BindingAdapters.setMarginTop(this.titleView, item.titleSpacing);
         this.titleView.setText(item.title);
         // A null typeface keeps the title's current typeface.
         if (item.titleTypeface != null) {
            this.titleView.setTypeface(item.titleTypeface);
         }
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
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // fieldId 0 is BR._all, the id ObservableField.set notifies with, so any new theme value
      // marks bit 0; returning true asks for a rebind.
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
         // The cast throws ClassCastException for any other type; null is accepted, and later the
         // plain-field block is skipped.
         this.item = (GridItemModel) variable;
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
