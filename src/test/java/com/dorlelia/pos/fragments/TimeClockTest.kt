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
        val clockIn = drawer.findViewById<View>(R.id.text_tap_to_clock_in)
        val clockOut = drawer.findViewById<View>(R.id.container_clock_out)
        SignedInShell.waitFor("the clock-in offered") { clockIn.takeIf { it.isShown && it.isEnabled } }

        assertTrue(clockIn.performClick())
        SignedInShell.waitFor("the clock-out offered") { clockOut.takeIf { it.isShown } }
        assertTrue(clockedIn())

        assertTrue(clockOut.performClick())
        val confirm = drawer.findViewById<View>(R.id.button_clock_out)
        SignedInShell.waitFor("the clock-out to confirm") { confirm.takeIf { it.isShown } }
        assertTrue(confirm.performClick())
        SignedInShell.waitFor("the clock-in offered again") { clockIn.takeIf { it.isShown && it.isEnabled } }
        assertEquals(false, clockedIn())
    }
}
