package com.dorlelia.pos.checkout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.choose
import com.dorlelia.pos.checkout.CheckoutScreens.enabled
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.type
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.GiftCardCalculatorFragment
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2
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
import unnamed.FooterEntry
import unnamed.OrderPrintUtils
import unnamed.SalesServiceLocator
import unnamed.SentToServices

/**
 * A gift card at checkout, from the sales console: the location's integrated gift card method opens the balance check,
 * the card's number typed there is checked at the gift card processor (the backend stand-in keeps the cards), Next
 * opens the gift card calculator with what the card can pay, and Take payment redeems it and adds the payment.
 */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun aCardWithEnoughBalancePaysTheSale() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)

        takePayment(GiftCards.calculator(console, GiftCards.FULL))

        CheckoutScreens.summary(console)
        val invoice = waitFor("the sale sent") {
            awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        val payment = invoice.payments.single() as FooterEntry
        assertEquals(0, OrderPrintUtils.getPayload(payment).amount.value.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.parseString("22.60")))
        assertEquals(0, GiftCards.balance(backend, GiftCards.FULL).compareTo(BigDecimal("27.40")))
    }

    /** A card holding less than the sale pays what it holds; the balance left is then paid in cash. */
    @Test
    fun aCardShortOfTheTotalPaysPartAndLeavesTheBalance() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, saleId) = checkOut(main)

        takePayment(GiftCards.calculator(console, GiftCards.SHORT))

        val selection = waitFor("the payment methods again") { shown(console, R.id.middleContentHolder) as? PaymentSelectionFragment }
        waitFor("the balance left", { texts(selection.requireView()) }) { texts(selection.requireView()).any { "12.60" in it } }
        assertEquals(0, GiftCards.balance(backend, GiftCards.SHORT).signum())
        takePayment(CheckoutScreens.calculator(console, "Cash"), "1260")

        CheckoutScreens.summary(console)
        val invoice = waitFor("the sale sent") {
            awaiting { graph().createRoomStore().getInvoiceByIdFlow(saleId).first() }.takeIf { it.cart.cartStatus is SentToServices }
        }
        assertEquals(listOf("10", "12.6"), invoice.payments.map { OrderPrintUtils.getPayload(it).amount.value.toStringExpanded() })
    }

    private fun graph() = POSApplication.getInstance().appGraph as SalesServiceLocator
}

/** The location's gift cards as the checkout tests seed and read them in the backend stand-in. */
object GiftCards {
    /** The location's integrated gift card method. */
    const val METHOD = """{"Id":34,"CustomName":"Gift card","Enabled":true,"CanOverpay":false,"EntityId":5,
        "PaymentMethod":{"Id":14,"PaymentName":"Integrated Gift Card","PaymentMethodType":"IntegratedGiftCard"}}"""

    /** A card holding 50.00, and one holding 10.00. */
    const val FULL = "6000111122223333"
    const val SHORT = "6000444455556666"

    private const val CARDS = "/paymentservices/giftcards"

    /** The location's gift card provider (Birchmount, id 2) and the two cards held by the processor. */
    fun seed(backend: SeededBackend) {
        CheckoutScreens.put(backend, "/paymentservices/giftcard/giftcardprovider/companyId(1)/locationId(5)", """{"GiftCardProviderId":2}""")
        for ((card, balance) in listOf(FULL to "50.00", SHORT to "10.00")) {
            backend.server.collection(CARDS)[card] =
                com.google.gson.JsonParser.parseString("""{"CardNumber":"$card","Balance":$balance,"Active":true}""").asJsonObject
        }
    }

    /** The balance the processor holds on [card]. */
    fun balance(backend: SeededBackend, card: String): BigDecimal =
        backend.server.collection(CARDS)[card]!!.get("Balance").asBigDecimal

    /**
     * The gift card method chosen on the console: the card's number typed on the balance check, its balance checked, and
     * Next pressed; answers the gift card calculator it opens, once its keypad is drawn.
     */
    fun calculator(console: CheckoutConsoleFragment, card: String): GiftCardCalculatorFragment {
        choose(console, "Gift card")
        val check = waitFor("the balance check") { shown(console, R.id.middleContentHolder) as? CheckGiftCardBalanceContentV2 }
        waitFor("the balance check drawn", { texts(check.requireView()) }) { "Balance" in texts(check.requireView()) }
        type(check.requireView(), card)
        press(check.requireView(), "Balance")
        waitFor("Next enabled", { texts(check.requireView()) }) { enabled(check.requireView(), "Next") }
        press(check.requireView(), "Next")
        val calculator = waitFor("the gift card calculator") { shown(console, R.id.middleContentHolder) as? GiftCardCalculatorFragment }
        waitFor("the keypad drawn") { "Take payment" in texts(calculator.requireView()) }
        return calculator
    }
}
