package unnamed;

/**
 * How a product's amount converts into a purchase-limit gauge's amount (ProductToGauge's
 * conversionToGaugeAmount, a limit rule's product mapping): by its net weight, by a measured field,
 * or by its cannabinoid content, each either as the template gives it or custom to the location
 * (FieldConversion, NetWeightProductConversion, CustomNetWeightProductConversion,
 * CannabinoidProductConversion, CustomCannabinoidProductConversion, CustomFieldProductConversion;
 * PurchaseLimitConfigMapper builds them from the service's conversion types).
 */
public abstract class ConversionRate {
    /** The kinds call this with the compiler's sealed-class marker, which is ignored. */
    protected ConversionRate(int marker) {
    }
}
