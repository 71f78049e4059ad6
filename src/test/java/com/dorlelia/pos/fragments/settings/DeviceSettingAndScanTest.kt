package com.dorlelia.pos.fragments.settings

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.sales.ProductGridAddTest
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import com.dorlelia.pos.testing.IN_STOCK
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.scan
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.SignedInShell.assertLabelledApart
import com.dorlelia.pos.testing.SignedInShell.waitFor
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.views
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContext

/**
 * The device's settings from the start, as a cashier who may edit the device sets them: the scanner type picked on the
 * general pane is what the pane shows when opened again; the product display picked on its list is shown by the general
 * pane and lays the sales console's products out one a row; a keyboard (HID) scanner added on the Barcode scanner pane
 * types scans into the sales console's product library (and only there) until it is deleted on its screen, which reads
 * the scanner's name and model under their captions and its Back and Delete apart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")  // a till's tablet: the product grid has room below the library's controls
class DeviceSettingAndScanTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.post("/accounts/users(7)/permissions", """{"Permission":"editpointOfSaleDevice","Granted":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    /** The device settings are static state: the next test starts with no scanner, the grid display and the default scanner type. */
    @After
    fun leave() {
        AppContext.deviceSettings.removeBarcodeScanner("HID")
        AppContext.deviceSettings.setProductGridListView(false)
        AppContext.deviceSettings.barcodeScannerType = com.dorlelia.pos.utilities.settings.device.DeviceSettings.BarcodeScannerType.ML_KIT_BARCODE_SCANNER
        SignedInShell.leave()
    }

    @Test
    fun theScannerTypePickedOnTheGeneralPaneIsShownWhenItOpensAgain() {
        val main = SignedInShell.signIn()
        val general = SettingsScreens.openPane<SettingsContentGeneral>(main, "General")
        // Each choice and button the pane shows is labelled, laid out with a size, none over another.
        val buttons = waitFor("the pane's buttons laid out") {
            views(general.requireView()).filterIsInstance<Button>().filter { it.isShown }.takeIf { it.size >= 4 && it.all { b -> b.width > 0 } }
        }
        assertLabelledApart(buttons)
        assertEquals(listOf("In-app", "ZXing"), listOf(R.id.inAppBarcodeScannerRadioButton, R.id.zebraXingBarcodeScannerRadioButton)
            .map { general.requireView().findViewById<Button>(it).text.toString() })
        SignedInShell.tap(general.requireView().findViewById(R.id.zebraXingBarcodeScannerRadioButton))

        SignedInShell.openConsole(main, ConsoleType.SALES)
        val again = SettingsScreens.openPane<SettingsContentGeneral>(main, "General")
        val group = again.requireView().findViewById<RadioGroup>(R.id.barcode_scanner_radio_group)
        assertEquals(R.id.zebraXingBarcodeScannerRadioButton, group.checkedRadioButtonId)
    }

    @Test
    fun theListDisplayPickedInSettingsShowsTheSalesProductsOneARow() {
        cacheProduct(UUID.randomUUID(), "GUM-10", "Gummies 10pk", "12.50", more = IN_STOCK)
        val main = SignedInShell.signIn()
        val general = SettingsScreens.openPane<SettingsContentGeneral>(main, "General")
        SignedInShell.tap(general.requireView().findViewById(R.id.product_display_row))
        val choices = waitFor("the product displays") { SettingsScreens.shown<SettingsContentProductDisplayTypeFragment>(main) }
        SettingsScreens.pick({ choices.requireView() }, "List")
        // The pick is stored in the background before the list closes back to the general pane, which shows it.
        waitFor("List on the general pane") {
            SettingsScreens.shown<SettingsContentGeneral>(main)?.view?.findViewById<TextView>(R.id.product_display_row_text)
                ?.takeIf { it.text.toString() == "List" && it.isShown }
        }

        SignedInShell.openConsole(main, ConsoleType.SALES)
        val grid = waitFor("the product grid") { SettingsScreens.shown<ProductLibraryContent>(main) }
            .requireView().findViewById<ComposeView>(R.id.compose_product_grid)
        val cell = waitFor("the product's cell laid out") {
            (grid.getChildAt(0) as? ViewRootForTest)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.firstOrNull { it.config.contains(SemanticsActions.OnClick) && "Gummies 10pk" in ProductGridAddTest.texts(it) && it.size.width > 0 }
        }
        assertTrue("${cell.size} in ${grid.width}", cell.size.width > grid.width / 2)
    }

    @Test
    fun aHidScannerAddedInSettingsTypesIntoTheSalesLibraryUntilItIsDeleted() {
        val main = SignedInShell.signIn()
        SettingsScreens.addHidScanner(main)
        // A scan made while the settings show is lost; the sales console's library takes the next.
        scan(main, "5012345678900")
        SignedInShell.openConsole(main, ConsoleType.SALES)
        assertEquals("", searchBox(main).text.toString())
        assertTrue(scan(main, "4006381333931"))
        waitFor("the scan in the search box") { searchBox(main).takeIf { it.text.toString() == "4006381333931" } }

        // Deleted on its screen (opened from its row; the removal runs in the background): the keys are the keyboard's
        // again, and no scan reaches the library.
        val pane = SettingsScreens.openPane<SettingsContentBarcodeScannerRoot>(main, "Barcode scanner")
        val list = pane.requireView().findViewById<RecyclerView>(R.id.connected_scanner_recyclerview)
        SignedInShell.tap(waitFor("the scanner's row") { list.getChildAt(0) })
        val edit = waitFor("the scanner's screen") { SettingsScreens.shown<SettingsContentBarcodeScannerEditCurrentScannerFragment>(main) }
        // The screen reads its title, the scanner's name and model under their captions, and its Back and Delete, apart.
        val screen = edit.requireView()
        val back = screen.findViewById<Button>(R.id.back_button)
        val delete = screen.findViewById<Button>(R.id.delete_scanner_button)
        waitFor("the scanner's screen laid out") { delete.takeIf { it.width > 0 } }
        assertEquals(listOf("Back", "Delete"), listOf(back, delete).map { it.text.toString() })
        val read = listOf(R.id.edit_barcode_scanner_label_textview, R.id.device_name_label_textview, R.id.device_name_content_textview,
            R.id.device_model_label_textview, R.id.device_model_content_textview, R.id.test_scanner_label_textview).map { screen.findViewById<TextView>(it) }
        assertEquals(listOf("Edit barcode scanner", "Device name", "Till scanner", "Device model", "HID", "Test scanner"), read.map { it.text.toString() })
        assertLabelledApart(read + back + delete)
        SignedInShell.tap(delete)
        val add = waitFor("the pane without the scanner") {
            SettingsScreens.shown<SettingsContentBarcodeScannerRoot>(main)?.view?.findViewById<Button>(R.id.button_add_scanner)?.takeIf { it.isShown }
        }
        assertEquals("Add", add.text.toString())
        // The pane stands inset from its edges, as the other panes do.
        val inset = 16 * add.resources.displayMetrics.density
        assertTrue("${add.left},${add.top}", add.left >= inset && add.top >= inset)
        assertLabelledApart(listOf<View>(add, (add.parent as View).findViewById(R.id.connected_barcode_scanners_textview),
            (add.parent as View).findViewById(R.id.connected_scanner_recyclerview)).filter { it.height > 0 })
        SignedInShell.openConsole(main, ConsoleType.SALES)
        assertFalse(scan(main, "8012345678900"))
        SignedInShell.idle(200)
        assertEquals("4006381333931", searchBox(main).text.toString())
    }

    @Test
    fun theUsbConnectionWithNoPrinterSaysNoDevicesAreConnected() {
        val main = SignedInShell.signIn()
        val pane = SettingsScreens.openPane<SettingsContentBarcodeScannerRoot>(main, "Barcode scanner")
        SignedInShell.tap(pane.requireView().findViewById(R.id.button_add_scanner))
        val form = waitFor("the new scanner's form") { SettingsScreens.shown<SettingsContentBarcodeScannerNewDeviceFragment>(main) }.requireView()
        assertTrue(AppContext.deviceSettings.getPrinters().isEmpty())
        SignedInShell.tap(form.findViewById(R.id.usb_via_printer_radio_button))
        val empty = form.findViewById<TextView>(R.id.empty_textview)
        assertTrue(empty.isShown)
        assertEquals("No devices connected", empty.text.toString())
        assertFalse(form.findViewById<View>(R.id.available_or_paired_scanners_recyclerview).isShown)
    }

    private fun searchBox(main: MainActivity): EditText =
        waitFor("the library") { SettingsScreens.shown<ProductLibraryContent>(main) }.requireView().findViewById(R.id.search_text_box)
}
