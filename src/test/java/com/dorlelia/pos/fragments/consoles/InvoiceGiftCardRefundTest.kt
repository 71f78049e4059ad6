package com.dorlelia.pos.fragments.consoles

import androidx.compose.ui.semantics.Role
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.disabled
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.header
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.startTheRefund
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.texts
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.typeInto
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A refund paid back to a gift card, from the start: the sale sent earlier, paid from a gift card through the location's
 * integrated gift card method, is opened from the Invoice lookup console and refunded (as InvoiceRefundTest does) onto a
 * gift card, with Back tapped on its steps on the way and the device's Back pressed on them; the card takes the amount through the payment service (the backend stand-in keeps its balance). In a JVM of its own (a refund
 * leaves the app's static state behind).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceGiftCardRefundTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() = InvoiceScreens.seed(backend, InvoiceScreens.GIFT_CARD, payment = InvoiceScreens.PAID_BY_GIFT_CARD)

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun signOut() = InvoiceScreens.signOut()

    @Test
    fun theRefundIsPutOnAGiftCardAndCreated() {
        val main = SignedInShell.signIn()
        val refund = startTheRefund(main)
        click(refund, Role.Checkbox)
        typeInto(refund, "1")
        click(refund, "Next")
        waitFor("the refund's calculation") { texts(refund).takeIf { "-11.30" in it && "Gift card" in it } }
        click(refund, "Gift card")
        waitFor("the ways to pay back") { texts(refund).takeIf { "Gift card" in it && "Cash" in it } }
        assertEquals(1, texts(refund).count { it == "Select payment method" })

        // Back walks one step back: to the sale's payments, to the items (the line picked again), and from the amount of
        // cash, picked by mistake, to the ways to pay back; the card's amount is then taken, and from the card's step Back is to the amount.
        click(refund, "Back")
        waitFor("the sale's payments") { texts(refund).takeIf { "Choose original payment method" in it && "Cash" !in it } }
        click(refund, "Back")
        waitFor("the items") { texts(refund).takeIf { "Select items to refund" in it } }
        click(refund, Role.Checkbox)
        typeInto(refund, "1")
        click(refund, "Next")
        waitFor("the refund's calculation") { texts(refund).takeIf { "Choose original payment method" in it && "-11.30" in it } }
        click(refund, "Gift card")
        click(refund, "Cash")
        waitFor("the amount to pay back") { texts(refund).takeIf { "Enter payment amount" in it } }
        click(refund, "Back")
        waitFor("the ways to pay back") { texts(refund).takeIf { "Select payment method" in it && "Cash" in it } }
        click(refund, "Gift card")
        waitFor("the amount to pay back") { texts(refund).takeIf { "Enter payment amount" in it } }
        typeInto(refund, "11.30")
        click(refund, "Take payment")
        waitFor("the gift card step") { texts(refund).takeIf { "Gift card payment" in it } }
        click(refund, "Back")
        waitFor("the amount to pay back") { texts(refund).takeIf { "Enter payment amount" in it } }
        typeInto(refund, "11.30")
        click(refund, "Take payment")
        // The device's Back walks the same steps back: the card's to the amount, to the ways to pay back, to the sale's
        // payments (the choices cleared); they are made again.
        waitFor("the gift card step") { texts(refund).takeIf { "Gift card payment" in it } }
        for (step in listOf("Enter payment amount", "Select payment method", "Choose original payment method")) {
            main.onBackPressed()
            waitFor(step) { texts(refund).takeIf { step in it } }
        }
        assertTrue("Cash" !in texts(refund))
        click(refund, "Gift card")
        waitFor("the ways to pay back") { texts(refund).takeIf { "Select payment method" in it && "Cash" in it } }
        click(refund, "Gift card")
        typeInto(refund, "11.30")
        click(refund, "Take payment")

        // The gift card step: the card's number typed, the card takes the amount and shows its balance; Finish pays it.
        waitFor("the gift card step") { texts(refund).takeIf { "Scan or type the gift card's barcode number" in it } }
        assertEquals(listOf("Gift card payment"), header(refund))
        assertTrue(disabled(refund, "Finish"))
        typeInto(refund, "6000123412341234")
        click(refund, "Next")
        waitFor("the card's balance") { texts(refund).takeIf { shown -> shown.any { it.startsWith("Gift card remaining amount 11.3") } } }
        click(refund, "Finish")
        waitFor("the refund's summary") { texts(refund).takeIf { "Transaction complete" in it } }

        val card = backend.server.collections().filterKeys { it.endsWith("/giftcards") }.values.single()["6000123412341234"]!!
        assertEquals(0, card.get("Balance").asBigDecimal.compareTo(BigDecimal("11.30")))
        val created = backend.server.collections().filterKeys { it.endsWith("/refunds") }.values.flatMap { it.values }.single()
        val payment = created.getAsJsonArray("RefundedPayments").single().asJsonObject
        assertEquals("IntegratedGiftCard", payment.get("Type").asString)
        assertEquals(0, payment.get("AmountRefunded").asBigDecimal.compareTo(BigDecimal("11.30")))
        assertEquals("1234", payment.get("Last4Digits").asString)
    }
}
