/*
 * Data binding for a layout whose only bound view is a TouchEventDispatcherRecyclerView, driven by
 * one TableRowItem model and its observable theme field. Changes are recorded as bits in
 * dirtyFlags: 1 when the observed theme field fires, 2 when the model is set and 4 on a full
 * invalidation. executeBindings takes and clears those bits, re-reads the theme for any bit, and
 * rebinds the list properties only for bits 2 or 4.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.TouchEventDispatcherRecyclerView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public final class ArticleContentTableRowBinding extends ContentDataBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    public final TouchEventDispatcherRecyclerView recyclerView;

    public ArticleContentTableRowBinding(DataBindingComponent component, View view) {
        // mapBindings is asked for one view, which the private constructor reads from result[0].
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ArticleContentTableRowBinding(DataBindingComponent component, View view, Object[] result) {
        super(component, view);
        this.recyclerView = (TouchEventDispatcherRecyclerView) result[0];
        // Clears the tag the inflated view carries before setRootTag installs the binding's own
        // root tag.
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ObservableField<Theme> themeField = null;
        Theme theme = null;
        ColorPair themeColoredRules = null;
        int spanCount = 0;
        boolean hasLastRow = false;
        Function2<TouchEventDispatcherRecyclerView, MotionEvent, Unit> eventHandler = null;
        String tag = null;
        ArticleContentTable.TableRowItem.ColumnSpacingDecoration itemDecoration = null;
        CellSpacing itemViewSelector = null;
        ArrayList cells = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while binding runs sets
            // fresh bits for the next pass instead of being wiped.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ArticleContentTable.TableRowItem model = this.model;
        // Mask 7 is non-zero for any dirty bit. Example: flags 1 (theme only) gives 7&1=1 and
        // 6&1=0, so only the theme is reapplied; flags 2 or 4 makes both masks non-zero.
        long theming = 7 & flags;
        if (theming != 0) {
            if (model != null) {
                themeField = model.theme;
                themeColoredRules = model.themeColors;
            }

            // Registers the field as local observable 0, the id onFieldChange answers to; with a
            // null model this registers null.
            updateRegistration(0, themeField);
            theme = themeField != null ? themeField.get() : null;

            // With a null model the list properties keep their defaults (0 spacing, false, nulls)
            // and are still applied below.
            if ((flags & 6L) != 0 && model != null) {
                hasLastRow = model.horizontalScrollBarEnabled;
                itemViewSelector = model.itemBinding;
                spanCount = model.spacing;
                itemDecoration = model.itemDecoration;
                cells = model.cells;
                tag = model.tag;
                eventHandler = model.onDispatchTouchEvent;
            }
        }

        if ((6L & flags) != 0) {
            // Start and end padding both take model.spacing.
            ViewBindingAdapter.setPaddingStart(recyclerView, spanCount);
            ViewBindingAdapter.setPaddingEnd(recyclerView, spanCount);
            recyclerView.setHorizontalScrollBarEnabled(hasLastRow);
            MapBuilder.setItemDecoration(recyclerView, itemDecoration);
            recyclerView.setOnDispatchTouchEvent(eventHandler);
            recyclerView.setTag(tag);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemViewSelector), cells, null, null, null, null);
        }

        if (theming != 0) {
            // Runs for any dirty bit, including a theme-only change that skips the list block
            // above.
            BindingAdapters.applyTheme(recyclerView, theme, themeColoredRules);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int callbackId) {
        switch (localFieldId) {
            case 0:
                ObservableField themeField = (ObservableField) observable;
                // Only callback id 0 marks the theme dirty; other ids are reported as unhandled.
                if (callbackId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 6 is the only one accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            model = (ArticleContentTable.TableRowItem) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
