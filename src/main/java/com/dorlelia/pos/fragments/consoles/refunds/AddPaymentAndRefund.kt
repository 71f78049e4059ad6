package com.dorlelia.pos.fragments.consoles.refunds

import com.ionspin.kotlin.bignum.decimal.BigDecimal

import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Customer

import net.elrozo.domain.refund.commands.RefundCommandFailure
import net.elrozo.domain.refund.commands.RefundValidationError
import net.elrozo.refunds.RefundRoute

import unnamed.AddPaymentToRefundCommand
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CompletedInvoice
import unnamed.MiscUtils
import unnamed.Payment2
import unnamed.RefundBalanceRemaining
import unnamed.RefundCalculation
import unnamed.RefundCheckoutArgs
import unnamed.RefundData
import unnamed.RefundFullyPaid
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ValidationFailure
import unnamed.formatAmount

/**
 * Adds one refund payment, then either asks for another original payment or creates the refund
 * once fully paid.
 */
internal suspend fun RefundCheckoutConsoleFragment.addPaymentAndRefund(
    paymentToRefund: Payment2,
    amount: DollarValue,
    refundCalculation: RefundCalculation,
    refundData: RefundData,
    originalInvoice: CompletedInvoice,
    originalCustomer: Customer?,
) {
    val result = iAddPaymentToRefunds.addPayment(
        AddPaymentToRefundCommand(
            paymentToRefund,
            amount,
            refundCalculation,
            refundData.currentRefundPayments,
            originalInvoice,
            RefundCheckoutArgs(this, originalCustomer, refundData)
        )
    )

    // On any failure the refund data is left unchanged; validation errors show one dialog each.
    when (result) {
        is Failure -> when (val error = result.error) {
            is ValidationFailure -> when (error.error) {
                RefundValidationError.OverPaidOriginalPayment.INSTANCE -> {
                    val dialog = SingleErrorDialog.newInstance(
                        getString(R.string.refund_payment_amount_must_be_below_original_amount),
                        null,
                    )
                    MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, dialog, childFragmentManager)
                }
                RefundValidationError.OverPaid.INSTANCE -> {
                    val dialog = SingleErrorDialog.newInstance(
                        getString(R.string.cash_mgmt_payment_amount_must_be_below_remaining_amount),
                        null,
                    )
                    MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, dialog, childFragmentManager)
                }
                RefundValidationError.MaxNegativeTransactionAmount.INSTANCE -> {
                    // A missing remaining balance counts as zero
                    val maxPaymentAmount = StringUtils.formatCurrency(
                        "-",
                        (paymentToRefund.details.originalRemainingBalance?.amount ?: BigDecimal.ZERO).formatAmount()
                    )
                    val dialog = SingleErrorDialog.newInstance(
                        getString(R.string.refund_payment_amount_must_be_below_max_amount).format(maxPaymentAmount),
                        null,
                    )
                    MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, dialog, childFragmentManager)
                }
                RefundValidationError.PaymentTypeUnknown.INSTANCE -> {
                    val dialog = SingleErrorDialog.newInstance(
                        getString(R.string.refund_payment_unknown),
                        null,
                    )
                    MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, dialog, childFragmentManager)
                }
            }
            // Payment creation failures show no dialog.
            RefundCommandFailure.PaymentCreationFailure.INSTANCE -> {
            }
        }
        is Success -> {
            // The resolved payment is appended after the payments already taken.
            val newPayments = refundData.currentRefundPayments + result.value.resolve()

            val newRefundData = refundData.copy(currentRefundPayments = newPayments)

            // Stored before routing, so the next screen sees the added payment.
            viewModel.refundData.value = newRefundData
            // A remaining balance returns to choosing another original payment; a fully paid
            // refund is created right away.
            when (result.value) {
                is RefundBalanceRemaining -> viewModel.route.value = RefundRoute.ChooseOriginalPaymentToRefund
                is RefundFullyPaid -> createRefund(newRefundData)
            }
        }
    }

}
