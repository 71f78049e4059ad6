package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.checkout.CheckoutScreens.dialogTexts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import terminal.PaymentTerminalStandIn
import unnamed.ItemNote
import unnamed.SalesServiceLocator
import unnamed.SentToServices

/**
 * A payment on the till's CovaPay terminal when the location's integration is Breeo: the cashless ATM method's calculator
 * hands the balance to the terminal through the Breeo payment service; the payment approved there pays the sale, and
 * one the terminal declines leaves the sale unpaid with the terminal's reason shown.
 */
@RunWith(RobolectricTestRunner::class)
class CovaPayBreeoTerminalTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, CheckoutScreens.CASHLESS_ATM)
            backend.put("/payintegration/companies/1/locations/5/payment-integration", """{"integration":"Breeo"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    private val terminal = PaymentTerminalStandIn.named("B-4")

    /** The sale in checkout, its balance taken on the cashless ATM method: the payment shows on the terminal. */
    private fun takeTheBalanceOnTheTerminal() =
        takeTheBalanceOnTheCovaPayTerminal(terminal, "B-4", CovaPayIntegrationType.Breeo, "Cashless ATM")

    @Test
    fun aPaymentApprovedOnTheTerminalPaysTheSale() {
        val (console, _, saleId) = takeTheBalanceOnTheTerminal()
        val shown = terminal.waiting()!!
        assertEquals(0, shown.amount.compareTo(java.math.BigDecimal("22.60")))

        terminal.presentCard("Debit", "1881")
        CheckoutScreens.summary(console)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as ItemNote
        // The payment's reference (its id at the Breeo service), the card's type and the card's last digits.
        assertEquals(listOf(shown.id, "Debit", "1881"), listOf(payment.message, payment.customer, payment.storefront))
    }

    @Test
    fun aPaymentTheTerminalDeclinesLeavesTheSaleUnpaid() {
        val (_, calculator, saleId) = takeTheBalanceOnTheTerminal()

        terminal.decline("Insufficient funds")

        waitFor("the terminal's reason", { dialogTexts(calculator) }) { "Insufficient funds" in dialogTexts(calculator) }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }
        assertEquals(emptyList<Any>(), invoice.payments)
        assertTrue(calculator.isVisible)
    }
}
