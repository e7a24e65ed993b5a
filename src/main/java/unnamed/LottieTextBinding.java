/*
 * Generated binding base that holds a tinted Lottie view with title and subtitle texts, plus a
 * bindable TintedLottieViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

public abstract class LottieTextBinding extends ViewDataBinding {
   public final TintedLottieView lottieView;
   public final TextView subtitleView;
   public final TextView titleView;

   @Bindable
   public TintedLottieViewModel viewModel;

   public LottieTextBinding(Object bindingComponent, View root, TintedLottieView lottieView, TextView titleView, TextView subtitleView) {
      // The third argument is the binding's count of observed local fields, here one.
      super(bindingComponent, root, 1);
      this.lottieView = lottieView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
