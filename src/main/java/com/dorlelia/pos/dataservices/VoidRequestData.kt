package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.util.UUID

/**
 * Request data for voiding a payment.
 *
 * @property UniqueRequestId UUID
 */
internal class VoidRequestData(
	val UniqueRequestId: UUID
) : Serializable
