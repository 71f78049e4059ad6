/*
 * Runs each gift card sale end to end against one seeded backend, started once for the class and
 * shared by both tests, while each test signs out afterwards. A test checks out the gift card
 * product, pays in cash, then waits for the activation screen in the console's middle holder. It
 * types a card number, presses the row's activate button, waits for the row's status text, and
 * reads the processor's balance from the backend.
 */
package com.dorlelia.pos.checkout

import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.enabled
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.pressTagged
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.type
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment
import com.dorlelia.pos.testing.SeededBackend
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A gift card sold, from the sales console: the gift card product (a product whose details say "Integrated Gift Card:
 * Yes") is paid in cash, the console then asks for the card to activate; the number typed is activated with the
 * card's price at the gift card processor (the backend stand-in), the row shows it activated, and Finish shows the summary.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardActivationTest {

    companion object {
        /**
         * Shared by both tests, so a card activated in one test stays active at the processor for
         * the other.
         */
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH)
            GiftCards.seed(backend)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /**
         * Product details passed to checkOut; this field is what marks the product as a gift card
         * needing activation.
         */
        private const val GIFT_CARD_DETAILS =
            """[{"Name":"Details","Fields":[{"StringId":"Integrated Gift Card","Value":"Yes","Unit":"","DisplayName":"Integrated Gift Card"}]}]"""
        /**
         * Neither number is seeded by GiftCards.seed, so the processor holds no record of them
         * until activation creates one.
         */
        private const val NEW_CARD = "6000777788889999"
        private const val OTHER_NEW_CARD = "6000777788880000"
    }

    @After
    fun signOut() = CheckoutScreens.signOut()

    @Test
    fun aGiftCardSoldIsActivatedWithItsPriceAfterTheTender() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, _) = checkOut(main, "25.00", "Gift card 25", GIFT_CARD_DETAILS)

        takePayment(CheckoutScreens.calculator(console, "Cash"), "3000")

        val activation = waitFor("the gift card activation") { shown(console, R.id.middleContentHolder) as? GiftCardActivationFragment }
        waitFor("the card to activate", { texts(activation.requireView()) }) { "Gift card 25" in texts(activation.requireView()) }
        // Finish stays disabled while a card sold is still unactivated.
        assertTrue(!enabled(activation.requireView(), "Finish"))
        type(activation.requireView(), NEW_CARD)
        pressTagged(activation.requireView(), "btnActivate")
        waitFor("the card activated", { texts(activation.requireView()) }) { "Activated" in texts(activation.requireView()) }
        // compareTo ignores scale, so a stored 25 or 25.0 still matches 25.00 where equals would
        // not.
        assertEquals(0, GiftCards.balance(backend, NEW_CARD).compareTo(BigDecimal("25.00")))

        waitFor("Finish enabled") { enabled(activation.requireView(), "Finish") }
        press(activation.requireView(), "Finish")
        CheckoutScreens.summary(console)
    }

    /** A card the processor holds active already is refused: its row says why, and the sale's other card is still activated. */
    @Test
    fun aCardAlreadyActiveIsRefusedWithItsReasonAndTheOtherIsActivated() {
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, _) = checkOut(main, "25.00", "Gift card 25", GIFT_CARD_DETAILS, others = listOf("Gift card 25 (2)"))

        takePayment(CheckoutScreens.calculator(console, "Cash"), "6000")

        val activation = waitFor("the gift card activation") { shown(console, R.id.middleContentHolder) as? GiftCardActivationFragment }
        // Waiting for the second row's name confirms that both rows are drawn before typing into
        // the first.
        waitFor("the two cards to activate", { texts(activation.requireView()) }) { "Gift card 25 (2)" in texts(activation.requireView()) }
        // FULL is seeded active with 50.00, so the processor refuses to activate it again.
        type(activation.requireView(), GiftCards.FULL)
        pressTagged(activation.requireView(), "btnActivate")
        waitFor("the refusal's reason", { texts(activation.requireView()) }) { "The card is already active" in texts(activation.requireView()) }

        // Index 1 reaches the second row's field and button, since the first row holds the refused
        // card.
        type(activation.requireView(), OTHER_NEW_CARD, 1)
        pressTagged(activation.requireView(), "btnActivate", 1)
        waitFor("the other card activated", { texts(activation.requireView()) }) { "Activated" in texts(activation.requireView()) }
        assertEquals(0, GiftCards.balance(backend, OTHER_NEW_CARD).compareTo(BigDecimal("25.00")))
        // FULL still holds its seeded 50.00, which shows that the refused activation added nothing
        // to it.
        assertEquals(0, GiftCards.balance(backend, GiftCards.FULL).compareTo(BigDecimal("50.00")))
    }
}
