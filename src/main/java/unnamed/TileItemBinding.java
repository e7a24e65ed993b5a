/*
 * Binds a tile layout to a TileItemViewModel. executeBindings copies the model's text, sizes,
 * margins, visibility, listeners and sub-models onto the views, then applies the theme and color
 * pairs. Changes arrive in three ways: a replaced model (setViewModel or setVariable), the
 * observed theme field (onFieldChange), or invalidateAll. Each sets a dirtyFlags bit and requests
 * a rebind. The included live tag binding shares the lifecycle owner, invalidation, theme and
 * pending-binding checks, and it is executed after this one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Dimensions;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class TileItemBinding extends BaseTileItemBinding {
   /**
    * Sized for the 13 view slots that mapBindings fills. The include below places the live tag
    * binding in the last slot.
    */
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(13);
   // Bit 0: theme field changed, bit 1: view model changed, bit 2: full rebind.
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final LiveTagBinding liveTag;
   public final BaseTextView labelView;
   public final BaseTextView overlayTextView;
   public final FrameLayout dimOverlay;
   public final FrameLayout contentFrame;

   static {
      // Declares that the layout at slot 0 includes one live_tag layout whose binding is stored at
      // slot 12.
      INCLUDED_LAYOUTS.setIncludes(0, new String[]{"live_tag"}, new int[]{12}, new int[]{R.layout.live_tag});
   }

   public TileItemBinding(DataBindingComponent component, View view) {
      // mapBindings walks the view tree once and returns an array indexed by view slot, which the
      // private constructor unpacks.
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDED_LAYOUTS, null));
   }

   // The views are mapped first so that they can be handed to the super constructor.
   private TileItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 10, 1, 7, 2, 6, 9 and 8 become the inherited views, in the order the base
      // constructor takes them. The remaining slots fill this class's own fields below.
      super(component, view, (BaseTextView) bindings[10], (MediaView) bindings[1], (ImageView) bindings[7], (PlayImageView) bindings[2], (TagView) bindings[6], (BaseTextView) bindings[9], (BaseTextView) bindings[8]);
      // Starts with every bit set. The invalidateAll call at the end of the constructor then
      // replaces this with the full-rebind bit alone.
      this.dirtyFlags = -1L;
      this.titleView.setTag(null);
      this.mediaView.setTag(null);
      this.iconView.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.liveTag = (LiveTagBinding) bindings[12];
      // Registers the live tag binding as contained in this one, so it is handled as part of this
      // binding.
      this.setContainedBinding(this.liveTag);
      this.labelView = (BaseTextView) bindings[11];
      this.labelView.setTag(null);
      this.overlayTextView = (BaseTextView) bindings[3];
      this.overlayTextView.setTag(null);
      this.dimOverlay = (FrameLayout) bindings[4];
      this.dimOverlay.setTag(null);
      this.contentFrame = (FrameLayout) bindings[5];
      this.contentFrame.setTag(null);
      this.playImageView.setTag(null);
      this.tagView.setTag(null);
      this.subtitleView.setTag(null);
      this.secondaryTitleView.setTag(null);
      this.setRootTag(view);
      // Queues the first full bind, so the views show no model data until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(TileItemViewModel viewModel) {
      // The field is assigned before the flag is set, so the pass triggered by the rebind reads
      // the new model.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      // Uses the same id 6 that setVariable routes here, notifying property listeners that the
      // view model changed.
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Flags are copied and cleared together under the lock. A change arriving while the views
         // update sets fresh bits and is handled by a later pass rather than lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TileItemViewModel model = this.viewModel;
      // Any of the three bits requires the theme and color pairs to be refreshed. For example, a
      // theme-only change gives dirty = 1: 1 & 7 is non-zero but 1 & 6 is zero, so only the theme
      // steps run.
      boolean themeDirty = (dirty & 7L) != 0L;
      int overlayHeight = 0;
      int mediaHeight = 0;
      int overlayTextColor = 0;
      String overlayText = null;
      int subtitleTopMargin = 0;
      int secondaryTitleTopMargin = 0;
      boolean labelVisible = false;
      int titleStartMargin = 0;
      boolean tagVisible = false;
      boolean liveTagVisible = false;
      int mediaHorizontalMargin = 0;
      boolean overlayTextVisible = false;
      View.OnClickListener rootClickListener = null;
      String labelText = null;
      int contentWidth = 0;
      boolean titleVisible = false;
      boolean playIconVisible = false;
      boolean iconVisible = false;
      int rootWidth = 0;
      View.OnClickListener iconClickListener = null;
      boolean secondaryTitleVisible = false;
      boolean overlayVisible = false;
      int tagEndMargin = 0;
      Dimensions dimensions = null;
      PlayImageView.Style playIconStyle = null;
      int titleTopMargin = 0;
      TagViewModel tagViewModel = null;
      String title = null;
      int subtitleStartMargin = 0;
      MediaView.MediaViewModel mediaViewModel = null;
      ColorPair labelColors = null;
      ColorPair subtitleColors = null;
      ColorPair iconColors = null;
      ColorPair contentColors = null;
      Theme theme = null;
      if (themeDirty) {
         // Model values are read only when the model was replaced or a full rebind is pending.
         // With a null model every local keeps its default, so views get zero sizes, false
         // visibility, and null text and listeners.
         if ((dirty & 6L) != 0L && model != null) {
            overlayHeight = model.overlayHeight;
            mediaHeight = model.getMediaHeight();
            overlayTextColor = model.overlayTextColor;
            overlayText = model.getOverlayText();
            subtitleTopMargin = ((Number) model.subtitleTopMargin.getValue()).intValue();
            secondaryTitleTopMargin = model.secondaryTitleTopMargin;
            labelVisible = (Boolean) model.labelVisible.getValue();
            titleStartMargin = model.getTitleStartMargin();
            tagVisible = model.isTagVisible();
            liveTagVisible = model.isLiveTagVisible();
            mediaHorizontalMargin = model.getMediaHorizontalMargin();
            overlayTextVisible = (Boolean) model.overlayTextVisible.getValue();
            rootClickListener = model.getRootClickListener();
            labelText = (String) model.labelText.getValue();
            contentWidth = model.getContentWidth();
            titleVisible = (Boolean) model.titleVisible.getValue();
            playIconVisible = model.playIconVisible;
            iconVisible = model.isIconVisible();
            rootWidth = model.getRootWidth();
            iconClickListener = model.getIconClickListener();
            secondaryTitleVisible = (Boolean) model.secondaryTitleVisible.getValue();
            overlayVisible = model.isOverlayVisible();
            tagEndMargin = model.getTagEndMargin();
            dimensions = model.getDimensions();
            playIconStyle = model.getPlayIconStyle();
            titleTopMargin = model.titleTopMargin;
            tagViewModel = model.getTagViewModel();
            title = model.getTitle();
            subtitleStartMargin = model.getSubtitleStartMargin();
            mediaViewModel = model.getMediaViewModel();
         }

         ObservableField<Theme> themeField = null;
         // Color pairs and the theme field are read for any dirty bit, because a theme change
         // alone must re-apply them.
         if (model != null) {
            labelColors = model.labelColors;
            subtitleColors = model.getSubtitleColors();
            iconColors = model.iconColors;
            themeField = model.theme;
            contentColors = model.contentColors;
         }

         // Observes the model's theme field under local id 0 and drops any earlier registration; a
         // null field means nothing is observed.
         this.updateRegistration(0, themeField);
         theme = themeField != null ? themeField.get() : null;
      }

      if ((dirty & 6L) != 0L) {
         // The same title goes to titleView and to secondaryTitleView, and each has its own
         // visibility flag.
         TextViewBindingAdapter.setText(this.titleView, title);
         BindingAdapters.setMarginTop(this.titleView, titleTopMargin);
         BindingAdapters.setMarginStart(this.titleView, titleStartMargin);
         BindingAdapters.setVisible(this.titleView, titleVisible);
         BindingAdapters.setLayoutHeight(this.mediaView, mediaHeight);
         // One horizontal margin is applied to both sides of the media view. Below, tagEndMargin
         // likewise serves as the end margin of both the tag and the subtitle.
         BindingAdapters.setMarginEnd(this.mediaView, mediaHorizontalMargin);
         BindingAdapters.setMarginStart(this.mediaView, mediaHorizontalMargin);
         this.mediaView.setViewModel(mediaViewModel);
         BindingAdapters.setVisible(this.iconView, iconVisible);
         BindingAdapters.setOnClickListener(this.iconView, iconClickListener);
         BindingAdapters.setLayoutWidth(this.rootLayout, rootWidth);
         BindingAdapters.setOnClickListener(this.rootLayout, rootClickListener);
         BindingAdapters.setVisible(this.liveTag.getRoot(), liveTagVisible);
         // The live tag receives the same content colors that are later used to theme the content
         // frame.
         this.liveTag.setUiState(contentColors);
         TextViewBindingAdapter.setText(this.labelView, labelText);
         BindingAdapters.setVisible(this.labelView, labelVisible);
         TextViewBindingAdapter.setText(this.overlayTextView, overlayText);
         this.overlayTextView.setTextColor(overlayTextColor);
         // The overlay text and the play icon share one Dimensions value.
         BindingAdapters.setDimensions(this.overlayTextView, dimensions);
         BindingAdapters.setVisible(this.overlayTextView, overlayTextVisible);
         BindingAdapters.setLayoutHeight(this.dimOverlay, overlayHeight);
         BindingAdapters.setVisible(this.dimOverlay, overlayVisible);
         BindingAdapters.setLayoutWidth(this.contentFrame, contentWidth);
         BindingAdapters.setDimensions(this.playImageView, dimensions);
         this.playImageView.setStyle(playIconStyle);
         BindingAdapters.setVisible(this.playImageView, playIconVisible);
         this.tagView.setViewModel(tagViewModel);
         BindingAdapters.setVisible(this.tagView, tagVisible);
         BindingAdapters.setMarginEnd(this.tagView, tagEndMargin);
         BindingAdapters.setMarginTop(this.subtitleView, subtitleTopMargin);
         BindingAdapters.setMarginEnd(this.subtitleView, tagEndMargin);
         BindingAdapters.setMarginStart(this.subtitleView, subtitleStartMargin);
         TextViewBindingAdapter.setText(this.secondaryTitleView, title);
         BindingAdapters.setMarginTop(this.secondaryTitleView, secondaryTitleTopMargin);
         BindingAdapters.setVisible(this.secondaryTitleView, secondaryTitleVisible);
      }

      // The title, secondary title and root are themed with null colors, and the other views use
      // the model's color pairs; a null theme is passed on as is.
      if (themeDirty) {
         BaseTextView.bindTextTheme(this.titleView, theme, null);
         BindingUtils.bindImageTheme(this.iconView, theme, iconColors);
         BindingAdapters.applyTheme(this.rootLayout, theme, null);
         this.liveTag.setTheme(theme);
         BaseTextView.bindTextTheme(this.labelView, theme, labelColors);
         BindingAdapters.applyTheme(this.contentFrame, theme, contentColors);
         this.playImageView.setImageTheme(theme);
         BaseTextView.bindTextTheme(this.subtitleView, theme, subtitleColors);
         BaseTextView.bindTextTheme(this.secondaryTitleView, theme, null);
      }

      // The dim overlay's 0.3 alpha is constant, so it is set only on a full rebind and not on
      // model or theme changes.
      if ((dirty & 4L) != 0L) {
         BindingAdapters.setAlpha(this.dimOverlay, 0.3F);
      }

      // Runs the live tag binding's own pending updates, including the state and theme just handed
      // to it.
      ViewDataBinding.executeBindingsOn(this.liveTag);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings are pending when any own bit is set or when the included binding has work of
         // its own.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.liveTag.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs. The full-rebind bit covers the model and theme steps too,
         // since 4 & 6 and 4 & 7 are both non-zero.
         this.dirtyFlags = 4L;
      }

      // The included binding is invalidated as well, so both refresh in the same pass.
      this.liveTag.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local id 0, the theme field registered in executeBindings, is observed, so any other
      // id is reported as unhandled.
      if (localFieldId != 0) {
         return false;
      } else {
         ObservableField themeField = (ObservableField) object;
         // Only field id 0 marks the theme dirty. Any other field id returns false and leaves the
         // flags unchanged.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The included binding gets the same owner, so its lifecycle-aware observation matches this
      // binding's.
      this.liveTag.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Only id 6 is accepted. Any other variable id returns false, telling the caller that
      // nothing was set.
      if (6 == variableId) {
         this.setViewModel((TileItemViewModel) value);
      } else {
         handled = false;
      }

      return handled;
   }
}
