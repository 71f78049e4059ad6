/*
 * Storage record for an analytics event; by default each instance gets a fresh random UUID and the
 * current epoch-millisecond time.
 */
package com.dorlelia.pos.models.sales.analytics

import java.util.Date
import java.util.UUID

data class StorageCovaSaleAnalyticsEvent(
        val id: String = UUID.randomUUID().toString(),
        val timeStamp: Long = Date().time,
        val companyId: Int = -1,
        val locationId: Int = -1,
        val serviceJSON: String = ""
)
