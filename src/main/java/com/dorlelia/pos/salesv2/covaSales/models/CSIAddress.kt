package com.dorlelia.pos.salesv2.covaSales.models

/**
 * Only StreetAddress2 is nullable. Every other field must be supplied, even when it is empty.
 */
internal data class CSIAddress(
	/** The country code of the address */
	val CountryCode: String,

	/** The name of the city/town in the address */
	val Locality: String,

	/**
	 * The state code
	 * (e.g. in the US, TN is Tennessee and NY is New York)
	 */
	val StateCode: String,

	/** The postal code for the address */
	val PostalCode: String,

	/** The city/town postal PO Box number */
	val PostOfficeBoxNumber: String,

	/** The first line of street address detail */
	val StreetAddress1: String,

	/** The second line of street address detail */
	val StreetAddress2: String?,

	): java.io.Serializable
