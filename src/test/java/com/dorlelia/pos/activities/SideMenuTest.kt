package com.dorlelia.pos.activities

import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The side menu: from the start, signed in on the sales console, the console header's menu button opens the
 * drawer pane with MenuDrawer, whose list holds the consoles the cashier may open, and each of them opens from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SideMenuTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            // The cashier may see customers and cash management; the location's safe is enabled.
            for (permission in listOf("ReadCustomerResources", "ViewCashManagement")) {
                backend.post("/accounts/users(7)/permissions", """{"Permission":"$permission","Granted":true}""")
            }
            backend.post("/cashmanagement/Companies(1)/Safes", """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[]}""")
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
    fun theMenuButtonOpensTheSideMenuAndEachOfItsConsolesOpens() {
        val main = SignedInShell.signIn()
        for (type in listOf(
            ConsoleType.CUSTOMERS, ConsoleType.SETTINGS, ConsoleType.COVA_LABS, ConsoleType.WHATS_NEW,
            ConsoleType.CUSTOMER_QUEUE, ConsoleType.SALES,
        )) {
            SignedInShell.openConsole(main, type)
        }
    }
}
