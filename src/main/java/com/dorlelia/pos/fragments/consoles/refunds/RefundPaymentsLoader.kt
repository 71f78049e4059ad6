/*
 * Works out which payment methods a refund can be paid back to and which refund screen comes next.
 * The fragment first converts the original payment into a candidate, and the candidate's state
 * picks a single option type. For a known customer, a customer hint can then add a cash option. A
 * payment lookup then drops options by method id, and if that leaves nothing, the primary hint
 * supplies one fallback option. The options are stored in the view model's refund state, and the
 * route moves to the payment calculator only when exactly one option matches the original payment
 * method.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.models.customer.Customer
import net.elrozo.refunds.RefundRoute
import unnamed.GetPaymentsToRefundTo
import unnamed.OriginalPayment
import unnamed.OnAccountPayment
import unnamed.ParserState2
import unnamed.PaymentLookupHolder
import unnamed.PaymentToRefundDetails
import unnamed.PhysicalCurrency
import unnamed.ReferencedPayment
import unnamed.RefundData as RefundPayment
import unnamed.Unreachable
import unnamed.CashPayment
import unnamed.CheckPayment
import unnamed.CreditPayment
import unnamed.DebitPayment
import unnamed.GiftCardPayment
import unnamed.InvoicePayment
import unnamed.PaymentByPoints
import unnamed.StoreCreditPayment

internal class RefundPaymentsLoader(
    private val fragment: RefundCheckoutConsoleFragment,
    private val payment: OriginalPayment,
    private val originalCustomer: Customer?,
    private val paymentToRefund: OriginalPayment
) {

    fun load() {
        // The fragment's iGetPaymentsToRefundTo must be a GetPaymentsToRefundTo; its primaryHint,
        // customerHint and switchAction feed the steps below.
        val paymentsToRefundTo = fragment.iGetPaymentsToRefundTo as GetPaymentsToRefundTo
        // It is payment that gets converted here, not paymentToRefund; paymentToRefund is only
        // used later for the auto-select match and is stored as originalPayment.
        val possiblePaymentsToRefundTo = fragment.handleLegacyPayments(payment)
        // Only whether a customer is known matters; the customer is not read beyond this null
        // check.
        val isOriginalCustomer = (originalCustomer != null)
        var payments = run {
            // Each branch yields at most one option. Single-instance states are compared with ==,
            // while StateA and StateB are matched by type with is, so any instance of those
            // classes lands in their branch.
            val ok = when {
                possiblePaymentsToRefundTo.state == ParserState2.StateN.INSTANCE -> {
                    // In these fixed-state branches the details come entirely from the candidate:
                    // its method id and name, the candidate itself, its max negative transaction
                    // amount and its index in the original invoice.
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(PhysicalCurrency(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateG.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(CashPayment(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateH.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(CheckPayment(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateI.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(PaymentByPoints(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateJ.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(StoreCreditPayment(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateK.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(CreditPayment(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateL.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(DebitPayment(options))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateM.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(GiftCardPayment(options))
                }

                // StateO gives no option from the candidate, leaving the customer hint and the
                // primary hint fallback below to supply one.
                possiblePaymentsToRefundTo.state == ParserState2.StateO.INSTANCE -> {
                    emptyList()
                }

                // A StateA candidate becomes a ReferencedPayment and a StateB one an
                // OnAccountPayment, each carrying three detail strings.
                possiblePaymentsToRefundTo.state is ParserState2.StateA -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    // Missing detail strings become empty strings rather than null, here and in
                    // the two branches after it.
                    listOf(ReferencedPayment(
                        options,
                        possiblePaymentsToRefundTo.detailOne ?: "",
                        possiblePaymentsToRefundTo.detailTwo ?: "",
                        possiblePaymentsToRefundTo.detailThree ?: ""
                    ))
                }

                possiblePaymentsToRefundTo.state is ParserState2.StateB -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    listOf(OnAccountPayment(
                        options,
                        possiblePaymentsToRefundTo.detailOne ?: "",
                        possiblePaymentsToRefundTo.detailTwo ?: "",
                        possiblePaymentsToRefundTo.detailThree ?: ""
                    ))
                }

                possiblePaymentsToRefundTo.state == ParserState2.StateE.INSTANCE -> {
                    val options = PaymentToRefundDetails(
                        possiblePaymentsToRefundTo.paymentMethodId,
                        possiblePaymentsToRefundTo.paymentMethodName,
                        possiblePaymentsToRefundTo,
                        possiblePaymentsToRefundTo.maxNegativeTransactionAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    // InvoicePayment takes only the first two detail strings; detailThree is not
                    // passed.
                    listOf(InvoicePayment(
                        options,
                        possiblePaymentsToRefundTo.detailOne ?: "",
                        possiblePaymentsToRefundTo.detailTwo ?: ""
                    ))
                }

                // For StateF, StateC and StateD, the option's id, name and max amount come from
                // primaryHint instead of the candidate; with no primaryHint, listOfNotNull leaves
                // the list empty.
                possiblePaymentsToRefundTo.state == ParserState2.StateF.INSTANCE || possiblePaymentsToRefundTo.state == ParserState2.StateC.INSTANCE || possiblePaymentsToRefundTo.state == ParserState2.StateD.INSTANCE -> {
                    listOfNotNull(
                        paymentsToRefundTo.primaryHint?.let {
                            val details = PaymentToRefundDetails(
                                it.id,
                                it.name,
                                possiblePaymentsToRefundTo,
                                it.maxAmount,
                                possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                            )
                            PhysicalCurrency(details)
                        }
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
            ok
        }
        // This step is skipped entirely when customerHint is null. Otherwise, for a known
        // customer, a cash option built from the hint is appended unless a CashPayment is already
        // listed, so this step never adds a second one. For example, a StateH candidate gives
        // [CheckPayment], which becomes [CheckPayment, CashPayment].
        paymentsToRefundTo.customerHint?.also {
            payments = if (isOriginalCustomer) {
                if (payments.isNotEmpty() && (payments.any { it is CashPayment })) {
                    payments
                } else {
                    val details = PaymentToRefundDetails(
                        it.id,
                        it.name,
                        possiblePaymentsToRefundTo,
                        it.maxAmount,
                        possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                    )
                    payments + listOf(CashPayment(details))
                }
            } else {
                payments
            }
        }
        // switchAction's payload must be a PaymentLookupHolder. Any option whose method id it
        // cannot find is dropped, including a cash option just added from the customer hint.
        val isController = paymentsToRefundTo.switchAction
        payments = payments.filter {
            (isController.payload as PaymentLookupHolder).find(it.getPaymentMethod().id) != null
        }
        // When filtering leaves nothing and primaryHint exists, a single PhysicalCurrency built
        // from it is used, and this fallback is not checked against the lookup. With no
        // primaryHint the list stays empty.
        val listOfPayment = if (payments.isEmpty() && paymentsToRefundTo.primaryHint != null) {
            val details = paymentsToRefundTo.primaryHint!!.let {
                PaymentToRefundDetails(
                    it.id,
                    it.name,
                    possiblePaymentsToRefundTo,
                    it.maxAmount,
                    possiblePaymentsToRefundTo.originalInvoicePaymentIndex
                )
            }
            PhysicalCurrency(details).let {
                listOf(it)
            }
        } else {
            payments
        }
        // Auto-select needs exactly one option whose method id equals the original payment's. For
        // example, [option id 7] with paymentMethodId 7 gives true, while two options, or a single
        // one with id 5, give false.
        val click = if (listOfPayment.size == 1 && (listOfPayment.first().getPaymentMethod().id == paymentToRefund.paymentMethodId)) {
            true
        } else {
            false
        }
        // With no refund in progress, the state is written back as null unchanged, though the
        // route below is still set.
        val `val` = fragment.viewModel.refundState.value
        val panel: RefundPayment?
        panel = if (`val` == null) {
            fragment.viewModel.refundState.value
        } else {
            // paymentToRefund is cleared to null whenever the user must still choose, so a match
            // from an earlier load does not carry over.
            `val`.copy(
                paymentToRefund = if (click) listOfPayment.first() else null,
                originalPayment = paymentToRefund,
                possiblePaymentsToRefundTo = listOfPayment
            )
        }
        // refundState is set before refundRoute, so code reacting to the route change finds the
        // new options already in place.
        fragment.viewModel.refundState.value = panel
        // A single match skips straight to the payment calculator; otherwise the user is sent to
        // choose among the options, even when the list is empty.
        fragment.viewModel.refundRoute.value = if (click) RefundRoute.PaymentCalculator else RefundRoute.ChosePaymentToRefundTo
    }
}
