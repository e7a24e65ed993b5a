/*
 * Backs one bindable My News option row: an observable checked flag, a label joining the option
 * name with a checkbox symbol, the read-only screen theme, a toggle callback and a click handler
 * built around this item. The constructor fills the label from the initial checked state.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionItem {

    public final MyNewsOnboardingOption option;
    public final Function1<Boolean, Unit> onToggle;
    public final ObservableBoolean checked;
    public final ObservableField<String> label;

    public final ThemeManager.ThemeHolder screenTheme;

    public final ClickHandler2 clickListener;

    public OptionItem(MyNewsOnboardingOption option, boolean checked, Function1<? super Boolean, Unit> onToggle) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.option = option;
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
        this.screenTheme = ThemeManager.readOnlyScreenTheme;
        this.optionName = option.optionName;
        this.label = new ObservableField<>();
        this.checked = new ObservableBoolean(checked);
        if (this.checked.get()) {
            this.checked.set(true);
            updateLabel();
        }
        updateLabel();
        this.clickListener = new ClickHandler2(this, 7);
    }

    /**
     * Rebuilds label from the current checked value, e.g. option "Sport" checked gives "Sport. "
     * plus the checked-box symbol string; call it after changing checked, since nothing here
     * refreshes label by itself.
     */
    public final void updateLabel() {
        String str;
        if (checked.get()) {
            str = DensityUtils.getString(R.string.common_symbols_checkbox_checked);
        } else {
            str = DensityUtils.getString(R.string.common_symbols_checkbox_unchecked);
        }
        label.set(option.optionName + ". " + str);
    }

    public final String optionName;
}
