package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the customer account balance lines (ReceiptSummaryContent.showAccountBalance): recomposes it with the arguments of the
 * call that stored it and the caller's change flags.
 */
public final class BalanceRestartLambda implements Function2 {
    public final String balanceText;
    public final boolean isNegative;
    public final int changed;
    public final byte kind;

    public BalanceRestartLambda(String balanceText, boolean isNegative, int changed, byte kind) {
        this.balanceText = balanceText;
        this.isNegative = isNegative;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = RecomposeFlags.update(this.changed | 1);
        ReceiptSummaryContent.showAccountBalance(this.balanceText, this.isNegative, composer, flags);
        return Unit.INSTANCE;
    }
}
