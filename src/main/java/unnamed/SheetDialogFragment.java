package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A dialog fragment that shows its content in a {@link SheetDialog}.
 */
public class SheetDialogFragment extends DialogFragment {
	
	/**
	 * Creates the {@link SheetDialog} with the fragment's theme.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AppCompatDialog(getContext(), getTheme());
	}
	
	/**
	 * Configures the dialog for the given style.
	 *
	 * @param dialog Dialog to set up.
	 * @param style Dialog style.
	 */
	@Override
	public final void setupDialog(Dialog dialog, int style) {
		if (dialog instanceof AppCompatDialog) {
			AppCompatDialog sheetDialog = (AppCompatDialog) dialog;
			// Styles 1 and 2 configure the sheet with no extra window flags, and style 3 also adds
			// flags 24. Any other style returns without calling configure.
			switch (style) {
				case 1:
				case 2:
					break;
				case 3:
					dialog.getWindow().addFlags(24);
					break;
				default:
					return;
			}
			sheetDialog.supportRequestWindowFeature(1);
		} else {
			// Dialogs other than SheetDialog get the base class setup.
			super.setupDialog(dialog, style);
		}
	}
}
