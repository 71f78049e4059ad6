package com.dorlelia.pos.checkout

import org.robolectric.annotation.Config
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.checkout.CheckoutScreens.dialogTexts
import com.dorlelia.pos.checkout.CheckoutScreens.texts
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
import unnamed.ItemAttribute
import unnamed.SalesServiceLocator
import unnamed.SentToServices

/**
 * A card payment on the till's CovaPay terminal (the location's cashless ATM integration, TFI): the cashless ATM method's
 * calculator hands the balance to the terminal through the payment service; the card presented there pays the sale (the
 * console's payments panel shows the amount it took),
 * a card the terminal declines leaves the sale unpaid with the terminal's reason shown, and a payment the terminal never
 * reports is completed by hand (the dialog's manual completion: what the terminal showed) and pays the sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class CovaPayTerminalTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, CheckoutScreens.CASHLESS_ATM)
            backend.put("/payintegration/companies/1/locations/5/payment-integration", """{"integration":"TFI"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    private val terminal = PaymentTerminalStandIn.named("T-7")

    /** The sale in checkout, its balance taken on the cashless ATM method: the payment shows on the terminal. */
    private fun takeTheBalanceOnTheTerminal() =
        takeTheBalanceOnTheCovaPayTerminal(terminal, "T-7", CovaPayIntegrationType.TFI, "Cashless ATM") { console, calculator ->
            CheckoutScreens.texts(calculator.requireView()).toString() + dialogTexts(calculator) + calculator.childFragmentManager.fragments +
                console.childFragmentManager.fragments + calculator.viewModel.let { listOf(it.payment.value, it.invoice.value?.payments, it.isProcessing.value) } +
                com.google.gson.JsonParser.parseString(java.net.URL("http://localhost:${backend.port()}/_requests").readText()).asJsonArray.map { it.asJsonObject.let { r -> r["method"].toString() + " " + r["path"] } }.takeLast(12)
        }

    @Test
    fun aCardPresentedOnTheTerminalPaysTheSale() {
        val (console, _, saleId) = takeTheBalanceOnTheTerminal()
        assertEquals(0, terminal.waiting()!!.amount.compareTo(java.math.BigDecimal("22.60")))

        terminal.presentCard("VISA", "4242")

        CheckoutScreens.summary(console)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // Completed, then sent to the sales service by the outbox (SaleIntake) and marked sent.
        val invoice = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as ItemAttribute
        assertEquals(listOf("VISA", "4242"), listOf(payment.matchId, payment.key))
        // The console's payments panel shows what the terminal took: the sale's whole total, with the card's digits.
        waitFor("the payment on the panel", { texts(console.requireView()) }) {
            texts(console.requireView()).dropWhile { it != "Payments" }.containsAll(listOf("Cashless ATM", "$22.60", "4242"))
        }
    }

    @Test
    fun aPaymentTheTerminalNeverReportsIsCompletedByHand() {
        val (console, calculator, saleId) = takeTheBalanceOnTheTerminal()

        // The terminal shows the payment and reports nothing: after a while the dialog offers manual completion, where the
        // cashier says what the terminal showed (an approval, the card's last digits and type, no tip or cash back).
        completeByHand(calculator, "5454", "Debit", cashBack = "0")

        CheckoutScreens.summary(console)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as ItemAttribute
        assertEquals(listOf("Debit", "5454"), listOf(payment.matchId, payment.key))
        // The row names the card type as the location's card types for the cashless ATM describe it.
        waitFor("the payment on the panel", { texts(console.requireView()) }) {
            texts(console.requireView()).dropWhile { it != "Payments" }.containsAll(listOf("Cashless ATM", "$22.60", "Debit", " - 5454"))
        }
    }

    @Test
    fun aCardTheTerminalDeclinesLeavesTheSaleUnpaid() {
        val (_, calculator, saleId) = takeTheBalanceOnTheTerminal()

        terminal.decline("Insufficient funds")

        waitFor("the terminal's reason", { dialogTexts(calculator) }) { "Insufficient funds" in dialogTexts(calculator) }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }
        assertEquals(emptyList<Any>(), invoice.payments)
        assertTrue(calculator.isVisible)
    }
}
