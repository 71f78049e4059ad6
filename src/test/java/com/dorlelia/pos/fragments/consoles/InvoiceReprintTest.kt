package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.openTheSale
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.waitFor
import android.view.View
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.checkout.checkOut
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2
import com.dorlelia.pos.models.printing.StarIOPrinter
import com.dorlelia.pos.testing.DrawnReceipts
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.views
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import java.math.BigDecimal
import java.util.Hashtable
import java.util.UUID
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
 * The invoice screen's reprint, from the start: the sale sent earlier at Main Street (with its phone number, which the
 * receipt prints), opened from the Invoice lookup console (as InvoiceLookupConsoleTest does); its Print button reprints
 * the receipt on the till's receipt printer (a Star printer on the network, attached to the Star stand-in), drawn at that
 * printer's paper width, its rows apart as the cashier reads them (so is the delivery receipt). With no receipt printer
 * chosen in the settings the print dialog lists the till's receipt printers for the cashier to pick one; a printer that
 * can't be reached leaves the dialog open on it. The screen is a POS tablet's and graphics are native, so the receipt is
 * really drawn.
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
        DrawnReceipts.watch()
        click(invoice, "Print")

        assertRasterReceipt(wholeReceipt("192.168.1.20"), 512)
        // The paper as the cashier reads it: no text over another, each name or label on the left of its amount; the cash
        // paid beyond the total is the change.
        val read = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("Invoice #: R-1001"))
        DrawnReceipts.assertRows(read, "Pre-roll" to "$20.00", "Subtotal" to "$20.00", "Total" to "$22.60", "Total paid" to "$30.00",
            "Cash" to "$30.00", "Change" to "$7.40")
    }

    /**
     * A sale made at the till by the cashier (Ann Lee, as the user manager holds her), paid in cash and taken in by the
     * sales service: found in the Invoice lookup by its receipt number and reprinted, the receipt names her.
     */
    @Test
    fun aSaleMadeOnTheTillIsReprintedWithItsCashier() {
        backend.put("/accounts/users(7)", """{"Id":7,"UserName":"ann@shop.test","Password":"right-pass","ParentEntityId":1,"FirstName":"Ann","LastName":"Lee"}""")
        val main = CheckoutScreens.signInToSalesConsole()
        val (console, _) = checkOut(main)
        CheckoutScreens.takePayment(CheckoutScreens.calculator(console, "Cash"), "3000")
        CheckoutScreens.summary(console)
        val sent = waitFor("the sale at the sales service") {
            backend.server.collections().filterKeys { it.endsWith("/saleintake") }.values.flatMap { it.values }
                .firstOrNull { it.get("Id").asString != InvoiceScreens.SALE }
        }
        val receipt = sent.get("ReceiptNumber").asString
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        InvoiceScreens.receiptPrinter()
        val search = InvoiceScreens.openInvoiceLookup(main)
        InvoiceScreens.search(receipt, search)
        CheckoutScreens.waitFor("the sale found", { InvoiceScreens.texts(search) }) { InvoiceScreens.texts(search).takeIf { receipt in it && "$22.60" in it } }
        click(search, receipt)
        val lookup = main.supportFragmentManager.findFragmentById(R.id.container) as InvoiceLookupConsoleFragment
        val invoice = waitFor("the sale") {
            (lookup.childFragmentManager.findFragmentById(R.id.middleContentHolder) as? ViewSaleInvoiceFragmentV2)
                ?.takeIf { it.view != null && "Pre-roll" in InvoiceScreens.texts(it) }
        }
        DrawnReceipts.watch()
        click(invoice, "Print")

        val read = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("Invoice #: $receipt"))
        assertTrue(read.toString(), "Sold by Ann L." in read)
    }

    @Test
    fun withNoReceiptPrinterChosenTheCashierPicksOneOfTheReceiptPrinters() {
        val main = SignedInShell.signIn()
        val printers = listOf(starPrinter("21", "Front counter", 576), starPrinter("22", "Back counter", 384),
            starPrinter("23", "Shelf labels", 576).apply { settings.isReceiptPrinter = false; settings.isLabelPrinter = true })
        AppContext.deviceSettings.setPrinters(Hashtable(printers.associateBy { it.id }))
        click(openTheSale(main), "Print")

        // Nothing prints yet: the dialog lists the receipt printers, not the label printer; the one tapped prints.
        val dialog = waitFor("the printers listed") { printerDialog(main)?.takeIf { printerNames(it).size == 2 } }
        assertEquals(listOf("Back counter", "Front counter"), printerNames(dialog).sorted())
        assertEquals(0, StarIOPort.received("TCP:192.168.1.21").size + StarIOPort.received("TCP:192.168.1.22").size)
        SignedInShell.tapTheRowShowing(dialog, "Back counter")
        assertRasterReceipt(wholeReceipt("192.168.1.22"), 384)
        assertEquals(0, StarIOPort.received("TCP:192.168.1.21").size)
    }

    @Test
    fun anUnreachableReceiptPrinterLeavesTheDialogOpenOnIt() {
        val main = SignedInShell.signIn()
        val printer = starPrinter("24", "Front counter", 512)
        StarIOPort.detachAll()
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultReceiptPrinter(printer)
        click(openTheSale(main), "Print")

        val dialog = waitFor("the failed printer listed") { printerDialog(main)?.takeIf { printerNames(it) == listOf("Front counter") } }
        SignedInShell.idle(1_000)
        assertTrue(dialog.isShown)
        // The cashier reads why, under the printer.
        val message = waitFor("the dialog's message") {
            dialog.findViewById<TextView>(R.id.printer_dialog_message)?.takeIf { it.isShown && it.width > 0 && it.height > 0 && it.text.isNotEmpty() }
        }
        assertTrue(message.text.toString(), message.text.startsWith("We are having trouble communicating with your printer"))
    }

    /** A Star receipt printer on the network at 192.168.1.[host], named [name], attached to the Star stand-in. */
    private fun starPrinter(host: String, name: String, dots: Int): StarIOPrinter {
        StarIOPort.attach(PortInfo("TCP:192.168.1.$host", "00:11:62:00:00:$host", "TSP143IIILAN"))
        return StarIOPrinter().apply {
            setID(UUID.randomUUID())
            settings.type = PrinterEnums.PrinterType.TCP
            settings.IPAddress = "192.168.1.$host"
            settings.CustomName = name
            settings.WidthInPx = dots
        }
    }

    /** The print dialog's window, when one shows. */
    private fun printerDialog(main: MainActivity): View? = main.supportFragmentManager.fragments.flatMap { SignedInShell.descendants(it) }
        .filterIsInstance<PrinterDialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** The names of the printers the dialog lists, as laid out. */
    private fun printerNames(dialog: View): List<String> = views(dialog)
        .filter { it.id == R.id.textview_name && it.isShown && it.width > 0 }.map { (it as TextView).text.toString() }

    /** What the printer at [address] got, once it ends as a receipt does (quit raster, feed and cut). */
    private fun wholeReceipt(address: String): ByteArray = waitFor("the whole receipt on $address") {
        StarIOPort.received("TCP:$address").takeIf { it.size > 15 && it.takeLast(7) == listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03) }
    }

    /**
     * One copy in Star raster mode: init and enter raster, one line a row of the image at the printer's [dots], quit
     * raster, feed and cut; the receipt is drawn, so many rows carry ink.
     */
    private fun assertRasterReceipt(sent: ByteArray, dots: Int) {
        assertEquals(listOf<Byte>(0x1b, 0x2a, 0x72, 0x52, 0x1b, 0x2a, 0x72, 0x41), sent.take(8))
        val rows = sent.copyOfRange(8, sent.size - 7).asList().chunked(3 + dots / 8)
        assertTrue(rows.all { it.size == 3 + dots / 8 && it.take(3) == listOf<Byte>(0x62, (dots / 8).toByte(), 0) })
        assertTrue(rows.count { row -> row.drop(3).any { it != 0.toByte() } } > 100)
    }

    @Test
    fun printDeliveryReceiptPrintsItOnTheReceiptPrinter() {
        val main = SignedInShell.signIn()
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        InvoiceScreens.receiptPrinter()
        val invoice = openTheSale(main)
        DrawnReceipts.watch()
        click(invoice, "Print delivery receipt")

        // The delivery receipt, drawn and sent in Star raster mode as the receipt is.
        waitFor("the delivery receipt on the printer") {
            StarIOPort.received("TCP:192.168.1.20").takeIf { it.size > 15 && it.takeLast(7) == listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03) }
        }
        // Its rows apart, the amounts beside their names and labels, then the section the driver fills in at the door.
        val read = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("R-1001"))
        DrawnReceipts.assertRows(read, "Pre-roll" to "$20.00", "Subtotal" to "$20.00", "Total" to "$22.60")
        // The line's quantity at its unit price, each ending in the unit's abbreviation: the pre-roll's unit (each) has
        // none, so the row reads two at 10 and nothing more (no unit id after the price).
        val each = read.single { "@" in it }
        assertEquals(each, listOf(BigDecimal(2), BigDecimal.TEN).map { it.stripTrailingZeros() }, each.split("@").map { BigDecimal(it.trim()).stripTrailingZeros() })
        assertEquals(listOf("Delivered by", "Employee number", "Date and time of delivery", "Customer signature",
            "This is a delivery request receipt and is not a record of payment"),
            read.dropWhile { it != "Delivered by" }.take(5))
    }
}
