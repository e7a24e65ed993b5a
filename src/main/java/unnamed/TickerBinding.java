/*
 * The binding watches one observable, the view model's theme field, and one variable. setVariable,
 * onFieldChange and invalidateAll set dirty bits and request a rebind. executeBindings later reads
 * and clears those bits under the lock. The theme is applied on every pass, while the title and
 * the list are reset only when the item changed or everything was invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * The generated binding of the ticker row (layout ticker): the module's title over its items, and
 * the bound TickerViewModel (variable 6).
 */
public final class TickerBinding extends ViewDataBinding {

   public final LinearLayout rootLayout;
   public final BaseTextView titleView;
   public final RecyclerView recyclerView;
   @Bindable
   protected TickerViewModel item;
   public long dirtyFlags;

   public TickerBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
   }

   private TickerBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The 1 is the number of observed fields, which matches the single registration slot 0 that
      // the theme field uses.
      super(component, view, 1);
      // Starts with every bit set; invalidateAll then overwrites it with 4, which still forces a
      // full first bind.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleView = (BaseTextView) bindings[1];
      this.titleView.setTag(null);
      this.recyclerView = (RecyclerView) bindings[2];
      this.recyclerView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing the flags together under the lock means a change that arrives during
      // a pass sets bits for the next pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TickerViewModel item = this.item;
      // bit 0: theme field, bit 1: item variable, bit 2: invalidate all
      ObservableField<Theme> themeField = item != null ? item.themeField : null;
      // Moves slot 0 to the current item's theme field, so changes on a replaced item's field stop
      // reaching this binding.
      this.updateRegistration(0, themeField);
      Theme theme = themeField != null ? themeField.get() : null;
      // The root gets the theme even when it is null; the title is restyled only when there is a
      // theme.
      BindingAdapters.applyTheme(this.rootLayout, theme, null);
      if (theme != null) {
         BaseTextView.bindTextTheme(this.titleView, theme, null);
      }
      // 6 covers bit 1 (new item) and bit 2 (invalidate all). A pass caused only by a theme change
      // has dirty 1, and 1 & 6 is 0, so the text and the adapter are left alone.
      if ((dirty & 6L) != 0L) {
         this.titleView.setText(item != null ? item.module.getTitle() : null);
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, item != null ? item.itemBinding : null, item != null ? item.items : null, null, null, null, null);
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
      // Only a change of the theme field in slot 0 with field id 0 marks the binding dirty; any
      // other notification is ignored.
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
      // Any other variable id returns false, which tells the caller that this layout has no such
      // variable.
      if (6 == variableId) {
         this.item = (TickerViewModel) variable;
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
