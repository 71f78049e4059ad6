package unnamed

/**
 * Computes the purchase limit gauges for a customer context and the cart's line items (see
 * PurchaseLimitGaugeProvider), and the limit rules that apply.
 */
interface IGetGauges {
    suspend fun getGauges(context: GaugeContext?, lineItems: List<LineItem>): RefundState

    suspend fun getPurchaseLimitRuleApplied(context: GaugeContext?): AppliedRules
}
