package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/**
 * The amount of what became of a payment's excess (ExcessPayment.excessPayment): the cash back or
 * change due given, zero when none (NoneType). CartMappers stores it beside the excess kind's name.
 */
public final class Payments {
    private Payments() {
    }

    public static BigDecimal changeAmountOf(Object excessPayment) {
        if (excessPayment instanceof CashBack) {
            return ((CashBack) excessPayment).amount.value;
        }
        if (excessPayment instanceof ChangeDueType) {
            return ((ChangeDueType) excessPayment).amount.value;
        }
        return BigDecimal.Companion.getZERO();
    }
}
