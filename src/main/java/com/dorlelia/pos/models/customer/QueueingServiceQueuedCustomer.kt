/*
 * Mutable, Serializable record of a queued customer; only queueID may be null, and enqueue time is
 * kept as a string.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable
import java.util.UUID

/**
 * Equality covers all nine vars, so changing one alters its hash when used as a key.
 */
data class QueueingServiceQueuedCustomer(
    var id: UUID,
    var queueID: UUID?,
    var customerId: UUID,
    var customerName: String,
    var isMedical: Boolean,
    var imageUrl: String,
    var androidCustomerDataJson: String,
    var enqueuedEmployeeId: String,
    var enqueuedUtc: String,
) : Serializable
