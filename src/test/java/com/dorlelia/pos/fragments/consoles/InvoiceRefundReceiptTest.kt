package com.dorlelia.pos.fragments.consoles

import androidx.compose.ui.semantics.Role
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.startTheRefund
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.texts
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.typeInto
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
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
import org.robolectric.annotation.GraphicsMode
import unnamed.AppContext

/**
 * A refund closed out on a till that prints its receipts by itself: the sale sent earlier (at Main Street, with the phone
 * number a receipt prints) is refunded in cash from the Invoice lookup console (as InvoiceRefundTest does), and once the
 * refund is created its receipt prints on the till's receipt printer (a Star printer on the network, attached to the Star
 * stand-in) with no button pressed. Graphics are native, so the receipt is really drawn. In a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceRefundReceiptTest {

    companion object {
        private val backend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}""")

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
    fun signOut() {
        StarIOPort.detachAll()
        AppContext.deviceSettings.setAutoPrintReceipts(false)
        InvoiceScreens.signOut()
    }

    @Test
    fun theCreatedRefundsReceiptPrintsByItself() {
        val main = SignedInShell.signIn()
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        AppContext.deviceSettings.setAutoPrintReceipts(true)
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
        assertTrue(StarIOPort.received("TCP:192.168.1.20").isEmpty())
        click(refund, "Take payment")
        waitFor("the refund's summary") { texts(refund).takeIf { "Transaction complete" in it } }

        // One copy in Star raster mode: init and enter raster, the drawn rows, quit raster, feed and cut.
        val sent = waitFor("the refund's receipt on the printer") {
            StarIOPort.received("TCP:192.168.1.20").takeIf { it.size > 15 && it.takeLast(7) == listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03) }
        }
        assertEquals(listOf<Byte>(0x1b, 0x2a, 0x72, 0x52, 0x1b, 0x2a, 0x72, 0x41), sent.take(8))
    }
}
