package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.dialogTexts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogFragment
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel
import com.dorlelia.pos.models.PaymentTerminal
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.testing.views
import android.widget.Button
import androidx.databinding.DataBindingUtil
import kotlin.uuid.Uuid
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
import unnamed.ItemName
import unnamed.SalesServiceLocator
import unnamed.SentToServices
import unnamed.SingleErrorDialog
import unnamed.SingleErrorDialogBinding
import unnamed.findStatusTag

/**
 * The legacy integrated card payment, from the cart's checkout button: the card method's calculator takes the balance on
 * the till's payment terminal (the one the payment terminal settings keep, of those the payment services hold for the
 * location) through the integrated payment dialog; the customer's card approves it and the sale completes, the terminal
 * declines it and the sale stays unpaid with the terminal's reason (taken again, another card pays it), or nobody answers
 * it and it is voided on the terminal.
 * On the till's screen (on the default 320dp one the payment dialog, 440dp wide, is cut off at its window's edge).
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class IntegratedCardTest {

    companion object {
        private const val CARD = """{"Id":34,"CustomName":"Credit card","Enabled":true,"CanOverpay":false,"EntityId":5,
            "PaymentMethod":{"Id":4,"PaymentName":"Integrated Card","PaymentMethodType":"IntegratedCard"}}"""
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, CARD)
            backend.post("/paymentservices/merchants/5/terminals", """{"terminalId":"42","name":"Counter reader"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() {
        AppContext.deviceSettings.setPaymentTerminal(null)
        CheckoutScreens.signOut()
    }

    private val terminal = PaymentTerminalStandIn.named("42")

    /** The sale in checkout, its balance taken on the card method: the payment shows on the terminal. */
    private fun takeTheBalanceOnTheTerminal(): Triple<CheckoutConsoleFragment, CalculatorContentV2, Uuid> {
        AppContext.deviceSettings.setPaymentTerminal(PaymentTerminal("42", "Counter reader"))
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)
        val calculator = CheckoutScreens.calculator(console, "Credit card")
        CheckoutScreens.takePayment(calculator)
        waitFor("the payment on the terminal", {
            CheckoutScreens.texts(calculator.requireView()).toString() + dialogTexts(calculator) + calculator.childFragmentManager.fragments +
                com.google.gson.JsonParser.parseString(java.net.URL("http://localhost:${backend.port()}/_requests").readText()).asJsonArray.map { it.asJsonObject.let { r -> r["method"].toString() + " " + r["path"] } }.takeLast(8)
        }) { terminal.waiting() }
        waitFor("the amount on the dialog", { dialogTexts(calculator) }) { dialogTexts(calculator).any { it.startsWith("Payment amount") && "22.60" in it } }
        return Triple(console, calculator, saleId)
    }

    private fun sale(saleId: Uuid) = awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }

    private fun graph() = POSApplication.getInstance().appGraph as SalesServiceLocator

    @Test
    fun aCardPresentedOnTheTerminalPaysTheSale() {
        val (console, calculator, saleId) = takeTheBalanceOnTheTerminal()
        assertEquals(0, terminal.waiting()!!.amount.compareTo(java.math.BigDecimal("22.60")))
        // The dialog shows the amount, what it waits for and its progress, one under the other.
        val shown = calculator.childFragmentManager.fragments.filterIsInstance<IntegratedPaymentDialogFragment>().single().binding
        SignedInShell.waitFor("the dialog laid out") { shown.progressBar.takeIf { it.width > 0 } }
        SignedInShell.assertLabelledApart(listOf(shown.statusText, shown.root.findViewById<android.view.View>(R.id.creating_payment_message_Text_View), shown.progressBar))

        terminal.presentCard("VISA", "4242")

        CheckoutScreens.summary(console)
        // Completed, then sent to the sales service by the outbox (SaleIntake) and marked sent.
        val invoice = waitFor("the sale sent") { sale(saleId).takeIf { it.cart.cartStatus is SentToServices } }
        val payment = invoice.payments.single() as ItemName
        assertEquals("4242", payment.text)
        assertTrue(payment.orderItemNumber > 0)
        // The terminal's transaction job names the sale by its receipt number (sent without dashes).
        val job = backend.server.collection("/paymentservices/transactionjobs")[payment.orderItemNumber.toString()]!!
        assertEquals(invoice.cart.cartStatus.findStatusTag()!!.name.replace("-", ""), job.get("InvoiceId").asString)
    }

    @Test
    fun aSaleAskedWithManualEntryIsShownOnTheTerminalAsASale() {
        CheckoutScreens.signInToSalesConsole()
        val model = IntegratedPaymentDialogViewModel()
        model.receiptNumber = "R-7"
        model.paymentAmount = java.math.BigDecimal("5.00")
        model.isManualEntry = true

        // A sale (not a refund): the payment services take it at the terminal's sale, which hands it to the terminal.
        val created = awaiting { model.sendPaymentRequest(42, java.util.UUID.randomUUID()) }
        assertTrue(created.Id > 0)
        assertEquals(0, terminal.waiting()!!.amount.compareTo(java.math.BigDecimal("5.00")))
        terminal.decline("Not taken")
    }

    @Test
    fun aCardTheTerminalDeclinesLeavesTheSaleUnpaid() {
        val (_, calculator, saleId) = takeTheBalanceOnTheTerminal()

        terminal.decline("Insufficient funds")

        waitFor("the terminal's reason", { dialogTexts(calculator) }) { "Insufficient funds" in dialogTexts(calculator) }
        assertEquals(emptyList<Any>(), sale(saleId).payments)
        assertTrue(calculator.isVisible)
    }

    @Test
    fun aDeclinedCardIsTakenAgainWithAnotherCard() {
        val (console, calculator, saleId) = takeTheBalanceOnTheTerminal()
        val declined = terminal.decline("Card removed")
        val reason = waitFor("the terminal's reason", { dialogTexts(calculator) }) {
            calculator.childFragmentManager.fragments.filterIsInstance<SingleErrorDialog>().firstOrNull { "Card removed" in dialogTexts(calculator) }
        }
        val error = DataBindingUtil.getBinding<SingleErrorDialogBinding>(reason.requireView())!!
        SignedInShell.waitFor("the reason laid out") { error.dismissButton.takeIf { it.width > 0 } }
        SignedInShell.assertLabelledApart(listOf(error.titleText, error.dismissButton))
        waitFor("the reason's OK") { views(reason.dialog!!.window!!.decorView).firstOrNull { it is Button && it.text == "OK" && it.width > 0 } }.performClick()
        waitFor("the reason closed", { calculator.childFragmentManager.fragments }) { calculator.childFragmentManager.fragments.isEmpty() }

        // The cashier reads the reason, then takes the payment again (the calculator drops a tap on Take payment within a
        // second of the last one, a double tap): the balance is shown on the terminal once more, and another card pays it.
        CheckoutScreens.idle(1000)
        CheckoutScreens.takePayment(calculator)
        val again = waitFor("the payment on the terminal again", { calculator.childFragmentManager.fragments }) { terminal.waiting() }
        assertTrue(again.id != declined.id)
        terminal.presentCard("MC", "5454")

        CheckoutScreens.summary(console)
        val payment = waitFor("the sale paid") { sale(saleId).payments.singleOrNull() as? ItemName }
        assertEquals("5454", payment.text)
    }

    @Test
    fun aPaymentNobodyAnswersIsVoidedOnTheTerminal() {
        val (_, calculator, saleId) = takeTheBalanceOnTheTerminal()
        val shown = terminal.waiting()!!

        // Nobody presents a card: the payment services answer it still pending, and the app voids it on the terminal.
        waitFor("the payment voided", { shown.outcome }) { shown.outcome == "Voided" }
        waitFor("the failure shown", { dialogTexts(calculator) }) { dialogTexts(calculator).isNotEmpty() }
        assertEquals(emptyList<Any>(), sale(saleId).payments)
        assertTrue(calculator.isVisible)
    }
}
