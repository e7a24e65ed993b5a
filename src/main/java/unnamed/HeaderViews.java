/*
 * Abstract binding for the TV details page. It keeps nineteen views of the header, toolbar, tabs
 * and pager, handed in by the implementation, and the details view model that the implementation
 * binds. The constructor only stores views, setViewModel is left to the implementation, and
 * inflate() obtains the concrete binding registered for the layout with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TextIconButton;
import dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton;
import dk.tallazo.tv2regionerne.core_ui_shared.views.SecondaryActionButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.ExpandingTextView;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.PaddedToolbar;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * Binding base of the TV details page layout (tv_details_page), implemented by ToolbarTabsBinding:
 * the immersive header (image, gradients, title, description, play and share buttons, toolbar),
 * the season tabs and their pager. The header image and the three buttons are the library views
 * their own classes extend (see not-built.txt).
 */
public abstract class HeaderViews extends ViewDataBinding {
  /**
   * Each field holds the view the implementation found for it in the layout and is declared
   * non-null.
   */
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final View bottomGradient;
  @NonNull public final CoordinatorLayout coordinatorLayout;
  @NonNull public final ExpandingTextView expandingTextView;
  @NonNull public final View headerBackground;
  @NonNull public final AppCompatImageView headerImageView;
  @NonNull public final ConstraintLayout titleContainer;
  @NonNull public final PrimaryActionButton primaryActionButton;
  @NonNull public final FrameLayout primaryButtonContainer;
  @NonNull public final SecondaryActionButton secondaryActionButton;
  @NonNull public final TextIconButton textIconButton;
  /**
   * This class does not link the tabs to the pager; nothing here connects them.
   */
  @NonNull public final TabLayout tabLayout;
  @NonNull public final FrameLayout scrim;
  @NonNull public final ImageView imageView;
  @NonNull public final BaseTextView textView;
  @NonNull public final PaddedToolbar toolbar;
  @NonNull public final View topGradient;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final View tabIndicator;

  protected TvDetailsViewModel viewModel;

  /**
   * The views arrive in the same order as the fields and are stored as given, without checks.
   */
  protected HeaderViews(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
      View bottomGradient, CoordinatorLayout coordinatorLayout, ExpandingTextView expandingTextView,
      View headerBackground, AppCompatImageView headerImageView, ConstraintLayout titleContainer,
      PrimaryActionButton primaryActionButton, FrameLayout primaryButtonContainer,
      SecondaryActionButton secondaryActionButton, TextIconButton textIconButton, TabLayout tabLayout,
      FrameLayout scrim, ImageView imageView, BaseTextView textView, PaddedToolbar toolbar,
      View topGradient, ViewPager2 viewPager, View tabIndicator) {
    // The implementation observes twenty fields of the view model.
    super(bindingComponent, root, 20);
    this.appBarLayout = appBarLayout;
    this.bottomGradient = bottomGradient;
    this.coordinatorLayout = coordinatorLayout;
    this.expandingTextView = expandingTextView;
    this.headerBackground = headerBackground;
    this.headerImageView = headerImageView;
    this.titleContainer = titleContainer;
    this.primaryActionButton = primaryActionButton;
    this.primaryButtonContainer = primaryButtonContainer;
    this.secondaryActionButton = secondaryActionButton;
    this.textIconButton = textIconButton;
    this.tabLayout = tabLayout;
    this.scrim = scrim;
    this.imageView = imageView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.topGradient = topGradient;
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
  }

  public abstract void setViewModel(TvDetailsViewModel viewModel);

  public TvDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HeaderViews inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root itself;
    // DataBindingUtil returns the registered concrete binding.
    return DataBindingUtil.inflate(inflater, R.layout.tv_details_page, null, false);
  }
}
