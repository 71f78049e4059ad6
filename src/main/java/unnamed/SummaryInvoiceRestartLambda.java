package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the summary screen parts that take the summary state and the invoice: kind 1 the receipt summary, kind 0 the delivery receipt button: recomposes it with the arguments of the
 * call that stored it and the caller's change flags.
 */
public final class SummaryInvoiceRestartLambda implements Function2 {
    public final SummaryState summaryState;
    public final Invoice2 invoice2;
    public final int changed;
    public final byte kind;

    public SummaryInvoiceRestartLambda(SummaryState summaryState, Invoice2 invoice2, int changed, byte kind) {
        this.summaryState = summaryState;
        this.invoice2 = invoice2;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = RecomposeFlags.update(this.changed | 1);
        if (this.kind == 0) {
            ReceiptSummaryContent.deliveryReceiptButton(this.summaryState, this.invoice2, composer, flags);
        } else {
            ReceiptSummaryContent.receiptSummary(this.summaryState, this.invoice2, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
