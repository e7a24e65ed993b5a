/*
 * Binds a VerticalMediaGridViewModel to a layout made of a ConstraintLayout root, a RecyclerView
 * and an AlphabetIndexView. setViewModel, onFieldChange and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the lock and
 * refreshes only the views whose inputs changed. Bit 1 tracks the theme field, bit 2 the index
 * entries, bit 4 the item list, bit 8 the view model itself, and bit 16 forces every view to
 * refresh. The three observable fields are registered under local ids 0, 1 and 2, so their changes
 * come back through onFieldChange.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.AlphabetIndexView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class AlphabetIndexBinding extends VerticalMediaGridBinding {
    /**
     * Bit set of pending updates. It starts as all ones, and the constructor's invalidateAll
     * replaces it with 16 so the first pass refreshes every view.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public AlphabetIndexBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 is the root layout, 1 the RecyclerView and 2 the
        // AlphabetIndexView, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AlphabetIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AlphabetIndexView) bindings[2], (RecyclerView) bindings[1]);
        // The mapped views' tags are cleared once they have been found.
        indexView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        // Links the root view to this binding instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(VerticalMediaGridViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every group mask (0x19, 0x1a, 0x1c, 0x18), so a new view model
            // refreshes the theme, the index, the decoration and the adapter.
            this.dirtyFlags |= 8L;
        }

        // Id 6 is the same variable id that setVariable accepts for the view model.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerticalMediaGridViewModel viewModel = this.viewModel;
        Theme theme;
        int recyclerViewId;
        List indexEntries;
        GridSpacingDecoration decoration;
        ItemBinding binding;
        List items;
        // 0x1f covers all five bits. If none is set, every value falls through to null or 0 and
        // none of the view updates below run.
        if ((0x1fL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                ThemeManager.ThemeHolder themeField;
                if (viewModel != null) {
                    themeField = viewModel.themeField;
                } else {
                    themeField = null;
                }
                // Registering under local id 0 routes later changes of this field to
                // onFieldChange, which then sets bit 1.
                updateRegistration(0, themeField);
                if (themeField != null) {
                    theme = (Theme) themeField.get();
                } else {
                    theme = null;
                }
            } else {
                theme = null;
            }
            if ((dirty & 0x1aL) != 0L) {
                ObservableField<List<AlphabetIndexView.LetterEntry>> entriesField;
                if (viewModel != null) {
                    entriesField = viewModel.indexEntries;
                    // The id used below to find the RecyclerView that the index view scrolls.
                    recyclerViewId = viewModel.listId;
                } else {
                    entriesField = null;
                    recyclerViewId = 0;
                }
                // Local id 1 maps back to bit 2 in onFieldChange.
                updateRegistration(1, entriesField);
                indexEntries = entriesField != null ? entriesField.get() : null;
            } else {
                indexEntries = null;
                recyclerViewId = 0;
            }
            if ((dirty & 0x1cL) != 0L) {
                ObservableField<List<GridItemModel>> itemsField;
                if (viewModel != null) {
                    binding = viewModel.itemBinding;
                    itemsField = viewModel.items;
                } else {
                    binding = null;
                    itemsField = null;
                }
                // Local id 2 maps back to bit 4 in onFieldChange.
                updateRegistration(2, itemsField);
                if (itemsField != null) {
                    items = itemsField.get();
                } else {
                    items = null;
                }
            } else {
                binding = null;
                items = null;
            }
            if ((dirty & 0x18L) != 0L && viewModel != null) {
                decoration = viewModel.gridDecoration;
            } else {
                decoration = null;
            }
        } else {
            decoration = null;
            theme = null;
            indexEntries = null;
            recyclerViewId = 0;
            binding = null;
            items = null;
        }
        // For example, if only the item list changed (dirty = 4), then 0x1a & 4 is 0 and the index
        // lookup is skipped, while 0x1c & 4 is nonzero and the adapter still updates.
        if ((0x1aL & dirty) != 0L) {
            AlphabetIndexView indexView = this.indexView;
            Intrinsics.checkNotNullParameter(indexView, "<this>");
            // Walk up the hierarchy until a parent contains the RecyclerView with the given id
            ViewParent parent = indexView.getParent();
            View container;
            if (parent instanceof ViewGroup) {
                container = (ViewGroup) parent;
            } else {
                container = null;
            }
            // Each round searches the current ancestor's subtree and then moves one level up. The
            // first ancestor that holds a view with recyclerViewId wins, and the loop stops at the
            // top of the view tree.
            RecyclerView foundList = null;
            while (foundList == null && container != null) {
                foundList = (RecyclerView) container.findViewById(recyclerViewId);
                ViewParent nextParent = container.getParent();
                if (nextParent instanceof ViewGroup) {
                    container = (ViewGroup) nextParent;
                    continue;
                }
                container = null;
            }
            // When no ancestor holds the list, the error is only logged and the index view stays
            // unattached.
            if (foundList == null) {
                AppLogger.logError(null, new IllegalStateException("RecyclerView for AlphabetIndexView is not found"));
            } else {
                indexView.setRecyclerView(foundList);
                List<AlphabetIndexView.LetterEntry> entries = indexEntries;
                // The letter positions are computed on the background scheduler, and the Unit
                // result is discarded.
                ParcelHelpers.subscribeSingleWith(Single.fromCallable(() -> { indexView.computeLetterPositions(entries); return Unit.INSTANCE; })
                        .subscribeOn(AppSchedulers.getBackground()), result -> Unit.INSTANCE);
            }
        }
        if ((0x19L & dirty) != 0L) {
            // Runs when the theme field or the view model changed.
            BindingAdapters.applyTheme(rootLayout, theme, null);
        }
        if ((0x18L & dirty) != 0L) {
            // The decoration depends on the view model only, so it is set again only on bits 8 or
            // 16.
            MapBuilder.setItemDecoration(recyclerView, decoration);
        }
        if ((dirty & 0x1cL) != 0L) {
            // The adapter is rebuilt from the view model's item binding and the current item list.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, binding, items, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 alone suffices, since every group mask in executeBindings includes it.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField field = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 6 is the view model. Any other id is reported as unhandled.
        if (6 == variableId) {
            this.setViewModel((VerticalMediaGridViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
