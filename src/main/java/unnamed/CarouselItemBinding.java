/*
 * Data binding base for a carousel row. It holds the carousel, container and title views found in
 * the root, plus a bindable CarouselViewModel item that generated subclasses apply through
 * setItem.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.CarouselRecyclerView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

public abstract class CarouselItemBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  public final CarouselRecyclerView carousel;

  public final ConstraintLayout container;

  @Bindable
  public CarouselViewModel item;

  public final BaseTextView title;

  public CarouselItemBinding(Object _bindingComponent, View _root, CarouselRecyclerView carousel,
      ConstraintLayout container, BaseTextView title) {
    // The third argument is ViewDataBinding's local field count, so one observable field is
    // tracked.
    super(_bindingComponent, _root, 1);
    this.carousel = carousel;
    this.container = container;
    this.title = title;
  }

  public abstract void setItem(CarouselViewModel item);
}
