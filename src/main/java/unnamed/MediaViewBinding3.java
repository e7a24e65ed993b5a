/*
 * Binds a single image view: the view model's image URL, placeholders and colors, plus its
 * observable theme, are passed to the image loader and the theme adapter. Setting the view model,
 * a theme change and invalidateAll each set a bit in dirtyFlags and request a rebind.
 * executeBindings then reads and clears the flags under the lock and applies the values. The theme
 * field is registered as observed slot 0, so its changes arrive through onFieldChange.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class MediaViewBinding3 extends ImageBinding {
   /**
    * Bit 1 means the theme field changed, bit 2 means the view model was replaced, and bit 4 means
    * a full invalidation.
    */
   public long dirtyFlags;

   public MediaViewBinding3(DataBindingComponent component, View view) {
      // mapBindings collects one view, and entry 0 is the image view that the base class stores.
      super(component, view, (ImageView)ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
      // -1 marks everything dirty until invalidateAll replaces it with bit 4.
      this.dirtyFlags = -1L;
      this.imageView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Reading and clearing under the lock means a change that arrives during binding sets
         // fresh bits for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MediaView.MediaViewModel model = this.viewModel;
      boolean hasNoMediaService = false;
      Theme theme = null;
      // The mask 7 covers all three bits, so any pending change reapplies every value.
      long changedFlags = flags & 7L;
      ColorPair colors;
      // The model names no fallback image, and the image loader is told no service or cast
      // restriction.
      boolean hasNoCast = false;
      Integer fallbackResId = null;
      ThemedDrawable placeholders;
      String imageUrl;
      if(changedFlags != 0L) {
         ObservableField<Theme> themeField;
         if(model != null) {
            colors = model.colors;
            imageUrl = model.imageUrl;
            /* Left out: MediaView.MediaViewModel has no fallbackResId, noMediaService or notCast.
            fallbackResId = model.fallbackResId;
            */
            themeField = model.theme;
            /*
            hasNoMediaService = model.noMediaService;
            */
            placeholders = model.placeholders;
            /*
            hasNoCast = model.notCast;
            */
         } else {
            colors = null;
            imageUrl = null;
            fallbackResId = null;
            themeField = null;
            placeholders = null;
            hasNoCast = false;
            hasNoMediaService = false;
         }

         // Re-registers slot 0 on each pass, so the theme field of a newly set view model is the
         // one observed.
         this.updateRegistration(0, themeField);
         if(themeField != null) {
            theme = themeField.get();
         }
      } else {
         colors = null;
         imageUrl = null;
         fallbackResId = null;
         placeholders = null;
         hasNoCast = false;
      }

      if(changedFlags != 0L) {
         // Runs only when some bit was set; with a null model, the loader receives a null URL and
         // null placeholders.
         BindingUtils.loadImage(this.imageView, imageUrl, null, fallbackResId, null, theme, placeholders, null, null, null, null, hasNoMediaService, hasNoCast, null, null, null, null);
         BindingAdapters.applyTheme(this.imageView, theme, colors);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean result = false;
         if(this.dirtyFlags != 0L) {
            result = true;
         }
         return result;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object object, int fieldId) {
      boolean changed = false;
      switch(index) {
      // Only field id 0 on slot 0 sets bit 1; any other id returns false and requests no rebind.
      case 0:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
      default:
         return changed;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      switch(variableId) {
      // Variable id 6 is the view model, and any other id returns false.
      case 6:
         this.setViewModel((MediaView.MediaViewModel)value);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(MediaView.MediaViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Notifies observers of property 6, then schedules executeBindings.
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }
}
