package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the receipt print actions: kind 1 the receipt actions, kind 0 the print receipt buttons: recomposes it with the arguments of the
 * call that stored it and the caller's change flags.
 */
public final class ActionsRestartLambda implements Function2 {
    public final SummaryState summaryState;
    public final Invoice2 invoice2;
    public final Function0 onReprintPayments;
    public final Function0 onPrintLabels;
    public final int changed;
    public final byte kind;

    public ActionsRestartLambda(SummaryState summaryState, Invoice2 invoice2, Function0 onReprintPayments, Function0 onPrintLabels, int changed, byte kind) {
        this.summaryState = summaryState;
        this.invoice2 = invoice2;
        this.onReprintPayments = onReprintPayments;
        this.onPrintLabels = onPrintLabels;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = RecomposeFlags.update(this.changed | 1);
        if (this.kind == 0) {
            ReceiptSummaryContent.printReceiptButtons(this.summaryState, this.invoice2, this.onReprintPayments, this.onPrintLabels, composer, flags);
        } else {
            ReceiptSummaryContent.receiptActions(this.summaryState, this.invoice2, this.onReprintPayments, this.onPrintLabels, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
