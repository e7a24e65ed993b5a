package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;

/**
 * Base binding for an auto-scrolling pager; subclasses bind the view model to the pager.
 */
public abstract class AutoScrollBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final ViewPager2 viewPager;
   @Bindable
   public AutoScrollViewPager.AutoScrollViewModel viewModel;

   public AutoScrollBinding(Object component, View view, ViewPager2 viewPager) {
      // The zero means no observable fields are registered at this level.
      super(component, view, 0);
      this.viewPager = viewPager;
   }

   public abstract void setViewModel(AutoScrollViewPager.AutoScrollViewModel viewModel);
}
