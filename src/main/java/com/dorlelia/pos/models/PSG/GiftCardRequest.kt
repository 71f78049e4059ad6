/*
 * Serializable gift card request; Amount may be null and SecurityCode defaults to null.
 */
package com.dorlelia.pos.models.PSG

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

class GiftCardRequest (
    val Amount: BigDecimal?,
    val CardNumber: String,
    val UniqueRequestId: UUID,
    val CompanyId: Int,
    val LocationId: Int,
    val SecurityCode: String? = null
) : Serializable
