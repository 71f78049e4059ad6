package unnamed

/**
 * A stored cart's settings: the pricing scheme ("TaxInclusive" or "TaxExclusive") and how the
 * loyalty and Springbig loyalty discounts apply to taxes.
 */
data class CartSettingsRecord(
    @JvmField val pricingScheme: String,
    @JvmField val loyaltyTaxApplication: String,
    @JvmField val springBigLoyaltyTaxApplication: String?,
)
