/*
 * Binds a live-tag layout whose root LinearLayout is styled from a Theme and a ColorPair UI state.
 * Setters store the value, set a bit in mDirtyFlags under the object lock (1 for theme, 2 for
 * uiState, 4 for a full invalidate) and request a rebind. executeBindings takes and clears those
 * bits in one synchronized step, then reapplies both current values to the root whenever any bit
 * was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class LiveTagBinding extends LiveTagBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final LinearLayout mboundView0;

   static {
      // Places the view with this id in slot 1 of the mapped bindings, which the constructor reads
      // as the LottieAnimationView.
      sViewsWithIds.put(2131428213, 1);
   }

   public LiveTagBinding(DataBindingComponent component, View view) {
      super(component, view);
      // -1 sets every bit; invalidateAll just below replaces it with 4, which still triggers the
      // first bind.
      this.mDirtyFlags = -1L;
      Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
      LottieAnimationView lottieView = (LottieAnimationView) bindings[1];
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setUiState(ColorPair uiState) {
      this.uiState = uiState;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void setTheme(Theme theme) {
      this.theme = theme;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   /**
    * Id 5 routes to setTheme and id 1 to setUiState; any other id returns false so the caller
    * knows it was not handled here.
    */
   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (5 == variableId) {
         this.setTheme((Theme) value);
      } else if (1 == variableId) {
         this.setUiState((ColorPair) value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Theme theme = this.theme;
      ColorPair uiState = this.uiState;
      // 7 covers bits 1, 2 and 4, so a theme change, a state change or a full invalidate each
      // reapplies the theme with both current values.
      if ((dirtyFlags & 7L) != 0L) {
         BindingAdapters.applyTheme(this.mboundView0, theme, uiState);
      }
   }
}
