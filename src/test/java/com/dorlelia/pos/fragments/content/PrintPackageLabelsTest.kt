package com.dorlelia.pos.fragments.content

import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.models.printing.ZebraPrinter
import com.dorlelia.pos.testing.ActivatedTill
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.testing.waitFor
import com.zebra.sdk.comm.TcpConnection
import java.util.Hashtable
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.first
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
import unnamed.SalesServiceLocator

/**
 * Package labels: the label dialog of a sale with a package-tracked line (as the checkout summary's print
 * label opens it, in MainActivity after the device was activated through the login screens), its "Print all" sends the
 * package's label, in ZPL from the location's exit-label template, to the device's label printer: a Zebra on the
 * network, as the settings' printers screen keeps it, attached to the Zebra stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
class PrintPackageLabelsTest {
    companion object {
        private val till = ActivatedTill()
        private const val PACKAGE = "1A4000000000000000000123"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            till.start()
            till.product("Blue Dream Gummies", 11, 100, 21, "Kind Co", "12.50", "11.00",
                ""","IsBatchTracked":true,"Availability":[${till.availability(5, 8, 0, PACKAGE)}]""")
            till.backend.post("/dispensary/Companies/1/PackageLabels",
                """{"PackageId":"$PACKAGE","BatchId":"B-7","StrainName":"Blue Dream","SupplierName":"Kind Co Farms"}""")
            // The location's retailer licence, which a label carries (the dispensary's licensing, read at activation).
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
        LoginScreens.signOut()
    }

    @Test
    fun printAllSendsThePackagesLabelToTheLabelPrinter() {
        val main = till.activateAndSignIn()
        TcpConnection.attach("zebra-front")
        val printer = ZebraPrinter().apply {
            setID(UUID.randomUUID())
            settings.type = PrinterEnums.PrinterType.TCP
            settings.IPAddress = "zebra-front"
        }
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        AppContext.deviceSettings.setDefaultLabelPrinter(printer)

        // The package sold: scanned onto the current sale (the app's add, as a scan of the package adds it).
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val product = UUID.nameUUIDFromBytes("Blue Dream Gummies".toByteArray())
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                product.toKotlinUuid(), PACKAGE, null, null, main.supportFragmentManager, main, emptyList())
        }
        val sale = awaiting { graph.createCartRoomDao().cartFlow().first() }

        // The label dialog as the checkout summary's print label opens it over its screen (here the sales console
        // MainActivity shows): it lists the package's line.
        val dialog = PrintLabelForProductListDialog().apply { printLabelData = PrintLabelDataMapper.toPrintLabelData(sale) }
        val screen = main.supportFragmentManager.findFragmentById(R.id.container)!!
        dialog.show(screen.childFragmentManager, PrintLabelForProductListDialog::class.java.simpleName)
        val lines = waitFor { dialog.listView?.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf(PACKAGE), (0 until lines.count).map { (lines.getItem(it) as PrintLabelDataLine).packageNumber })

        assertTrue(dialog.requireView().findViewById<View>(R.id.btnSave).performClick())
        val zpl = waitFor { String(TcpConnection.received("zebra-front")).takeIf { it.contains("^XZ") } }
        assertTrue(zpl, zpl.startsWith("^XA") && zpl.contains("Blue Dream Gummies") && zpl.contains(PACKAGE))
    }
}
