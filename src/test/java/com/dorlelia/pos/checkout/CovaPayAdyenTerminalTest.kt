package com.dorlelia.pos.checkout

import org.robolectric.annotation.Config
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.checkout.CheckoutScreens.dialogTexts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.fragments.consoles.InvoiceScreens
import com.dorlelia.pos.testing.DrawnReceipts
import com.dorlelia.pos.testing.SeededBackend
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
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
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.SentToServices
import kotlin.uuid.Uuid

/**
 * A card payment on the till's CovaPay terminal when the location's integration is Adyen: the Integrated Card Payment
 * method's calculator hands the balance to the terminal through the Adyen payment service; the card presented there
 * pays the sale, a card the terminal declines leaves the sale unpaid with the terminal's reason shown, and a payment the
 * terminal never reports is completed by hand with one of the card types the location holds at the Adyen service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class CovaPayAdyenTerminalTest {

    companion object {
        const val INTEGRATED_CARD = """{"Id":34,"CustomName":"Card","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":13,"PaymentName":"Integrated Card Payment","PaymentMethodType":"CovaPay"}}"""

        /** The location with its phone, which the receipt's foot prints. */
        private val backend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}""")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, INTEGRATED_CARD)
            CheckoutScreens.seedAdyen(backend)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() {
        StarIOPort.detachAll()
        AppContext.deviceSettings.setDefaultReceiptPrinter(null)
        AppContext.deviceSettings.setPrinters(java.util.Hashtable())
        CheckoutScreens.signOut()
    }

    private val terminal = PaymentTerminalStandIn.named("A-9")

    /** The sale in checkout, its balance taken on the card method: the payment shows on the terminal. */
    private fun takeTheBalanceOnTheTerminal() =
        takeTheBalanceOnTheCovaPayTerminal(terminal, "A-9", CovaPayIntegrationType.Adyen, "Card")

    /** The card paying the sale; its printed and e-mailed receipts name the card's last digits and the payment's reference. */
    @Test
    fun aCardPresentedOnTheTerminalPaysTheSale() {
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        InvoiceScreens.receiptPrinter()
        val (console, _, saleId) = takeTheBalanceOnTheTerminal()
        val shown = terminal.waiting()!!
        assertEquals(0, shown.amount.compareTo(java.math.BigDecimal("22.60")))

        terminal.presentCard("MC", "5454")

        val summary = CheckoutScreens.summary(console).requireView()
        // The payment's reference (its id at the payment service, which a refund names), the card's type and last digits.
        assertEquals(listOf(shown.id, "MC", "5454"), paymentAtTheSalesService(saleId))

        DrawnReceipts.watch()
        CheckoutScreens.pressTagged(summary, "BtnPrintReceipt")
        waitFor("the receipt on the printer", { CheckoutScreens.allDialogTexts(console.requireActivity()) }) {
            StarIOPort.received("TCP:192.168.1.20").takeIf { it.size > 16 }
        }
        // The card line under the payment, on the paper and in the e-mail: the card's last digits, then the reference.
        val paper = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("5454"))
        assertTrue(paper.toString(), "5454 -  ${shown.id}" in paper)
        CheckoutScreens.type(summary, "buyer@shop.test")
        CheckoutScreens.pressTagged(summary, "BtnEmailReceipt")
        val mail = waitFor("the e-mail") { backend.server.collections().filterKeys { it.endsWith("/email") }.values.flatMap { it.values }.singleOrNull() }
        assertTrue(mail.toString(), "5454 -  ${shown.id}" in mail["HtmlBody"].asString)
    }

    /** The sale [saleId], once sent, as the sales service received it: its one payment's reference, card type and digits. */
    private fun paymentAtTheSalesService(saleId: Uuid): List<String> {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val sent = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.cart.cartStatus as? SentToServices
        }
        val id = sent.saleIdentifier.id.toString().lowercase()
        val sale = backend.server.collections().filterKeys { it.endsWith("/saleintake") }.values.firstNotNullOf { it[id] }
        val payment = sale.getAsJsonArray("Payments").single().asJsonObject
        return listOf("PaymentReference", "CardType", "Last4Digits").map { payment.get(it).asString }
    }

    /** A payment the terminal never reports, completed by hand with one of the location's Adyen card types. */
    @Test
    fun aPaymentTheTerminalNeverReportsIsCompletedByHandWithAnAdyenCardType() {
        // A terminal of its own, which keeps showing the payment completed by hand (another test's card goes to A-9).
        val silent = PaymentTerminalStandIn.named("A-10")
        val (console, calculator, saleId) = takeTheBalanceOnTheCovaPayTerminal(silent, "A-10", CovaPayIntegrationType.Adyen, "Card")
        val shown = silent.waiting()!!

        completeByHand(calculator, "5454", "Mastercard", cashBack = null)

        CheckoutScreens.summary(console)
        // The terminal's payment id, the card type picked (Mastercard's, mc) and the card's last digits.
        assertEquals(listOf(shown.id, "mc", "5454"), paymentAtTheSalesService(saleId))
        // The row names the card type as the location's payment methods describe it, before its last digits.
        waitFor("the payment on the panel", { CheckoutScreens.texts(console.requireView()) }) {
            CheckoutScreens.texts(console.requireView()).dropWhile { it != "Payments" }.containsAll(listOf("Card", "$22.60", "Mastercard", " - 5454"))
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
