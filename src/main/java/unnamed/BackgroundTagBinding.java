/*
 * Abstract binding type for layout tag_background that passes its component, root and title view
 * on to TagBinding. inflate goes through DataBindingUtil, which returns the binding for that
 * layout. The view is attached to root only when attachToRoot is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import dk.tallazo.tv2regionerne.R;

/**
 * Binding of layout tag_background.
 */
public abstract class BackgroundTagBinding extends TagBinding {
    protected BackgroundTagBinding(Object component, View root, TextView title) {
        super(component, root, title);
    }

    @NonNull
    public static BackgroundTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.tag_background, root, attachToRoot);
    }
}
