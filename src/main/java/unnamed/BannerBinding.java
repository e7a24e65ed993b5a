/*
 * Binds a BannerModuleItem onto a FrameLayout that holds a MediaView. setVariable sets bit 2 and
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock, then sets
 * the tap action, the media height and the media's view model in one pass. Nothing is observed, so
 * changes inside the item reach the views only when the item is set again or invalidateAll runs.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

/**
 * The generated binding of the banner row (layout banner): the banner's media at the row's
 * height, a tap on the row, and the bound BannerModuleItem (variable 6).
 */
public final class BannerBinding extends ViewDataBinding {

   public final FrameLayout rootLayout;
   public final MediaView mediaView;
   @Bindable
   protected BannerModuleItem item;
   public long dirtyFlags;

   public BannerBinding(DataBindingComponent component, View view) {
      // Two mapped views: index 0 is the root FrameLayout and index 1 the MediaView.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   private BannerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.mediaView = (MediaView) bindings[1];
      this.mediaView.setTag(null);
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
      BannerModuleItem item = this.item;
      // bit 1: item variable, bit 2: invalidate all
      if ((dirty & 6L) != 0L && item != null) {
         // A tap anywhere on the row runs the item's retryAction.
         BindingAdapters.setOnClickListener(this.rootLayout, item.retryAction);
         BindingAdapters.setLayoutHeight(this.mediaView, item.height);
         this.mediaView.setViewModel(item.mediaViewModel);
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
         // Assigns bit 4 alone, replacing a pending item bit; either bit triggers the same full
         // pass.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 6 (BR.viewModel) is the only accepted variable; other ids return false.
      if (6 == variableId) {
         this.item = (BannerModuleItem) variable;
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
