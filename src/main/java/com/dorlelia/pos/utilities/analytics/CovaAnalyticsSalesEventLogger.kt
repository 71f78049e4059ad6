/*
 * Records sale milestones (checkout, payment completed, payment failed, tendered) as analytics
 * events built by createEvent and stored through the repository. When the cart carries an item
 * tag, the payment-completed and tendered paths then update that sale's tender recovery checkpoint
 * in TenderRecoveryCheckpointStore, after the analytics event has been saved. Checkpoint updates
 * are serialized within this logger by a shared mutex, and across threads by synchronizing on the
 * store's INSTANCE. Checkpoints are keyed by the tag's uuid, converted to a java.util.UUID string.
 */
package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import com.dorlelia.pos.utilities.tender.TenderRecoveryCheckpointState
import java.util.Date
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppContainer
import unnamed.Cart
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2
import unnamed.FeeItem2
import unnamed.FullPaymentResult
import unnamed.Invoice2
import unnamed.ItemTag
import unnamed.TenderRecoveryCheckpointStore
import unnamed.UuidConstants
import unnamed.findItemTag
import unnamed.OrderPrintUtils
import unnamed.PaymentResult as OrderItem
import com.dorlelia.pos.salesv2.covaSales.CovaSalesPayments

/**
 * Logger for Cova Analytics Sale Events.
 *
 * Turns sale milestones into analytics events and passes each one to storage. Every event starts
 * with isSynced = false.
 */
