/*
 * Mutable Serializable queue entry; only queueID may be null, and enqueuedUtc stays a plain
 * string.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable
import java.util.UUID

data class QueuedCustomer(var id: UUID, var queueID: UUID?, var customerId: UUID, var customerName: String, var isMedical: Boolean, var imageUrl: String, var customer: Customer, var enqueuedEmployeeId: String, var enqueuedUtc: String) : Serializable
