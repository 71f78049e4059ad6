package com.dorlelia.pos.fragments.settings

import android.view.View
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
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
 * Printers in Settings: from the start, the cashier adds the network receipt printer that the Star
 * stand-in has on the network (through the pane's worded Add printer), names it and saves it; the printer is stored by the backend and kept by the device.
 * Listed on the pane, it is renamed, sends a test page (drawn as a receipt: native graphics, a POS tablet's screen,
 * a location with its phone number as the service sends it) and is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrinterSettingsTest {
    companion object {
        private val backend = SeededBackend("""{"Id":5,"Name":"Main Street","ParentEntityId":1,"StorePhoneNumbers":[{"Number":"6045550100"}]}""")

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

    @After
    fun leave() {
        StarIOPort.detachAll()
        SignedInShell.leave()
    }

    /** The stand-in's printers of company 1, by id. */
    private fun heldPrinters(): Map<String, JsonObject> =
        JsonParser.parseString(URL("http://localhost:${backend.port()}/devices/Companies(1)/Entities(5)/Printers").readText())
            .asJsonArray.map { it.asJsonObject }.associateBy { it.get("Id").asString }

    /** Taps [button] of the shown printer form [edit] and waits for the form to close (saved, or deleted once confirmed). */
    private fun tapAndWaitForTheFormToClose(edit: EditPrinterFragment, button: Int, confirm: Boolean = false) {
        assertTrue(edit.requireView().findViewById<View>(button).performClick())
        if (confirm) {
            val box = SignedInShell.waitFor("the confirmation") {
                edit.childFragmentManager.findFragmentByTag("messageBox")?.view
            }
            assertTrue(box.findViewById<View>(R.id.btnTrue).performClick())
        }
        SignedInShell.waitFor("the form closed") { edit.isRemoving.takeIf { it } ?: edit.isDetached.takeIf { it } ?: (edit.view == null).takeIf { it } }
    }

    @Test
    fun aNetworkReceiptPrinterIsAddedEditedTestedAndDeleted() {
        StarIOPort.attach(PortInfo("TCP:192.168.1.30", "00:11:62:00:00:30", "TSP143IIILAN"))
        val main = SignedInShell.signIn()
        val pane = SettingsScreens.openPane<SettingsContentPrinters>(main, "Printers")

        // Added: a network printer, the one the search finds, named and made a receipt printer.
        val add = pane.requireView().findViewById<Button>(R.id.button_add_printer)
        SignedInShell.waitFor("the pane laid out") { add.takeIf { it.width > 0 } }
        assertEquals("Add printer", add.text.toString())
        SignedInShell.assertLabelledApart(listOf<View>(pane.requireView().findViewById(R.id.textview_settings_label), add))
        SignedInShell.tap(add)
        val flow = SettingsScreens.popupOf(SignedInShell.mainController)
        SettingsScreens.pick({ flow.root }, "TCP")
        SettingsScreens.pick({ flow.root }, "TSP143IIILAN")
        val added = SignedInShell.waitFor("the new printer's form") { SettingsScreens.shown<EditPrinterFragment>(flow.controller.get()) }
        assertEquals("192.168.1.30", added.requireView().findViewById<EditText>(R.id.txtIPAddress).text.toString())
        // The form, on the popup's panel over the pane, reads a caption beside each field.
        val fields = listOf(R.id.txtPrinterName, R.id.txtIPAddress, R.id.txtPrinterModel, R.id.txtPrinterUsage, R.id.txtPrinterCopies)
            .map { added.requireView().findViewById<TextView>(it) }
        val fieldCaptions = fields.map { (it.parent as android.view.ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("Printer name", "IP address", "Printer model", "Usage", "Copies"), fieldCaptions.map { it.text.toString() })
        flow.assertShownOverItsBackdrop(fieldCaptions + fields + added.requireView().findViewById<View>(R.id.btnSave))
        added.requireView().findViewById<EditText>(R.id.txtPrinterName).setText("Front counter")
        added.requireView().findViewById<View>(R.id.printerUsageLayout).performClick()
        // The usage list: its rows on its own panel, over the form.
        val usage = SettingsScreens.popupOf(flow.controller)
        val usages = SignedInShell.waitFor("the usages listed") {
            SettingsScreens.views(usage.root).filterIsInstance<AbsListView>().firstOrNull { SignedInShell.rowShowing(it, "LabelPrinter") != null }
        }
        usage.assertShownOverItsBackdrop(listOf("ReceiptPrinter", "LabelPrinter").map { SignedInShell.rowShowing(usages, it)!! })
        SettingsScreens.pick({ usage.root }, "ReceiptPrinter")
        usage.closed()
        assertEquals("ReceiptPrinter", added.requireView().findViewById<TextView>(R.id.txtPrinterUsage).text.toString())
        assertTrue(added.requireView().findViewById<View>(R.id.btnSave).performClick())
        flow.closed()
        val kept = AppContext.deviceSettings.printers.values.single()
        val held = heldPrinters().values.single()
        assertEquals(kept.id.toString(), held.get("Id").asString)
        assertEquals("Front counter", held.get("Name").asString)
        assertEquals("192.168.1.30", held.getAsJsonObject("Settings").get("IPAddress").asString)

        // Edited: renamed on its form, opened from the pane's list.
        val list = pane.requireView().findViewById<AbsListView>(R.id.List)
        SignedInShell.waitFor("the printer listed") { SignedInShell.rowShowing(list, "Front counter") }
        SettingsScreens.pick({ pane.requireView() }, "Front counter")
        val edited = SignedInShell.waitFor("the printer's form") { SettingsScreens.shown<EditPrinterFragment>(main) }
        // The form reads its title and the caption of each field and switch it shows, none over another.
        val captions = listOf("Edit printer", "Printer name", "IP address", "Printer model", "Usage", "Copies",
            "Set as default ReceiptPrinter printer", "Default order printer", "Print receipts automatically")
        val read = SettingsScreens.views(edited.requireView()).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() in captions }
        assertEquals(captions, read.map { it.text.toString() })
        SignedInShell.assertLabelledApart(read)
        edited.requireView().findViewById<EditText>(R.id.txtPrinterName).setText("Back counter")
        tapAndWaitForTheFormToClose(edited, R.id.btnSave)
        assertEquals("Back counter", heldPrinters().getValue(kept.id.toString()).get("Name").asString)
        assertEquals("Back counter", AppContext.deviceSettings.printers.getValue(kept.id).settings.CustomName)

        // Tested: the test page reaches the printer.
        SettingsScreens.pick({ pane.requireView() }, "Back counter")
        val tested = SignedInShell.waitFor("the printer's form") { SettingsScreens.shown<EditPrinterFragment>(main) }
        assertTrue(tested.requireView().findViewById<View>(R.id.btnTestPrinter).performClick())
        SignedInShell.waitFor("the test page printed") { StarIOPort.received("TCP:192.168.1.30").takeIf { it.isNotEmpty() } }

        // Deleted, once confirmed: gone from the backend and the device.
        tapAndWaitForTheFormToClose(tested, R.id.btnDeletePrinter, confirm = true)
        assertEquals(emptyMap<String, JsonObject>(), heldPrinters())
        assertTrue(AppContext.deviceSettings.printers.isEmpty())
    }
}
