package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import unnamed.AppContainer
import unnamed.Cart
import unnamed.CheckoutSupportUtils
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository
import unnamed.ExecutorHolder2
import unnamed.FeeItem2
import unnamed.FullPaymentResult
import unnamed.Invoice2
import unnamed.UuidConstants
import unnamed.findStatusTag as findItemTag

/**
 * Turns sale milestones into analytics events and passes each one to storage. Every event starts
 * with isSynced = false.
 */
class CovaAnalyticsSalesEventLogger(
    private val storage: CovaAnalyticsSaleEventRepository
) {

    @OptIn(ExperimentalUuidApi::class)
    private fun createEvent(eventType: CovaSaleAnalyticsEventType,
                            invoice2: Invoice2,
                            itemFees: Map<String, FeeItem2>,
                            eventData: Map<CovaAnalyticsSalesEventData, Any>): CovaSaleAnalyticsEvent {
        // A sale with no item tag gets UuidConstants.DEFAULT and an empty name. A missing company
        // or location is recorded as -1.
        return CovaSaleAnalyticsEvent(
            itemTagId = invoice2.cart.cartStatus.findItemTag()?.id?.toJavaUuid() ?: UuidConstants.DEFAULT,
            itemTagName = invoice2.cart.cartStatus.findItemTag()?.name ?: "",
            eventType = eventType,
            invoice2 = invoice2,
            companyId = AppContainer.companyRepository.currentCompany()?.Id ?: -1,
            locationId = AppContainer.currentUserSettings()?.location?.Id ?: -1,
            isSynced = false,
            eventData = eventData,
            itemFees = itemFees
        )
    }

    suspend fun logSaleCheckoutEvent(cart: Cart, itemFees: Map<String, FeeItem2>) {
        // At checkout there is no invoice data yet, so the cart is wrapped in an Invoice2 with
        // both lists empty.
        val event = createEvent(eventType = CovaSaleAnalyticsEventType.Checkout,
            invoice2 = Invoice2(cart, emptyList(), emptyList()),
            itemFees = itemFees,
            eventData = emptyMap())
        storage.saveEvent(event)
    }

    suspend fun logSaleInvoicePaymentCompletedEvent(
        invoice2: Invoice2,
        itemFees: LinkedHashMap<String, FeeItem2>,
        paymentResult: FullPaymentResult
    ) {
        val event = createEvent(eventType = CovaSaleAnalyticsEventType.PaymentCompleted,
            invoice2 = invoice2,
            itemFees = itemFees,
            eventData = mapOf(CovaAnalyticsSalesEventData.Payment to paymentResult))
        // The event is saved before the item tag hook runs, so a failing hook cannot stop the
        // event from being stored.
        storage.saveEvent(event)
        // Follow-up work for the sale's item tag, if it has one
        invoice2.cart.cartStatus.findItemTag()?.let { itemTag ->
            CheckoutSupportUtils.withContext(ExecutorHolder2.io) {
                itemTag.onPaymentCompleted(paymentResult)
            }
        }
    }

    suspend fun logSaleInvoicePaymentFailedEvent(
        invoice2: Invoice2,
        itemFees: LinkedHashMap<String, FeeItem2>,
        paymentResult: FullPaymentResult
    ) {
        // Failed payments store the same Payment data as completed ones but trigger no item tag
        // hook.
        val event = createEvent(eventType = CovaSaleAnalyticsEventType.PaymentFailed,
            invoice2 = invoice2,
            itemFees = itemFees,
            eventData = mapOf(CovaAnalyticsSalesEventData.Payment to paymentResult))
        storage.saveEvent(event)
    }

    suspend fun logSaleInvoiceTenderedEvent(
        invoice2: Invoice2,
        itemFees: LinkedHashMap<String, FeeItem2>
    ) {
        val event = createEvent(eventType = CovaSaleAnalyticsEventType.Tendered,
            invoice2 = invoice2,
            itemFees = itemFees,
            eventData = emptyMap())
        storage.saveEvent(event)
        // Follow-up work for the sale's item tag, if it has one
        invoice2.cart.cartStatus.findItemTag()?.let { itemTag ->
            CheckoutSupportUtils.withContext(ExecutorHolder2.io) {
                itemTag.onTendered()
            }
        }
    }
}
