package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/** The amount a cart tax's rate stores: the percentage of a percent tax, the dollar amount of a flat tax. */
public final class DiscountAmounts {
    private DiscountAmounts() {
    }

    public static BigDecimal amountOf(TaxRate rate) {
        if (rate instanceof PercentTaxRate) {
            return ((PercentTaxRate) rate).rate;
        }
        if (rate instanceof BasePricePercentageTax) {
            return ((BasePricePercentageTax) rate).rate;
        }
        return ((FlatRateTax) rate).amount.value;
    }
}
