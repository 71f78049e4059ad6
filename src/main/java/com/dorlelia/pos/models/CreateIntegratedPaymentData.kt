/*
 * Carries the inputs for creating an integrated payment as one Serializable object.
 */
package com.dorlelia.pos.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Only Amount, UniqueRequestId and InvoiceId must be given; Id starts at 0 and every other field
 * at null.
 */
class CreateIntegratedPaymentData(
    var Amount: BigDecimal,
    var UniqueRequestId: UUID,
    var InvoiceId: String,
    var Id: Long = 0L,
    var RefundVerification: RefundVerification? = null,
    var ManualEntry: ManualEntry? = null,
    var Collections: String? = null,
    var AllowPartialAuthorizations: Boolean? = null,
    var TokenizeCard: Boolean? = null,
    var CaptureSignature: Boolean? = null
) : Serializable
