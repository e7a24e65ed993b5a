/*
 * Binds a VerticalMediaGridRow to a row's nested list. The row's observable theme is watched and
 * applied to the root on every pass. Padding, item decoration, item binding and items are set only
 * when the row is new or everything was invalidated. A theme change comes in through onFieldChange
 * as bit 0, so its rebind leaves the adapter alone.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * The generated binding of a vertical media grid row (layout vertical_media_grid_row): the row's
 * items side by side between its side margins; the bound VerticalMediaGridRow is variable 6.
 */
public final class VerticalMediaGridRowBinding extends ViewDataBinding {

   public final FrameLayout rootLayout;
   public final RecyclerView itemsView;
   protected VerticalMediaGridRow row;
   public long dirtyFlags;

   public VerticalMediaGridRowBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   private VerticalMediaGridRowBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 1);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.itemsView = (RecyclerView) bindings[1];
      this.itemsView.setTag(null);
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
      VerticalMediaGridRow row = this.row;
      // bit 0: theme field, bit 1: row variable, bit 2: invalidate all
      ObservableField<Theme> themeField = row != null ? row.themeField : null;
      // Local field 0 follows the current row's theme field; a null field only unregisters the
      // listener.
      this.updateRegistration(0, themeField);
      // Called even with a null theme (no row, or no value yet), unlike the item binding, which
      // skips null.
      BindingAdapters.applyTheme(this.rootLayout, themeField != null ? themeField.get() : null, null);
      if ((dirty & 6L) != 0L && row != null) {
         // Worked: a horizontal padding of 32 gives 16 px at start and at end; integer division
         // drops an odd pixel, so 33 also gives 16.
         int side = row.getHorizontalPadding() / 2;
         // Relative padding swaps start and end in right-to-left layouts; item spacing goes below
         // the items, with none above.
         this.itemsView.setPaddingRelative(side, 0, side, row.getItemSpacing());
         MapBuilder.setItemDecoration(this.itemsView, row.itemDecoration);
         BindingRecyclerViewAdapters.setAdapter(this.itemsView, row.itemBinding, row.itemList, null, null, null, null);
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
      // fieldId 0 is BR._all, the id ObservableField.set notifies with; returning true asks for a
      // rebind.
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
         this.row = (VerticalMediaGridRow) variable;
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
