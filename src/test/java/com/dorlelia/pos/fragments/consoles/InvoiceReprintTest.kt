package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.openTheSale
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The invoice screen's reprint, from the start: the sale sent earlier at Main Street (with its phone number, which the
 * receipt prints), opened from the Invoice lookup console (as InvoiceLookupConsoleTest does); its Print button reprints
 * the receipt on the till's receipt printer (a Star printer on the network, attached to the Star stand-in). The screen is
 * a POS tablet's and graphics are native, so the receipt is really drawn (as CompletedSaleReceiptPrintTest has it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceReprintTest {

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
        InvoiceScreens.signOut()
    }

    @Test
    fun printReprintsTheReceiptOnTheReceiptPrinter() {
        val main = SignedInShell.signIn()
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        InvoiceScreens.receiptPrinter()
        val invoice = openTheSale(main)
        click(invoice, "Print")

        // One copy in Star raster mode: init and enter raster, the drawn rows, quit raster, feed and cut.
        val sent = waitFor("the receipt on the printer") { StarIOPort.received("TCP:192.168.1.20").takeIf { it.size > 15 } }
        assertEquals(listOf<Byte>(0x1b, 0x2a, 0x72, 0x52, 0x1b, 0x2a, 0x72, 0x41), sent.take(8))
        waitFor("the whole receipt") {
            StarIOPort.received("TCP:192.168.1.20").takeIf { it.takeLast(7) == listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03) }
        }
    }

    @Test
    fun printDeliveryReceiptPrintsItOnTheReceiptPrinter() {
        val main = SignedInShell.signIn()
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        InvoiceScreens.receiptPrinter()
        val invoice = openTheSale(main)
        click(invoice, "Print delivery receipt")

        // The delivery receipt, drawn and sent in Star raster mode as the receipt is.
        waitFor("the delivery receipt on the printer") {
            StarIOPort.received("TCP:192.168.1.20").takeIf { it.size > 15 && it.takeLast(7) == listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03) }
        }
    }
}
