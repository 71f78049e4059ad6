/*
 * Compose lambda that draws one of two receipt UIs with the same captured scope, invoice
 * controller and start/end callbacks. Mode 0 draws the print-receipt buttons and any other mode
 * draws the receipt actions. The first argument must be the Composer; the second is ignored, and
 * the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeInvoker
        implements Function2 {

    public final byte mode;
    public final Scope scope;
    public final Invoice2 controller;
    public final Function0 start;
    public final Function0 end;

    /**
     * The flags argument is not stored; only mode and the four captured values reach invoke.
     */
    public ModeInvoker(Scope scope, Invoice2 controller, Function0 start, Function0 end, int flags, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.controller = controller;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer checker = (Composer) p1;
                // ComposeUtilsKt.mixBits(9) is recomputed on every invocation and passed as the
                // final argument of the composable call.
                int mixBits = ComposeUtilsKt.mixBits(9);
                ReceiptSummaryContent.printReceiptButtons(this.scope, this.controller, this.start, this.end, checker, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer checker = (Composer) p1;
                int mixBits = ComposeUtilsKt.mixBits(9);
                ReceiptSummaryContent.receiptActions(this.scope, this.controller, this.start, this.end, checker, mixBits);
                return Unit.INSTANCE;
            }
        }
    }
}
