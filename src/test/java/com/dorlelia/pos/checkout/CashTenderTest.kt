package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.checkout.summary.SummaryContentV2
import com.dorlelia.pos.testing.SeededBackend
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
import unnamed.BlankEntry
import unnamed.CashBack
import unnamed.CompletedStatus
import unnamed.OrderPrintUtils
import unnamed.SalesServiceLocator

/**
 * Cash at checkout, from the sales console: the sale's checkout opens the checkout console, which offers the till's
 * payment methods; the cash button opens the calculator, where the amount is typed on its keypad and tendered; the
 * sale is completed with its change and the console shows the summary with the change due.
 */
@RunWith(RobolectricTestRunner::class)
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
        val saleId = checkOut(main)

        val console = waitFor("the checkout console") { CheckoutScreens.console(main) as? CheckoutConsoleFragment }
        val selection = waitFor("the payment methods") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the methods drawn") { "Cheque" in texts(selection.requireView()) }
        press(selection.requireView(), "Cash")

        val calculator = waitFor("the calculator") { shown(console, R.id.middleContentHolder) as? CalculatorContentV2 }
        waitFor("the keypad drawn") { "Take payment" in texts(calculator.requireView()) }
        for (key in listOf("3", "0", "0", "0")) press(calculator.requireView(), key)
        press(calculator.requireView(), "Take payment")

        val summary = waitFor("the summary") { shown(console, R.id.middleContentHolder) as? SummaryContentV2 }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }
        assertTrue(invoice.cart.cartStatus is CompletedStatus)
        val payment = invoice.payments.single() as BlankEntry
        assertEquals(0, OrderPrintUtils.getPayload(payment).amount.value.compareTo(BigDecimal.parseString("30.00")))
        val change = OrderPrintUtils.getPayload(payment).excessPayment as CashBack
        assertEquals(0, change.amount.value.compareTo(BigDecimal.parseString("7.40")))
        waitFor("the summary drawn") { texts(summary.requireView()).isNotEmpty() }
        assertTrue(texts(summary.requireView()).toString(), "7.40" in texts(summary.requireView()).joinToString())

    }

    /**
     * A method the payment types don't name (a cheque, PaymentMethodType Other) short of the total: the cheque is taken,
     * the console goes back to the payment methods with the balance left, and cash pays the rest.
     */
    @Test
    fun aChequeShortOfTheTotalLeavesTheBalanceForCash() {
        val main = CheckoutScreens.signInToSalesConsole()
        val saleId = checkOut(main)
        val console = waitFor("the checkout console") { CheckoutScreens.console(main) as? CheckoutConsoleFragment }
        var selection = waitFor("the payment methods") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the methods drawn") { "Cheque" in texts(selection.requireView()) }
        press(selection.requireView(), "Cheque")

        var calculator = waitFor("the calculator") { shown(console, R.id.middleContentHolder) as? CalculatorContentV2 }
        waitFor("the keypad drawn") { "Take payment" in texts(calculator.requireView()) }
        for (key in listOf("1", "0", "0", "0")) press(calculator.requireView(), key)
        press(calculator.requireView(), "Take payment")

        selection = waitFor("the payment methods again") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the balance left", { texts(selection.requireView()) }) { texts(selection.requireView()).any { "12.60" in it } }
        press(selection.requireView(), "Cash")
        calculator = waitFor("the calculator") { shown(console, R.id.middleContentHolder) as? CalculatorContentV2 }
        waitFor("the balance on the keypad") { "$12.60" in texts(calculator.requireView()) }
        for (key in listOf("1", "2", "6", "0")) press(calculator.requireView(), key)
        press(calculator.requireView(), "Take payment")

        waitFor("the summary") { shown(console, R.id.middleContentHolder) as? SummaryContentV2 }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val invoice = awaiting { graph.createRoomStore().getInvoiceByIdFlow(saleId).first() }
        assertTrue(invoice.cart.cartStatus is CompletedStatus)
        assertEquals(listOf("10", "12.6"), invoice.payments.map { OrderPrintUtils.getPayload(it).amount.value.toStringExpanded() })
    }
}
