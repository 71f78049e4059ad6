/*
 * Robolectric test of the Payment terminal pane against a local backend that holds two terminals
 * under merchant 5. The pane's items are Compose nodes, found through the merged semantics tree of
 * each Compose root among the pane's views. The test taps an item by invoking its click action and
 * then waits for the device settings to hold that terminal. The After step clears the stored
 * terminal, because device settings outlive each test.
 */
package com.dorlelia.pos.fragments.settings

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.models.PaymentTerminal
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
import unnamed.AppContext

/**
 * The payment terminal pane: from the start, the Settings console's pane lists the terminals that the
 * payment service holds for the device's location, and the one the cashier taps is kept for the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PaymentTerminalSettingsTest {
    /**
     * Started once before the class and stopped after it, so both terminals stay posted for every
     * test.
     */
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.post("/accounts/users(7)/permissions", """{"Permission":"editpointOfSaleDevice","Granted":true}""")
            // Two terminals are posted so the pane lists more than one. The test picks the second,
            // so the kept value comes from the tap rather than from whichever terminal is listed
            // first.
            backend.post("/paymentservices/merchants/5/terminals", """{"terminalId":"T-1","name":"Front lane"}""")
            backend.post("/paymentservices/merchants/5/terminals", """{"terminalId":"T-2","name":"Back lane"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() {
        // Resets the kept terminal to null, so a later test does not start with T-2 stored.
        AppContext.deviceSettings.setPaymentTerminal(null)
        SignedInShell.leave()
    }

    /** The pane's clickable item that shows [text]. */
    private fun item(pane: SettingsContentPaymentTerminals, text: String): SemanticsNode? =
        SettingsScreens.views(pane.requireView()).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun theLocationsTerminalsAreListedAndTheOneTappedIsKept() {
        val main = SignedInShell.signIn()
        val pane = SettingsScreens.openPane<SettingsContentPaymentTerminals>(main, "Payment terminal")
        // Front lane is only waited for. It shows that both terminals are listed before Back lane
        // is tapped.
        SignedInShell.waitFor("Front lane listed") { item(pane, "Front lane") }
        // Invokes the node's OnClick action directly instead of a touch. The !! fails the test if
        // the action is null.
        SignedInShell.waitFor("Back lane listed") { item(pane, "Back lane") }.config[SemanticsActions.OnClick].action!!.invoke()
        // Polls because the terminal may be stored after the click returns. The kept value must
        // equal a PaymentTerminal with both the id T-2 and the name Back lane.
        SignedInShell.waitFor("the terminal kept") { AppContext.deviceSettings.paymentTerminal?.takeIf { it == PaymentTerminal("T-2", "Back lane") } }
        // Read again after the wait, so a mismatch fails with JUnit's expected-and-actual message.
        assertEquals(PaymentTerminal("T-2", "Back lane"), AppContext.deviceSettings.paymentTerminal)
    }
}
