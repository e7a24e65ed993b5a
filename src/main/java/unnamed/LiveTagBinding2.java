/*
 * Declares the theme and colour-pair slots of the live tag's binding. Each is set through an
 * abstract setter that the implementation provides.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binding of layout live_tag: the theme (variable 5) and the colours (variable 1) of its
 * background.
 */
public abstract class LiveTagBinding2 extends ViewDataBinding {
    @Bindable
    protected Theme theme;

    @Bindable
    protected ColorPair uiState;

    protected LiveTagBinding2(Object component, View root) {
        // With zero local fields, the binding registers no observable field of its own.
        super(component, root, 0);
    }

    public abstract void setTheme(@Nullable Theme theme);

    public abstract void setUiState(@Nullable ColorPair uiState);
}
