package com.dorlelia.pos.fragments.consoles

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.CustomerProfileContent
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting as CompanySetting
import com.dorlelia.pos.utilities.settings.location.Setting
import java.net.URL
import java.time.Duration
import net.elrozo.domain.cart.models.TaxApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.SettingsStore
import unnamed.UserSession

/**
 * The customers console on screen for the customer jobs' tests, reached as CustomersConsoleNewCustomerTest reaches it:
 * ann@shop.test signs in against the seeded [backend], MainActivity starts on the device as its activation keeps it and
 * the navigation shows the customers console with its search screen in the middle. [close] clears the static state
 * the sign-in leaves (the next test starts without it).
 */
class CustomersConsoleScreen(val backend: SeededBackend) {
    val graph get() = POSApplication.getInstance().appGraph as SalesServiceLocator
    lateinit var activity: MainActivity
    val navigation get() = activity.consoleNavController as ConsoleNavController
    val console get() = activity.supportFragmentManager.findFragmentByTag(ConsoleType.CUSTOMERS.toString()) as CustomersConsoleFragment

    fun open(): CustomersConsoleScreen {
        // No carts left by an earlier test (the POS database outlives a test): the console's sale is a new one.
        awaiting { (graph.posRoomDatabaseProvider.get() as POSRoomDatabase).clearAllTables() }
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        // The location the cashier picks after signing in, and the device as its activation keeps it.
        AppContext.getInstance().setCurrentLocation(AppContext.deviceSettings.getLocationList()!!.single())
        AppContext.deviceSettings.posDevice = POSDevice("Till 1").apply { Id = 3; LocationId = 5; LocationName = "Main Street" }
        // The tax applications as the settings sync stores them (the current sale that MainActivity makes sure of at
        // start reads them).
        SettingsStore.setValue(SettingType.COMPANY, CompanySetting.LoyaltyTaxApplication, TaxApplication.PreTax)
        SettingsStore.setValue(SettingType.LOCATION, Setting.SpringBigLoyaltyTaxApplication, TaxApplication.PreTax)
        // Online (the backend answers), but the connectivity check's hosts can't be reached from here: the check is
        // held as running, so the state stays connected.
        ConnectionUtil.connectivityCheckInProgress = true
        ConnectionUtil.connected = true
        // The consoles' Compose content animates without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A second of the device's clock (single-click buttons count a tap only a second after the last one, the
        // first from the clock's start).
        idle(1000)
        navigation.navigateTo(ConsoleType.CUSTOMERS, true, null, null)
        until { holder(R.id.middleContentHolder) is CustomerSearchContent }
        return this
    }

    fun close() {
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
        AppContext.deviceSettings.posDevice = null
        AppContext.getInstance().setCurrentLocation(null)
        ConnectionUtil.connectivityCheckInProgress = false
    }

    /** Finds [first] [last] with the search screen's name search and taps the found row: the customer's profile opens. */
    fun openProfile(first: String, last: String): CustomerProfileContent {
        val search = holder(R.id.middleContentHolder) as CustomerSearchContent
        search.requireView().findViewById<EditText>(R.id.mainSearchTextBox).setText(first)
        search.requireView().findViewById<EditText>(R.id.secondarySearchTextBox).setText(last)
        search.requireView().findViewById<View>(R.id.searchIcon).performClick()
        val list = search.requireView().findViewById<ListView>(R.id.customersListView)
        until { (list.adapter?.count ?: 0) > 0 }
        list.adapter.getView(0, null, list).performClick()
        until { profileShown()?.view?.findViewById<TextView>(R.id.customerNameTV)?.text?.isNotEmpty() == true }
        return holder(R.id.leftContentHolder) as CustomerProfileContent
    }

    /**
     * The profile on the left once it shows its customer: its content, no longer its progress bar. Its buttons work
     * from then on (the profile sets their listeners as it shows the customer; a customer-updated event may fill its
     * name earlier, while the progress bar still shows).
     */
    fun profileShown(): CustomerProfileContent? = (holder(R.id.leftContentHolder) as? CustomerProfileContent)
        ?.takeIf { it.view?.findViewById<View>(R.id.content_layout)?.visibility == View.VISIBLE }

    /** The fragment that fills one of the console's holders (R.id.middleContentHolder, ...), while the console is shown. */
    fun holder(id: Int): Fragment? = activity.supportFragmentManager.findFragmentByTag(ConsoleType.CUSTOMERS.toString())
        ?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(id)

    /** Runs the main looper for [millis] ms of the clock. */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper 20 ms at a time (the backend's answers, transactions, coroutines) until [done] or [SalesConsoleStart.DEADLINE_MS]. */
    fun until(done: () -> Boolean): Boolean = SalesConsoleStart.until(done)

    /** The requests the backend has had, one "METHOD path?query" a line, repeats once (for a failing test's message). */
    fun requests(): String = com.google.gson.JsonParser.parseString(held("/_requests")).asJsonArray.map {
        val request = it.asJsonObject
        request["method"].asString + " " + request["path"].asString + (request["query"]?.takeIf { q -> !q.isJsonNull }?.let { q -> "?" + q.asString } ?: "")
    }.fold(listOf<String>()) { lines, line -> if (lines.lastOrNull() == line) lines else lines + line }.joinToString("\n")

    /** What the backend holds at [path]. */
    fun held(path: String) = URL("http://localhost:${backend.port()}$path").readText()
}
