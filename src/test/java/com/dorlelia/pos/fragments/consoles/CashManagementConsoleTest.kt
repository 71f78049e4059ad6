package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementFragment
import com.dorlelia.pos.testing.CashManagementScreens
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext

@RunWith(RobolectricTestRunner::class)
class CashManagementConsoleTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            CashManagementScreens.seed(backend,
                """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[{"PaymentMethodId":3,"Amount":500.00}]}""",
                """{"Id":"3c9e1f20-5b6a-4c7d-8e9f-0a1b2c3d4e5f","Name":"Drawer 1","Enabled":true,"IsActive":false,"Values":[]}""",
                """{"Id":"7d2a4b6c-8e0f-4a1b-9c3d-5e7f9a1b3c5d","Name":"Drawer 2","Enabled":true,"IsActive":false,"Values":[]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @After
    fun signOut() = LoginScreens.signOut()

    @Test
    fun signInTurnsCashManagementOn() {
        val main = CashManagementScreens.signIn()
        // The caches fill in the background after sign-in (LoginController's updateCacheItemsSuspending).
        try { LoginScreens.waitUntil { AppContext.deviceSettings.isCashManagementEnabled } } catch (e: AssertionError) {
        println("REQUESTS " + java.net.URL("http://localhost:" + backend.port() + "/_requests").readText()); throw e }
        CashManagementScreens.openConsole(main)
        val overview = CashManagementScreens.shown<CashManagementFragment>(main)
        val safe = overview.requireView().findViewById<View>(R.id.safe)
        assertEquals("Main Safe", safe.findViewById<TextView>(R.id.entityName).text.toString())
    }
}
