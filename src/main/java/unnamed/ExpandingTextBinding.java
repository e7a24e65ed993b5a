/*
 * Abstract binding for the expanding text's caption: it holds the short text view and keeps props
 * for other code to read, and inflate() returns the implementing binding for expanding_text_view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

/**
 * Binding of layout expanding_text_view: the caption of ExpandingTextView, which sets the text
 * itself. props (variable 4) holds the view's ExpandingTextView.Properties.
 */
public abstract class ExpandingTextBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView shortText;

    @Bindable
    protected Object mProps;

    protected ExpandingTextBinding(Object component, View root, BaseTextView shortText) {
        // Zero observable fields: this binding watches nothing for changes.
        super(component, root, 0);
        this.shortText = shortText;
    }

    /**
     * The implementation stores the value and reports variable 4 as changed.
     */
    public abstract void setProps(@Nullable Object props);

    @Nullable
    public Object getProps() {
        return mProps;
    }

    @NonNull
    public static ExpandingTextBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for the layout, so the result is the
        // concrete subclass.
        return DataBindingUtil.inflate(inflater, R.layout.expanding_text_view, root, attachToRoot);
    }
}
