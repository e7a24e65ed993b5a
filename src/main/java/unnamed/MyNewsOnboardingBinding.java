/*
 * Binds the My news onboarding card to its view state. The state's body gives the title,
 * description and button text, and the state's click handler goes on the button. Nothing
 * observable is watched, so the card changes only when a new state is set and a rebind runs.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

/**
 * Binding of layout my_news_onboarding, the "My news" onboarding card: title (binding_1),
 * description (binding_2) and button (binding_3) of its view state, variable 6.
 */
public final class MyNewsOnboardingBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView description;
    public final Button button;
    private MyNewsOnboardingState viewState;
    /**
     * -1 sets every bit, so the first pass binds.
     */
    private long dirtyFlags = -1L;

    public MyNewsOnboardingBinding(@Nullable DataBindingComponent component, View root) {
        // No observed fields, so onFieldChange has nothing to report.
        super(component, root, 0);
        // Four slots: the root at 0, then the title, description and button.
        Object[] bindings = mapBindings(component, root, 4, null, null);
        ((View) bindings[0]).setTag(null);
        title = (TextView) bindings[1];
        description = (TextView) bindings[2];
        button = (Button) bindings[3];
        title.setTag(null);
        description.setTag(null);
        button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMyNewsOnboardingViewState(@Nullable MyNewsOnboardingState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is this layout's id for the view state variable, the only one setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 6) {
            return false;
        }
        setMyNewsOnboardingViewState((MyNewsOnboardingState) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, so every pass rewrites all four views; a null
        // state clears the texts and the button's listener.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ModuleBody.MyNewsOnboarding body = viewState != null ? viewState.body : null;
        title.setText(body != null ? body.getTitle() : null);
        description.setText(body != null ? body.getDescription() : null);
        button.setText(body != null ? body.getButton().getTitle() : null);
        button.setOnClickListener(viewState != null ? viewState.onButtonClick : null);
    }
}
