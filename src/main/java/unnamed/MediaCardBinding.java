/*
 * Binds a MediaCardState to a card layout made of a root layout, a media container and frame, a
 * MediaView, a content layout, a tag view and a title. setVariable and changes to the state's
 * observable theme set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. It then reapplies theme styling when any of bits 0 to 2 is
 * set, and pushes the remaining state values only when bit 1 or 2 is set. The theme field is
 * registered again on each pass, so later theme changes reach onFieldChange.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class MediaCardBinding extends MediaCardBindingBase {

   public final BaseTextView titleView;
   public final ConstraintLayout rootLayout;
   public final FrameLayout mediaFrame;
   public final TagView tagView;
   /**
    * Pending-update bits; the methods below change it inside synchronized (this), and
    * executeBindings resets it to zero once it has copied it.
    */
   public long dirtyFlags;

   public MediaCardBinding(DataBindingComponent component, View view) {
      // mapBindings gathers the layout's 7 tagged views into an array indexed 0 to 6, which the
      // private constructor casts to their view types.
      this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
   }

   private MediaCardBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (FrameLayout) bindings[3], (MediaView) bindings[1], (LinearLayout) bindings[4]);
      // The all-ones start value is replaced by invalidateAll at the end with bit 2, which alone
      // passes both the 7 and the 6 masks in executeBindings.
      this.dirtyFlags = -1L;
      // Each view's tag is cleared once mapBindings has used it to locate the view.
      this.mediaContainer.setTag(null);
      this.mediaView.setTag(null);
      this.contentLayout.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.mediaFrame = (FrameLayout) bindings[2];
      this.mediaFrame.setTag(null);
      this.tagView = (TagView) bindings[5];
      this.tagView.setTag(null);
      this.titleView = (BaseTextView) bindings[6];
      this.titleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The flags are copied and cleared in one locked step, so a change that arrives while
      // bindings run sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MediaCardState state = this.state;
      int mediaMarginTop = 0;
      // bit 0: theme field, bit 1: state variable, bit 2: invalidate all
      long themeDirty = 7L & dirty;
      TextStyle2 textStyle = null;
      Theme theme = null;
      ColorPair colors = null;
      boolean tagVisible = false;
      int contentColorRes = 0;
      TagViewModel tagViewModel = null;
      MediaView.MediaViewModel mediaViewModel = null;
      View.OnClickListener clickHandler = null;
      int tagShadow = 0;
      int contentPadding = 0;
      if (themeDirty != 0L) {
         ObservableField<Theme> themeField;
         if (state != null) {
            textStyle = state.textStyle;
            themeField = state.theme;
            colors = state.colors;
         } else {
            themeField = null;
         }

         // Points listener slot 0 at the current state's theme field so its changes come back
         // through onFieldChange with localFieldId 0; with no state, null is passed.
         this.updateRegistration(0, themeField);
         if (themeField != null) {
            theme = themeField.get();
         }

         // Worked case: a theme change alone gives dirty = 1, so 1 & 7 is nonzero and styling is
         // redone, while 1 & 6 is zero, so these values keep their defaults and the state-value
         // block below is skipped.
         if ((dirty & 6L) != 0L && state != null) {
            contentPadding = state.contentPadding;
            mediaMarginTop = state.mediaMarginTop;
            tagVisible = state.tagVisible;
            tagShadow = state.tagShadow;
            contentColorRes = state.contentColorRes;
            tagViewModel = state.tagViewModel;
            mediaViewModel = state.getMediaViewModel();
            clickHandler = state.clickHandler;
         }
      }

      if (themeDirty != 0L) {
         // This also runs when only the state changed, because the state supplies the theme field,
         // the colors and the text style.
         BindingAdapters.applyTheme(this.mediaContainer, theme, colors);
         BindingAdapters.applyTheme(this.contentLayout, theme, null);
         BindingAdapters.applyTheme(this.rootLayout, theme, null);
         BindingAdapters.applyTheme(this.mediaFrame, theme, colors);
         DensityUtils.setTextStyle(this.titleView, theme, textStyle);
      }

      // With a null state every value pushed here is its default: zero, false or null.
      if ((dirty & 6L) != 0L) {
         BindingAdapters.setMarginTop(this.mediaView, mediaMarginTop);
         this.mediaView.setViewModel(mediaViewModel);
         BindingAdapters.setColorRes(this.contentLayout, contentColorRes);
         BindingAdapters.setShadowElevation(this.contentLayout, contentColorRes);
         BindingAdapters.setPaddingTop(this.contentLayout, contentPadding);
         BindingAdapters.setPadding(this.contentLayout, contentPadding);
         BindingAdapters.setMinHeight(this.contentLayout, contentPadding);
         BindingAdapters.setOnClickListener(this.rootLayout, clickHandler);
         BindingAdapters.setShadowColor(this.tagView, tagShadow);
         this.tagView.setViewModel(tagViewModel);
         BindingAdapters.setVisible(this.tagView, tagVisible);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;

   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than ORed, since bit 2 by itself makes executeBindings refresh every
         // view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the theme field registered in executeBindings, is handled; any other slot or
      // field id marks nothing and returns false.
      switch(localFieldId) {
         case 0:
            ObservableField themeField = (ObservableField)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
               }
               // Returning true tells the binding framework the change matters, so it schedules a
               // rebind.
               changed = true;
            }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // variable id 6 holds the card state
      if (6 == variableId) {
         this.state = (MediaCardState)variable;
         synchronized (this) {
            // Bit 1 makes the next executeBindings redo both the theme block and the state-value
            // block.
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(6);
         super.requestRebind();
         return true;
      }
      // Any other variable id is not bound by this layout and reports false.
      return false;
   }
}
