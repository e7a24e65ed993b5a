/*
 * Maps the two bound views of tag_line and passes the second to the base class as the title. It
 * clears the binding tags that mapBindings used, tags the root, and requests a first full bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation of LineTagBinding.
 */
public final class TagLineBinding extends LineTagBinding {
    public TagLineBinding(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private TagLineBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
