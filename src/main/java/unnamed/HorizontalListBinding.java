/*
 * Binds a horizontal list item. Each pass reads the theme from the item's theme field, registered
 * as observable field 0, and restyles the root, title, subtitle, duration and play icon. Only when
 * the item itself changes or all is invalidated does it set clicks, sizes, media, texts and
 * visibilities. The dirty bits are taken and cleared under the lock, and variable 6 is the only
 * variable accepted.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * The generated binding of a horizontal list item (layout horizontal_list): the item's 16:9 media
 * with its play icon and duration, its title and subtitle under it, and the info icon when there
 * is an info action; the bound HorizontalListItemBase is variable 6.
 */
public final class HorizontalListBinding extends ArticleMediaBinding2 {

   public final LinearLayout rootLayout;
   public long dirtyFlags;

   public HorizontalListBinding(DataBindingComponent component, View view) {
      // Eight slots and no id map: every view is found by its binding tag.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
   }

   private HorizontalListBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Views are taken from fixed slots and cast to their types, so a layout with other views in
      // those slots throws ClassCastException.
      super(component, view, (BaseTextView) bindings[4], (MediaView) bindings[1], (ImageView) bindings[6], (PlayImageView) bindings[2], (TagView) bindings[7], (BaseTextView) bindings[5], (BaseTextView) bindings[3]);
      // invalidateAll() below replaces this with the full-rebind bit.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleView.setTag(null);
      this.mediaView.setTag(null);
      this.imageView.setTag(null);
      this.playButton.setTag(null);
      this.tagView.setTag(null);
      this.subtitleView.setTag(null);
      this.dateView.setTag(null);
      this.setRootTag(view);
      // Schedules the first full bind.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(HorizontalListItemBase viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Requests a pass that also reapplies the bindings that depend on the view model.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      HorizontalListItemBase model = this.mViewModel;
      // bit 0: theme field, bit 1: view model, bit 2: invalidate all
      ObservableField<Theme> themeField = model != null ? model.theme : null;
      // Registration runs on every pass, so a new item's theme field replaces the old one, and a
      // null field drops it.
      this.updateRegistration(0, themeField);
      Theme theme = themeField != null ? themeField.get() : null;
      // Applied on every pass, whatever the bits, with a null theme when there is no item.
      BindingAdapters.applyTheme(this.rootLayout, theme, null);
      BindingAdapters.bindTextStyle(this.titleView, theme, model != null ? model.getTitleSpans() : null);
      // The subtitle and duration colours need both a theme and an item; otherwise they keep their
      // previous styling.
      if (theme != null && model != null) {
         BaseTextView.bindTextTheme(this.subtitleView, theme, model.normalColors);
         BaseTextView.bindTextTheme(this.dateView, theme, model.progressColors);
         this.playButton.setImageTheme(theme);
      }
      // Mask 6 covers the view-model and full-rebind bits, so a change of the theme alone skips
      // this block.
      if ((dirty & 6L) != 0L && model != null) {
         BindingAdapters.setOnClickListener(this.rootLayout, model.getClickListener());
         BindingAdapters.setLayoutWidth(this.rootLayout, model.getItemWidth());
         BindingAdapters.setLayoutHeight(this.mediaView, model.getImageHeight());
         this.mediaView.setViewModel(model.getMediaViewModel());
         // The play icon shows for either video flag.
         BindingAdapters.setVisible(this.playButton, model.isVideo || model.hasVideo);
         this.playButton.setStyle(model.getPlayImageStyle());
         BindingAdapters.setDimensions(this.playButton, model.getDimensions());
         this.dateView.setText(model.getDurationText());
         BindingAdapters.setVisible(this.dateView, (Boolean) model.hasDurationText.getValue());
         BindingAdapters.setMarginTop(this.titleView, model.imageSpacing);
         this.subtitleView.setText(model.getSubtitle());
         // The subtitle shows when it is placed above or below the title; the same view serves
         // both placements.
         BindingAdapters.setVisible(this.subtitleView, (Boolean) model.subtitleAboveTitle.getValue() || (Boolean) model.subtitleBelowTitle.getValue());
         // The info icon shows only with an info action, and the item supplies its listener.
         BindingAdapters.setVisible(this.imageView, model.hasInfoAction());
         BindingAdapters.setOnClickListener(this.imageView, model.getInfoClickListener());
         // The tag is always hidden in this layout.
         BindingAdapters.setVisible(this.tagView, false);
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
         // Overwrites rather than ORs: a full rebind covers every other bit.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Field id 0 is reported for any change of the theme field.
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
      // Only variable 6 is accepted; the cast throws for a value of another type.
      if (6 == variableId) {
         this.setViewModel((HorizontalListItemBase) variable);
         return true;
      }
      return false;
   }
}
