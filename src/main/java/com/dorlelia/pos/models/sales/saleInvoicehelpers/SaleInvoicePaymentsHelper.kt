/*
 * Keeps a sale invoice's payments in a LinkedHashMap keyed by each payment's hashCode string, and
 * works out balance status from totals. Each invoice-level method swaps in the map returned by its
 * map-level overload, and that overload mutates the map in place and returns it. addPayment stamps
 * the time taken on new payments, while addPaymentFromMapper inserts payments untouched. Totals
 * are summed under a lock on the map and rounded to two decimal places.
 */
package com.dorlelia.pos.models.sales.saleInvoicehelpers

import com.dorlelia.pos.models.sales.Payment
import com.dorlelia.pos.models.sales.SaleInvoice

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

import unnamed.DateUtils
import unnamed.InstantFactory
import unnamed.UuidConstants as MoneyRounding

class SaleInvoicePaymentsHelper {
    companion object {
        /**
         * Created on the first getInstance call and returned unchanged after that.
         */
        private var instance: SaleInvoicePaymentsHelper? = null
        @JvmStatic
        fun getInstance(): SaleInvoicePaymentsHelper {
            if (instance == null) {
                instance = SaleInvoicePaymentsHelper()
            }
            return instance!!
        }
    }

    /**
     * The balance's magnitude is the change, so a balance of -5.25 gives 5.25.
     */
    fun getChangeDue(balance: BigDecimal): BigDecimal {
        return balance.abs()
    }

    /**
     * An outstanding balance never counts as paid. Otherwise a return is settled once the total is
     * at or above zero, and a sale once it is at or below zero, so a sale total of -0.50 returns
     * true.
     */
    fun isBalanceFullyPaid(balanceDue: Boolean, isReturn: Boolean, total: BigDecimal): Boolean {
        if (balanceDue) {
            return false
        }

        return if (isReturn) {
            total.compareTo(BigDecimal.ZERO) >= 0 // Equivalent to >= 0
        } else {
            total.compareTo(BigDecimal.ZERO) <= 0 // Equivalent to <= 0
        }
    }

    //#region Payments

    fun clearPayments(invoice: SaleInvoice): SaleInvoice {
        invoice.payments = clearPayments(invoice.payments)
        return invoice
    }

    fun clearPayments(payments: LinkedHashMap<String, Payment>): LinkedHashMap<String, Payment> {
        payments.clear()
        return payments
    }

    fun removeAllPayments(invoice: SaleInvoice): SaleInvoice {
        // Only payments that are neither integrated nor integrated gift card are removed. filter
        // builds a separate list first, so the map is never changed while its values are being
        // iterated.
        val remPayments = invoice.payments.values.filter { p ->
            !p.mappedPaymentMethod.isIntegratedPaymentMethod && !p.mappedPaymentMethod.isIntegratedGiftCardPaymentMethod
        }
        remPayments.forEach { payment ->
            removePayment(invoice, payment)
        }
        return invoice
    }

    fun removePayment(invoice: SaleInvoice, payment: Payment): SaleInvoice {
        // The payment is looked up by its hashCode property, which is the map key.
        invoice.payments = removePayment(invoice.payments, payment.hashCode)
        return invoice
    }

    /**
     * A null or unknown id leaves the map unchanged.
     */
    fun removePayment(payments: LinkedHashMap<String, Payment>, id: String?): LinkedHashMap<String, Payment> {
        payments.remove(id)
        return payments
    }

    fun addPayment(invoice: SaleInvoice, payment: Payment): SaleInvoice {
        invoice.payments = addPayment(invoice.payments, payment)
        return invoice
    }

    fun addPayment(payments: LinkedHashMap<String, Payment>, payment: Payment): LinkedHashMap<String, Payment> {
        // A payment whose key is already present is ignored, and its existing timestamps are kept.
        if (!payments.containsKey(payment.hashCode)) {

            payment.timeTaken = DateUtils.formatIsoUtc(Date())

            payment.timeTakenOffsetUTC = InstantFactory.nowInUtc()

            payments[payment.hashCode] = payment
        }
        return payments
    }

    fun addPaymentFromMapper(invoice: SaleInvoice, payment: Payment): SaleInvoice {
        invoice.payments = addPaymentFromMapper(invoice.payments, payment)
        return invoice
    }

    /**
     * Same duplicate rule as addPayment, but the payment's time fields are left as supplied.
     */
    fun addPaymentFromMapper(payments: LinkedHashMap<String, Payment>, payment: Payment): LinkedHashMap<String, Payment> {
        if (!payments.containsKey(payment.hashCode)) {
            payments[payment.hashCode] = payment
        }
        return payments
    }

    fun getPayments(payments: LinkedHashMap<String, Payment>): List<Payment> {
        // Returns a new list, so changes to it do not touch the map.
        return ArrayList(payments.values)
    }

    fun getPaymentTotal(payments: LinkedHashMap<String, Payment>): BigDecimal {
        var paid = BigDecimal.ZERO
        // Synchronize changes in the map
        synchronized(payments) {
            val iterator: Iterator<*> = payments.values.iterator()
            while (iterator.hasNext()) {
                val payment = iterator.next() as Payment
                paid = paid.add(payment.paymentAmount)
            }
        }

        // Rounds the sum to cents using the shared rounding mode, so an empty map gives 0.00.
        return paid.setScale(2, MoneyRounding.ROUNDING_MODE)
    }
    //#endregion Payments
}
