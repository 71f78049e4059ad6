package unnamed

/**
 * The location's V1 purchase-limit template: its country and state, the template version,
 * the configured product types (RMPTs), the customer rules and the unit conversions (null when the
 * configuration gives none). PurchaseLimitEngineRule maps it from the stored configuration and keeps it
 * in LocationSettings.purchaseLimitRuleSet; PurchaseLimitChecker reads its product types and rules.
 */
data class PurchaseLimitRuleSet(
    @JvmField val country: String,
    @JvmField val state: String?,
    @JvmField val templateVersion: String,
    @JvmField val RMPTs: List<RetailProductTypeSpec>,
    @JvmField val rules: List<LimitRule>,
    @JvmField val unitConversions: List<PurchaseLimitUnitConversion>?,
) {
    /** The configured product types under the checker's name. */
    @JvmField val productTypes: List<RetailProductTypeSpec> = RMPTs

    /** The same product types as the calculator (PurchaseLimitKt) and the rules look a line's type up in. */
    @JvmField val lineEntries: List<RetailProductTypeSpec> = RMPTs
    @JvmField val categoryInfos: List<RetailProductTypeSpec> = RMPTs
}
