/*
 * Delivery customer keyed by UUID; medical information is nullable, but a delivery address must
 * always be supplied.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.util.UUID

data class CovaTraceabilityDeliveryCustomer(
    val Id: UUID,
    val FirstName: String,
    val LastName: String,
    val MedicalInformation: TraceabilityMedicalInformation?,
    val DeliveryAddress: TraceabilityDeliveryAddress
) : Serializable
