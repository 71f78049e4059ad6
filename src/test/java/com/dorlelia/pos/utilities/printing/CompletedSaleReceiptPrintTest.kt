package com.dorlelia.pos.utilities.printing

import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.awaiting
import android.os.Looper
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.models.printing.StarIOPrinter
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesAccompanyingData
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesFulfilmentType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItem
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItemType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineTax
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPaymentType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPricingScheme
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesProduct
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesUser
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import com.dorlelia.pos.POSApplication
import java.math.BigDecimal
import unnamed.SalesServiceLocator
import unnamed.UserSession
import java.time.Duration
import java.util.Hashtable
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.CompletedInvoice
import unnamed.CovaSalesInvoiceFactory
import unnamed.InvoiceRecord
import unnamed.PrintFlowResult

/**
 * A completed sale's receipt, printed as the sale invoice screen's print button prints it: the printer dialog with one
 * InvoiceV2 request for the default printer, in MainActivity, signed in against the backend stand-in; the app's gateway
 * (from the graph) picks the receipt printer the device settings name, or asks for one of the receipt printers when
 * none is named; LocalReceiptGeneratorV2 renders the receipt at that printer's width, and the Star utility sends it to
 * the printer the Star stand-in has attached on the network. The screen is a POS tablet's (the receipt is drawn
 * through the view's drawing cache, which Android bounds by the screen's size) and graphics are native, so the
 * receipt is really drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompletedSaleReceiptPrintTest {
    companion object {
        private val backend = SeededBackend(
            """{"Id":3,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}"""
        )

        @BeforeClass
        @JvmStatic
        fun startTheBackend() {
            LoginScreens.reportUncaughtExceptions()
            backend.start()
            backend.post("/devices/companies(1)/Devices", """{"Id":3,"Name":"Register 1","LocationId":3,"LocationName":"Main Street"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() {
            backend.stop()
        }
    }

    /**
     * The signed-in user, the company, the device and the attached printer are static state: the next test starts
     * without them. Nothing was left uncaught by the app's background work (on a device the app would have ended).
     */
    @After
    fun signOut() {
        AppContext.deviceSettings.setPosDevice(null)
        StarIOPort.detachAll()
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
        assertEquals("[]", LoginScreens.uncaught.toString())
    }

    /**
     * Signs in as the cashier on device 3 as its activation left it (MainActivity's cart startup reads the device),
     * off the main thread while the main looper delivers Volley's answers.
     */
    private fun signIn() {
        AppContext.deviceSettings.setPosDevice(POSDevice("Register 1").also { it.Id = 3 })
        val controller = (POSApplication.getInstance().appGraph as SalesServiceLocator).loginControllerProvider.get()
        awaiting { controller.doLogin("ann@shop.test", "right-pass") }
    }

    @Test
    fun theReceiptGoesToTheReceiptPrinterOfTheSettings() {
        val printer = starPrinter("192.168.1.20", 512)
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultReceiptPrinter(printer)

        val dialog = printReceipt()
        waitUntil { closed }

        assertTrue("the printer dialog completes", closed)
        assertTrue(dialog.binding == null)
        assertRasterReceipt(StarIOPort.received("TCP:192.168.1.20"), 512)
    }

    @Test
    fun withNoReceiptPrinterChosenTheCashierPicksOneOfTheReceiptPrinters() {
        val front = starPrinter("192.168.1.21", 576)
        val back = starPrinter("192.168.1.22", 384)
        val label = starPrinter("192.168.1.23", 576).apply { settings.isReceiptPrinter = false; settings.isLabelPrinter = true }
        AppContext.deviceSettings.setPrinters(Hashtable(listOf(front, back, label).associateBy { it.id }))
        AppContext.deviceSettings.setDefaultReceiptPrinter(null)

        val dialog = printReceipt()
        waitUntil { dialog.binding != null }
        val list = dialog.binding!!.list!!
        waitUntil { list.errorMessage.value == PrinterDialogUIState.PrinterRequired }

        // Nothing prints yet: the dialog offers the receipt printers, not the label printer.
        val asked = (list.uiState.asLiveData().value as CovaResult.Failure<*>).error as PrintFlowResult
        assertEquals(PrinterFlowErrorType.PrinterRequired, asked.errorType)
        assertEquals(setOf(front.id, back.id), asked.data.map { it.id }.toSet())
        assertEquals(0, StarIOPort.received("TCP:192.168.1.21").size + StarIOPort.received("TCP:192.168.1.22").size)

        list.onPrinterListClicked(asked.data.single { it.id == back.id })
        waitUntil { closed }

        assertTrue("the printer dialog completes", closed)
        assertRasterReceipt(StarIOPort.received("TCP:192.168.1.22"), 384)
        assertEquals(0, StarIOPort.received("TCP:192.168.1.21").size)
    }

    @Test
    fun anUnreachableReceiptPrinterLeavesTheDialogOpenWithTheError() {
        val printer = starPrinter("192.168.1.24", 512)
        StarIOPort.detachAll()
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultReceiptPrinter(printer)

        val dialog = printReceipt()
        waitUntil { dialog.binding != null }
        val list = dialog.binding!!.list!!
        waitUntil { list.errorMessage.value == PrinterDialogUIState.Error }

        val failed = (list.uiState.asLiveData().value as CovaResult.Failure<*>).error as PrintFlowResult
        assertEquals(PrinterFlowErrorType.PrintFailure, failed.errorType)
        assertTrue(failed.message, failed.message.startsWith("We are having trouble communicating with your printer"))
        assertEquals(listOf(printer.id), failed.data.map { it.id })
        assertTrue(!closed && dialog.isCancelable)
    }

    /** A Star receipt printer on the network, attached to the Star stand-in, with a paper width of [dots]. */
    private fun starPrinter(address: String, dots: Int): StarIOPrinter {
        StarIOPort.attach(PortInfo("TCP:$address", "00:11:62:00:00:${address.takeLast(2)}", "TSP143IIILAN"))
        val printer = StarIOPrinter()
        printer.setID(UUID.randomUUID())
        printer.settings.type = PrinterEnums.PrinterType.TCP
        printer.settings.IPAddress = address
        printer.settings.WidthInPx = dots
        return printer
    }

    private var closed = false

    /**
     * Signs in, starts MainActivity and shows the printer dialog with the sale invoice screen's request: the sale's
     * receipt (InvoiceV2) for the default printer, one copy, asking for a printer when none is chosen.
     */
    private fun printReceipt(): PrinterDialogFragment {
        signIn()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        activity.supportFragmentManager.setFragmentResultListener("printerDialog", activity) { _, _ -> closed = true }
        val dialog = PrinterDialogFragment.Companion.newInstanceOf(listOf(PrintRequest(
            PrintRequestType.InvoiceV2, AppContext.printerDevice!!, completedSale(), 1, true, true, AppLocation.InvoiceLookup
        )))
        dialog.show(activity.supportFragmentManager, "PrinterDialog")
        return dialog
    }

    /** Lets the main looper run (the dialog's live data, the printing off it) until [done] or a minute has passed. */
    private fun waitUntil(done: () -> Boolean) {
        SalesConsoleStart.until(done)
    }

    /**
     * One copy in Star raster mode: init and enter raster, one line a row of the image at the printer's [dots], quit
     * raster, feed and cut; the receipt is drawn, so many rows carry ink.
     */
    private fun assertRasterReceipt(sent: ByteArray, dots: Int) {
        assertEquals(listOf<Byte>(0x1b, 0x2a, 0x72, 0x52, 0x1b, 0x2a, 0x72, 0x41), sent.take(8))
        assertEquals(listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03), sent.takeLast(7))
        val rows = sent.copyOfRange(8, sent.size - 7).asList().chunked(3 + dots / 8)
        assertTrue(rows.all { it.size == 3 + dots / 8 && it.take(3) == listOf<Byte>(0x62, (dots / 8).toByte(), 0) })
        assertTrue(rows.count { row -> row.drop(3).any { it != 0.toByte() } } > 100)
    }

    /** A sold sale as the sales service returns it, made a completed invoice by the app's invoice factory. */
    private fun completedSale(): InvoiceRecord {
        val productId = UUID.randomUUID()
        val sale = CovaSalesSale(
            ReceiptNumber = "R-1001", PricingScheme = CovaSalesPricingScheme.TaxExclusive,
            FulfillmentType = CovaSalesFulfilmentType.InStore, OrderSource = "POS",
            CorrectedSaleTenderedDateTime = "2026-12-16T20:00:00Z", TenderedByUserId = 7, LocationId = 3, Customer = null,
            LineItems = listOf(CovaSalesLineItem(
                CovaSalesLineItemType.RegularEach, BigDecimal("20.00"), BigDecimal("2"), productId,
                listOf(CovaSalesLineTax(UUID.randomUUID(), BigDecimal("1.50"), false)), emptyList(),
                "PKG-1", null, null, emptyList(), null)),
            Payments = listOf(CovaSalesPayment(UUID.randomUUID(), CovaSalesPaymentType.IntegratedCard, BigDecimal("41.50"), null,
                "2026-12-16T20:00:00Z", 4, "Visa", null, null, null, 7, null, null, "VISA", "4242", 99L)),
            InvoiceAppliedDiscounts = emptyList(), SaleOverrideGrants = emptyList(),
            Data = CovaSalesAccompanyingData(emptyList(), emptyList(), listOf(CovaSalesProduct(
                productId, "SKU-9", "", "Blue Dream", 1, "", null, null, "", "", emptyList(), emptyList(), "", "", "", true, true)),
                listOf(CovaSalesUser(7, "Ada Clerk"))),
            Metadata = emptyList(), Id = UUID.randomUUID(), Notes = null, TimeSlotDisplayString = null,
        )
        return CovaSalesInvoiceFactory().create(sale, null) as CompletedInvoice
    }
}
