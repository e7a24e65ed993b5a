/*
 * Binds the search history layout through its own dirty bits. Setting the view model or
 * invalidating all rewires the search field's submit and text listeners. Every change to the items
 * field, watched as observable field 0, has the view model's visitor rebuild the rows.
 * executeBindings takes and clears the bits under the lock, then applies only the steps they call
 * for.
 */
package unnamed;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SearchBar;

import java.util.List;

import kotlin.Unit;

/**
 * Data-binding class of layout history (the search entry): the search field submits to and
 * filters through the view model, and the rows under it are the view model's items, made by its
 * visitor; a tap on a row submits that query.
 */
public final class HistoryBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no bound values, so they sit after the bound ones, in slots 3
    // and 4.
    sViewsWithIds.put(R.id.no_result_space, 3);
    sViewsWithIds.put(R.id.separator, 4);
  }
  // 0x1 the view model's items, 0x2 the view model, 0x4 a full rebind
  private long dirtyFlags = -1;
  @NonNull
  public final SearchBar searchView;
  @NonNull
  public final LinearLayout historyItems;
  @NonNull
  public final View noResultSpace;
  @NonNull
  public final View separator;
  @Nullable
  private HistoryViewModel mViewModel;

  public HistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the search bar, the item list and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field: the items of the view model.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.searchView = (SearchBar) bindings[1];
    // Clearing the tags drops the markers data binding used to find the views.
    this.searchView.setTag(null);
    this.historyItems = (LinearLayout) bindings[2];
    this.historyItems.setTag(null);
    this.noResultSpace = (View) bindings[3];
    this.separator = (View) bindings[4];
    setRootTag(root);
    // Marks everything dirty so the first pass binds all.
    invalidateAll();
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.history, null, false, null);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((HistoryViewModel) variable);
    return true;
  }

  public void setViewModel(@Nullable HistoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // BR._all is reported for any change of the items field; other field ids are ignored.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    final HistoryViewModel viewModel = mViewModel;
    List<String> items = null;
    // Mask 0x7 matches any bit, so with a view model the items are read on every pass.
    if ((flags & 0x7L) != 0 && viewModel != null) {
      ObservableField<List<String>> itemsField = viewModel.getItems();
      // Registering at slot 0 makes later set() calls on the items reach onFieldChange; a new view
      // model's field replaces the old registration.
      updateRegistration(0, itemsField);
      items = itemsField.get();
    }
    // The listeners are reattached only when the view model changes or all is invalidated, not
    // when just the items change, since they depend only on the view model.
    if ((flags & 0x6L) != 0 && viewModel != null) {
      searchView.setOnSearchRequested(query -> {
        viewModel.search(query);
        return Unit.INSTANCE;
      });
      TextViewBindingAdapter.setTextWatcher(searchView.getInputView(), null, null,
          (Editable text) -> viewModel.onQueryChanged(text.toString()), null);
    }
    // The visitor gets the container, the whole list and a submit callback on each pass; with no
    // visitor or no items the rows are left as they are.
    if ((flags & 0x7L) != 0 && viewModel != null && viewModel.getVisitor() != null && items != null) {
      viewModel.getVisitor().visit(historyItems, items, query -> {
        viewModel.search(query);
        return Unit.INSTANCE;
      });
    }
  }
}
