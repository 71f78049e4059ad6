package com.dorlelia.pos.activities

import android.widget.AbsListView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.settings.SettingsContentGeneralScreenLockoutFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.exitRecorded
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.UserSession

/**
 * The lock screen timeout: from the start, signed in, the cashier sets the screen lockout to 2 minutes in
 * Settings, General, and leaves the register; when the screen is woken after those 2 minutes, the app has returned to
 * its login screen (the restart ends the process: the test records that end). The host's clock can't be moved on, so
 * the 2 minutes pass as the device's record of when the lockout's wait began, moved back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class LockScreenTimeoutTest {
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

    @After
    fun leave() = SignedInShell.leave()

    @Test
    fun afterTheLockoutSetInGeneralSettingsTheAppIsBackAtItsLoginScreen() {
        val main = SignedInShell.signIn()
        // Sign-in's cache fill puts the server's copy of the device in the settings; a lockout chosen before would be lost.
        SignedInShell.awaitTheDeviceRefresh()
        val settings = SignedInShell.openConsole(main, ConsoleType.SETTINGS)
        SignedInShell.tapTheRowShowing(settings.requireView(), "240 minutes")
        val lockout = SignedInShell.waitFor("the lockout list") {
            SignedInShell.descendants(settings).filterIsInstance<SettingsContentGeneralScreenLockoutFragment>().firstOrNull { it.view != null }
        }
        val list = SignedInShell.waitFor("2 minutes listed") {
            lockout.requireView().findViewById<AbsListView>(R.id.List)?.takeIf { list -> SignedInShell.rowShowing(list, "2 minutes") != null }
        }
        val row = SignedInShell.rowShowing(list, "2 minutes")!!
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        SignedInShell.waitFor("back at General") { lockout.takeIf { it.view == null } }
        assertEquals(2, AppContext.deviceSettings.posDevice.lockScreenTimeOut)

        // The cashier leaves; the screen goes off. Two minutes and a second later it is woken.
        SignedInShell.mainController.pause().stop()
        AppContext.deviceSettings.lockScreenTimeoutStartTime = AppContext.deviceSettings.lockScreenTimeoutStartTime - 121_000L
        val status = exitRecorded { exit ->
            SignedInShell.mainController.start().resume()
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        assertNull(UserSession.getInstance().currentUser)
        SignedInShell.restartedToTheLoginScreen(main)
    }
}
