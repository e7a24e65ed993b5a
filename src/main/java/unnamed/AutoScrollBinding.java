/*
 * Base binding for the auto_scroll_pager layout that holds its ViewPager2 and a bindable
 * auto-scroll view model, with setViewModel left to subclasses. inflate hands the layout to
 * DataBindingUtil, which builds the concrete binding for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;

public abstract class AutoScrollBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final ViewPager2 viewPager;
   @Bindable
   public AutoScrollViewPager.AutoScrollViewPagerViewModel viewModel;

   public AutoScrollBinding(Object component, View view, ViewPager2 viewPager) {
      // The 0 tells the base class that this binding observes no observable fields of its own.
      super(component, view, 0);
      this.viewPager = viewPager;
   }

   public abstract void setViewModel(AutoScrollViewPager.AutoScrollViewPagerViewModel viewModel);

   public static AutoScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.auto_scroll_pager, root, attachToRoot);
   }
}
