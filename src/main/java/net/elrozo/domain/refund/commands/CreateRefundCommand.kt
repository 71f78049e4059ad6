/*
 * Creates a refund for a completed invoice through a fixed chain of CovaResult steps. First it
 * checks that the item amounts' payment totals exactly equal what is due to the customer. Then it
 * sends the refund to the post-payment validation, builds the refund invoice, and submits it to
 * the refund service. The first Failure ends the chain, so later steps, and the service call above
 * all, run only after every earlier step has succeeded. Every failure becomes a
 * RefundCreationFailure that carries the refund calculation, and steps 3 and 4 each read the
 * current user and location from AppContext.
 */
package net.elrozo.domain.refund.commands

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.AppContext
import unnamed.CartContext
import unnamed.Cashier
import unnamed.CompletedInvoice
import unnamed.InstantFactory
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ICreateRefunds
import unnamed.ItemAmount
import unnamed.RefundAlreadyCompleted
import unnamed.RefundCalculation
import unnamed.RefundCreationFailure
import unnamed.RefundInvoice
import unnamed.RefundMappingFailed
import unnamed.RefundNetworkError
import unnamed.RefundPaymentIssue
import unnamed.RefundPaymentRejected
import unnamed.RefundService
import unnamed.RefundServiceFailed
import unnamed.RefundTimedOut
import unnamed.RefundServerError
import unnamed.RefundServerMessage
import unnamed.TraceabilityRefundFailure
import unnamed.ValidateInvoicePostPayment
import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import unnamed.paymentDetailsOf
import net.elrozo.domain.covaresult.CovaResult.Success

