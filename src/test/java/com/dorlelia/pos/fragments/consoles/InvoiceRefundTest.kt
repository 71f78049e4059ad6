package com.dorlelia.pos.fragments.consoles

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.SALE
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
 * A refund from the start: the cashier signs in, opens the sale sent earlier from the Invoice lookup console (as
 * InvoiceLookupConsoleTest does) and presses its Refund button; the refund console's own screens are driven. A refund
 * leaves the invoice search's paging and the refund's state in the app's static state, so this runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceRefundTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() = InvoiceScreens.seed(backend)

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
    fun linesPickedOnTheInvoiceArePaidBackInCashAndTheRefundIsCreated() {
        val main = SignedInShell.signIn()
        val refund = startTheRefund(main)
        assertTrue(texts(refund).toString(), texts(refund).containsAll(listOf("Select items to refund", "Pre-roll", "Next")))
        assertEquals(listOf("Select items to refund"), header(refund))

        // The line ticked and more of it typed than was sold (two): the next step stays shut; one of it calculates the
        // refund (10.00 and its 1.30 tax back) and offers the sale's cash payment, 22.60 of it left to give back, to pay it back to.
        click(refund, Role.Checkbox)
        typeInto(refund, "3")
        assertTrue(disabled(refund, "Next"))
        typeInto(refund, "1")
        assertTrue(!disabled(refund, "Next"))
        click(refund, "Next")
        val payBack = waitFor("the refund's calculation") { texts(refund).takeIf { "-11.30" in it && "Cash" in it } }
        assertTrue(payBack.toString(), payBack.containsAll(listOf("Choose original payment method", "Pre-roll", "-1", "-10.00", "GST", "$22.60")))
        // The customer row's icon is the user glyph of the icon font, not its name's words.
        assertTrue(payBack.toString(), "\uF007" in payBack && payBack.none { it.startsWith("Icon ") })
        // The invoice summary as the cashier reads it: the line's 10.00 before tax, its 1.30 GST and, the tax being on top, both
        // in the invoice total, all given back.
        val summary = listOf("SubtotalValue", "TaxValue", "InvoiceTotalValueTextView").map { tag ->
            InvoiceScreens.nodes(refund).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        assertEquals(listOf(listOf("-10.00"), listOf("-1.30"), listOf("-11.30")), summary)

        // The sale's cash payment, then cash as the way back, the amount typed and taken: the refund is created.
        click(refund, "Cash")
        waitFor("the ways to pay back") { texts(refund).takeIf { "Cash" in it } }
        assertEquals(listOf("Select payment method"), header(refund))
        click(refund, "Cash")
        waitFor("the amount to pay back") { texts(refund).takeIf { "Enter payment amount" in it } }
        assertEquals(listOf("Enter payment amount"), header(refund))
        // More than is owed is refused: the dialog shows over the amount step, which stays; its OK, then the right amount.
        typeInto(refund, "50.00")
        click(refund, "Take payment")
        val overPaid = waitFor("the over-paid dialog") { CheckoutScreens.dialogTexts(refund).takeIf { it.isNotEmpty() } }
        assertTrue(overPaid.toString(), "Payment amount must be below remaining amount" in overPaid)
        assertEquals(listOf("Enter payment amount"), header(refund))
        SignedInShell.tapTheRowShowing(refund.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView, "OK")
        typeInto(refund, "11.30")
        click(refund, "Take payment")
        val done = waitFor("the refund's summary") { texts(refund).takeIf { "Transaction complete" in it } }
        assertTrue(done.toString(), done.containsAll(listOf("Add to sale", "New sale", "Print receipt")))

        // The refunds service holds it: one of the sale's line 0 back, 11.30 in cash, by the signed-in cashier.
        val created = backend.server.collections().filterKeys { it.endsWith("/refunds") }.values.flatMap { it.values }.single()
        assertEquals(SALE, created.get("OriginalSaleId").asString)
        val line = created.getAsJsonArray("RefundedLineItems").single().asJsonObject
        assertEquals(0, line.get("OriginalLineItemIndex").asInt)
        assertEquals(0, line.get("RefundedQuantity").asBigDecimal.compareTo(BigDecimal.ONE))
        val payment = created.getAsJsonArray("RefundedPayments").single().asJsonObject
        assertEquals("PhysicalCurrency", payment.get("Type").asString)
        assertEquals(0, payment.get("AmountRefunded").asBigDecimal.compareTo(BigDecimal("11.30")))
        assertEquals(7, created.get("RefundedByUserId").asInt)

        // Closed out: the side menu opens from the summary, and its first pick, Invoice lookup, shows the lookup's search.
        InvoiceScreens.openInvoiceLookup(main)
    }
}
