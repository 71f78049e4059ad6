package com.dorlelia.pos.fragments.consoles

import android.view.View
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.openTheSale
import com.dorlelia.pos.fragments.content.PrintLabelDataLine
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog
import com.dorlelia.pos.models.printing.ZebraPrinter
import com.dorlelia.pos.testing.ActivatedTill
import com.dorlelia.pos.testing.LoginScreens
import com.zebra.sdk.comm.TcpConnection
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
import unnamed.AppContext

/**
 * Labels from the invoice: the sale sent earlier, its line sold from a package, opened from the Invoice lookup console of
 * an activated till (activation fills the product cache, where the label dialog looks the lines' products up); its Print
 * labels button opens the label dialog, which lists the sale's package line (the dialog lists the lines sold from a
 * package), and its Print all sends the package's label, in ZPL from the location's exit-label template, to the device's
 * label printer: a Zebra on the network attached to the Zebra stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceLabelsTest {

    companion object {
        private const val PACKAGE = "1A4000000000000000000456"
        private val till = ActivatedTill()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(till.backend, lineType = "BatchTrackedEach", packageId = PACKAGE)
            till.product("Pre-roll", 11, 100, 21, "Kind Co", "10.00", null,
                ""","IsBatchTracked":true,"Availability":[${till.availability(5, 8, 0, PACKAGE)}]""")
            till.backend.post("/dispensary/Companies/1/PackageLabels",
                """{"PackageId":"$PACKAGE","BatchId":"B-7","StrainName":"Blue Dream","SupplierName":"Kind Co Farms"}""")
            till.backend.put("/dispensary/Companies(1)/Licensing", """{"_embedded":{"self":[{"LocationId":5,"LicenseNumber":"RL-0005"}]}}""")
            till.backend.put("/dispensary/companies/1/locations/5/exit-templates", """{"Custom":[],"Standard":[{"Id":"${UUID(0, 9)}",
                "Name":"Exit label","LabelHeight":2.0,"LabelWidth":2.0,"FontSizeWidth":10,"FontSizeHeight":10,"CustomerType":"All",
                "Lines":[{"LineContent":[{"ContentType":"PRODUCT_NAME"}]},{"LineContent":[{"ContentType":"PACKAGE_ID"}]}]}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = till.stop()
    }

    @Before
    fun behindTheCaptureCheck() = LoginScreens.behindTheCaptureCheck()

    @After
    fun signOut() {
        TcpConnection.detachAll()
        AppContext.deviceSettings.setDefaultLabelPrinter(null)
        AppContext.deviceSettings.setPrinters(Hashtable())
        LoginScreens.signOut()
    }

    @Test
    fun printLabelsOnTheInvoicePrintsTheSalesPackageLabel() {
        val main = till.activateAndSignIn()
        TcpConnection.attach("zebra-front")
        val printer = ZebraPrinter().apply {
            setID(UUID.randomUUID())
            settings.type = PrinterEnums.PrinterType.TCP
            settings.IPAddress = "zebra-front"
        }
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultLabelPrinter(printer)

        val invoice = openTheSale(main)
        click(invoice, "Print labels")
        val dialog = CheckoutScreens.waitFor("the label dialog", { invoice.childFragmentManager.fragments }) {
            invoice.childFragmentManager.fragments.filterIsInstance<PrintLabelForProductListDialog>().firstOrNull()
        }
        val lines = CheckoutScreens.waitFor("the sale's lines", { dialog.items }) { dialog.listView?.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf(PACKAGE), (0 until lines.count).map { (lines.getItem(it) as PrintLabelDataLine).packageNumber })

        assertTrue(dialog.requireView().findViewById<View>(R.id.btnSave).performClick())
        val zpl = CheckoutScreens.waitFor("the label on the printer", { dialog.childFragmentManager.fragments }) {
            String(TcpConnection.received("zebra-front")).takeIf { it.contains("^XZ") }
        }
        assertTrue(zpl, zpl.startsWith("^XA") && zpl.contains("Pre-roll") && zpl.contains(PACKAGE))
    }
}
