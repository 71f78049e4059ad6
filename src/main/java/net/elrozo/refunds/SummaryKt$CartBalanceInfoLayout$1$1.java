package net.elrozo.refunds;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The thank-you section's balance effect: loads the customer account's new balance into its state
 * (loadCustomerAccountBalance). LaunchedEffect starts it with the effect's scope and continuation.
 */
public final class SummaryKt$CartBalanceInfoLayout$1$1 implements Function2 {
    private final Function1 loadBalance;
    private final MutableState balanceState;

    public SummaryKt$CartBalanceInfoLayout$1$1(Function1 loadBalance, MutableState balanceState, Continuation continuation) {
        this.loadBalance = loadBalance;
        this.balanceState = balanceState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return CustomerAccountBalanceLoaderKt.loadCustomerAccountBalance(loadBalance, balanceState, (Continuation) continuation);
    }
}
