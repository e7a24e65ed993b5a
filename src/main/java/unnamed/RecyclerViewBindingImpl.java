/*
 * Generated data binding that wires a SectionsViewModel to a single RecyclerView. setVariable and
 * onFieldChange only set bits in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and reapplies just the view properties whose inputs changed. Bits: 1 theme
 * field, 2 scroll position, 4 section list, 8 view model replaced, 0x10 full invalidation.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class RecyclerViewBindingImpl extends RecyclerViewBinding {
    public final RecyclerView recyclerView;
    public long dirtyFlags;

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // Every bit is set until invalidateAll below narrows it to the full-invalidation bit 0x10.
        this.dirtyFlags = -1L;
        // The layout has one bound view, which mapBindings returns at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock, so changes arriving while binding set fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionsViewModel viewModel = this.viewModel;
        ItemBinding observableListItemBinding = null;
        ObservableArrayList observableListVar = null;
        ObservableInt observableIntVar = null;
        RecyclerFlingDisabler itemDecorator = null;
        Theme themeAttr = null;
        RecyclerView.ItemDecoration itemDecorationAttrChanged = null;
        int scrollPosition = 0;
        RecyclerView.OnScrollListener scrollListener = null;
        long allFlags = 0x1FL;

        if ((dirtyFlags & allFlags) != 0) {
            // 0x19 covers theme, view model or full invalidation; registration slot 0 ties the
            // theme field to onFieldChange id 0, so later changes to it set bit 1.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Theme> observableFieldVar = null;
                if (viewModel != null) {
                    observableFieldVar = viewModel.themeField;
                }
                updateRegistration(0, observableFieldVar);
                if (observableFieldVar != null) {
                    themeAttr = observableFieldVar.get();
                }
            }

            // Decoration, fling disabler and scroll listener aren't observed, so they change only
            // with the view model (8) or full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                itemDecorator = viewModel.flingDisabler;
                itemDecorationAttrChanged = viewModel.itemDecoration;
                scrollListener = viewModel.scrollListener;
            }

            // 0x1C covers section list (4), view model or full; the item binding is read alongside
            // because the adapter takes both.
            if ((dirtyFlags & 0x1CL) != 0) {
                if (viewModel != null) {
                    observableListItemBinding = viewModel.itemBinding;
                    observableListVar = viewModel.sectionItems;
                }
                updateRegistration(2, observableListVar);
            }

            // 0x1A covers scroll position (2), view model or full; a null view model leaves
            // position 0.
            if ((dirtyFlags & 0x1AL) != 0) {
                if (viewModel != null) {
                    observableIntVar = viewModel.scrollPosition;
                }
                updateRegistration(1, observableIntVar);
                if (observableIntVar != null) {
                    scrollPosition = observableIntVar.get();
                }
            }
        }

        // Example: a scroll position change alone gives flags 2, so only the scroll step below
        // runs; setting the view model gives 8, which every mask contains, so all four steps run.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindRvItemConfig(this.recyclerView, itemDecorator);
            MapBuilder.setItemDecoration(this.recyclerView, itemDecorationAttrChanged);
            ParcelHelpers.setScrollListener(this.recyclerView, scrollListener);
        }

        if ((dirtyFlags & 0x1AL) != 0) {
            ParcelHelpers.scrollToPosition(this.recyclerView, scrollPosition);
        }

        if ((dirtyFlags & 0x1CL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, observableListItemBinding, observableListVar, null, null, null, null);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.applyTheme(this.recyclerView, themeAttr, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object fieldObject, int versionId) {
        // Field ids match the updateRegistration slots above; only versionId 0 marks the binding
        // dirty, and any other id or version returns false.
        switch (fieldId) {
            case 0:
                if (versionId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (versionId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (versionId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x10, which every mask in
            // executeBindings includes.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object valueObject) {
        // Only variable id 6 is this binding's view model; other ids return false and change
        // nothing.
        if (6 != variableId) {
            return false;
        }
        viewModel = (SectionsViewModel) valueObject;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }
}
