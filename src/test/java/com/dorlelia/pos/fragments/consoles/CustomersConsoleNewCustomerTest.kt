package com.dorlelia.pos.fragments.consoles

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SalesServiceLocator
import unnamed.UserSession
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting as CompanySetting
import com.dorlelia.pos.utilities.settings.location.Setting
import java.time.Duration
import net.elrozo.domain.cart.models.TaxApplication
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.SettingsStore

/**
 * The customers console on screen, in MainActivity against the backend stand-in: the search screen's New customer button
 * opens the new-customer editor in the console, and the editor's save button creates the customer at the CRM service.
 */
@RunWith(RobolectricTestRunner::class)
class CustomersConsoleNewCustomerTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    /** The signed-in user and company, the device and the held connectivity check are static state: the next test starts without them. */
    @After
    fun signOut() {
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
        AppContext.deviceSettings.posDevice = null
        ConnectionUtil.connectivityCheckInProgress = false
    }

    @Test
    fun theNewCustomerButtonOpensTheEditorWhoseSaveCreatesTheCustomer() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        // The device as its activation keeps it and the tax applications as the settings sync stores them (the current
        // sale that MainActivity makes sure of at start reads them).
        AppContext.deviceSettings.posDevice = POSDevice("Till 1").apply { Id = 3; LocationId = 5; LocationName = "Main Street" }
        SettingsStore.setValue(SettingType.COMPANY, CompanySetting.LoyaltyTaxApplication, TaxApplication.PreTax)
        SettingsStore.setValue(SettingType.LOCATION, Setting.SpringBigLoyaltyTaxApplication, TaxApplication.PreTax)
        // The device is online (the backend answers), but the connectivity check's hosts (port 53 of this machine, an
        // HTTPS host) can't be reached from here: the check is held as running, so the state stays connected.
        ConnectionUtil.connectivityCheckInProgress = true
        ConnectionUtil.connected = true

        // The consoles' Compose content animates without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val navigation = activity.consoleNavController as ConsoleNavController
        val console = customersConsole(activity, navigation)

        // New customer: the editor opens in the console, and saving it creates the customer at the CRM service.
        (middle(console) as CustomerSearchContent).requireView().findViewById<View>(R.id.launchNewCustomer).performClick()
        until { middle(console) is EditCustomerFragment }
        val editor = middle(console) as EditCustomerFragment
        editor.requireView().findViewById<EditText>(R.id.first_name_text).setText("Ada")
        editor.requireView().findViewById<EditText>(R.id.last_name_text).setText("Lovelace")
        editor.requireView().findViewById<View>(R.id.save_button).performClick()
        var held = ""
        until { held = URL("http://localhost:${backend.port()}/customers/companies(1)/CustomerFull").readText(); held.contains("Lovelace") }
        assertTrue(held, held.contains("\"PrimaryName\":\"Ada\"") && held.contains("\"FamilyName\":\"Lovelace\""))
    }

    /** The customers console as the navigation shows it, with its search screen in the middle. */
    private fun customersConsole(activity: MainActivity, navigation: ConsoleNavController): CustomersConsoleFragment {
        navigation.navigateTo(ConsoleType.CUSTOMERS, true, null, null)
        until { middle(activity.supportFragmentManager.findFragmentByTag(ConsoleType.CUSTOMERS.toString()) as CustomersConsoleFragment?) is CustomerSearchContent }
        return activity.supportFragmentManager.findFragmentByTag(ConsoleType.CUSTOMERS.toString()) as CustomersConsoleFragment
    }

    private fun middle(console: CustomersConsoleFragment?) = console?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(R.id.middleContentHolder)
}
