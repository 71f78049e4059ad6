package com.dorlelia.pos.models.sales.purchaselimit

/**
 * Trace data a rule detail may carry; both fields are always required.
 */
data class ServicePurchaseLimitTrace(
		val Provider: String,
		/**
		 * The name of the purchase limit service
		 */
		val DisplayName: String
)
