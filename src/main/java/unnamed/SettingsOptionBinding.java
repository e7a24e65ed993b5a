/*
 * Holds direct references to the views of one settings option row, so callers skip repeated
 * lookups. bind looks up each child by id under the given root and builds the holder. The
 * constructor is private, so bind is the only way to create one. getRoot returns the view that
 * bind was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * View binding of layout settings_option, one row of the settings screen (SettingsOptionView).
 */
public final class SettingsOptionBinding implements ViewBinding {
    private final View rootView;
    public final ImageView icon;
    public final BaseTextView title;
    public final BaseTextView subtitle;
    public final ImageView actionArrow;
    public final TextView actionButton;
    public final Switch actionSwitch;

    private SettingsOptionBinding(View rootView, ImageView icon, BaseTextView title, BaseTextView subtitle,
                                  ImageView actionArrow, TextView actionButton, Switch actionSwitch) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionArrow = actionArrow;
        this.actionButton = actionButton;
        this.actionSwitch = actionSwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SettingsOptionBinding bind(View rootView) {
        // findChildViewById returns null when an id is absent, and no null check follows. A layout
        // that lacks any of these ids therefore gives a binding whose field is null instead of
        // failing here, and callers have to handle that.
        return new SettingsOptionBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.settings_option_icon),
                ViewBindings.findChildViewById(rootView, R.id.settings_option_title),
                ViewBindings.findChildViewById(rootView, R.id.settings_option_subtitle),
                ViewBindings.findChildViewById(rootView, R.id.settings_option_arrow),
                ViewBindings.findChildViewById(rootView, R.id.settings_option_button),
                ViewBindings.findChildViewById(rootView, R.id.settings_option_switch));
    }
}
