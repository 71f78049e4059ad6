package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.OrderPrintUtils
import unnamed.SalesServiceLocator
import unnamed.SentToServices

/**
 * A gift card at checkout, from the sales console: the location's integrated gift card method opens the balance check,
 * the card's number typed there is checked at the gift card processor (the backend stand-in keeps the cards), Next
 * opens the gift card calculator with what the card can pay, and Take payment redeems it and adds the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the console laid out as a till shows it
class GiftCardTenderTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH, GiftCards.METHOD)
            GiftCards.seed(backend)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    /**
     * A card holding less than the sale (10.00) pays what it holds and leaves the rest; a card holding enough pays it. The
     * balance check shows each card's balance, and the calculator what each card keeps after the sale (the short card's
     * calculator starts at its balance: it keeps 0.00).
     */
    @Test
    fun aShortCardPaysWhatItHoldsAndAFullOnePaysTheRest() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)

        val short = GiftCards.calculator(console, GiftCards.SHORT, "10.00")
        waitFor("the short card's whole balance to take", { texts(short.requireView()) }) {
            texts(short.requireView()).containsAll(listOf("$10.00", "Balance remaining after sale: $0.00"))
        }
        // The gift card calculator beside the sale's cart column, its keypad and what the card keeps drawn apart.
        com.dorlelia.pos.testing.SignedInShell.assertLabelledApart(listOf(short.requireView(), shown(console, R.id.rightContentHolder)!!.requireView()))
        CheckoutScreens.assertDrawnApart(short.requireView(), listOf("Balance remaining after sale: $0.00", "1", "5", "0", "Take payment"))
        takePayment(short)
        val selection = waitFor("the payment methods again") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the balance left", { texts(selection.requireView()) }) { texts(selection.requireView()).any { "12.60" in it } }
        assertEquals(0, GiftCards.balance(backend, GiftCards.SHORT).signum())

        val calculator = GiftCards.calculator(console, GiftCards.FULL, "50.00")
        waitFor("what the card keeps after the sale", { texts(calculator.requireView()) }) {
            texts(calculator.requireView()).any { it.startsWith("Balance remaining after sale: ") && it.endsWith("37.40") }
        }
        takePayment(calculator)
        CheckoutScreens.summary(console)
        val invoice = waitFor("the sale sent") {
            awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        assertEquals(listOf("10", "12.6"), invoice.payments.map { OrderPrintUtils.getPayload(it).amount.value.toStringExpanded() })
        assertEquals(0, GiftCards.balance(backend, GiftCards.FULL).compareTo(BigDecimal("37.40")))
    }

    private fun graph() = POSApplication.getInstance().appGraph as SalesServiceLocator
}
