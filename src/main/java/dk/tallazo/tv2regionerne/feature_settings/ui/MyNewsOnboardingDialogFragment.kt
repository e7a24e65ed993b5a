/*
 * Shows the My News onboarding as a bottom sheet whose peek height and content height both equal
 * the screen height minus the status bar. When the content view is built, the fragment observes
 * the view model's events and, if the arguments hold a ConfigurationFlow under
 * "arg_configuration_flow", starts that flow before handing the view model to the binding.
 * ConfigurationFlow is Parcelable so it can travel in the fragment arguments, and each OptionGroup
 * pairs two option lists with a fixed title, subtitle and icon.
 */
package dk.tallazo.tv2regionerne.feature_settings.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelDialogFragment
import unnamed.DensityUtils.getString
import unnamed.MyNewsOnboardingDialogBinding
import unnamed.MyNewsOnboardingOption
import unnamed.MyNewsOnboardingViewModel
import unnamed.OnboardingObserver
import unnamed.OptionGroups
import unnamed.ScreenUtils
import unnamed.StatusBarUtils

class MyNewsOnboardingDialogFragment :
    BaseViewModelDialogFragment<MyNewsOnboardingViewModel>() {
    override val viewModel: MyNewsOnboardingViewModel by viewModel()

    override val shouldShowBottomSheet: Boolean = true

    /**
     * Computed once when the fragment is constructed, for example 2400 - 80 = 2320 px, and used
     * for both the peek height and the view height so the sheet opens at that size.
     */
    private val peakHeight = ScreenUtils.realScreenSize.y - StatusBarUtils.statusBarHeight

    /**
     * The view exists only after creation, so the height is applied here; if the view or its
     * layout params are null, nothing changes.
     */
    override fun onStart() {
        super.onStart()
        view?.apply {
            layoutParams = layoutParams?.apply { height = peakHeight }
        }
    }

    /**
     * The second argument is a theme resource id passed to BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
            requireContext(),
            2132017429
        ).apply {
            behavior.peekHeight = peakHeight
        }

    override fun createContentView() =
        MyNewsOnboardingDialogBinding.inflate(layoutInflater)
            .also {
                // The fragment is the lifecycle owner, and the observer is registered before
                // startFlow so it is in place when the flow begins.
                viewModel.events.observe(this, OnboardingObserver(this))
                // With no argument, no flow is started and the view model keeps its initial state.
                arguments?.getParcelable<ConfigurationFlow>(
                    "arg_configuration_flow"
                ).also { arg ->
                    if (arg != null) {
                        viewModel.startFlow(arg)
                    }
                }
            }
            .apply {
                // Gives the binding the fragment's view model so the layout can read it.
                viewModel = this@MyNewsOnboardingDialogFragment.viewModel
            }
            .root


    /**
     * Completed carries no data, while Update names the category to edit.
     */
    sealed class ConfigurationFlow : Parcelable {
        @Parcelize
        object Completed : ConfigurationFlow()

        @Parcelize
        data class Update(val category: MyNewsOptionsCategory) : ConfigurationFlow()
    }

    sealed class OptionGroup {
        class OptionGroupOne(
            override val options: List<MyNewsOnboardingOption>,
            override val secondaryOptions: List<MyNewsOnboardingOption>
        ) : OptionGroup(), OptionGroups.OptionGroupItem {
            /**
             * Strings are resolved when each group is constructed, not when they are displayed.
             */
            override val title: String = getString(2131951985)
            override val subtitle: String = getString(2131951984)

            @DrawableRes
            override val icon: Int = 2131231244
        }

        class OptionGroupTwo(
            override val options: List<MyNewsOnboardingOption>,
            override val secondaryOptions: List<MyNewsOnboardingOption>
        ) : OptionGroup(), OptionGroups.OptionGroupItem {
            override val title: String = getString(2131951989)
            override val subtitle: String = getString(2131951988)

            @DrawableRes
            override val icon: Int = 2131231248
        }
    }

    enum class MyNewsOptionsCategory {
        LOCATIONS,
        SECTIONS
    }
}
