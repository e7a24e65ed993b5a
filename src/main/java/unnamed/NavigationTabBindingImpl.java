/*
 * Concrete navigation_tab binding with no variables or observed fields, so every binding hook is a
 * no-op.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation of NavigationTabBinding; it binds no values.
 */
public final class NavigationTabBindingImpl extends NavigationTabBinding {
    public NavigationTabBindingImpl(@Nullable DataBindingComponent component, View root) {
        // One mapped view, the root at index 0, which is itself the content FrameLayout.
        super(component, root, (FrameLayout) mapBindings(component, root, 1, null, null)[0]);
        this.content.setTag(null);
        // Clears the layout's binding tag and links the root to this binding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, since there is nothing to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id: the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
