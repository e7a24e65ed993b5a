package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

/**
 * The generated base of the correction block's binding (layout article_content_correction): the
 * tinted animation, the two texts and the bound TintedLottieViewModel (variable 6).
 */
public abstract class TintedLottieBindingBase extends ViewDataBinding {
    public final TintedLottieView lottieView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    @Bindable
    protected TintedLottieViewModel viewModel;

    protected TintedLottieBindingBase(Object bindingComponent, View root, TintedLottieView lottieView, TextView primaryTextView, TextView secondaryTextView) {
        super(bindingComponent, root, 1);
        this.lottieView = lottieView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
