/*
 * Shows a kill-switch screen whose view model is built from the Parcelable passed in the
 * "killswitch_data" extra. The receiver is registered with Analytics in onResume, and the
 * Analytics listener is cleared in onPause, so it is hooked up only while the screen is in the
 * foreground. Back presses are ignored.
 */
package dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui

import android.os.Bundle
import android.os.Parcelable
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.Analytics
import unnamed.KillSwitchBinding

internal class KillSwitchActivity : BaseActivity() {

    private val viewModel: KillSwitchViewModel by viewModel {
        // The Parcelable is read from the intent only when the view model is first created, and it
        // may be null if the extra is absent.
        parametersOf(intent.getParcelableExtra<Parcelable>("killswitch_data"))
    }

    private val receiver = KillSwitchReceiver(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: KillSwitchBinding = KillSwitchBinding.inflate(layoutInflater)

        binding.viewModel = viewModel

        setContentView(binding.root)
    }

    override fun onPause() {
        super.onPause()
        Analytics.listener = null
    }

    override fun onResume() {
        super.onResume()
        Analytics.register(receiver)
    }

    override fun onBackPressed() {
        // Back navigation is disabled while the kill switch is shown
    }
}
