package com.dorlelia.pos.activities

import android.widget.AbsListView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.loginfragments.SelectLocationListFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.exitRecorded
import com.google.gson.JsonParser
import java.net.URL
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
import unnamed.UserSession

/**
 * Changing the store's location (issue 20): from the start, signed in at Main Street, the cashier opens Settings from
 * the side menu, taps the location in General and picks Oak Avenue: the device is saved at Oak Avenue, and the app
 * logs out to complete the change (the restart ends the process: the test records that end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class LocationChangeTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.post("/entities/Companies(1)/Locations", """{"Id":6,"Name":"Oak Avenue","ParentEntityId":1}""")
            // Editing the device (its location among its settings) is the cashier's to do.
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
    fun pickingAnotherLocationSavesTheDeviceThereAndLogsOut() {
        val main = SignedInShell.signIn()
        val settings = SignedInShell.openConsole(main, ConsoleType.SETTINGS)
        SignedInShell.tapTheRowShowing(settings.requireView(), "Main Street")
        val picker = SignedInShell.waitFor("the location list") {
            SignedInShell.descendants(settings).filterIsInstance<SelectLocationListFragment>().firstOrNull { it.view != null }
        }

        val status = exitRecorded { exit ->
            val list = SignedInShell.waitFor("Oak Avenue listed") {
                picker.requireView().findViewById<AbsListView>(R.id.List)?.takeIf { list -> SignedInShell.rowShowing(list, "Oak Avenue") != null }
            }
            val row = SignedInShell.rowShowing(list, "Oak Avenue")!!
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        assertNull(UserSession.getInstance().currentUser)
        SignedInShell.restartedToTheLoginScreen(main)
        val device = JsonParser.parseString(URL("http://localhost:${backend.port()}/devices/companies(1)/Devices(3)").readText()).asJsonObject
        assertEquals(6, device.get("LocationId").asInt)
    }
}
