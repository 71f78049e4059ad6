package com.dorlelia.pos.models.sales.purchaselimit

/**
 * Detailed information about a purchase limit rule.
 */
data class ServicePurchaseLimitRuleDetail(
		/**
		 * The period for this rule
		 */
		val Period: String,
		/**
		 * The display name of the period for this rule
		 */
		val PeriodDisplayName: String?,
		/**
		 * All purchase limits which apply for this type of limit
		 */
		val PurchaseLimits: List<ServicePurchaseLimit>,
		val PurchaseLimitType: ServicePurchaseLimitType,
		val DisplayGauges: ServicePurchaseLimitDisplayGauges?,
		/**
		 * For trace only
		 */
		val Trace: ServicePurchaseLimitTrace?
)
