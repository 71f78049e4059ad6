package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/**
 * A tax's rate as one number, whatever its kind (the sale sent to the sales service carries it beside the kind):
 * the percentage of a percent-of-sold-price or percent-of-base-price tax, the amount of a flat tax.
 */
public final class TaxRates {
    private TaxRates() {
    }

    public static BigDecimal rateValue(TaxRate rate) {
        if (rate instanceof PercentTaxRate) {
            return ((PercentTaxRate) rate).rate;
        }
        if (rate instanceof BasePricePercentageTax) {
            return ((BasePricePercentageTax) rate).rate;
        }
        if (rate instanceof FlatRateTax) {
            return ((FlatRateTax) rate).amount.value;
        }
        throw new IllegalStateException("Unknown tax rate: " + rate);
    }
}
