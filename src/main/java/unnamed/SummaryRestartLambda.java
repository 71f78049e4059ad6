package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the new-sale buttons (ReceiptSummaryContent.newSaleButtons): recomposes it with the arguments of the
 * call that stored it and the caller's change flags.
 */
public final class SummaryRestartLambda implements Function2 {
    public final SummaryState summaryState;
    public final Invoice2 invoice2;
    public final Function0 onNewSale;
    public final int changed;
    public final byte kind;

    public SummaryRestartLambda(SummaryState summaryState, Invoice2 invoice2, Function0 onNewSale, int changed, byte kind) {
        this.summaryState = summaryState;
        this.invoice2 = invoice2;
        this.onNewSale = onNewSale;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = RecomposeFlags.update(this.changed | 1);
        ReceiptSummaryContent.newSaleButtons(this.summaryState, this.invoice2, this.onNewSale, composer, flags);
        return Unit.INSTANCE;
    }
}
