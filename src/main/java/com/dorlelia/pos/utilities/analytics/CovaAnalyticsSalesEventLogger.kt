package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.utilities.tender.TenderRecoveryCheckpointState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

/**
 * Logger for Cova Analytics Sale Events.
 */
class CovaAnalyticsSalesEventLogger {
    private val mutex = Mutex()

    suspend fun logSaleInvoiceTenderedEvent(saleIdentifier: ItemTag, dispatcher: CoroutineDispatcher) {
        // The mutex orders the two log calls on this instance and stays held across the dispatcher
        // switch and the whole store update.
        mutex.withLock {
            withContext(dispatcher) {
                // Rebuilds a `java.util.UUID` from the two 64-bit halves; its string form is the
                // checkpoint id.
                val deviceUUID = saleIdentifier.uuid.toLongs { mostSignificantBits, leastSignificantBits ->
                    java.util.UUID(
                        mostSignificantBits,
                        leastSignificantBits
                    )
                }

                val timestamp = Date().time
                // Locking the store object keeps this update from interleaving with other code
                // that also locks it, which the per-instance mutex cannot ensure.
                synchronized(TenderRecoveryCheckpointStore) {
                    TenderRecoveryCheckpointStore.updateCheckpointState(
                        deviceUUID,
                        timestamp,
                        TenderRecoveryCheckpointState.FinalizedLocalOutboxPending
                    )
                }
            }
        }
    }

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
                val tenderId = OrderPrintUtils.getPayload(requestedPayment).id.toString()
                val tenderName = OrderPrintUtils.getPayload(requestedPayment).name
                val tenderType = OrderPrintUtils.getPayload(requestedPayment).type.value.toString()
                val timestamp = Date().time
                synchronized(TenderRecoveryCheckpointStore) {
                    // Read-modify-write of the whole list: copy, replace or append one entry, then
                    // save the full list back.
                    val checkpoints = TenderRecoveryCheckpointStore.getCheckpoints().toMutableList()
                    val index = checkpoints.indexOfFirst { it.id == deviceUUID.toString() }
                    val existing = if (index >= 0) checkpoints[index] else null
                    // A checkpoint that already reached a terminal state is left untouched
                    if (existing == null || !existing.state.isTerminal()) {
                        // `createdAt` keeps the first recording time and only the update time
                        // moves, e.g. created 1000, updated 5000.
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
                        // Replacing the first match keeps one entry per id; a new id is appended
                        // at the end.
                        if (index >= 0) {
                            checkpoints[index] = checkpoint
                        } else {
                            checkpoints.add(checkpoint)
                        }
                        TenderRecoveryCheckpointStore.saveCheckpoints(checkpoints)
                    }
                }
            }
        }
    }
}
