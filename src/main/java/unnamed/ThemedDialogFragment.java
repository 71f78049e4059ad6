/*
 * DialogFragment that builds a ThemedDialog with the fragment's theme and applies the style to it
 * directly, leaving any other dialog type to the base class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

public class ThemedDialogFragment extends androidx.fragment.app.DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new ThemedDialog(getContext(), getTheme());
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    if (dialog instanceof ThemedDialog) {
      ThemedDialog wrappedDialog = (ThemedDialog) dialog;
      switch (style) {
        // Style 3 also makes the window neither focusable nor touchable, then falls through to the
        // same mode setting as styles 1 and 2; any other style changes nothing.
        case 3:
          dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          // fall through
        case 1:
        case 2:
          wrappedDialog.getDelegate().setMode(1);
          break;
        default:
          break;
      }
    } else {
      super.setupDialog(dialog, style);
    }
  }
}
