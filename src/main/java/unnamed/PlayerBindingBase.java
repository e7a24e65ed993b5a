/*
 * Keeps the layout's three views by reference together with the bound PlayerViewModel, and leaves
 * setViewModel to subclasses. The observable count passed up sizes the table of observables the
 * binding can listen to.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * Generated-style data binding of the full-screen player layout: the player, its separate
 * controls and the title, bound to a PlayerViewModel.
 */
public abstract class PlayerBindingBase extends ViewDataBinding {
    public final BaseTextView titleText;

    public final PlayerControlView playerControls;

    public final PlayerView playerView;

    @Bindable
    protected PlayerViewModel viewModel;

    protected PlayerBindingBase(Object bindingComponent, View root, BaseTextView titleText, PlayerControlView playerControls, PlayerView playerView) {
        // The player layout tracks 15 observable fields.
        super(bindingComponent, root, 15);
        this.titleText = titleText;
        this.playerControls = playerControls;
        this.playerView = playerView;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);

    /**
     * Returns null until a subclass assigns viewModel.
     */
    public PlayerViewModel getViewModel() {
        return viewModel;
    }
}
