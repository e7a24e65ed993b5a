/*
 * Binds a carousel item's view model to a tree of thirteen mapped views, re-applying only the
 * parts whose inputs changed. Each input owns a bit in mDirtyFlags: the six observable fields
 * registered in slots 0 to 5 own bits 0x1 to 0x20, the view model variable owns 0x40 and
 * invalidateAll sets 0x80. onFieldChange and setVariable set bits and request a rebind;
 * executeBindings takes and clears the bits under the lock, reads the values each mask needs and
 * applies them. Every apply mask includes 0x40 and 0x80, so a new view model or a full
 * invalidation refreshes all views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.ProgressBarView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Views 0 and 2 are kept here as rootLayout and containerLayout; the other mapped views go to the
 * base class constructor.
 */
public final class CarouselItemBinding2 extends CarouselItemBaseBinding {
  /**
   * Maps one view id to slot 12 of the array mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static  {
    SparseIntArray sparseIntArray=new SparseIntArray();
    sViewsWithIds=sparseIntArray;
    sparseIntArray.put(2131428400,12);
  }
  
  public final FrameLayout containerLayout;
  
  public final ConstraintLayout rootLayout;
  
  /**
   * Pending-change bits; read and written only inside blocks synchronized on this binding.
   */
  public long mDirtyFlags;
  
  public CarouselItemBinding2(DataBindingComponent paramDataBindingComponent,View paramView) {
    // mapBindings collects 13 views from the tree into an array indexed as the casts in the next
    // constructor expect.
    this(paramDataBindingComponent,paramView,ViewDataBinding.mapBindings(paramDataBindingComponent,paramView,13,null,sViewsWithIds));
  }
  
