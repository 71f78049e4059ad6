package net.elrozo.domain.refund.commands

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Amount
import unnamed.CartRepository2
import unnamed.CompletedInvoice
import unnamed.EntityResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ICreateRefunds
import unnamed.InvoiceUtils
import unnamed.ItemAmount
import unnamed.PaymentStateError
import unnamed.PaymentStateFailure
import unnamed.RefundCalculation
import unnamed.ResultMapper
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ValidateInvoicePostPayment

class CreateRefundCommand
    (
    private val resultMapper: ResultMapper,
    private val orderGateway: CartRepository2,
    private val refundGateway: ValidateInvoicePostPayment,
) : ICreateRefunds {
    // Checks that the item amounts cover the paid total, then runs refund steps 3 to 5 in order
    // and returns their combined result.
    override suspend fun createRefund(
        invoice: CompletedInvoice,
        calculatedRefund: RefundCalculation,
        nonCustomTotal: List<ItemAmount>,
        orderId: Uuid,
    ): EntityResult<Pair<String, Amount>> {
        val totalPaid: BigDecimal =
            calculatedRefund.dueToCustomer.value
        // The item amounts have to add up exactly to the paid total
        val paidInFull: Boolean = nonCustomTotal.fold(BigDecimal.ZERO) { sum, item ->
            sum + InvoiceUtils.extractSource(item).let { discountWrappedMoney ->
                discountWrappedMoney.money.amount
            }
        }.let { total ->
            total.compareTo(totalPaid) == 0
        }

        val paidOnTooMuch =
            paidInFull && nonCustomTotal.fold(BigDecimal.ZERO) { sum, item ->
                sum + InvoiceUtils.extractSource(item).let { discountWrappedMoney ->
                    discountWrappedMoney.money.amount
                }
            }.let { total ->
                total.compareTo(totalPaid) > 0
            }

        // A failure carries the calculated refund with the error, so the caller knows which refund
        // was rejected.
        val validatePayment = when (val paymentState = when {
            !paidInFull -> Failure(PaymentStateError.NotFullyPaid)
            paidOnTooMuch -> Failure(PaymentStateError.OverPaid)
            else -> Success(Unit)
        }) {
            is Success -> Success(paymentState.value)
            is Failure -> Failure(
                PaymentStateFailure(
                    error = paymentState.error,
                    calculatedRefund = calculatedRefund
                )
            )
        }
        // Steps run in sequence on the validated result; step 4 is mapped, so its output becomes
        // the note passed to step 5.
        val note = validatePayment.flatMapSuspend {
            createRefundStep3(
                refundGateway = refundGateway,
                calculatedRefund = calculatedRefund,
                orderId = orderId,
                orderGateway = orderGateway,
                invoice = invoice
            )
        }.mapSuspend {
            // Step 4 gets the full item list rather than the refund calculation.
            createRefundStep4(
                orderGateway = orderGateway,
                invoice = invoice,
                allRefunds = nonCustomTotal,
                orderId = orderId,
            )
        }.flatMapSuspend { note ->
            createRefundStep5(note, resultMapper)
        }
        return note
    }

}
