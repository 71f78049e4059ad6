package com.dorlelia.pos.checkout

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.R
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
import org.junit.Assert.assertFalse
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
 * drawer wired to its receipt printer (a Star printer on the network, attached to the Star stand-in). A cash sale of
 * three lines taken from the cart's checkout button shows its lines in the checkout's cart column one under another, each
 * with its amount, goes through the calculator and ends on the summary, which opens the drawer (the drawer's pulse
 * reaches the printer first) and then prints the receipt on that printer. The screen is the till's and graphics are
 * native, so the console is laid out and the receipt really drawn as a till shows them (as InvoiceReprintTest has it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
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
        val lines = listOf("Pre-roll", "Gummies 10pk", "Vape cart 1g")
        val (console, _) = checkOut(main, others = lines.drop(1))

        // The sale's cart column: each line's name, quantity and amount (20.00, read as such), drawn one under another.
        val cart = waitFor("the cart column") { CheckoutScreens.shown(console, R.id.rightContentHolder)?.view }
        val parts = waitFor("the lines drawn in the cart column", { CheckoutScreens.texts(cart) }) {
            listOf("ProductNameTextView", "ProductQuantityTextView", "ProductPriceTextView").map { tag ->
                CheckoutScreens.nodes(cart).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.sortedBy { it.boundsInWindow.top }
            }.takeIf { tagged -> tagged.all { it.size == lines.size } }
        }
        val read = parts.map { nodes -> nodes.map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } } }
        assertEquals(lines, read[0])
        assertEquals(3, read[1].count { it.isNotBlank() })
        assertEquals(listOf("$20.00", "$20.00", "$20.00"), read[2])
        val rows = lines.indices.map { i -> parts.map { it[i].boundsInWindow } }
        for ((i, row) in rows.withIndex()) {
            row.forEachIndexed { j, r ->
                assertTrue("line ${i + 1}: ${read[j][i]} $r", r.width > 0f && r.height > 0f)
                row.drop(j + 1).forEach { o -> assertFalse("line ${i + 1}: ${read[j][i]} $r over $o", r.overlaps(o)) }
            }
            if (i > 0) assertTrue("line ${i + 1} $row under line $i ${rows[i - 1]}", row.minOf { it.top } >= rows[i - 1].maxOf { it.bottom })
        }

        takePayment(calculator(console, "Cash"), "7000")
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
        val receipt = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("Pre-roll"))
        DrawnReceipts.assertRows(receipt, "Pre-roll" to "$20.00", "Gummies 10pk" to "$20.00", "Vape cart 1g" to "$20.00",
            "Total" to "$67.80", "Cash" to "$70.00", "Change" to "$2.20")
        assertTrue(receipt.toString(), receipt.any { it.startsWith("Invoice #: ") })
        assertTrue(receipt.toString(), "Sold by Ann L." in receipt)
    }

    private val RASTER_END = listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03)
}
