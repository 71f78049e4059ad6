package com.dorlelia.pos.models.sales.purchaselimit

/**
 * Only Type is required; the limit, display name and unit may be null.
 */
data class ServicePurchaseLimitType(
		/**
		 * The type of purchase limit
		 */
		val Type: String,
		val Limit: ServicePurchaseLimitDetail?,
		/**
		 * The name of the purchase limit type
		 */
		val DisplayName: String?,
		/**
		 * The purchase limit display unit
		 */
		val DisplayUnit: String?
)
