/*
 * Supplies the dialog this DialogFragment shows: a dialog already assigned to the dialog field is
 * returned as is, otherwise one empty AlertDialog is built from the fragment's context and reused.
 * Cancellation is passed on to cancelListener when one is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Reached only when no dialog was preassigned; the fragment is told not to show its dialog
        // itself.
        setShowsDialog(false);
        // Built once and kept, so later calls return the same instance.
        if (this.alertDialog == null) {
            Context context = getContext();
            // Throws when the fragment has no context, such as before it is attached.
            Objects.requireNonNull(context, "null reference");
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
