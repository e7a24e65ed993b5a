/*
 * Binding for a header layout that shows nothing bound. It differs from PlainLayoutBinding only in
 * what setVariable reports.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout default_page_header: the empty header of a screen without one of its own. It binds no values; its model (variable 6) is accepted and
 * ignored.
 */
public final class DefaultPageHeaderBinding extends PlainLayoutBinding {
    public DefaultPageHeaderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is reported as used while nothing is stored; any other id is reported as unused.
        return variableId == 6;
    }
}
