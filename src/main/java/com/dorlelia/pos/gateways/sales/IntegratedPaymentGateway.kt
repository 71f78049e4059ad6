/*
 * Wraps an integrated payment repository to create payment requests, query payment status and
 * handle failed responses. Status queries switch to the IO dispatcher, while creation runs in the
 * caller's context. For a failed response, an error event carried in its payload is posted to the
 * session state unchanged; any other payload causes logging, a background void of the request on
 * that terminal, and a posted connection event.
 */
package com.dorlelia.pos.gateways.sales

import com.dorlelia.pos.POSApplication
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.ConnectionEvent
import unnamed.PaymentErrorEvent
import unnamed.PaymentResponse

class IntegratedPaymentGateway(private val paymentRepository: IntegratedPaymentRepository) {

    @Transient
    private val logger = Logger.getLogger(IntegratedPaymentGateway::class.java)
    val integratedPaymentHelper = IntegratedPaymentHelper(paymentRepository::voidPayment)

    /**
     * Passes the same values through, reordered to the repository's parameter order.
     */
    suspend fun createIntegratedPaymentData(
        terminalId: Long,
        uniqueRequestId: UUID,
        isRefund: Boolean,
        primaryReference: String,
        amount: BigDecimal
    ) = paymentRepository.createIntegratedPaymentData(isRefund, terminalId, amount, uniqueRequestId, primaryReference)

    suspend fun getPaymentStatus(
        terminalId: Long,
        transactionId: Long,
        uniqueRequestId: UUID
    ) = withContext(Dispatchers.IO) { paymentRepository.getPaymentStatus(terminalId, transactionId, uniqueRequestId) }

    fun handlePaymentErrors(payload: Any, paymentResponse: PaymentResponse, uniqueRequestId: UUID, terminalId: Long) {
        //If Payment retrieval/processing was unsuccessful, attempt to void payment
        when (val event = paymentResponse.payload) {
            is PaymentErrorEvent -> POSApplication.getInstance().sessionState.post(event)
            else -> {
                logger.debug("Payment failed: $payload")
                // Not awaited, so the connection event may be posted before the void finishes.
                GlobalScope.launch(Dispatchers.Default) { paymentRepository.voidPayment(terminalId, uniqueRequestId) }
                POSApplication.getInstance().sessionState.post(ConnectionEvent())
            }
        }
    }
}
