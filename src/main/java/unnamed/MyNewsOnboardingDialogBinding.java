/*
 * Binds the onboarding dialog's six views to a MyNewsOnboardingViewModel. setViewModel or
 * setVariable stores the model and sets its dirty bit, and registered observable fields set theirs
 * through onFieldChange. Each path then requests a rebind that runs executeBindings. That pass
 * registers every observable it reads through observe and rewrites all views each time, whichever
 * bits were set. Every access to dirtyFlags takes the binding's lock.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binding of layout my_news_onboarding_dialog, the "My news" onboarding dialog: navigation icon
 * (binding_1), title (binding_2), progress (binding_3), the locations and sections lists
 * (binding_4, binding_5) and the next/save button (binding_6). The view model is variable 6.
 * Dirty bits: 1 << n for observed field n (see executeBindings), 0x100 view model, 0x200 full.
 */
public final class MyNewsOnboardingDialogBinding extends ViewDataBinding {
    public final ImageView navigationIcon;
    public final TextView title;
    public final ProgressBar progress;
    public final RecyclerView locations;
    public final RecyclerView sections;
    public final Button nextButton;
    private MyNewsOnboardingViewModel viewModel;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public MyNewsOnboardingDialogBinding(@Nullable DataBindingComponent component, View root) {
        // Eight local field slots, matching the observe ids 0 to 7 used in executeBindings.
        super(component, root, 8);
        // Seven entries: the root at index 0 and the six child views at 1 to 6, in the order
        // assigned below.
        Object[] bindings = mapBindings(component, root, 7, null, null);
        ((View) bindings[0]).setTag(null);
        navigationIcon = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        progress = (ProgressBar) bindings[3];
        locations = (RecyclerView) bindings[4];
        sections = (RecyclerView) bindings[5];
        nextButton = (Button) bindings[6];
        for (int i = 1; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows model values before executeBindings runs.
        invalidateAll();
    }

    public static MyNewsOnboardingDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.my_news_onboarding_dialog, null, false);
    }

    @Nullable
    public MyNewsOnboardingViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable MyNewsOnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 marks the view model as changed; executeBindings then reads every value anew.
            dirtyFlags |= 0x100L;
        }
        // Tells property listeners that variable 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x200 alone stands for a full rebind and replaces any pending
            // bits.
            dirtyFlags = 0x200L;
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
        // Only variable 6, the view model, belongs to this layout; false tells the caller the id
        // was not taken.
        if (variableId != 6) {
            return false;
        }
        setViewModel((MyNewsOnboardingViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report a whole-value change as property id 0; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field n sets bit 1 << n, e.g. a change of isLoading (slot 4) sets 0x10.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private <T extends Observable> T observe(int localFieldId, T field) {
        // Registers the field under the slot, replacing what that slot observed before, so a new
        // view model's fields take over the same slots.
        updateRegistration(localFieldId, field);
        return field;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a field change during this pass sets its bit again and
            // leaves a binding pending.
            dirtyFlags = 0;
        }
        MyNewsOnboardingViewModel vm = viewModel;
        if (vm == null) {
            // With no view model the views keep whatever the last pass set.
            return;
        }
        // Every value is read on each pass; the adapters are plain fields that change with the
        // observed step, so they are handed on whenever a step changes what is visible.
        Theme theme = observe(7, vm.screenTheme).get();
        ThemedDrawable icon = observe(0, vm.navigationIcon).get();
        // The icon is resolved against the current theme; a null icon clears the image.
        navigationIcon.setImageDrawable(icon != null ? ThemeColors.pickDrawable(theme, icon) : null);
        navigationIcon.setOnClickListener(vm.onHeaderClick);
        title.setText(observe(1, vm.title).get());
        BindingAdapters.setVisible(locations, observe(2, vm.locationsVisible).get());
        BindingAdapters.setVisible(sections, observe(3, vm.sectionsVisible).get());
        BindingAdapters.setVisible(progress, observe(4, vm.isLoading).get());
        // A category update shows only the sections list (updateNavigation), which then holds
        // that category's options: the areas' adapter when only the areas are set out.
        boolean update = vm.flow instanceof MyNewsOnboardingDialogFragment.ConfigurationFlow.Update;
        MyNewsOptionsAdapter firstList = update ? null : vm.locationsAdapter;
        MyNewsOptionsAdapter secondList = update && vm.sectionsAdapter == null ? vm.locationsAdapter : vm.sectionsAdapter;
        // setAdapter runs only when the adapter differs, so a rebind caused by another field
        // leaves the lists' rows in place. Example: in an Update flow with no sectionsAdapter,
        // locations gets null and sections gets locationsAdapter.
        if (locations.getAdapter() != firstList) {
            locations.setAdapter(firstList);
        }
        if (sections.getAdapter() != secondList) {
            sections.setAdapter(secondList);
        }
        // The button's alpha follows the observed contentScale value.
        nextButton.setAlpha(observe(5, vm.contentScale).get());
        BindingAdapters.applyTheme(nextButton, theme, observe(6, vm.padding).get());
        nextButton.setOnClickListener(vm.onStep);
    }
}
