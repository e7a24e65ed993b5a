/*
 * Data binding that applies a ThemedViewModel to a row layout. The theme styles the outer
 * FrameLayout, while the item spacing, item decoration, item binding and observable item list
 * configure the RecyclerView. Setting the view model, or a change in its observed theme field or
 * item list, marks bits in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and reapplies only the affected groups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("unchecked")
public final class VerticalSectionsGridRowBinding extends BindingBase {

    @NonNull
    public final FrameLayout frameLayout_horizontal;
    @NonNull
    public final RecyclerView recyclerView_verticalSectionsGridRow;
    /**
     * flag mapping
     *   flag 0 (0x1L): viewModel.theme
     *   flag 1 (0x2L): viewModel.items
     *   flag 2 (0x4L): viewModel
     *   flag 3 (0x8L): invalidate all
     * flag mapping end*/
    public long dirtyFlags = -1L;

    public VerticalSectionsGridRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // mapBindings collects the layout's two bound views: index 0 is the FrameLayout and index
        // 1 the RecyclerView; their tags are cleared after mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        frameLayout_horizontal = (FrameLayout) bindings[0];
        this.frameLayout_horizontal.setTag(null);
        recyclerView_verticalSectionsGridRow = (RecyclerView) bindings[1];
        this.recyclerView_verticalSectionsGridRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeTheme(ObservableField<Theme> value, int fieldId) {
        // Only field id 0 marks the theme dirty; any other id returns false as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList<Object> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeItems((ObservableArrayList<Object>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; the model is stored before its bit is set so the rebind
        // reads it.
        if (6 == variableId) {
            this.viewModel = (ThemedViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes during binding are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemedViewModel viewModel = this.viewModel;
        Theme themeValue = null;
        ObservableField<Theme> themeField = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        int itemSpacing = 0;
        ItemBinding<Object> itemBinding = null;
        ObservableArrayList<Object> items = null;

        // 0xf spans all four flag bits; with none set, every value stays null or 0 and nothing is
        // applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins theme, viewModel and invalidate-all, so an item-list change (0x2) does not
            // re-read the theme.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.theme
                            themeField = viewModel.theme;
                        }
                // Slot 0 is the theme field and matches case 0 in onFieldChange; a null field
                // drops the observer.
                updateRegistration(0, themeField);


                if (themeField != null) {
                    // read viewModel.theme.get()
                    themeValue = themeField.get();
                }
            }
            // 0xc is viewModel plus invalidate-all: spacing and decoration are plain model reads,
            // so only a new model or a full invalidate refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemDecoration
                            itemDecoration = viewModel.itemDecoration;
                            // read viewModel.getItemSpacing()
                            itemSpacing = viewModel.getItemSpacing();
                        }
            }
            // 0xe joins items, viewModel and invalidate-all, so a change to the list re-binds the
            // adapter with the current ItemBinding.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            itemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            items = viewModel.items;
                        }
                // Slot 1 observes the item list and matches case 1 in onFieldChange.
                updateRegistration(1, items);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null theme, from a null model or field, is still passed to applyTheme.
            BindingAdapters.applyTheme(this.frameLayout_horizontal, themeValue, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setItemSpacing(this.recyclerView_verticalSectionsGridRow, itemSpacing);
            MapBuilder.setItemDecoration(this.recyclerView_verticalSectionsGridRow, itemDecoration);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and list are passed as read, and the four further arguments are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView_verticalSectionsGridRow, itemBinding, items, null, null, null, null);
        }
    }
}
