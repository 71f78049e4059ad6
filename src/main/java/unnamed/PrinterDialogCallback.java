package unnamed;

import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;
import com.dorlelia.pos.utilities.printing.PrinterDialogUIState;

/**
 * Kind 0 expects a Boolean and any other kind a PrinterDialogUIState; the wrong type throws
 * ClassCastException.
 */
public final class PrinterDialogCallback implements g74 {

    public final byte kind;
    public final PrinterDialogFragment dialog;

    public PrinterDialogCallback(PrinterDialogFragment printerDialogFragment, byte kind) {
        this.kind = kind;
        this.dialog = printerDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                PrinterDialogFragment.PrinterDialogFragmentFactory printerDialogFragmentFactory = PrinterDialogFragment.Companion;
                boolean it = bool.booleanValue();
                // Only true dismisses; false leaves the dialog open.
                if (it) {
                    this.dialog.dismiss();
                }
                return ypb.a;
            default:
                PrinterDialogUIState it2 = (PrinterDialogUIState) obj;
                PrinterDialogFragment.PrinterDialogFragmentFactory printerDialogFragmentFactory2 = PrinterDialogFragment.Companion;
                // Complete dismisses. Cancelling is allowed in every state except InProgress, so
                // the dialog cannot be backed out of while printing is in progress.
                if (it2 == PrinterDialogUIState.Complete) {
                    this.dialog.dismiss();
                }
                this.dialog.setCancelable(it2 != PrinterDialogUIState.InProgress);
                return ypb.a;
        }
    }
}
