package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.calculator
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.awaiting
import com.ionspin.kotlin.bignum.decimal.BigDecimal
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
import org.robolectric.annotation.GraphicsMode
import unnamed.BlankEntry
import unnamed.CashBack
import unnamed.OrderPrintUtils
import unnamed.SalesServiceLocator
import unnamed.SentToServices

/**
 * Cash at checkout, from the sales console: the cart's checkout button opens the checkout console, which offers the
 * till's payment methods; the cash button opens the calculator, where the amount is typed on its keypad and tendered;
 * the sale is completed with its change and the console shows the summary with the change due. At the till's size, the
 * payment methods, the keypad and the summary each lie beside the sale's cart column.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the console laid out as a till shows it
class CashTenderTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, CheckoutScreens.OTHER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    @Test
    fun cashTypedOnTheKeypadCompletesTheSaleWithItsChange() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)

        // The payment methods beside the cart column, each drawn apart.
        val selection = waitFor("the payment methods") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        val cart = waitFor("the cart column") { shown(console, R.id.rightContentHolder)?.view }
        SignedInShell.assertLabelledApart(listOf(selection.requireView(), cart))
        CheckoutScreens.assertDrawnApart(selection.requireView(), listOf("Cash", "Cheque"))

        val keypad = calculator(console, "Cash")
        SignedInShell.assertLabelledApart(listOf(keypad.requireView(), cart))
        CheckoutScreens.assertDrawnApart(keypad.requireView(), listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "Take payment"))
        takePayment(keypad, "3000")

        val summary = CheckoutScreens.summary(console)
        // Completed, then sent to the sales service by the outbox (SaleIntake) and marked sent.
        val invoice = waitFor("the sale sent") {
            awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as BlankEntry
        assertEquals(0, OrderPrintUtils.getPayload(payment).amount.value.compareTo(BigDecimal.parseString("30.00")))
        val change = OrderPrintUtils.getPayload(payment).excessPayment as CashBack
        assertEquals(0, change.amount.value.compareTo(BigDecimal.parseString("7.40")))
        waitFor("the change on the summary", { texts(summary.requireView()) }) { "$7.40" in texts(summary.requireView()) }
        SignedInShell.assertLabelledApart(listOf(summary.requireView(), cart))
        CheckoutScreens.assertDrawnApart(summary.requireView(), listOf("$7.40"))
    }

    /**
     * A cheque (a method of type Other) short of the total: the cheque is taken, the console goes back to the payment
     * methods with the balance left, and cash pays the rest.
     */
    @Test
    fun aChequeShortOfTheTotalLeavesTheBalanceForCash() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)

        takePayment(calculator(console, "Cheque"), "1000")

        val selection = waitFor("the payment methods again") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the balance left", { texts(selection.requireView()) }) { texts(selection.requireView()).any { "12.60" in it } }
        val rest = calculator(console, "Cash")
        waitFor("the balance on the keypad") { "$12.60" in texts(rest.requireView()) }
        takePayment(rest, "1260")

        CheckoutScreens.summary(console)
        // Completed, then sent to the sales service by the outbox (SaleIntake) and marked sent.
        val invoice = waitFor("the sale sent") {
            awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        assertEquals(listOf("10", "12.6"), invoice.payments.map { OrderPrintUtils.getPayload(it).amount.value.toStringExpanded() })
    }

    /**
     * Three cash sales in a row from one sign-in: each one's New sale brings the sales console back with the same cart
     * panel, whose Tender and Checkout take the next sale to checkout and on to its summary; a double tap on Tender, and
     * one on Checkout, open one checkout console.
     */
    @Test
    fun threeCashSalesInARowEachReachTheirSummary() {
        val main = CheckoutScreens.signInToSalesConsole()
        for ((button, taps) in listOf(R.id.tender_button to 2, R.id.checkout_button to 2, R.id.tender_button to 1)) {
            val (console, saleId) = checkOut(main, button = button, taps = taps)

            takePayment(calculator(console, "Cash"), "3000")
            val summary = CheckoutScreens.summary(console)
            waitFor("the change on the summary", { texts(summary.requireView()) }) { "$7.40" in texts(summary.requireView()) }
            waitFor("the sale sent") {
                awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
            }
            // One checkout console was opened for the sale, however many taps.
            assertEquals(listOf(console), main.supportFragmentManager.fragments.filterIsInstance<CheckoutConsoleFragment>())
            assertEquals(1, main.supportFragmentManager.backStackEntryCount)
            CheckoutScreens.press(summary.requireView(), "New sale")
            waitFor("the sales console again") { CheckoutScreens.console(main) as? com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2 }
        }
    }

    private fun graph() = POSApplication.getInstance().appGraph as SalesServiceLocator
}
