/*
 * Records one sales analytics event, tying a sale and receipt to an event type, an optional
 * invoice, a refund flag, keyed event data and optional product details.
 */
package com.dorlelia.pos.models.sales.analytics

import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.util.Date
import java.util.UUID
import unnamed.Invoice2
import unnamed.ProductUuidKey
import unnamed.UuidConstants

/**
 * Each instance gets a fresh random id and a timestamp in epoch milliseconds taken at
 * construction; the other defaults are DEFAULT_UUID, None, an empty receipt and -1 ids.
 */
data class CovaSaleAnalyticsEvent(
    val id: UUID = UUID.randomUUID(),
    val saleId: UUID = UuidConstants.DEFAULT_UUID,
    val receiptNumber: String = "",
    val eventType: CovaSaleAnalyticsEventType = CovaSaleAnalyticsEventType.None,
    val timeStamp: Long = Date().time,
    val companyID: Int = -1,
    val locationId: Int = -1,
    val v2Invoice: Invoice2?,
    val isRefundInvoice: Boolean,
    val eventData: Map<CovaAnalyticsSalesEventData, Any>,
    val productDetails: Map<ProductUuidKey, IProductDetails>?,
)
