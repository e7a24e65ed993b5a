/*
 * Data binding for one tab page. Setting a view model marks bit 1 and requests a rebind.
 * executeBindings later swaps the dirty bits out under the object's lock and gives the view
 * model's item binding and items to the RecyclerView adapter, so a set that races a rebind is kept
 * for the next pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of tv_details_tab: one tab page of the TV details pager, the list of its episode cells.
 */
public final class TvDetailsTabBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public TvDetailsTabViewModel viewModel;
  /** Bit 1 is the view model, bit 2 invalidate-all. */
  public long dirtyFlags = -1L;

  public TvDetailsTabBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Invalidate-all makes the first pass run: 0x2 & 0x3 is nonzero, so the adapter is set even
    // while the view model is still null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 6 is the generated id of the viewModel variable.
    if (6 == variableId) {
      setViewModel((TvDetailsTabViewModel) variable);
      return true;
    }
    return false;
  }

  public final void setViewModel(TvDetailsTabViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (0 in the super call), so only a new view model
    // triggers a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TvDetailsTabViewModel viewModel = this.viewModel;
    // Worked: 0x1 after setViewModel and 0x2 after invalidateAll both pass; with no view model, a
    // null binding and null items are passed.
    if ((dirtyFlags & 0x3L) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.itemBinding : null,
          viewModel != null ? viewModel.items : null, null, null, null, null);
    }
  }
}
