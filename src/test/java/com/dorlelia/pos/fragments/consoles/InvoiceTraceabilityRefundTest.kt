package com.dorlelia.pos.fragments.consoles

import androidx.compose.ui.semantics.Role
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.startTheRefund
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.texts
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.typeInto
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A refund at a location whose refunds go to the traceability system (Illinois): the sale sent earlier is refunded
 * from the Invoice lookup console (as InvoiceRefundTest does), and creating it first sends the refund to BioTrack
 * through the post-payment validation. The traceability data service refuses a refund of a single item, so the refund
 * stops there with BioTrack's message under its title and is not created. In a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceTraceabilityRefundTest {

    companion object {
        private val backend = SeededBackend(
            """{"Id":5,"Name":"Main Street","ParentEntityId":1,"Address":{"CountryCode":"US","CountryName":"United States","StateCode":"IL","StateName":"Illinois","City":"Chicago","AddressLine1":"1 Main Street","PostalCode":"60601"}}"""
        )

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
    fun theRefundGoesToTraceabilityFirstAndItsRefusalStopsIt() {
        val main = SignedInShell.signIn()
        val refund = startTheRefund(main)
        click(refund, Role.Checkbox)
        typeInto(refund, "1")
        click(refund, "Next")
        waitFor("the refund's calculation") { texts(refund).takeIf { "-11.30" in it && "Cash" in it } }
        click(refund, "Cash")
        waitFor("the ways to pay back") { texts(refund).takeIf { "Cash" in it } }
        click(refund, "Cash")
        waitFor("the amount to pay back") { texts(refund).takeIf { "Enter payment amount" in it } }
        typeInto(refund, "11.30")
        click(refund, "Take payment")

        // BioTrack's message under its title, with Retry (once the dialog's bindings have run).
        CheckoutScreens.waitFor("BioTrack's refusal", { texts(refund) + CheckoutScreens.dialogTexts(refund) }) {
            CheckoutScreens.dialogTexts(refund).takeIf { it.containsAll(listOf("Biotrack error", "biotrack refund test error", "Retry")) }
        }
        assertTrue("Transaction complete" !in texts(refund))
        assertTrue(backend.server.collections().filterKeys { it.endsWith("/refunds") }.values.all { it.isEmpty() })
    }
}
