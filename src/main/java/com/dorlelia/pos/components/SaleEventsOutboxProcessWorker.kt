/*
 * Drains the sale-events outbox through the application-wide repository on the IO dispatcher. It
 * is guarded by a session check and a running flag that stops overlapping passes.
 */
package com.dorlelia.pos.components

import com.dorlelia.pos.POSApplication

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.log4j.Logger

import unnamed.BackgroundWorker
import unnamed.CoroutineDispatchers
import unnamed.saleEventsRepository

class SaleEventsOutboxProcessWorker : BackgroundWorker {

    private var running = false;
    /**
     * Read from the application graph when the worker is constructed, so the POSApplication
     * instance must already exist at that point.
     */
    private val saleEventsRepository = POSApplication.getInstance().appGraph.saleEventsRepository
    private val coroutineDispatchers = CoroutineDispatchers()
    @Transient
    private val logger = Logger.getLogger(SaleEventsOutboxProcessWorker::class.java)

    override fun isRunning(): Boolean = running

    override suspend fun doWork() {
        try {
            if (!isSessionActive()) return
            if (running) return
            try {
                running = true

                processSaleEventsOutbox()
            } finally {
                running = false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error(e)
            running = false
        }
    }

    private suspend fun processSaleEventsOutbox() {
        // doWork suspends until processOutbox finishes, so the running flag stays set for the
        // whole pass.
        withContext(Dispatchers.IO) {
            saleEventsRepository.processOutbox()
        }
    }
}
