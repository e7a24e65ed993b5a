/*
 * Abstract data binding for a settings screen with five SettingsOptionView fields, four
 * BaseTextView labels and a bindable SettingsViewModel. This class only keeps the view references
 * passed to its constructor. A subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsOptionView;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;

public abstract class SettingsOptionsBinding extends ViewDataBinding {

	public static final int NO_FLAGS = 0;

	public final SettingsOptionView firstOption;
	public final BaseTextView firstLabel;
	public final SettingsOptionView secondOption;
	public final SettingsOptionView thirdOption;
	public final BaseTextView secondLabel;
	public final BaseTextView thirdLabel;
	public final BaseTextView fourthLabel;
	public final SettingsOptionView fourthOption;
	public final SettingsOptionView fifthOption;

	@Bindable
	public SettingsViewModel viewModel;

	public SettingsOptionsBinding(Object component, View view, SettingsOptionView settingsOptionView, BaseTextView baseTextView, SettingsOptionView settingsOptionView2, SettingsOptionView settingsOptionView3, BaseTextView baseTextView2, BaseTextView baseTextView3, BaseTextView baseTextView4, SettingsOptionView settingsOptionView4, SettingsOptionView settingsOptionView5) {
		// The third argument is the number of observable local field slots the binding reserves,
		// here 13, for a subclass to register against.
		super(component, view, 13);
		this.firstOption = settingsOptionView;
		this.firstLabel = baseTextView;
		this.secondOption = settingsOptionView2;
		this.thirdOption = settingsOptionView3;
		this.secondLabel = baseTextView2;
		this.thirdLabel = baseTextView3;
		this.fourthLabel = baseTextView4;
		this.fourthOption = settingsOptionView4;
		this.fifthOption = settingsOptionView5;
	}

	public abstract void setViewModel(SettingsViewModel settingsViewModel);
}
