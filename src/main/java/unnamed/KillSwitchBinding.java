/*
 * Declares the view fields and view-model slot of the kill-switch screen's binding. The generated
 * implementation supplies setViewModel. inflate creates the binding through DataBindingUtil
 * without a parent and without attaching it, so the caller decides where the root goes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchViewModel;

/**
 * Binding of layout activity_killswitch: the kill-switch message's title and text and its link
 * button (model KillSwitchViewModel, variable 6). ActivityKillswitchBinding is its implementation.
 */
public abstract class KillSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView killSwitchTitle;
    @NonNull
    public final TextView killSwitchMessage;
    @NonNull
    public final Button killSwitchLink;

    /**
     * Holds the model given to setViewModel. getViewModel returns it as is, and it is null until
     * one is set.
     */
    @Bindable
    protected KillSwitchViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the implementation may register; the
     * three views come from its mapped bindings.
     */
    protected KillSwitchBinding(Object component, View root, int localFieldCount,
                                TextView killSwitchTitle, TextView killSwitchMessage,
                                Button killSwitchLink) {
        super(component, root, localFieldCount);
        this.killSwitchTitle = killSwitchTitle;
        this.killSwitchMessage = killSwitchMessage;
        this.killSwitchLink = killSwitchLink;
    }

    public abstract void setViewModel(@Nullable KillSwitchViewModel viewModel);

    @Nullable
    public KillSwitchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container.
     */
    @NonNull
    public static KillSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_killswitch, null, false);
    }
}
