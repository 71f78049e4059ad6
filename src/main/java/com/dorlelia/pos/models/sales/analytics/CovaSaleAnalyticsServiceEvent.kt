/*
 * Describes one sale analytics event, with its event-specific payload carried as a JSON string in
 * eventDataJson.
 */
package com.dorlelia.pos.models.sales.analytics

import java.io.Serializable
import java.util.Date
import java.util.UUID

import unnamed.UuidConstants

/**
 * Unset values default to -1 for companyId and locationId, an empty receipt number, and the
 * construction time in epoch milliseconds.
 */
data class CovaSaleAnalyticsServiceEvent(
        val id: String,
        val saleId: UUID = UuidConstants.unassigned,
        val receiptNumber: String = "",
        val eventType: CovaSaleAnalyticsEventType = CovaSaleAnalyticsEventType.None,
        val timeStamp: Long = Date().time,
        val companyId: Int = -1,
        val locationId: Int = -1,
        val isRefund: Boolean = false,
        val eventDataJson: String
) : Serializable
