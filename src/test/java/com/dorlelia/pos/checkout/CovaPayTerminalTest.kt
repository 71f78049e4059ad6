package com.dorlelia.pos.checkout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.dialogTexts
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.summary.SummaryContentV2
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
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
        assertEquals(listOf("VISA", "4242"), listOf(payment.value, payment.key))
        // The console's payments panel shows what the terminal took: the sale's whole total, with the card's digits.
        waitFor("the payment on the panel", { texts(console.requireView()) }) {
            texts(console.requireView()).dropWhile { it != "Payments" }.containsAll(listOf("Cashless ATM", "$22.60", "4242"))
        }
    }

    @Test
    fun aPaymentTheTerminalNeverReportsIsCompletedByHand() {
        val (console, calculator, saleId) = takeTheBalanceOnTheTerminal()
        val dialog = waitFor("the payment dialog") {
            calculator.childFragmentManager.findFragmentByTag("CovaPayPaymentPopup")?.let { (it as DialogFragment).dialog?.window?.decorView }
        }
        fun string(id: Int) = calculator.getString(id)

        // The terminal shows the payment and reports nothing: after a while the dialog offers manual completion, where the
        // cashier says what the terminal showed (an approval, the card's last digits and type, no tip or cash back).
        pressOnTheWallClock(dialog, "Manual completion")
        press(dialog, string(R.string.cova_pay_integrated_payment_payment_succeeded))
        typeInto(dialog, string(R.string.cova_pay_last_4_digits), "5454")
        press(dialog, string(R.string.cova_pay_card_type))
        val cardTypes = waitFor("the card types") { windows().lastOrNull { "Debit" in texts(it) } }
        press(cardTypes, "Debit")
        typeInto(dialog, string(R.string.cova_pay_tip_amount), "0")
        typeInto(dialog, string(R.string.cova_pay_cash_back_amount), "0")
        press(dialog, string(R.string.cova_pay_complete_sale))

        CheckoutScreens.summary(console)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = waitFor("the sale sent") {
            awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as ItemAttribute
        assertEquals(listOf("Debit", "5454"), listOf(payment.value, payment.key))
    }

    /**
     * Presses the control inside [view] that reads [text] once it shows, the main looper's clock following the wall clock
     * as on a device: the dialog offers manual completion after 25 s of wall time (its screen's delay) and stops asking
     * the payment service after 30 s of the looper's clock, which the checkout screens' frames run ahead of the wall clock.
     */
    private fun pressOnTheWallClock(view: View, text: String) {
        var last = System.currentTimeMillis()
        val deadline = last + SalesConsoleStart.DEADLINE_MS
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(16)
            val now = System.currentTimeMillis()
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            if (nodes(view).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) {
                return press(view, text)
            }
        }
        throw AssertionError("waited in vain for \"$text\" " + texts(view))
    }

    /** Types [text] into the field inside [view] labelled [label], as the keyboard would. */
    private fun typeInto(view: View, label: String, text: String) {
        val field = waitFor("a field labelled $label", { texts(view) }) {
            nodes(view).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.SetText) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        CheckoutScreens.idle()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows on screen (a menu opens in a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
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
