package com.dorlelia.pos.salesv2.covaSales.models

import java.math.BigDecimal
import java.util.UUID

/**
 * This class is public, unlike the internal models beside it. The three loyalty ids differ in
 * type, and each may be null.
 */
data class CSILineDiscount(
	/**
	 * The type of discount applied to the line.
	 * May be null.*/
	val Type: CSILineDiscountType?,

	/** The dollar amount off the cost of the entire line.*/
	val LineDollarAmount: BigDecimal,

	/**
	 * The name of the discount applied to the line.
	 * */
	val Name: String,

	/** The loyalty id of the discount applied to the line.*/

	val LoyaltyId: Int?,
	val AlpineIqLoyaltyId: String?,
	val SpringBigLoyaltyId: Long?,
	/**
	 * The reason code identifier of the discount applied to the line.*/
	val ReasonCode: UUID?
):java.io.Serializable
