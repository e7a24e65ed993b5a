/*
 * Abstract binding for the settings layout. It keeps nine views: five option rows, three header
 * texts and the summary text. It also keeps the settings view model that the implementation binds,
 * and inflate() obtains that implementation for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsOptionView;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;

/**
 * Binding of layout settings, the settings screen (implemented by SettingsBinding): the "My news"
 * options, the notification options, and the version summary. The view model is variable 6.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final SettingsOptionView pushOption;
    public final BaseTextView summaryText;
    public final SettingsOptionView styleOption;
    public final SettingsOptionView emailOption;
    public final BaseTextView headerText;
    public final BaseTextView secondaryHeaderText;
    public final BaseTextView combinedHeaderText;
    public final SettingsOptionView combinedOption;
    public final SettingsOptionView secondaryOption;

    @Bindable
    protected SettingsViewModel viewModel;

    /**
     * The nine views arrive as arguments in field order and are stored without checks.
     */
    protected FragmentSettingsBinding(Object component, View root, SettingsOptionView pushOption, BaseTextView summaryText,
                                      SettingsOptionView styleOption, SettingsOptionView emailOption, BaseTextView headerText,
                                      BaseTextView secondaryHeaderText, BaseTextView combinedHeaderText,
                                      SettingsOptionView combinedOption, SettingsOptionView secondaryOption) {
        // Up to thirteen observable fields can be watched by the implementation.
        super(component, root, 13);
        this.pushOption = pushOption;
        this.summaryText = summaryText;
        this.styleOption = styleOption;
        this.emailOption = emailOption;
        this.headerText = headerText;
        this.secondaryHeaderText = secondaryHeaderText;
        this.combinedHeaderText = combinedHeaderText;
        this.combinedOption = combinedOption;
        this.secondaryOption = secondaryOption;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        // Returns the last value set, null before any.
        return viewModel;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; with attachToRoot true the inflated root is also
        // added to it at once.
        return DataBindingUtil.inflate(inflater, R.layout.settings, root, attachToRoot);
    }
}
