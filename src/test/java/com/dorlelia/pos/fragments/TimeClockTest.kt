package com.dorlelia.pos.fragments

import android.view.View
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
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

/**
 * The time clock in the side menu, from the start: the company works with When I Work (its configuration at the time
 * clock service), so the side menu shows the clock panel; the cashier taps to clock in, the panel then offers the
 * clock-out, which asks to confirm, and the confirmed clock-out brings the clock-in back. The time clock service holds
 * the cashier's state each time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class TimeClockTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.put("/timeclock/entities(1)/configuration/wheniwork", """{"entityId":1,"isWhenIWorkIntegrated":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() = SignedInShell.leave()

    private fun clockedIn(): Boolean =
        """"clockedIn":true""" in URL("http://localhost:${backend.port()}/timeclock/entities(1)/users(7)").readText()

    @Test
    fun theCashierClocksInAndOutFromTheSideMenu() {
        val main = SignedInShell.signIn()
        val drawer = SignedInShell.openDrawer(main).requireView()
        SignedInShell.tapTheRowShowing(drawer, "Clock in")
        // Clocked in: the panel's row reads Clock out; tapped, it asks to confirm (Cancel or Clock out).
        SignedInShell.tapTheRowShowing(drawer, "Clock out")
        assertTrue(clockedIn())
        SignedInShell.tapTheRowShowing(drawer, "Cancel")
        SignedInShell.tapTheRowShowing(drawer, "Clock out")
        SignedInShell.tapTheRowShowing(drawer, "Clock out")
        SignedInShell.waitFor("the clock-in offered again") { drawer.findViewById<View>(R.id.text_tap_to_clock_in).takeIf { it.isShown && it.isEnabled } }
        assertEquals(false, clockedIn())
    }
}