class CovaAnalyticsSalesEventLogger(
    val storage: CovaAnalyticsSaleEventRepository
) {
    /**
     * Both checkpoint-updating overloads share this mutex, so one logger never runs two checkpoint
     * updates at once; it stays held across the dispatcher switch inside.
     */
    private val mutex = Mutex()

    companion object {
        // With no item tag in the cart, the tag id falls back to UuidConstants.DEFAULT and the
        // name to an empty string. A missing company or user location becomes -1. Being in the
        // companion, it can be called without a logger instance.
        @OptIn(ExperimentalUuidApi::class)
        fun createEvent(eventType: CovaSaleAnalyticsEventType,
                                invoice2: Invoice2,
                                itemFees: Map<String, FeeItem2>,
                                eventData: Map<CovaAnalyticsSalesEventData, Any>): CovaSaleAnalyticsEvent {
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
    }

    /** Follow-up for the sale's tag once a payment went through: its tender recovery checkpoint. */
    private suspend fun ItemTag.onPaymentCompleted(paymentResult: FullPaymentResult) =
        logSaleInvoicePaymentCompletedEvent(this, paymentResult, Dispatchers.IO)

    /** Follow-up for the sale's tag once it is tendered: its checkpoint awaits the outbox. */
    private suspend fun ItemTag.onTendered() = logSaleInvoiceTenderedEvent(this, Dispatchers.IO)

    suspend fun logSaleCheckoutEvent(cart: Cart, itemFees: Map<String, FeeItem2>) {
        // A checkout has no payments yet, so the invoice wraps the cart with two empty lists and
        // attaches no event data. No checkpoint is touched on this path.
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
        // The payment result travels in eventData under the Payment key.
        val event = createEvent(eventType = CovaSaleAnalyticsEventType.PaymentCompleted,
            invoice2 = invoice2,
            itemFees = itemFees,
            eventData = mapOf(CovaAnalyticsSalesEventData.Payment to paymentResult))
        // Saving comes first, so the analytics record already exists even if the checkpoint
        // follow-up below throws.
        storage.saveEvent(event)
        // Follow-up work for the sale's item tag, if it has one
        invoice2.cart.cartStatus.findItemTag()?.let { itemTag ->
            withContext(Dispatchers.IO) {
                itemTag.onPaymentCompleted(paymentResult)
            }
        }
    }

    suspend fun logSaleInvoicePaymentFailedEvent(
        invoice2: Invoice2,
        itemFees: LinkedHashMap<String, FeeItem2>,
        paymentResult: FullPaymentResult
    ) {
        // Unlike the completed path, a failed payment only records the event and leaves tender
        // recovery checkpoints unchanged.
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
        // Tendered events carry no event data.
        val event = createEvent(eventType = CovaSaleAnalyticsEventType.Tendered,
            invoice2 = invoice2,
            itemFees = itemFees,
            eventData = emptyMap())
        storage.saveEvent(event)
        // Follow-up work for the sale's item tag, if it has one
        invoice2.cart.cartStatus.findItemTag()?.let { itemTag ->
            withContext(Dispatchers.IO) {
                itemTag.onTendered()
            }
        }
    }

    /**
     * Sets the tag's checkpoint to FinalizedLocalOutboxPending with the current time through
     * updateCheckpointState. Unlike the payment-completed overload, it neither loads the
     * checkpoints nor checks for a terminal state itself.
     */
    suspend fun logSaleInvoiceTenderedEvent(saleIdentifier: ItemTag, dispatcher: CoroutineDispatcher) {
        mutex.withLock {
            withContext(dispatcher) {
                // Builds a java.util.UUID from the uuid's two 64-bit halves, the same conversion
                // the payment-completed overload uses to match checkpoint ids.
                val deviceUUID = saleIdentifier.uuid.toLongs { mostSignificantBits, leastSignificantBits ->
                    java.util.UUID(
                        mostSignificantBits,
                        leastSignificantBits
                    )
                }

                val timestamp = Date().time
                // Locking the store singleton also excludes any other code that synchronizes on
                // it, which the mutex alone would not.
                synchronized(TenderRecoveryCheckpointStore.INSTANCE) {
                    TenderRecoveryCheckpointStore.updateCheckpointState(
                        deviceUUID,
                        timestamp,
                        TenderRecoveryCheckpointState.FinalizedLocalOutboxPending
                    )
                }
            }
        }
    }

    /**
     * Creates or refreshes the tag's checkpoint as PaymentCompletedNotFinalized, filling in the
     * tag's order id and tender details taken from the requested payment.
     */
    suspend fun logSaleInvoicePaymentCompletedEvent(
        saleIdentifier: ItemTag,
        requestedPayment: OrderItem,
        dispatcher: CoroutineDispatcher
    ) {
        mutex.withLock {
            withContext(dispatcher) {
                val deviceUUID = saleIdentifier.uuid.toLongs { mostSignificantBits, leastSignificantBits ->
                    java.util.UUID(
                        mostSignificantBits,
                        leastSignificantBits
                    )
                }

                val orderId = saleIdentifier.orderId
                // Tender id and name come from the payment's print payload, while the tender type
                // comes from its Cova sales payment form.
                val tenderId = OrderPrintUtils.getPayload(requestedPayment).id.toString()
                val tenderName = OrderPrintUtils.getPayload(requestedPayment).name
                val tenderType = CovaSalesPayments.toCovaSalesPayment(requestedPayment).Type.toString()
                val timestamp = Date().time
                synchronized(TenderRecoveryCheckpointStore.INSTANCE) {
                    // Loads the whole list into a mutable copy and later writes the whole list
                    // back. Doing this inside the synchronized block stops the read-modify-write
                    // from interleaving with other writers on the same lock.
                    val checkpoints = ArrayList(TenderRecoveryCheckpointStore.loadCheckpoints() as List<TenderRecoveryCheckpoint>)
                    val index = checkpoints.indexOfFirst { it.id == deviceUUID.toString() }
                    val existing = if (index >= 0) checkpoints[index] else null
                    // A checkpoint that already reached a terminal state is left untouched
                    if (existing == null || !existing.state.isTerminal()) {
                        // The first timestamp argument keeps an existing checkpoint's creation
                        // time and the second is now. For example, a checkpoint created at 1000
                        // and refreshed at 5000 gets 1000 and 5000; a new one gets 5000 twice.
                        val checkpoint = TenderRecoveryCheckpoint(
                            deviceUUID.toString(),
                            orderId,
                            tenderId,
                            tenderName,
                            tenderType,
                            TenderRecoveryCheckpointState.PaymentCompletedNotFinalized,
                            existing?.createdAt ?: timestamp,
                            timestamp,
                            null
                        )
                        // Replacing in place keeps one checkpoint per id, while a new id is
                        // appended at the end.
                        if (index >= 0) {
                            checkpoints[index] = checkpoint
                        } else {
                            checkpoints.add(checkpoint)
                        }
                        // Nothing is written back when the terminal guard skips the update.
                        TenderRecoveryCheckpointStore.saveCheckpoints(checkpoints)
                    }
                }
            }
        }
    }
}
