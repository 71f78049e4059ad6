package com.dorlelia.pos.gateways.sales

import java.util.UUID
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2

/**
 * Starts the void attempts at count 0, blocking on the primary executor.
 */
internal suspend fun IntegratedPaymentRepository.voidPaymentInScope(terminalId: Long, uniqueRequestId: UUID) = CheckoutSupportUtils.runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
    voidPaymentAsyncWithRetry(0, terminalId, uniqueRequestId)
}
