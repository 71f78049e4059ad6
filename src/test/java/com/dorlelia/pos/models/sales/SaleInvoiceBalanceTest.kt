package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.sales.saleInvoicehelpers.SaleInvoicePaymentsHelper
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The invoice's balance (SaleInvoiceKt with the payments helper): the payments are summed, then
 * rounded half-up once, and set against the invoice's total; change due is the balance's size.
 */
class SaleInvoiceBalanceTest {
    @Test
    fun paymentsAreSummedThenRoundedOnceAgainstTheTotal() {
        // No lines and no stored taxes: the total is 0.00.
        val invoice = SaleInvoice(1, null, "Register 1", Date(), saleTaxTotals = emptyMap())
        val helper = SaleInvoicePaymentsHelper.getInstance()
        helper.addPaymentFromMapper(invoice, Payment.getTestInstance(BigDecimal("6.004")))
        helper.addPaymentFromMapper(invoice, Payment.getTestInstance(BigDecimal("4.003")))

        // 6.004 + 4.003 = 10.007, rounded once to 10.01 (each rounded alone would give 10.00).
        assertEquals(BigDecimal("-10.01"), SaleInvoiceKt.getRemainingBalance(invoice))
        assertEquals(BigDecimal("10.01"), SaleInvoiceKt.getChangeDue(invoice))
        assertEquals(2, SaleInvoiceKt.getPayments(invoice).size)
    }
}
