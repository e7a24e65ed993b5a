/*
 * Concrete caption binding: it maps the root and short_text into a binding array, and setProps
 * only stores the value and announces variable 4, so no binding work is ever scheduled or run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dk.tallazo.tv2regionerne.R;

/**
 * Implementation of ExpandingTextBinding. It binds no values: props is only kept.
 */
public final class ExpandingTextViewBinding extends ExpandingTextBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // short_text takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.short_text, 1);
    }

    public ExpandingTextViewBinding(@Nullable DataBindingComponent component, View root) {
        // Two slots: the root and the short text.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ExpandingTextViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (BaseTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
    }

    @Override
    public void setProps(@Nullable Object props) {
        mProps = props;
        notifyPropertyChanged(4);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (variableId != 4) {
            return false;
        }
        setProps(variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
