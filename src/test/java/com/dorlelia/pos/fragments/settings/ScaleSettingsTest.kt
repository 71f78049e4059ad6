package com.dorlelia.pos.fragments.settings

import android.view.View
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ScaleModelEnums
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scale.ScaleStandIn
import unnamed.AppContext
import unnamed.SingleErrorDialog

/**
 * Scales in Settings: from the start, the cashier who may edit the device adds the network scale that the
 * scale stand-in is on this machine, with its model picked from the model list, and saves it; opened again, its test
 * shows what lies on it, and it is deleted. The form's fields, model row and buttons are read and tapped as
 * laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ScaleSettingsTest {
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

    private val scale = ScaleStandIn(0)

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() {
        scale.stop()
        AppContext.deviceSettings.getScales().toList().forEach { AppContext.deviceSettings.removeScale(it.ipAddress) }
        SignedInShell.leave()
    }

    private fun form(pane: SettingsContentScale): AddScaleDialogFragment =
        SignedInShell.waitFor("the scale's form") { pane.childFragmentManager.fragments.filterIsInstance<AddScaleDialogFragment>().firstOrNull { it.view != null } }

    private fun closes(form: AddScaleDialogFragment) = SignedInShell.waitFor("the form closed") { form.isRemoving.takeIf { it } ?: (form.view == null).takeIf { it } }

    /** The form's view that [id] names. */
    private fun <V : View> AddScaleDialogFragment.view(id: Int): V = requireView().findViewById(id)

    @Test
    fun aScaleIsAddedWithItsModelSavedTestedAndDeleted() {
        scale.place(1250.0)
        val main = SignedInShell.signIn()
        val pane = SettingsScreens.openPane<SettingsContentScale>(main, "Scale")

        val add = pane.requireView().findViewById<Button>(R.id.button_add_printer)
        assertEquals("Add scale", add.text.toString())
        SignedInShell.tap(add)
        val added = form(pane)
        val fields = listOf(R.id.edittext_scale_name, R.id.edittext_scale_ip_address, R.id.edittext_scale_port).map { added.view<EditText>(it) }
        assertEquals(listOf("Name", "IP address", "Port"), fields.map { it.hint.toString() })
        fields[0].setText("Deli scale")
        fields[1].setText("127.0.0.1")
        fields[2].setText(scale.port().toString())
        val save = added.view<Button>(R.id.btnSave)
        val modelRow = added.view<View>(R.id.txtSelectModalRight)
        SignedInShell.waitFor("the form laid out") { save.takeIf { it.width > 0 } }
        SignedInShell.assertLabelledApart(fields + listOf(modelRow, save))
        assertEquals("Save", save.text.toString())
        // The model row, read by its caption, opens the model list, on its own panel over the form; the model picked shows
        // in the row.
        SignedInShell.tapTheRowShowing(added.requireView(), "Model")
        val models = SettingsScreens.popupOf(SignedInShell.mainController)
        val modelList = SignedInShell.waitFor("the models listed") {
            SettingsScreens.views(models.root).filterIsInstance<AbsListView>().firstOrNull { SignedInShell.rowShowing(it, "Network") != null }
        }
        models.assertShownOverItsBackdrop(listOf(models.root.findViewById<View>(R.id.title), SignedInShell.rowShowing(modelList, "Network")!!))
        SettingsScreens.pick({ models.root }, "Network")
        models.closed()
        assertEquals("Network", added.view<TextView>(R.id.textview_scale_modal).text.toString())
        SignedInShell.tap(save)
        closes(added)
        val kept = AppContext.deviceSettings.getScales().single()
        assertEquals("Deli scale", kept.scaleName)
        assertEquals(ScaleModelEnums.ScaleModel.Network, kept.model)
        assertEquals(scale.port().toString(), kept.scalePort)

        // Opened again from the list, under the title that names it: its Test shows the weight on the scale, its Delete
        // (confirmed) removes it.
        SettingsScreens.pick({ pane.requireView() }, "Deli scale")
        val tested = form(pane)
        val test = tested.view<Button>(R.id.button_test_Scale)
        val delete = tested.view<Button>(R.id.button_delete_scale)
        SignedInShell.waitFor("the form laid out") { test.takeIf { it.width > 0 } }
        assertEquals(listOf("Delete", "Test", "Save"), listOf(delete, test, tested.view<Button>(R.id.btnSave)).map { it.text.toString() })
        assertEquals("Edit Deli scale", tested.view<TextView>(R.id.title).text.toString())
        SignedInShell.assertLabelledApart(listOf<View>(tested.view(R.id.title), delete, test, tested.view(R.id.btnSave), tested.view(R.id.txtSelectModalRight)))
        SignedInShell.tap(test)
        val reading = SignedInShell.waitFor("the scale's reading") {
            tested.childFragmentManager.fragments.filterIsInstance<SingleErrorDialog>().firstOrNull()
        }
        assertEquals("1250.0 g", reading.message)
        SignedInShell.tapTheRowShowing(reading.requireView(), "OK")
        SignedInShell.tap(delete)
        val confirm = SignedInShell.waitFor("the confirmation") { tested.childFragmentManager.findFragmentByTag("messageBox")?.view }
        SignedInShell.tap(confirm.findViewById<Button>(R.id.btnTrue))
        SignedInShell.waitFor("the scale deleted") { AppContext.deviceSettings.getScales().isEmpty().takeIf { it } }
    }
}
