/*
 * Immutable pair of an rmpt string and its ConversionRate, with equality based on both values.
 */
package unnamed;

public final class ProductToGauge {
    public final ConversionRate conversionToGaugeAmount;
    public final String rmpt;

    public ProductToGauge(String rmpt, ConversionRate conversionToGaugeAmount) {
        this.rmpt = rmpt;
        this.conversionToGaugeAmount = conversionToGaugeAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductToGauge)) {
            return false;
        }
        ProductToGauge productToGauge = (ProductToGauge) other;
        // Both fields are dereferenced directly, so they must be non-null here and in hashCode.
        return this.rmpt.equals(productToGauge.rmpt) && this.conversionToGaugeAmount.equals(productToGauge.conversionToGaugeAmount);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as hash(rmpt) × 31 + hash(rate), which agrees with equals.
        return this.conversionToGaugeAmount.hashCode() + (this.rmpt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The rmpt is shown through RmptFormatter, not raw.
        return "ProductToGauge(rmpt=" + RmptFormatter.format(this.rmpt) + ", conversionToGaugeAmount=" + this.conversionToGaugeAmount + ")";
    }

    /** The product's traceability category (its rmpt). */
    public final String getCategory() {
        return this.rmpt;
    }

    public final ConversionRate getConversion() {
        return this.conversionToGaugeAmount;
    }
}
