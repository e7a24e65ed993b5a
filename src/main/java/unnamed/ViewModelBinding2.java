/*
 * An abstract data-binding base with a bindable viewModel field and one local observable slot.
 * Subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding2 extends ViewDataBinding {
  @Bindable
  public BindableViewModel viewModel;

  public ViewModelBinding2(Object component, View view) {
    super(component, view, 1);
  }

  public abstract void setViewModel(BindableViewModel viewModel);
}
