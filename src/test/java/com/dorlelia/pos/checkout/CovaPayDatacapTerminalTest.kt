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
import org.robolectric.annotation.Config
import terminal.PaymentTerminalStandIn
import unnamed.ItemReferenceCode
import unnamed.SalesServiceLocator
import unnamed.SentToServices
import unnamed.findStatusTag

/**
 * A card payment on the till's CovaPay terminal when the location's integration is Datacap: the Integrated Card Payment
 * (US) method's calculator hands the balance to the terminal through the Datacap payment service; the card presented there
 * pays the sale, and a card the terminal declines leaves the sale unpaid with the terminal's reason shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class CovaPayDatacapTerminalTest {

    companion object {
        const val INTEGRATED_CARD = """{"Id":34,"CustomName":"Card","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":16,"PaymentName":"Integrated Card Payment (US)","PaymentMethodType":"CovaPay"}}"""

        // The location with its phone number, which the terminal's receipts carry.
        private val backend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"555-0100"}]}""")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, INTEGRATED_CARD)
            backend.put("/payintegration/companies/1/locations/5/payment-integration", """{"integration":"Datacap"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    private val terminal = PaymentTerminalStandIn.named("D-4")

    /** The sale in checkout, its balance taken on the card method: the payment shows on the terminal. */
    private fun takeTheBalanceOnTheTerminal() =
        takeTheBalanceOnTheCovaPayTerminal(terminal, "D-4", CovaPayIntegrationType.Datacap, "Card")

    @Test
    fun aCardPresentedOnTheTerminalPaysTheSale() {
        val (console, _, saleId) = takeTheBalanceOnTheTerminal()
        val shown = terminal.waiting()!!
        assertEquals(0, shown.amount.compareTo(java.math.BigDecimal("22.60")))

        terminal.presentCard("M/C", "5454")

        CheckoutScreens.summary(console)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as ItemReferenceCode
        // The payment's reference (its id at the payment service) and the card's last digits.
        assertEquals(listOf(shown.id, "5454"), listOf(payment.code, payment.lastFourDigits))
        // The payment service holds it under the sale's receipt number, which a refund of the sale names.
        assertEquals(invoice.cart.cartStatus.findStatusTag()!!.name, backend.server.collection("/datacap/terminal-payments")[shown.id]!!.get("ReceiptNumber").asString)
        // The row names the card type as the location's card types for Datacap describe it.
        waitFor("the payment on the panel", { CheckoutScreens.texts(console.requireView()) }) {
            CheckoutScreens.texts(console.requireView()).dropWhile { it != "Payments" }.containsAll(listOf("Card", "$22.60", "M/C", " - 5454"))
        }
    }

    @Test
    fun aCardTheTerminalDeclinesLeavesTheSaleUnpaid() {
        val (_, calculator, saleId) = takeTheBalanceOnTheTerminal()

        terminal.decline("Card expired")

        waitFor("the terminal's reason", { dialogTexts(calculator) }) { "Card expired" in dialogTexts(calculator) }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }
        assertEquals(emptyList<Any>(), invoice.payments)
        assertTrue(calculator.isVisible)
    }
}
