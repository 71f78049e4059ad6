/*
 * Works out how much customer-account balance remains after a refund. It reads the balance of the
 * customer's first account, adds up the amounts of the refund invoice's customer-account lines,
 * takes the absolute value of that sum and subtracts it from the balance. With no customer the
 * result is null, and a missing balance counts as zero.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.models.customer.Customer
import unnamed.BigDecimalConverter
import unnamed.CovaPayAdyenOnline
import unnamed.CovaPayAdyenPayment
import unnamed.CovaPayCash
import unnamed.CovaPayCheck
import unnamed.CovaPayDatacap
import unnamed.CovaPayGiftCard
import unnamed.CovaPayLoyalty
import unnamed.CustomerAccount2
import unnamed.DollarValue
import unnamed.IntegratedCard
import unnamed.InvoiceUtils
import unnamed.ItemAmountOther
import unnamed.NonIntegratedCard
import unnamed.RefundData

class CustomerAccountRefundTotalCalculator(
    private val originalCustomer: Customer?,
    private val fragment: RefundCheckoutConsoleFragment,
    private val refundData: RefundData?
) {
    @Suppress("UNREACHABLE_CODE")
    suspend operator fun invoke() : DollarValue? {

        if (originalCustomer == null) return null

        val iCustomerAccountRefundPaymentGetter = fragment.iCustomerAccountRefundPaymentGetter
            as CustomerAccountRefundPaymentGetter

        // Only the first account is read; an empty account list or a null balance gives null here,
        // which is treated as zero at the subtraction.
        val customerAccountTotal : DollarValue? = originalCustomer.accounts
            .accountList
            .getOrNull(0)
            ?.balance
            ?.let { DollarValue(BigDecimalConverter.toBigNumDecimal(it)) }

        // Missing refund data, invoice or item list leaves nothing to subtract, so the result
        // equals the balance.
        val refundItems = refundData?.refundInvoice?.items ?: emptyList()

        // Only CustomerAccount2 lines are kept; for example, a balance of 100 with lines of -30
        // and -20 sums to -50, abs gives 50, and the result is 50.
        val accountsToRefundTo : List<CustomerAccount2> = refundItems.filter {
            when (it) {
                is CovaPayAdyenPayment -> false
                is CovaPayAdyenOnline -> false
                is CovaPayDatacap -> false
                is CustomerAccount2 -> true
                is IntegratedCard -> false
                is CovaPayGiftCard -> false
                is NonIntegratedCard -> false
                is CovaPayLoyalty -> false
                is CovaPayCheck -> false
                is CovaPayCash -> false
                is ItemAmountOther -> false
            }
        }.mapNotNull {
            it as? CustomerAccount2
        }

        // account balance minus everything refunded to the customer account
        return accountsToRefundTo.fold(BigDecimal.ZERO) { total, account ->
            total.add(InvoiceUtils.extractSource(account).amount.value)
        }.abs().let(::DollarValue).let {
            (customerAccountTotal ?: DollarValue.ZERO).subtract(it)
        }

    }
}
