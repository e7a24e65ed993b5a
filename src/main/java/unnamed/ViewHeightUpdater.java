/*
 * Animator update listener that copies each animated float value into a view's layout height and
 * requests a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Objects;

public final class ViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final Owner owner;
  public final View view;

  public ViewHeightUpdater(Owner owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Float values. The float is truncated toward zero, so 120.9 becomes
    // a height of 120 pixels.
    float animatedHeight = (Float) valueAnimator.getAnimatedValue();
    // The owner is expected to be an OwnerImpl.
    Objects.requireNonNull((OwnerImpl) owner);
    view.getLayoutParams().height = (int) animatedHeight;
    // Changing the params field alone does not measure the view again; requestLayout schedules
    // that pass.
    view.requestLayout();
  }
}
