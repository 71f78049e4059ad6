package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService
import com.dorlelia.pos.models.IntegratedPaymentStatus
import java.util.UUID

/**
 * The integrated (payment terminal) payments as IntegratedPaymentGateway uses them, over the
 * payment services application service: a payment's status on its terminal, and its void, which
 * is retried (see voidPaymentAsyncWithRetry). Creating a payment is createIntegratedPaymentData.
 */
class IntegratedPaymentRepository(val appService: PaymentServicesApplicationService) {

    /** The status of the terminal's transaction job; the request id only names the payment. */
    suspend fun getPaymentStatusAsync(terminalId: Long, transactionId: Long, uniqueRequestId: UUID): IntegratedPaymentStatus =
        appService.getTransactionJobStatus(terminalId, transactionId)

    suspend fun getPaymentStatus(terminalId: Long, transactionId: Long, uniqueRequestId: UUID): IntegratedPaymentStatus =
        getPaymentStatusInScope(terminalId, transactionId, uniqueRequestId)

    suspend fun voidPayment(terminalId: Long, uniqueRequestId: UUID) {
        voidPaymentInScope(terminalId, uniqueRequestId)
    }
}
