package net.elrozo.refunds;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * The invoice discount row's name effect: looks up the discount reason's name into its state
 * (loadDiscountReasonName). LaunchedEffect starts it with the effect's scope and continuation.
 */
public final class InvoiceViewKt$InvoiceCartDiscountView$1$1 implements Function2 {
    private final Function2 loadDiscountName;
    private final Uuid discountId;
    private final MutableState discountName;

    public InvoiceViewKt$InvoiceCartDiscountView$1$1(Function2 loadDiscountName, Uuid discountId, MutableState discountName, Continuation continuation) {
        this.loadDiscountName = loadDiscountName;
        this.discountId = discountId;
        this.discountName = discountName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return InvoiceViewDiscountReasonLookupKt.loadDiscountReasonName(loadDiscountName, discountId, discountName, (Continuation) continuation);
    }
}
