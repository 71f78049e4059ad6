/*
 * One callback class serves two printer-dialog observers, chosen by kind. Kind 0 takes a Boolean
 * and dismisses the dialog when it is true. Every other kind takes a PrinterDialogUIState,
 * dismisses on Complete, and allows cancelling in every state except InProgress.
 */
package unnamed;

import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;
import com.dorlelia.pos.utilities.printing.PrinterDialogUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrinterDialogCallback implements Function1 {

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
                // A null Boolean here would throw on unboxing.
                boolean it = bool.booleanValue();
                if (it) {
                    this.dialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                PrinterDialogUIState it2 = (PrinterDialogUIState) obj;
                if (it2 == PrinterDialogUIState.Complete) {
                    this.dialog.dismiss();
                }
                // This still runs after a dismiss. For example, InProgress gives a dialog that
                // cannot be cancelled, and Complete dismisses the dialog and leaves it cancelable.
                this.dialog.setCancelable(it2 != PrinterDialogUIState.InProgress);
                return Unit.INSTANCE;
        }
    }
}
