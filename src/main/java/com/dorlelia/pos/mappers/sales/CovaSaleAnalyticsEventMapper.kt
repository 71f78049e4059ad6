/*
 * Turns a sale analytics event into a service object and into a storage record. mapToStorage calls
 * mapToServiceObject, which calls getEventDataJson to serialize a payload chosen by the event
 * type. Checkout and Tendered payloads are built from the event's v2 invoice through the injected
 * sales service. Payment events take their payload from the event data map. A new Gson instance is
 * created for each serialization.
 */
package com.dorlelia.pos.mappers.sales

import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.sales.Payment
import com.dorlelia.pos.models.sales.PointOfSalePayment
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsCheckoutEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsPaymentCompletedEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsPaymentFailedEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsPaymentRemovedEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsPaymentRequestedEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsServiceEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsTenderedEventData
import com.dorlelia.pos.models.sales.analytics.StorageCovaSaleAnalyticsEvent
import unnamed.SalesApplicationService
import com.google.gson.Gson
import unnamed.PaymentResult
import com.dorlelia.pos.salesv2.covaSales.CovaSalesPayments

/**
 * The injected sales service is used only to map the v2 invoice for Checkout and Tendered
 * payloads.
 */
class CovaSaleAnalyticsEventMapper(
    private val covaSalesService: SalesApplicationService
) {

    /**
     * The event id is converted to a string, and the payload is added last as an
     * already-serialized JSON string rather than as an object.
     */
    suspend fun mapToServiceObject(event: CovaSaleAnalyticsEvent) =
        CovaSaleAnalyticsServiceEvent(
            event.id.toString(),
            event.saleId,
            event.receiptNumber,
            event.eventType,
            event.timeStamp,
            event.companyID,
            event.locationId,
            event.isRefundInvoice,
            getEventDataJson(event)
        )

    // Events without payload data are encoded as an empty string.
    suspend fun getEventDataJson(event: CovaSaleAnalyticsEvent) =
        Gson().toJson(
            when (event.eventType) {
                // When the event has no v2 invoice this branch yields null, and Gson serializes
                // null as the text "null".
                CovaSaleAnalyticsEventType.Checkout -> getCheckoutEventData(event)

                CovaSaleAnalyticsEventType.Tendered -> getTenderedEventData(event)

                // The value under the Payment key is tried as both a Payment and a PaymentResult.
                // Whichever cast succeeds fills its field. A value of neither type, or a missing
                // key, leaves both fields null, so the payload still serializes, just with no
                // payment in it.
                CovaSaleAnalyticsEventType.PaymentRequested -> {
                    val pos = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? Payment)?.let { PointOfSalePayment(it) }
                    val sales = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? PaymentResult)?.let(CovaSalesPayments::toCovaSalesPayment)
                    CovaSaleAnalyticsPaymentRequestedEventData(payment = pos, v2Payment = sales)
                }

                // Extraction is the same as for PaymentRequested; only the wrapper type differs,
                // which keeps the event kinds apart in the serialized data.
                CovaSaleAnalyticsEventType.PaymentCompleted -> {
                    val pos = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? Payment)?.let { PointOfSalePayment(it) }
                    val sales = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? PaymentResult)?.let(CovaSalesPayments::toCovaSalesPayment)
                    CovaSaleAnalyticsPaymentCompletedEventData(payment = pos, v2Payment = sales)
                }

                // Same two-way cast as the other payment branches, wrapped as a removed-payment
                // payload.
                CovaSaleAnalyticsEventType.PaymentRemoved -> {
                    val pos = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? Payment)?.let { PointOfSalePayment(it) }
                    val sales = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? PaymentResult)?.let(CovaSalesPayments::toCovaSalesPayment)
                    CovaSaleAnalyticsPaymentRemovedEventData(payment = pos, v2Payment = sales)
                }

                // Same two-way cast again, wrapped as a failed-payment payload.
                CovaSaleAnalyticsEventType.PaymentFailed -> {
                    val pos = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? Payment)?.let { PointOfSalePayment(it) }
                    val sales = (event.eventData[CovaAnalyticsSalesEventData.Payment] as? PaymentResult)?.let(CovaSalesPayments::toCovaSalesPayment)
                    CovaSaleAnalyticsPaymentFailedEventData(payment = pos, v2Payment = sales)
                }

                // Because the empty string still passes through Gson.toJson, the stored text is a
                // quoted empty JSON string, two quote characters, not zero-length text.
                CovaSaleAnalyticsEventType.None,
                CovaSaleAnalyticsEventType.Abandoned,
                CovaSaleAnalyticsEventType.AppBackgrounded,
                CovaSaleAnalyticsEventType.SaleRejectedByTraceability,
                CovaSaleAnalyticsEventType.RejectedByCovaSales,
                CovaSaleAnalyticsEventType.AcceptedByCovaSales,
                CovaSaleAnalyticsEventType.RejectedByMobileOrders,
                CovaSaleAnalyticsEventType.AcceptedByMobileOrders -> ""
            }
        )

    /**
     * serviceJSON holds the whole service object as JSON, and that object already carries its
     * event data as an encoded string. The payload is therefore encoded twice.
     */
    suspend fun mapToStorage(event: CovaSaleAnalyticsEvent) =
        StorageCovaSaleAnalyticsEvent(
            id = event.id.toString(),
            timeStamp = event.timeStamp,
            companyId = event.companyID,
            locationId = event.locationId,
            serviceJSON = Gson().toJson(mapToServiceObject(event))
        )

    /**
     * A null v2Invoice short-circuits to null. Otherwise the sales service's mapped invoice is
     * wrapped in the tendered payload.
     */
    suspend fun getTenderedEventData(event: CovaSaleAnalyticsEvent) =
        event.v2Invoice?.let { covaSalesService.mapToServiceObject(it) }?.let(::CovaSaleAnalyticsTenderedEventData)

    /**
     * Same chain as getTenderedEventData, but it wraps the mapped invoice in the checkout payload
     * type.
     */
    suspend fun getCheckoutEventData(event: CovaSaleAnalyticsEvent) =
        event.v2Invoice?.let { covaSalesService.mapToServiceObject(it) }?.let(::CovaSaleAnalyticsCheckoutEventData)

}
