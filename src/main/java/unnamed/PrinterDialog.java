package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The printer dialog as the print screens hold it (PrintLabelForProductListDialog, GiftCardPrintHelper):
 * the dialog that sends print requests to the chosen printer. PrinterDialogFragment is the one kind.
 */
public abstract class PrinterDialog extends DialogFragment {
}
