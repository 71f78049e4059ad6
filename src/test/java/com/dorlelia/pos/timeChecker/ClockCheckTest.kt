package com.dorlelia.pos.timeChecker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import java.time.Clock
import java.time.Duration
import java.util.TimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sntp.SntpStubServer

/**
 * The clock and time-zone check of the sales console: on a device whose clock runs an hour behind the
 * time server's (the SNTP stand-in on this machine) and whose time zone is UTC, at a location whose hub time zone
 * is Tokyo's, signing in shows the clock error dialog with both findings: the clock to adjust by an hour, and the
 * device's zone (offset 0) against the hub's (offset 9 hours, from the bundled time-zone definitions).
 */
@RunWith(RobolectricTestRunner::class)
class ClockCheckTest {
    companion object {
        private val backend = SeededBackend(
            """{"Id":5,"Name":"Main Street","ParentEntityId":1,"TimeZone":{"Id":"Tokyo Standard Time","DaylightSavingTimeEnabled":false}}""")
        private val timeServer = SntpStubServer(0, Clock.offset(Clock.systemUTC(), Duration.ofMinutes(60).plusSeconds(30)))

        /** Before Robolectric makes the application, which reads the base-URL setting when it starts. */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            backend.start()
            System.setProperty("pos.connectivityCheckPort", backend.port().toString())
            backend.seedDevice()
            timeServer.start()
            System.setProperty("pos.sntpPort", timeServer.port().toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            System.clearProperty("pos.sntpPort")
            System.clearProperty("pos.connectivityCheckPort")
            timeServer.stop()
            backend.stop()
        }
    }

    private val deviceZone = TimeZone.getDefault()

    @Before
    fun behindTheCaptureCheckInUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()
    }

    @After
    fun signOut() {
        LoginScreens.signOut()
        TimeZone.setDefault(deviceZone)
    }

    @Test
    fun aClockBehindAndAZoneUnlikeTheHubsShowTheClockErrorDialog() {
        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        val main = LoginScreens.startedMain(login)
        LoginScreens.assertSalesConsoleShows(main)

        val cart = fragments(main.supportFragmentManager).first { it is ShoppingCartContentV2 }
        var dialog: ClockErrorDialog? = null
        LoginScreens.waitUntil {
            dialog = cart.childFragmentManager.findFragmentByTag(ClockErrorDialog::class.java.simpleName) as ClockErrorDialog?
            dialog?.binding != null
        }
        assertEquals("Your clock needs to be adjusted by 1h.\n\n" +
            "Your time zone \"UTC\" has an offset of 0s while your location in Hub has a time zone of \"Tokyo Standard Time\" " +
            "with DST disabled and an offset of 9h. Please change your timezone to match your current location.",
            dialog!!.binding.errorMessage.text.toString())
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
