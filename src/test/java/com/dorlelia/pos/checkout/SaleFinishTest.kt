package com.dorlelia.pos.checkout

import com.dorlelia.pos.checkout.CheckoutScreens.calculator
import com.dorlelia.pos.checkout.CheckoutScreens.takePayment
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.models.printing.StarIOPrinter
import com.dorlelia.pos.testing.DrawnReceipts
import com.dorlelia.pos.testing.SeededBackend
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import java.util.Hashtable
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppContext

/**
 * The end of a sale on the till's devices: the register opens its drawer on a sale and prints receipts by itself, its
 * drawer wired to its receipt printer (a Star printer on the network, attached to the Star stand-in). A cash sale taken
 * from the cart's checkout button through the calculator ends on the summary, which opens the drawer (the drawer's
 * pulse reaches the printer first) and then prints the receipt on that printer. The screen is a POS tablet's and graphics
 * are native, so the receipt is really drawn (as InvoiceReprintTest has it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaleFinishTest {

    companion object {
        private val backend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}""")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CheckoutScreens.seedTill(backend, CheckoutScreens.CASH)
            // The cashier as the user manager holds her, by her names.
            backend.put("/accounts/users(7)", """{"Id":7,"UserName":"ann@shop.test","Password":"right-pass","ParentEntityId":1,"FirstName":"Ann","LastName":"Lee"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() {
        StarIOPort.detachAll()
        AppContext.deviceSettings.setAutoPrintReceipts(false)
        AppContext.deviceSettings.setDefaultReceiptPrinter(null)
        AppContext.deviceSettings.setPrinters(Hashtable())
        CheckoutScreens.signOut()
    }

    @Test
    fun aCashSaleOpensTheDrawerThenPrintsTheReceipt() {
        // The till as its settings left it: its receipt printer, the default one, printing receipts by itself, and the
        // register's drawer wired to that printer and opened on a sale.
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        val printer = StarIOPrinter().apply {
            setID(UUID.randomUUID())
            settings.type = PrinterEnums.PrinterType.TCP
            settings.IPAddress = "192.168.1.20"
            settings.WidthInPx = 512
        }
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultReceiptPrinter(printer)
        AppContext.deviceSettings.setAutoPrintReceipts(true)
        backend.put("/devices/companies(1)/Devices(3)", """{"Id":3,"Name":"Register 1","LocationId":5,
            "LocationName":"Main Street","IsActive":true,"ConnectedDrawerId":"${printer.id}","IsDrawerConnected":true,"OpenDrawerOnSale":true}""")

        val main = CheckoutScreens.signInToSalesConsole()
        DrawnReceipts.watch()
        val (console, _) = checkOut(main)
        takePayment(calculator(console, "Cash"), "3000")
        val summary = CheckoutScreens.summary(console)

        // The drawer's pulse (BEL: channel 1), then one copy of the receipt in Star raster mode: init and enter raster,
        // the drawn rows, quit raster, feed and cut.
        val sent = waitFor("the receipt after the drawer", {
            StarIOPort.received("TCP:192.168.1.20").take(12).toString() + AppContext.deviceSettings.printers.keys +
                AppContext.deviceSettings.posDevice.let { listOf(it.ConnectedDrawerId, it.OpenDrawerOnSale) } +
                summary.childFragmentManager.fragments + CheckoutScreens.allDialogTexts(main) +
                summary.childFragmentManager.fragments.filterIsInstance<com.dorlelia.pos.utilities.printing.PrinterDialogFragment>()
                    .map { it.binding?.list?.let { l -> listOf(l.errorMessage.value, l.uiState.asLiveData().value) } } +
                AppContext.deviceSettings.tertiaryPrinter?.id
        }) {
            StarIOPort.received("TCP:192.168.1.20").takeIf { it.size > 16 && it.takeLast(7) == RASTER_END }
        }
        assertEquals(listOf<Byte>(0x07, 0x1b, 0x2a, 0x72, 0x52, 0x1b, 0x2a, 0x72, 0x41), sent.take(9))
        // The sale's receipt (not an order's: it is paid), as the paper reads: its rows apart, each amount beside its name
        // or label, the change the cashier hands back, and the signed-in cashier who sold it.
        val read = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("Pre-roll"))
        DrawnReceipts.assertRows(read, "Pre-roll" to "$20.00", "Total" to "$22.60", "Cash" to "$30.00", "Change" to "$7.40")
        assertTrue(read.toString(), read.any { it.startsWith("Invoice #: ") })
        assertTrue(read.toString(), "Sold by Ann L." in read)
    }

    private val RASTER_END = listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03)
}