  private CarouselItemBinding2(DataBindingComponent paramDataBindingComponent,View paramView,Object[] arrayOfObject) {
    super(paramDataBindingComponent,paramView,(LinearLayout)arrayOfObject[9],(BaseTextView)arrayOfObject[8],(View)arrayOfObject[11],(MediaView)arrayOfObject[1],(View)arrayOfObject[10],(ProgressBarView)arrayOfObject[4],(FrameLayout)arrayOfObject[5],(ImageView)arrayOfObject[7],(BaseTextView)arrayOfObject[6],(ImageView)arrayOfObject[3]);
    this.mDirtyFlags=-1L;
    // Tags are cleared on every bound view once the base constructor has stored them.
    this.actionsLayout.setTag(null);
    this.titleView.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout=(ConstraintLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    this.containerLayout=(FrameLayout)arrayOfObject[2];
    this.containerLayout.setTag(null);
    this.mediaView.setTag(null);
    this.primaryButton.setTag(null);
    this.progressBar.setTag(null);
    this.detailsFrame.setTag(null);
    this.imageView.setTag(null);
    this.labelView.setTag(null);
    this.overlayView.setTag(null);
    setRootTag(paramView);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    // Flags are copied and zeroed together under the lock; a change arriving after this point sets
    // fresh bits for the next pass rather than being lost.
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CarouselItemViewModel carouselItemViewModel2 = this.viewModel;
    boolean titleVisible;
    int contentSpacing;
    ClickHandler itemClickHandler;
    boolean secondaryButtonVisible;
    float progress;
    boolean imageVisible;
    View.OnClickListener primaryClickListener;
    ClickHandler2 overlayClickHandler;
    boolean labelVisible;
    boolean primaryButtonVisible;
    ColorPair progressColor;
    ThemedDrawable containerBackground;
    ColorPair progressTrackColor;
    int actionsSpacing;
    float labelAlpha;
    Drawable overlayIcon;
    int mediaHeight;
    String imageUrl;
    boolean actionsVisible;
    int secondaryButtonSpacing;
    MediaView.MediaViewModel mediaViewModel;
    String title;
    View.OnClickListener secondaryClickHandler;
    String label;
    Theme theme;
    boolean progressVisible;
    float labelScale;
    // Values are read only when some bit is set; with none, every value keeps its default and no
    // view is touched, since each apply step below needs its own bit.
    if ((0xFFL & l1) != 0L) {
      // Plain view model fields are read only for a new view model or a full invalidation, and
      // fall back to null, 0 or false when the view model is null.
      if ((l1 & 0xC0L) != 0L && carouselItemViewModel2 != null) {
        mediaHeight = carouselItemViewModel2.screenWidth;
        imageVisible = carouselItemViewModel2.hasLogo;
        titleVisible = carouselItemViewModel2.noLogo;
        contentSpacing = carouselItemViewModel2.padding;
        title = carouselItemViewModel2.title;
        actionsVisible = carouselItemViewModel2.hasBottomSpace;
        imageUrl = carouselItemViewModel2.logoUrl;
        itemClickHandler = carouselItemViewModel2.positionListener;
        label = carouselItemViewModel2.description;
        actionsSpacing = carouselItemViewModel2.textEndMargin;
        secondaryButtonVisible = carouselItemViewModel2.hasSeeMore;
        primaryClickListener = carouselItemViewModel2.playClickListener;
        secondaryButtonSpacing = carouselItemViewModel2.iconStartOffset;
        overlayClickHandler = carouselItemViewModel2.visibilityListener;
        labelVisible = carouselItemViewModel2.hasDescription;
        primaryButtonVisible = carouselItemViewModel2.hasPlayAction;
        secondaryClickHandler = carouselItemViewModel2.seeMoreClickListener;
        mediaViewModel = carouselItemViewModel2.mediaViewModel;
      } else {
        mediaViewModel = null;
        actionsSpacing = 0;
        mediaHeight = 0;
        imageVisible = false;
        itemClickHandler = null;
        imageUrl = null;
        secondaryButtonVisible = false;
        primaryClickListener = null;
        title = null;
        actionsVisible = false;
        contentSpacing = 0;
        titleVisible = false;
        label = null;
        secondaryButtonSpacing = 0;
        overlayClickHandler = null;
        labelVisible = false;
        primaryButtonVisible = false;
        secondaryClickHandler = null;
      } 
      if ((l1 & 0xD0L) != 0L) {
        ObservableField<Theme> themeField;
        if (carouselItemViewModel2 != null) {
          progressColor = carouselItemViewModel2.normalGradient;
          containerBackground = carouselItemViewModel2.icons;
          themeField = carouselItemViewModel2.theme;
          progressTrackColor = carouselItemViewModel2.dimmedGradient;
        } else {
          themeField = null;
          progressColor = null;
          containerBackground = null;
          progressTrackColor = null;
        } 
        // updateRegistration runs even with a null field, keeping slot 4 in step with the current
        // view model's theme field so later theme changes reach onFieldChange as slot 4.
        updateRegistration(4, themeField);
        if (themeField != null) {
          theme = themeField.get();
        } else {
          theme = null;
        } 
      } else {
        theme = null;
        progressColor = null;
        containerBackground = null;
        progressTrackColor = null;
      } 
      // contentAlpha is registered in slot 0; its value ends up as the label's X and Y scale
      // below, not as an alpha.
      if ((l1 & 0xC1L) != 0L) {
        ObservableFloat labelScaleField;
        if (carouselItemViewModel2 != null) {
          labelScaleField = carouselItemViewModel2.contentAlpha;
        } else {
          labelScaleField = null;
        } 
        updateRegistration(0, labelScaleField);
        if (labelScaleField != null) {
          labelScale = labelScaleField.get();
        } else {
          labelScale = 0.0F;
        } 
      } else {
        labelScale = 0.0F;
      } 
      // overlayAlpha is registered in slot 1 and is applied as the label's alpha.
      if ((l1 & 0xC2L) != 0L) {
        ObservableFloat labelAlphaField;
        if (carouselItemViewModel2 != null) {
          labelAlphaField = carouselItemViewModel2.overlayAlpha;
        } else {
          labelAlphaField = null;
        } 
        updateRegistration(1, labelAlphaField);
        if (labelAlphaField != null) {
          labelAlpha = labelAlphaField.get();
        } else {
          labelAlpha = 0.0F;
        } 
      } else {
        labelAlpha = 0.0F;
      } 
      // loading, slot 2, drives the visibility of both the progress bar and the overlay view.
      if ((l1 & 0xC4L) != 0L) {
        ObservableBoolean progressVisibleField;
        if (carouselItemViewModel2 != null) {
          progressVisibleField = carouselItemViewModel2.loading;
        } else {
          progressVisibleField = null;
        } 
        updateRegistration(2, progressVisibleField);
        if (progressVisibleField != null) {
          progressVisible = progressVisibleField.get();
        } else {
          progressVisible = false;
        } 
      } else {
        progressVisible = false;
      } 
      if ((l1 & 0xC8L) != 0L) {
        ObservableField<Drawable> overlayIconField;
        if (carouselItemViewModel2 != null) {
          overlayIconField = carouselItemViewModel2.soundIcon;
        } else {
          overlayIconField = null;
        } 
        updateRegistration(3, overlayIconField);
        if (overlayIconField != null) {
          overlayIcon = overlayIconField.get();
        } else {
          overlayIcon = null;
        } 
      } else {
        overlayIcon = null;
      } 
      if ((l1 & 0xE0L) != 0L) {
        ObservableFloat progressField;
        if (carouselItemViewModel2 != null) {
          progressField = carouselItemViewModel2.progress;
        } else {
          progressField = null;
        } 
        updateRegistration(5, progressField);
        if (progressField != null) {
          progress = progressField.get();
        } else {
          progress = 0.0F;
        } 
      } else {
        progress = 0.0F;
      } 
    } else {
      primaryClickListener = null;
      mediaViewModel = null;
      actionsSpacing = 0;
      secondaryButtonSpacing = 0;
      mediaHeight = 0;
      itemClickHandler = null;
      actionsVisible = false;
      secondaryButtonVisible = false;
      primaryButtonVisible = false;
      secondaryClickHandler = null;
      title = null;
      contentSpacing = 0;
      titleVisible = false;
      theme = null;
      labelVisible = false;
      imageVisible = false;
      overlayIcon = null;
      imageUrl = null;
      progress = 0.0F;
      progressVisible = false;
      labelAlpha = 0.0F;
      labelScale = 0.0F;
      label = null;
      overlayClickHandler = null;
      progressColor = null;
      containerBackground = null;
      progressTrackColor = null;
    } 
    // All non-observable view model data is applied together, so changing any of it takes a new
    // view model through setVariable or an invalidateAll.
    if ((l1 & 0xC0L) != 0L) {
      BindingAdapters.setVisible(this.actionsLayout, actionsVisible);
      BindingAdapters.setMarginEnd(this.actionsLayout, actionsSpacing);
      BindingAdapters.setMarginStart(this.titleView, contentSpacing);
      BindingAdapters.setPadding(this.titleView, contentSpacing);
      this.titleView.setText(title);
      BindingAdapters.setVisible(this.titleView, titleVisible);
      BindingAdapters.setVisible(this.secondaryButton, secondaryButtonVisible);
      BindingAdapters.setOnClickListener(this.secondaryButton, secondaryClickHandler);
      BindingAdapters.setMarginStart(this.secondaryButton, secondaryButtonSpacing);
      BindingAdapters.setOnClickListener(this.rootLayout, itemClickHandler);
      BindingAdapters.setHeight(this.mediaView, mediaHeight);
      this.mediaView.setViewModel(mediaViewModel);
      BindingAdapters.setVisible(this.primaryButton, primaryButtonVisible);
      BindingAdapters.setOnClickListener(this.primaryButton, primaryClickListener);
      BindingAdapters.setMarginStart(this.detailsFrame, contentSpacing);
      BindingAdapters.setPadding(this.detailsFrame, contentSpacing);
      BindingAdapters.setVisible(this.imageView, imageVisible);
      // The logo is loaded by URL, with every other loadImage option null except one passed as
      // false.
      BindingUtils.loadImage(this.imageView, imageUrl, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, null, null);
      this.labelView.setText(label);
      BindingAdapters.setVisible(this.labelView, labelVisible);
      BindingAdapters.setOnClickListener(this.overlayView, overlayClickHandler);
      // The content description is set only when the SDK level reported by the binding is at least
      // 4.
      if (ViewDataBinding.getBuildSdkInt() >= 4)
        this.mediaView.setContentDescription(label); 
    } 
    // With a null theme nothing here is applied, so the views keep whatever theme they last had;
    // the container background takes the dark drawable only for Theme.DARK and the light one
    // otherwise.
    if ((l1 & 0xD0L) != 0L) {
      if (theme != null) {
        BaseTextView.bindTextTheme(this.titleView, theme, null);
        // this.secondaryButton.setButtonTheme(theme); (TextIconButton, not built)
        this.containerLayout.setBackground(theme == Theme.DARK ? containerBackground.dark : containerBackground.light);
        // this.primaryButton.setButtonTheme(theme); (PrimaryActionButton, not built)
        ProgressBarView.applyTheme(this.progressBar, theme, progressColor, progressTrackColor);
        BaseTextView.bindTextTheme(this.labelView, theme, null);
      }
    } 
    if ((l1 & 0xE0L) != 0L)
      this.progressBar.setProgress(progress); 
    if ((l1 & 0xC4L) != 0L) {
      BindingAdapters.setVisible(this.progressBar, progressVisible);
      BindingAdapters.setVisible(this.overlayView, progressVisible);
    } 
    // Example: only overlayAlpha changes, so onFieldChange sets 0x2 and this pass sees l1 = 0x2;
    // the 0xC0 block is skipped and only the label's alpha is updated, on SDK level 11 or later.
    if ((l1 & 0xC2L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
      this.labelView.setAlpha(labelAlpha); 
    if ((l1 & 0xC1L) != 0L) {
      View view = this.labelView;
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setScaleX(labelScale);
      view.setScaleY(labelScale);
    } 
    // The sound icon is passed as a drawable rather than as a URL.
    if ((l1 & 0xC8L) != 0L)
      BindingUtils.loadImage(this.overlayView, null, overlayIcon, null, null, null, null, null, null, null, null, null, null, null, null, null, null); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 128L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    switch (paramInt1) {
      default:
        return false;
      case 5: {
        ObservableFloat observableFloat = (ObservableFloat) paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x20;
            bool = true;
          }   
        return bool;
      }
      case 4: {
        ObservableField observableField = (ObservableField) paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x10;
            bool = true;
          }   
        return bool;
      }
      case 3: {
        ObservableField observableField = (ObservableField) paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x8;
            bool = true;
          }   
        return bool;
      }
      case 2: {
        ObservableBoolean observableBoolean = (ObservableBoolean) paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x4;
            bool = true;
          }   
        return bool;
      }
      case 1: {
        ObservableFloat observableFloat = (ObservableFloat) paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x2;
            bool = true;
          }   
        return bool;
      }
      // Slot 0 leaves the switch and is handled after it.
      case 0:
        break;
    } 
    ObservableFloat observableFloat = (ObservableFloat) paramObject;
    if (paramInt2 == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1;
        bool = true;
      }  
    return bool;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Only variable id 6 is accepted: it stores the view model, sets bit 0x40 and schedules a
    // rebind, while any other id returns false and changes nothing.
    if (6 == paramInt) {
      this.viewModel = (CarouselItemViewModel)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x40;
      } 
      notifyPropertyChanged(6);
      super.requestRebind();
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