@OptIn(ExperimentalUuidApi::class)
class CreateRefundCommand
    (
    private val refundGateway: RefundService,
    private val orderGateway: CartContext,
    private val traceability: ValidateInvoicePostPayment,
) : ICreateRefunds {
    // The result is either the invoice the refund service returned or the first failure met along
    // the chain.
    override suspend fun createRefund(
        invoice: CompletedInvoice,
        calculatedRefund: RefundCalculation,
        nonCustomTotal: List<ItemAmount>,
        orderId: Uuid,
    ): CovaResult<RefundInvoice, RefundCreationFailure> {
        // The amount that the payment sums below must match exactly.
        val totalPaid: BigDecimal =
            calculatedRefund.dueToCustomer.value
        // The item amounts have to cover the paid total
        val paidInFull: Boolean = nonCustomTotal.fold(BigDecimal.ZERO) { sum, item ->
            sum + paymentDetailsOf(item).let { discountWrappedMoney ->
                discountWrappedMoney.amount.value
            }
        }.let { total ->
            total.compareTo(totalPaid) >= 0
        }

        // This is the same sum as above, compared strictly; the && means it is computed only when
        // paidInFull holds. With 50 due, a sum of 50 passes, 40 gives OriginalPaymentRequired and
        // 60 gives OverPaid.
        val paidOnTooMuch =
            paidInFull && nonCustomTotal.fold(BigDecimal.ZERO) { sum, item ->
                sum + paymentDetailsOf(item).let { discountWrappedMoney ->
                    discountWrappedMoney.amount.value
                }
            }.let { total ->
                total.compareTo(totalPaid) > 0
            }

        // The underpayment branch comes first, so a short sum is never reported as an overpayment;
        // the outer when wraps either issue into RefundPaymentRejected with the calculation.
        val validatePayment = when (val paymentState = when {
            !paidInFull -> Failure(RefundPaymentIssue.OriginalPaymentRequired)
            paidOnTooMuch -> Failure(RefundPaymentIssue.OverPaid)
            else -> Success(Unit)
        }) {
            is Success -> Success(paymentState.value)
            is Failure -> Failure(
                RefundPaymentRejected(
                    issue = paymentState.error,
                    destination = calculatedRefund
                )
            )
        }
        // Step 3 can reject, step 4 only builds a value (hence mapSuspend), and step 5 can reject,
        // so a traceability refusal stops the chain before anything is sent to the refund service.
        val note = validatePayment.flatMapSuspend {
            createRefundStep3(
                refundGateway = refundGateway,
                calculatedRefund = calculatedRefund,
                orderId = orderId,
                orderGateway = orderGateway,
                invoice = invoice
            )
        }.mapSuspend { checkedRefund ->
            createRefundStep4(
                calculatedRefund = checkedRefund,
                orderGateway = orderGateway,
                invoice = invoice,
                allRefunds = nonCustomTotal,
                orderId = orderId,
            )
        }.flatMapSuspend { note ->
            createRefundStep5(note, refundGateway)
        }
        // The result is the service's returned invoice on success, otherwise the first failure.
        return note
    }

    /**
     * Sends the refund to the traceability system (the post-payment validation's sendRefund: the
     * refund's id, the current location, the sale, the signed-in user); a refusal stops the refund
     * with the system's message under its title.
     */
    private suspend fun createRefundStep3(
        refundGateway: RefundService,
        calculatedRefund: RefundCalculation,
        orderId: Uuid,
        orderGateway: CartContext,
        invoice: CompletedInvoice,
    ): CovaResult<RefundCalculation, RefundCreationFailure> {
        // With no signed-in user or no current location, the id sent falls back to 0 rather than
        // stopping the refund.
        val user = AppContext.instance.getCurrentUser()
        val locationId = AppContext.instance.getCurrentLocation()?.Id ?: 0
        // The traceability dependency must be a TraceabilitySaleValidationHandler and its refusals
        // must carry a TraceabilityRefundFailure; either cast throws otherwise. On success the
        // calculation passes through unchanged to step 4.
        return when (val sent = (traceability as TraceabilitySaleValidationHandler)
            .sendRefund(calculatedRefund, orderId, locationId, invoice, user?.ID ?: 0)) {
            is Success -> Success(calculatedRefund)
            is Failure -> (sent.error.failure as TraceabilityRefundFailure).let { refused ->
                Failure(RefundServerError(RefundServerMessage(refused.errorTitle, refused.errorMessage), calculatedRefund))
            }
        }
    }

    /**
     * The refund to create: an invoice under the refund's own id ([orderId], the id the refund
     * screen keeps for this refund, so a retried creation is the same refund), with the
     * calculation's receipt number, made now at the current location by the signed-in user, paying
     * back through the refund payments.
     */
    private fun createRefundStep4(
        calculatedRefund: RefundCalculation,
        orderGateway: CartContext,
        invoice: CompletedInvoice,
        allRefunds: List<ItemAmount>,
        orderId: Uuid,
    ): RefundInvoice {
        // The user is read again here rather than passed from step 3, so the cashier is whoever is
        // signed in when the invoice is built.
        val user = AppContext.instance.getCurrentUser()
        // A missing user gives Cashier(0, "") and a missing location gives an empty location name,
        // so building the invoice never fails.
        return RefundInvoice(
            invoiceId = orderId,
            receiptNumber = calculatedRefund.refundType,
            locationName = AppContext.instance.getCurrentLocation()?.Name ?: "",
            createdOn = InstantFactory.nowInLocal(),
            employee = Cashier(user?.ID ?: 0, user?.Username ?: ""),
            originalInvoice = invoice,
            refundCalculation = calculatedRefund,
            payments = allRefunds,
        )
    }

    /** Sends the refund to the refunds service; a failure says why, with the refund's calculation. */
    private suspend fun createRefundStep5(
        note: RefundInvoice,
        refundGateway: RefundService,
    ): CovaResult<RefundInvoice, RefundCreationFailure> =
        when (val created = refundGateway.createRefund(note)) {
            is Success -> Success(created.value)
            is Failure -> Failure(failureOf(created.error, note.refundCalculation))
        }

    /** The refunds service's refusal as the refund screen tells it: a conflict is a refund created already. */
    private fun failureOf(error: RefundError, destination: RefundCalculation): RefundCreationFailure =
        when (error) {
            is RefundError.Network -> RefundNetworkError(destination)
            is RefundError.Timeout -> RefundTimedOut(destination)
            is RefundError.MapFailed -> RefundMappingFailed(destination)
            is RefundError.AlreadyCompleted -> RefundAlreadyCompleted(destination)
            else -> RefundServiceFailed(destination)
        }
}
