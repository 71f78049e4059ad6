/*
 * Captures one call of the receipt screen's composable, with its summary state, three callbacks,
 * invoice and change flags, so Compose can run invoke later to redraw that screen with the same
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the receipt screen (ReceiptSummaryContent.receiptScreen): recomposes it with the arguments of the
 * call that stored it and the caller's change flags.
 */
public final class ScreenRestartLambda implements Function2 {
    public final SummaryState summaryState;
    public final Function0 onNewSale;
    public final Function0 onPrint;
    public final Function0 onPrintPayment;
    public final Invoice2 invoice2;
    public final int changed;
    public final byte kind;

    public ScreenRestartLambda(SummaryState summaryState, Function0 onNewSale, Function0 onPrint, Function0 onPrintPayment, Invoice2 invoice2, int changed, byte kind) {
        this.summaryState = summaryState;
        this.onNewSale = onNewSale;
        this.onPrint = onPrint;
        this.onPrintPayment = onPrintPayment;
        this.invoice2 = invoice2;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // The flags come from the stored changed value with bit 0 set, not from the caller's
        // argument; for example, a stored 6 becomes 7 before RecomposeFlags.update.
        int flags = RecomposeFlags.update(this.changed | 1);
        // Passes on the composer handed to invoke, so the redraw happens in the current
        // composition.
        ReceiptSummaryContent.receiptScreen(this.summaryState, this.onNewSale, this.onPrint, this.onPrintPayment, this.invoice2, composer, flags);
        return Unit.INSTANCE;
    }
}
