/*
 * A dialog button handler that opens the system app-details settings screen for this app. It
 * builds an APPLICATION_DETAILS_SETTINGS intent whose data is a package URI for the hosting
 * activity's package. It requires the fragment to be attached and starts the screen from the
 * fragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsFragment settingsFragment = this.fragment;
        int requestCode = SettingsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + settingsFragment.requireActivity().getPackageName()));
        Object host = settingsFragment.getHost();
        // A detached fragment ends in an IllegalStateException instead of starting the activity.
        if (host == null) {
            throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
        }
        Context context = settingsFragment.requireContext();
        ContextCompat.startActivity(context, intent, null);
    }
}
