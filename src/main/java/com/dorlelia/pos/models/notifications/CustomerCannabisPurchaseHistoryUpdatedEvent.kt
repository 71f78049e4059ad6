/*
 * Event payload that carries only the UUID of the customer it refers to.
 */
package com.dorlelia.pos.models.notifications

import java.util.UUID

data class CustomerCannabisPurchaseHistoryUpdatedEvent(
    val customerId: UUID
)
