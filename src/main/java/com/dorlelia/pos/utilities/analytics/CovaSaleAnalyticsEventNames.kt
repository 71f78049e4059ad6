package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import java.util.UUID
import kotlin.uuid.Uuid
import unnamed.ExcessPayment
import unnamed.FeeItem2
import unnamed.Invoice2
import unnamed.ItemTag
import unnamed.ProductUuidKey

/**
 * The sale event in the logger's names: the sale's tag (its id and receipt number) is the event's
 * saleId and receiptNumber, the invoice is the V2 invoice, and the item fees are the details of
 * the sale's products keyed by catalog id. A V2 sale invoice is never a refund. Every event is
 * stored unsynced (the storage keeps it until it is sent), so isSynced carries nothing further.
 */
@Suppress("UNUSED_PARAMETER")
fun CovaSaleAnalyticsEvent(
    itemTagId: UUID,
    itemTagName: String,
    eventType: CovaSaleAnalyticsEventType,
    invoice2: Invoice2,
    companyId: Int,
    locationId: Int,
    isSynced: Boolean,
    eventData: Map<CovaAnalyticsSalesEventData, Any>,
    itemFees: Map<String, FeeItem2>,
): CovaSaleAnalyticsEvent =
    CovaSaleAnalyticsEvent(
        saleId = itemTagId,
        receiptNumber = itemTagName,
        eventType = eventType,
        companyID = companyId,
        locationId = locationId,
        v2Invoice = invoice2,
        isRefundInvoice = false,
        eventData = eventData,
        productDetails = itemFees.mapKeys { (catalogId, _) -> ProductUuidKey(Uuid.parse(catalogId)) },
    )

/** The sale identifier's id (the tag's sale id). */
val ItemTag.uuid: Uuid get() = id

/** The order the tender checkpoint belongs to: the sale's receipt number. */
val ItemTag.orderId: String get() = name

/** The tender a payment was taken with: its id. */
val ExcessPayment.id: Uuid get() = paymentId

/** The tender a payment was taken with: its payment method's name. */
val ExcessPayment.name: String get() = paymentMethod
