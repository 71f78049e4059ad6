package com.dorlelia.pos.fragments.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ScaleModelEnums
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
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
import scale.ScaleStandIn
import unnamed.AppContext
import unnamed.SingleErrorDialog

/**
 * Scales in Settings (issue 29): from the start, the cashier adds the network scale that the scale stand-in is on
 * this machine, with its model picked from the model list, and saves it; opened again, its test shows what lies on it.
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

    @Test
    fun aScaleIsAddedWithItsModelSavedAndTested() {
        scale.place(1250.0)
        val main = SignedInShell.signIn()
        val pane = SettingsScreens.openPane<SettingsContentScale>(main, "Scale")

        assertTrue(pane.requireView().findViewById<View>(R.id.button_add_printer).performClick())
        val added = form(pane)
        added.requireView().findViewById<EditText>(R.id.edittext_scale_name).setText("Deli scale")
        added.requireView().findViewById<EditText>(R.id.edittext_scale_ip_address).setText("127.0.0.1")
        added.requireView().findViewById<EditText>(R.id.edittext_scale_port).setText(scale.port().toString())
        assertTrue(added.requireView().findViewById<View>(R.id.txtSelectModalRight).performClick())
        val models = SettingsScreens.popupOf(SignedInShell.mainController)
        SettingsScreens.pick({ models.root }, "Network")
        models.closed()
        assertEquals("Network", added.requireView().findViewById<TextView>(R.id.textview_scale_modal).text.toString())
        assertTrue(added.requireView().findViewById<View>(R.id.btnSave).performClick())
        closes(added)
        val kept = AppContext.deviceSettings.getScales().single()
        assertEquals("Deli scale", kept.scaleName)
        assertEquals(ScaleModelEnums.ScaleModel.Network, kept.model)
        assertEquals(scale.port().toString(), kept.scalePort)

        SettingsScreens.pick({ pane.requireView() }, "Deli scale")
        val tested = form(pane)
        assertTrue(tested.requireView().findViewById<View>(R.id.button_test_Scale).performClick())
        val reading = SignedInShell.waitFor("the scale's reading") {
            tested.childFragmentManager.fragments.filterIsInstance<SingleErrorDialog>().firstOrNull()
        }
        assertEquals("1250.0 g", reading.message)
    }
}
