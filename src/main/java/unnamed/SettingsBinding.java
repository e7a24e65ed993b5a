/*
 * Data binding for the settings screen: it maps fourteen binding slots from the inflated layout,
 * one of them an embedded onboarding binding, and pushes SettingsViewModel state into the views.
 * Changes arrive three ways: setViewModel, invalidateAll, or an observed field calling
 * onFieldChange. Each of these only sets bits in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the view model values whose bits are set,
 * re-registers the matching observables and writes just the affected views. It then runs the
 * onboarding binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsOptionView;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import android.view.View.OnClickListener;

public final class SettingsBinding extends FragmentSettingsBinding {
    /**
     * Shared by every instance and passed to mapBindings, so the included onboarding layout is
     * bound as a child binding rather than left as a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Holds the included onboarding layout; it is themed without dynamic colors and its visibility
     * follows the view model's isContentVisible flag.
     */
    public final FrameLayout onboardingContainer;
    /**
     * Child binding for the included layout; lifecycle owner, invalidation, pending state and
     * execution are all passed on to it from this binding.
     */
    public final MyNewsOnboardingBinding onboardingBinding;
    /**
     * Shown or hidden by the flag the view model returns from isOnboardingVisible.
     */
    public final LinearLayout optionsLayout;
    /**
     * Pending-change bits, read and written inside synchronized (this) blocks apart from the
     * constructor; executeBindings swaps them to 0 before binding, so bits set meanwhile wait for
     * the next pass.
     */
    public long dirtyFlags;
    /**
     * The only view themed with the view model's onboarding colors as well as the theme.
     */
    public final LinearLayout contentLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS = includes;
        // Declares one include inside slot 2, the onboarding container; the layout name and
        // resource id identify it, and its binding lands in slot 13 of the mapped array.
        includes.setIncludes(2, new String[]{"my_news_onboarding"}, new int[]{13}, new int[]{2131624478});
    }

    public SettingsBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root view and returns an array of 14 entries indexed by binding
        // slot; the private constructor casts each entry to its view type, so the slot numbers
        // must match the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, INCLUDED_LAYOUTS, null));
    }

    private SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Nine slots go to the superclass's option and text view fields; slots 0 to 3 and 13 are
        // handled by this class.
        super(component, root, (SettingsOptionView) bindings[8], (BaseTextView) bindings[12], (SettingsOptionView) bindings[5], (SettingsOptionView) bindings[9], (BaseTextView) bindings[4], (BaseTextView) bindings[7], (BaseTextView) bindings[10], (SettingsOptionView) bindings[11], (SettingsOptionView) bindings[6]);
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with the full-rebind bit alone.
        this.dirtyFlags = -1L;

        // Clears the tag each mapped view carried in the layout; the same is done below for every
        // view this binding owns.
        this.pushOption.setTag(null);

        this.summaryText.setTag(null);

        // The root scroll view is needed only to clear its tag, so it is not kept in a field.
        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);

        this.onboardingContainer = (FrameLayout) bindings[2];
        onboardingContainer.setTag(null);

        this.onboardingBinding = (MyNewsOnboardingBinding) bindings[13];
        // Registers the included binding as a child of this one.
        setContainedBinding(onboardingBinding);

        this.optionsLayout = (LinearLayout) bindings[3];
        optionsLayout.setTag(null);

        this.styleOption.setTag(null);

        this.emailOption.setTag(null);

        this.headerText.setTag(null);

        this.secondaryHeaderText.setTag(null);

        this.combinedHeaderText.setTag(null);

        this.combinedOption.setTag(null);

        this.secondaryOption.setTag(null);

        // Attaches this binding to the root view, then requests a first full rebind. If no view
        // model is set by the time it runs, the 0x6000 branch writes nulls and false, clearing
        // listeners and hiding the push, email and combined options.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // Dirty bits 0-12 follow the observed fields, 0x2000 the view model and 0x4000 a full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the pending bits under the lock the writers use, so a change reported
        // during binding is kept for the next pass instead of lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel viewModel = this.viewModel;
        boolean styleOptionActive;
        boolean optionsVisible;
        String secondaryOptionDescription;
        boolean emailToggleChecked;
        boolean secondaryOptionActive;
        boolean onboardingVisible;
        String styleOptionText;
        ColorPair dynamicColors;
        String styleOptionDescription;
        boolean combinedOptionVisible;
        OnClickListener styleClickListener;
        boolean pushOptionVisible;
        Function1<Boolean, Unit> emailToggleListener;
        String summary;
        boolean pushToggleChecked;
        String pushOptionDescription;
        String emailOptionDescription;
        String combinedOptionDescription;
        String secondaryOptionText;
        Function1<Boolean, Unit> pushToggleListener;
        boolean secondaryHeaderVisible;
        boolean emailOptionVisible;
        MyNewsOnboardingState onboardingState;
        OnClickListener secondaryClickListener;
        /* Left out: OptionState, the view model's combinedOptionState and BindingAdapters.setOptionState
           are missing.
        OptionState combinedOptionState;
        */
        Theme themeValue;
        // 0x7fff covers bits 0 to 14; when none is set, every local takes its default below and no
        // view is written, since each later write needs one of those bits.
        if ((flags & 0x7fffL) != 0L) {
            // Plain, non-observed view model values are read only on a new view model or a full
            // rebind. For example, flags 0x1 from a hasPrimaryItems change skip this block, and
            // the matching writes under the 0x6000 check are skipped as well, so the listeners and
            // visibilities on screen stay as they are.
            if ((flags & 0x6000L) != 0L && viewModel != null) {
                emailToggleListener = viewModel.getEmailToggleListener();
                pushToggleListener = viewModel.getPushToggleListener();
                styleClickListener = viewModel.getDefaultStyle();
                combinedOptionVisible = viewModel.isConfigAvailable();
                summary = viewModel.getFormattedSummary();
                emailOptionVisible = viewModel.getPersonalizationAllowed();
                onboardingState = viewModel.getMyNewsOnboarding();
                pushOptionVisible = viewModel.getNotificationsAllowed();
                secondaryHeaderVisible = viewModel.getAnyPermissionGranted();
                secondaryClickListener = viewModel.getDefaultAction();
                /*
                combinedOptionState = viewModel.combinedOptionState;
                */
                combinedOptionDescription = viewModel.getCombinedAccessibilityLabel();
            } else {
                /*
                combinedOptionState = null;
                */
                combinedOptionDescription = null;
                // With no view model these defaults are what the 0x6000 writes apply, which
                // removes the toggle and click listeners and hides the optional rows.
                emailToggleListener = null;
                pushToggleListener = null;
                secondaryHeaderVisible = false;
                combinedOptionVisible = false;
                summary = null;
                emailOptionVisible = false;
                secondaryClickListener = null;
                styleClickListener = null;
                onboardingState = null;
                pushOptionVisible = false;
            }
            // Each observed block follows one pattern. When bit n, a new view model or a full
            // rebind is set, the field is re-read and updateRegistration(n, field) moves slot n's
            // listener onto it, dropping the old one. A null field gives null or false. A later
            // change of that field calls onFieldChange with slot n, which sets bit n.
            if ((flags & 0x6001L) != 0L) {
                ObservableBoolean activeField;
                if (viewModel != null) {
                    activeField = viewModel.getHasPrimaryItems();
                } else {
                    activeField = null;
                }
                updateRegistration(0, activeField);
                if (activeField != null) {
                    styleOptionActive = activeField.get();
                } else {
                    styleOptionActive = false;
                }
            } else {
                styleOptionActive = false;
            }
            if ((flags & 0x6002L) != 0L) {
                ObservableBoolean visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.isOnboardingVisible();
                } else {
                    visibleField = null;
                }
                updateRegistration(1, visibleField);
                if (visibleField != null) {
                    // The flag read from isOnboardingVisible is written to the options layout's
                    // visibility further down.
                    optionsVisible = visibleField.get();
                } else {
                    optionsVisible = false;
                }
            } else {
                optionsVisible = false;
            }
            if ((flags & 0x6004L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getSecondaryContentDescription();
                } else {
                    descriptionField = null;
                }
                updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    secondaryOptionDescription = descriptionField.get();
                } else {
                    secondaryOptionDescription = null;
                }
            } else {
                secondaryOptionDescription = null;
            }
            if ((flags & 0x6008L) != 0L) {
                ObservableField toggleField;
                if (viewModel != null) {
                    toggleField = viewModel.getEmailEnabledState();
                } else {
                    toggleField = null;
                }
                updateRegistration(3, toggleField);
                // safeUnbox turns a missing field or a null Boolean into false, so the email
                // toggle starts unchecked in either case.
                emailToggleChecked = ViewDataBinding.safeUnbox(toggleField != null ? (Boolean) toggleField.get() : null);
            } else {
                emailToggleChecked = false;
            }
            if ((flags & 0x6010L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getPushAccessibilityLabel();
                } else {
                    descriptionField = null;
                }
                updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    pushOptionDescription = descriptionField.get();
                } else {
                    pushOptionDescription = null;
                }
            } else {
                pushOptionDescription = null;
            }
            if ((flags & 0x6020L) != 0L) {
                ObservableBoolean activeField;
                if (viewModel != null) {
                    activeField = viewModel.getHasSecondaryItems();
                } else {
                    activeField = null;
                }
                updateRegistration(5, activeField);
                if (activeField != null) {
                    secondaryOptionActive = activeField.get();
                } else {
                    secondaryOptionActive = false;
                }
            } else {
                secondaryOptionActive = false;
            }
            if ((flags & 0x6040L) != 0L) {
                ObservableBoolean visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.isContentVisible();
                } else {
                    visibleField = null;
                }
                updateRegistration(6, visibleField);
                if (visibleField != null) {
                    // The flag from isContentVisible drives the onboarding container's visibility.
                    onboardingVisible = visibleField.get();
                } else {
                    onboardingVisible = false;
                }
            } else {
                onboardingVisible = false;
            }
            if ((flags & 0x6080L) != 0L) {
                ObservableField<String> textField;
                if (viewModel != null) {
                    textField = viewModel.getPrimaryText();
                } else {
                    textField = null;
                }
                updateRegistration(7, textField);
                if (textField != null) {
                    styleOptionText = textField.get();
                } else {
                    styleOptionText = null;
                }
            } else {
                styleOptionText = null;
            }
            if ((flags & 0x6100L) != 0L) {
                ObservableField<String> textField;
                if (viewModel != null) {
                    textField = viewModel.getSecondaryText();
                } else {
                    textField = null;
                }
                updateRegistration(8, textField);
                if (textField != null) {
                    secondaryOptionText = textField.get();
                } else {
                    secondaryOptionText = null;
                }
            } else {
                secondaryOptionText = null;
            }
            if ((flags & 0x6200L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getEmailAccessibilityLabel();
                } else {
                    descriptionField = null;
                }
                updateRegistration(9, descriptionField);
                if (descriptionField != null) {
                    emailOptionDescription = descriptionField.get();
                } else {
                    emailOptionDescription = null;
                }
            } else {
                emailOptionDescription = null;
            }
            if ((flags & 0x6400L) != 0L) {
                ObservableField toggleField;
                if (viewModel != null) {
                    toggleField = viewModel.getPushEnabledState();
                } else {
                    toggleField = null;
                }
                updateRegistration(10, toggleField);
                // Same unboxing as for the email toggle: a null field or value yields an unchecked
                // push toggle.
                pushToggleChecked = ViewDataBinding.safeUnbox(toggleField != null ? (Boolean) toggleField.get() : null);
            } else {
                pushToggleChecked = false;
            }
            if ((flags & 0x6800L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getPrimaryContentDescription();
                } else {
                    descriptionField = null;
                }
                updateRegistration(11, descriptionField);
                if (descriptionField != null) {
                    styleOptionDescription = descriptionField.get();
                } else {
                    styleOptionDescription = null;
                }
            } else {
                styleOptionDescription = null;
            }
            // The theme at slot 12 and the onboarding colors share bit 0x1000. The colors are not
            // observed themselves, so they are re-read only when the theme, the view model or
            // everything changes.
            if ((flags & 0x7000L) != 0L) {
                ThemeManager.ThemeHolder theme2;
                if (viewModel != null) {
                    theme2 = viewModel.getReadOnlyTheme();
                    dynamicColors = viewModel.getOnboardingColors();
                } else {
                    theme2 = null;
                    dynamicColors = null;
                }
                updateRegistration(12, theme2);
                // A null holder leaves themeValue null, and every themed view then receives that
                // null.
                if (theme2 != null) {
                    themeValue = (Theme) theme2.get();
                } else {
                    themeValue = null;
                }
            } else {
                dynamicColors = null;
                themeValue = null;
            }
        } else {
            combinedOptionVisible = false;
            styleClickListener = null;
            /*
            combinedOptionState = null;
            */
            pushOptionDescription = null;
            secondaryHeaderVisible = false;
            emailOptionVisible = false;
            pushOptionVisible = false;
            pushToggleChecked = false;
            secondaryClickListener = null;
            onboardingState = null;
            emailToggleListener = null;
            pushToggleListener = null;
            summary = null;
            secondaryOptionText = null;
            secondaryOptionDescription = null;
            emailOptionDescription = null;
            styleOptionText = null;
            styleOptionDescription = null;
            dynamicColors = null;
            themeValue = null;
            combinedOptionDescription = null;
            onboardingVisible = false;
            optionsVisible = false;
            styleOptionActive = false;
            emailToggleChecked = false;
            secondaryOptionActive = false;
        }
        // Content descriptions are set only when the build SDK int is at least 4; the same guard
        // applies to the other options below.
        if ((flags & 0x6010L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.pushOption.setContentDescription(pushOptionDescription);
        }
        if ((flags & 0x6400L) != 0L) {
            this.pushOption.setInitialToggleValue(pushToggleChecked);
        }
        // Writes every value taken straight from the view model; these change only with the view
        // model or a full rebind, so an observed field change alone never reaches here.
        if ((flags & 0x6000L) != 0L) {
            this.pushOption.setOnToggleChangeListener(pushToggleListener);
            BindingAdapters.setVisible(this.pushOption, pushOptionVisible);
            TextViewBindingAdapter.setText(this.summaryText, summary);
            this.onboardingBinding.setMyNewsOnboardingViewState(onboardingState);
            this.styleOption.setOnActionButtonClickListener(styleClickListener);
            this.emailOption.setOnToggleChangeListener(emailToggleListener);
            BindingAdapters.setVisible(this.emailOption, emailOptionVisible);
            BindingAdapters.setVisible(this.secondaryHeaderText, secondaryHeaderVisible);
            // The combined option and its header share the single isConfigAvailable flag.
            BindingAdapters.setVisible(this.combinedHeaderText, combinedOptionVisible);
            /*
            BindingAdapters.setOptionState(this.combinedOption, combinedOptionState);
            */
            BindingAdapters.setVisible(this.combinedOption, combinedOptionVisible);
            this.secondaryOption.setOnActionButtonClickListener(secondaryClickListener);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.combinedOption.setContentDescription(combinedOptionDescription);
            }
        }
        // Every themed view is restyled together; only the content layout also gets the onboarding
        // colors.
        if ((flags & 0x7000L) != 0L) {
            this.pushOption.setOptionTheme(themeValue);
            BaseTextView.bindTextTheme(this.summaryText, themeValue, null);
            BindingAdapters.applyTheme(this.contentLayout, themeValue, dynamicColors);
            BindingAdapters.applyTheme(this.onboardingContainer, themeValue, null);
            this.styleOption.setOptionTheme(themeValue);
            this.emailOption.setOptionTheme(themeValue);
            BaseTextView.bindTextTheme(this.headerText, themeValue, null);
            BaseTextView.bindTextTheme(this.secondaryHeaderText, themeValue, null);
            BaseTextView.bindTextTheme(this.combinedHeaderText, themeValue, null);
            this.combinedOption.setOptionTheme(themeValue);
            this.secondaryOption.setOptionTheme(themeValue);
        }
        if ((0x6040L & flags) != 0L) {
            BindingAdapters.setVisible(this.onboardingContainer, onboardingVisible);
        }
        if ((flags & 0x6002L) != 0L) {
            BindingAdapters.setVisible(this.optionsLayout, optionsVisible);
        }
        if ((0x6800L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.styleOption.setContentDescription(styleOptionDescription);
        }
        if ((flags & 0x6080L) != 0L) {
            SettingsOptionView settingsOptionView2 = this.styleOption;
            int defaultFlags = SettingsOptionView.DEFAULT_FLAGS;
            // checkNotNullParameter throws if styleOption is null; the label text is set on the
            // view returned by getLabelView rather than on the option itself.
            Intrinsics.checkNotNullParameter(settingsOptionView2, "<this>");
            SettingsOptionView.getLabelView(settingsOptionView2).setText(styleOptionText);
        }
        if ((flags & 0x6001L) != 0L) {
            this.styleOption.setActive(styleOptionActive);
        }
        if ((flags & 0x6200L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.emailOption.setContentDescription(emailOptionDescription);
        }
        if ((0x6008L & flags) != 0L) {
            this.emailOption.setInitialToggleValue(emailToggleChecked);
        }
        // Only a full rebind, from the constructor or a later invalidateAll, marks the combined
        // option active; a new view model alone leaves it unchanged.
        if ((0x4000L & flags) != 0L) {
            this.combinedOption.setActive(true);
        }
        if ((0x6004L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.secondaryOption.setContentDescription(secondaryOptionDescription);
        }
        if ((flags & 0x6100L) != 0L) {
            SettingsOptionView secondaryButtonViewV3 = this.secondaryOption;
            int defaultFlags2 = SettingsOptionView.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(secondaryButtonViewV3, "<this>");
            SettingsOptionView.getLabelView(secondaryButtonViewV3).setText(secondaryOptionText);
        }
        if ((flags & 0x6020L) != 0L) {
            this.secondaryOption.setActive(secondaryOptionActive);
        }
        // Runs the included onboarding binding after this one, so the onboarding state set above
        // is applied in the same pass.
        executeBindingsOn(this.onboardingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.onboardingBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        MyNewsOnboardingBinding myNewsOnboardingViewV3 = this.onboardingBinding;
        myNewsOnboardingViewV3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mCenterLayoutId, Object localFieldObject, int fieldId) {
        switch (mCenterLayoutId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.onboardingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int mCenterLayoutId, Object variable) {
        if (6 != mCenterLayoutId) {
            return false;
        }
        setViewModel((SettingsViewModel) variable);
        return true;
    }
}
