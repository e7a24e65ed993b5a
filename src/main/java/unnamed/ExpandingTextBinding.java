package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

/**
 * Binding of layout expanding_text_view: the caption of ExpandingTextView, which sets the text
 * itself. props (variable 4) holds the view's ExpandingTextView.Properties; it is typed Object and
 * shortText TextView while ExpandingTextView and BaseTextView are not in the build.
 */
public abstract class ExpandingTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView shortText;

    @Bindable
    protected Object mProps;

    protected ExpandingTextBinding(Object component, View root, TextView shortText) {
        super(component, root, 0);
        this.shortText = shortText;
    }

    public abstract void setProps(@Nullable Object props);

    @Nullable
    public Object getProps() {
        return mProps;
    }

    @NonNull
    public static ExpandingTextBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.expanding_text_view, root, attachToRoot);
    }
}
