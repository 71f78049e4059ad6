package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the e-mail receipt field (ReceiptSummaryContent.emailReceiptField): recomposes it with the arguments of the
 * call that stored it and the caller's change flags.
 */
public final class SummaryStateRestartLambda implements Function2 {
    public final SummaryState summaryState;
    public final int changed;
    public final byte kind;

    public SummaryStateRestartLambda(SummaryState summaryState, int changed, byte kind) {
        this.summaryState = summaryState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = RecomposeFlags.update(this.changed | 1);
        ReceiptSummaryContent.emailReceiptField(this.summaryState, composer, flags);
        return Unit.INSTANCE;
    }
}
