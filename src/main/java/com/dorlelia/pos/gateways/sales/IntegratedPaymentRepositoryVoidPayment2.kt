/*
 * Runs the void retry sequence on ExecutorHolder2's primary executor, starting at count 0 so the
 * first attempt is not delayed.
 */
package com.dorlelia.pos.gateways.sales

import java.util.UUID
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2

internal suspend fun IntegratedPaymentRepository.voidPaymentInScope(terminalId: Long, uniqueRequestId: UUID) = withContext(ExecutorHolder2.primaryExecutor) {
    voidPaymentAsyncWithRetry(0, terminalId, uniqueRequestId)
}
