package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * The restart block of the cart's invoice discount row (CheckoutCartContentV2ViewKt.InvoiceDiscountRow, kind 6): recomposes it with the arguments of the call that stored it and
 * the caller's change flags.
 */
public final class InvoiceDiscountRowLambda implements Function2 {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal discountTotal;
    public final Uuid discountCode;
    public final Map discounts;
    public final int changed;
    public final byte kind;

    public InvoiceDiscountRowLambda(com.ionspin.kotlin.bignum.decimal.BigDecimal discountTotal, Uuid discountCode, Map discounts, int changed, byte kind) {
        this.discountTotal = discountTotal;
        this.discountCode = discountCode;
        this.discounts = discounts;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        CheckoutCartContentV2ViewKt.InvoiceDiscountRow(this.discountTotal, this.discountCode, this.discounts, (Composer) composerArg, RecomposeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
