/*
 * Abstract binding type for the navigation_tab layout, exposing its content container to callers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

/**
 * Binding of layout navigation_tab: the container (id content) that holds a tab's screens.
 */
public abstract class NavigationTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    protected NavigationTabBinding(Object component, View root, FrameLayout content) {
        // Zero observed fields: this layout binds nothing that could change.
        super(component, root, 0);
        this.content = content;
    }

    @NonNull
    public static NavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and creates its binding; attachToRoot decides
        // whether the root joins the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.navigation_tab, root, attachToRoot);
    }
}
