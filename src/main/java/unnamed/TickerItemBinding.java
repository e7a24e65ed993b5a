/*
 * The dirty-bit cycle works like this: slot 0 watches the item's theme field, bit 1 marks a new
 * item and bit 2 a full invalidate. executeBindings applies the theme with the item's colours on
 * every pass. It resets the date, the title and the tap handler only for a new item or a full
 * invalidate.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * The generated binding of a ticker item (layout ticker_item): its time and title in the item's
 * colours, a tap on it, and the bound TickerItemViewModel (variable 6).
 */
public final class TickerItemBinding extends ViewDataBinding {

   public final LinearLayout rootLayout;
   public final BaseTextView dateView;
   public final BaseTextView titleView;
   @Bindable
   protected TickerItemViewModel item;
   public long dirtyFlags;

   public TickerItemBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
   }

   private TickerItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 1);
      // All bits start set; invalidateAll in this constructor then replaces them with 4.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.dateView = (BaseTextView) bindings[1];
      this.dateView.setTag(null);
      this.titleView = (BaseTextView) bindings[2];
      this.titleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Taking and zeroing the flags in one locked step keeps a change made during the pass for
      // the next pass.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TickerItemViewModel item = this.item;
      // bit 0: theme field, bit 1: item variable, bit 2: invalidate all
      ObservableField<Theme> themeField = item != null ? item.theme : null;
      // Re-points slot 0 at the current item's field, so a replaced item's theme changes are no
      // longer heard.
      this.updateRegistration(0, themeField);
      Theme theme = themeField != null ? themeField.get() : null;
      if (theme != null) {
         // theme is non-null only when item and its field exist, so item.colors is never read
         // through a null item here.
         BaseTextView.bindTextTheme(this.dateView, theme, item.colors);
         BaseTextView.bindTextTheme(this.titleView, theme, item.colors);
      }
      // 6 is bits 1 and 2. A theme-only change gives dirty 1, and 1 & 6 is 0, so only the colours
      // above are redone.
      if ((dirty & 6L) != 0L) {
         this.dateView.setText(item != null ? item.dateText : null);
         this.titleView.setText(item != null ? item.title : null);
         // With a null item, a null listener is passed for the row.
         BindingAdapters.setOnClickListener(this.rootLayout, item != null ? item.clickListener : null);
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
      // Only a field id 0 notification from slot 0 sets bit 0; other slots or ids return false.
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
      // Any other variable id is refused with false.
      if (6 == variableId) {
         this.item = (TickerItemViewModel) variable;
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
