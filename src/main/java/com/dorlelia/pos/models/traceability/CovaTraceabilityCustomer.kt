/*
 * Identifies a customer by UUID; medical information and billing address may be null.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class CovaTraceabilityCustomer(
    val Id: UUID,
    val MedicalInformation: TraceabilityMedicalInformation?,
    val BillingAddress: TraceabilityAddress?
) : Serializable
