/*
 * Sends pending invoices from the cart database to the sales client and records each outcome.
 * doWork returns early when isSessionActive() is false or a pass is already underway, and
 * otherwise runs processV2Outbox with the constructor's dependencies. Each invoice is sent on its
 * own. On Success, an event marking the cart as sent from the outbox goes into the event store and
 * an accepted analytics event is saved. On Failure, only a SaleError is logged, and a rejected
 * analytics event is saved whatever the failure status.
 */
package com.dorlelia.pos.components

import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import com.dorlelia.pos.salesv2.covaSales.SaleStatus
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSalesEventLogger

import org.apache.log4j.Logger
import kotlin.coroutines.cancellation.CancellationException

import unnamed.Analytics
import unnamed.BackgroundWorker
import unnamed.CartDatabase
import unnamed.CoroutineDispatchers
import unnamed.CovaSalesClient
import unnamed.EventMetadata
import unnamed.EventStore
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SaleError
import unnamed.SetSentFromOutboxStateCommand
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.findItemTag
import unnamed.salesEventLogger

class OutboxProcessWorker(private val eventStore: EventStore,
                          private val cartDatabase: CartDatabase,
                          private val covaSalesClient: CovaSalesClient,
                          private val batchLimit: Int?) : BackgroundWorker {

    private val logger = Logger.getLogger(OutboxProcessWorker::class.java)

    private val coroutineDispatchers = CoroutineDispatchers()

    /**
     * Set to true only inside doWork and cleared in its finally block, so a pass that throws still
     * lets the next call run.
     */
    private var running = false

    override fun isRunning(): Boolean = running

    override suspend fun doWork() {
        try {
            if (!isSessionActive()) return
            // A call made while an earlier pass is still suspended returns at once rather than
            // sending the same invoices twice.
            if (running) return
            try {
                running = true

                processV2Outbox(
                    cartDatabase,
                    eventStore,
                    covaSalesClient,
                    batchLimit)
            } finally {
                running = false
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // being logged as an error and swallowed.
            if (e is CancellationException) throw e
            logger.error(e.message, e)
            // Also clears the flag when the exception came from isSessionActive() before the inner
            // try began.
            running = false
        }
    }

    suspend fun processV2Outbox(
        cartDatabase: CartDatabase,
        eventStore: EventStore,
        covaSalesClient: CovaSalesClient,
        batchLimit: Int?) {
        // A null batchLimit turns sending off completely, and no invoices are read.
        if(batchLimit == null) return
        // A Failure result is a value, not an exception, so it does not stop later invoices. An
        // exception thrown by the client ends the loop and is logged by doWork.
        val invoices = cartDatabase.invoicesToSendReader.getInvoicesToSend()
        invoices.forEach { invoice ->
            when (val result = covaSalesClient.sendSaleToCovaSales(invoice, batchLimit, invoice.record.referenceId)) {
                is Failure -> {
                    // ActiveSale and ClosedSale failures are not logged, but all three statuses
                    // still lead to the rejected analytics event below.
                    when (val status = result.value) {
                        is SaleStatus.ActiveSale -> {
                        }
                        is SaleError -> logger.error("OutboxV2 failure", status.error)
                        is SaleStatus.ClosedSale -> {
                        }
                    }
                    Analytics.getInstance().salesEventLogger.storage.saveEvent(
                        CovaAnalyticsSalesEventLogger.createEvent(CovaSaleAnalyticsEventType.RejectedByCovaSales, invoice, emptyMap(), emptyMap())
                    )
                }
                is Success -> {
                    // Record that the cart has been sent from the outbox
                    val cartId = invoice.record.cartId
                    // The cart id serves both as the event key and as the command's target.
                    eventStore.eventDatabase.eventDao.addEvent(cartId, EventMetadata(), SetSentFromOutboxStateCommand(cartId))
                    // Falls back to "Unknown" when the tax lines hold no item tag or the tag's
                    // value is null.
                    val itemTagValue = invoice.record.taxLines.findItemTag()?.value ?: "Unknown"
                    println("v2 outbox processed: $itemTagValue")
                    Analytics.getInstance().salesEventLogger.storage.saveEvent(
                        CovaAnalyticsSalesEventLogger.createEvent(CovaSaleAnalyticsEventType.AcceptedByCovaSales, invoice, emptyMap(), emptyMap())
                    )
                }
            }
        }
    }
}
