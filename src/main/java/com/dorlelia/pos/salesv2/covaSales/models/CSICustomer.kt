package com.dorlelia.pos.salesv2.covaSales.models

import java.util.UUID

/**
 * Either address and the medical information may be null, while Id and FullName are always
 * required.
 */
internal data class CSICustomer(
	/** The identifier of the customer associated with the invoice. */
	val Id: UUID,

	/** The name of the customer associated with the invoice. */
	val FullName: String,

	/** The billing address of the customer associated with the invoice. */
	val BillingAddress: CSIAddress?,

	/** The shipping address of the customer associated with the invoice. */
	val ShippingAddress: CSIAddress?,
	val MedicalInformation: CSIMedicalInformation?
	): java.io.Serializable
