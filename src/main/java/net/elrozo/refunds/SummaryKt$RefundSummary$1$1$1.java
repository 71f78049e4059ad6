package net.elrozo.refunds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The refund summary's invoice effect: each time the summary gets another refund invoice it tells
 * the caller (onInvoiceChanged). LaunchedEffect starts it with the effect's scope and continuation.
 */
public final class SummaryKt$RefundSummary$1$1$1 implements Function2 {
    private final Function0 onInvoiceChanged;

    public SummaryKt$RefundSummary$1$1$1(Function0 onInvoiceChanged, Continuation continuation) {
        this.onInvoiceChanged = onInvoiceChanged;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        onInvoiceChanged.invoke();
        return Unit.INSTANCE;
    }
}
