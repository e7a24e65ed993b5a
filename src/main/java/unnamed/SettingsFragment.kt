/*
 * Builds the settings screen from a data-bound layout backed by a Koin-provided view model. When
 * the view model emits a permission request, it goes to a permission launcher, and the grant
 * result goes to a CallbackDispatcher.
 */
package unnamed

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<SettingsViewModel>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override val viewModel: SettingsViewModel by viewModel()

    /**
     * Registering in a property initializer runs while the fragment is being constructed, which is
     * early enough for activity-result registration.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            CallbackDispatcher(this, 0).onActivityResult(isGranted)
        }

    override fun createContentView(): View {
        viewModel.loadSettings()

        val binding = FragmentSettingsBinding
            .inflate(
                layoutInflater, null, false
            )

        lifecycle.addObserver(viewModel)
        // Each permission value the view model emits is launched as a runtime permission request.
        viewModel.permissionResultSubject.observeToEvent(this) { resultLauncher.launch(it) }
        binding.viewModel = viewModel
        return binding.root
    }
}
