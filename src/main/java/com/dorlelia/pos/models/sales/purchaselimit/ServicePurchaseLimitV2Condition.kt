package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

/**
 * Only Type is required; either age bound may be null, so check it before comparing an age.
 */
data class ServicePurchaseLimitV2Condition(
		/**
		 * condition type
		 */
		val Type: String,
		/**
		 * Type of customer
		 */
		val CustomerType: String?,
		/**
		 * Type of Jurisdiction
		 */
		val JurisdictionType: String?,
		/**
		 * Minimum age (allowed)
		 */
		val MinimumAge: Int?,
		/**
		 * Maximum age (allowed)
		 */
		val MaximumAge: Int?,
		/**
		 * Type of limit for the condition
		 */
		val LimitType: String?
):Serializable
