/*
 * Carries a transaction id together with a list of BioTrackTracabilityError entries.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable

data class CovaTracabilityCreateResponse(
    val TransactionId: String, val Errors: List<BioTrackTracabilityError>
) : Serializable
