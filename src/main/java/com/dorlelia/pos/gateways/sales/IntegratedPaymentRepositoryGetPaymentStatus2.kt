/*
 * Suspends and returns a terminal transaction's payment status, passing all arguments straight on
 * to getPaymentStatusAsync.
 */
package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.models.IntegratedPaymentStatus
import java.util.UUID

internal suspend fun IntegratedPaymentRepository.getPaymentStatusInScope(terminalId: Long, transactionId: Long, uniqueRequestId: UUID): IntegratedPaymentStatus = getPaymentStatusAsync(terminalId, transactionId, uniqueRequestId)
