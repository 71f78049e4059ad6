package com.dorlelia.pos.components

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BackgroundWorker
import unnamed.InvoicesToSendSource

/**
 * The outbox: the invoices waiting to be sent to the sales service ([invoicesToSendReader]) and
 * the background workers that send them (OutboxProcessWorker, SaleEventsOutboxProcessWorker).
 * Once started (at sign-in), the workers run one pass after another, [interval] apart; [reset]
 * starts the next pass at once (a sale was just tendered), without waiting out the interval.
 */
class OutboxComponent(
    val invoicesToSendReader: InvoicesToSendSource,
    private val workers: List<BackgroundWorker>,
    private val interval: Duration = 30.seconds,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private var job: Job? = null

    /** Starts the passes; a second call while they run does nothing. */
    @Synchronized
    fun startOutbox() {
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                // A worker still busy with its last pass is skipped; each worker guards itself too.
                workers.filter { !it.isRunning() }.forEach { it.doWork() }
                withTimeoutOrNull(interval) { wake.receive() }
            }
        }
    }

    /** Runs the next pass now (if the outbox is started). */
    fun reset() {
        wake.trySend(Unit)
    }
}
