package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable
import java.math.BigDecimal

/**
 * Type, Field and ExpectedUnit are required. Generated equals uses BigDecimal.equals, so 1.0 and
 * 1.00 make instances unequal.
 */
data class ServicePurchaseLimitV2ConversionToGaugeAmount(
		/**
		 * Rule for getting unit conversion data
		 */
		val Type: String,
		/**
		 * Default quantity for gram product conversion
		 */
		val DefaultQuantityForGramProductConversion: BigDecimal?,
		/**
		 * Field to use for the unit conversion
		 */
		val Field: String,
		/**
		 * Unit expected to be used for conversion
		 */
		val ExpectedUnit: String,
		/**
		 * Amount the expected unit is equivalent to
		 */
		val EquivalentTo: BigDecimal?
):Serializable
