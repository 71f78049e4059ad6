package com.dorlelia.pos.salesv2.covaSales.models

import java.math.BigDecimal

/**
 * Unlike CSILineDiscount, this carries no type, loyalty id or reason code.
 */
internal data class CSIInvoiceAppliedDiscount (
	/*
	Invoice discounts apply at the invoice level, rather than at just one line.
	 */

	/** The dollar amount off the cost of the entire invoice. */
	val DollarAmount: BigDecimal,
	/** The name of the discount applied to the invoice. */
	val Name: String,

	): java.io.Serializable
