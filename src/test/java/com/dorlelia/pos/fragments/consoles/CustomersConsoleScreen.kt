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
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.awaiting
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.SalesServiceLocator

/**
 * The customers console on screen for the customer jobs' tests, from the start (as SignedInShell begins): behind the
 * Capture SDK's app-key check on the activated device 3, ann@shop.test signs in at the login screen against the seeded
 * [backend] ([start]), and the side menu's Customers row opens the customers console with its search screen in the
 * middle. [close] signs out (the next test starts without the sign-in's static state).
 */
class CustomersConsoleScreen(val backend: SeededBackend) {
    companion object {
        /**
         * For a test class: starts [backend] with the activated device 3 (SignedInShell.seedDevice) and the cashier
         * allowed to read customers (the side menu lists the customers console for her).
         */
        fun start(backend: SeededBackend) {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
        }
    }

    val graph get() = POSApplication.getInstance().appGraph as SalesServiceLocator
    lateinit var activity: MainActivity
    val navigation get() = activity.consoleNavController as ConsoleNavController
    val console get() = activity.supportFragmentManager.findFragmentByTag(ConsoleType.CUSTOMERS.toString()) as CustomersConsoleFragment

    fun open(): CustomersConsoleScreen {
        // No carts left by an earlier test (the POS database outlives a test): the console's sale is a new one.
        awaiting { (graph.posRoomDatabaseProvider.get() as POSRoomDatabase).clearAllTables() }
        SignedInShell.standBehindTheCaptureCheck()
        activity = SignedInShell.signIn()
        // Sign-in's cache fill runs on in the background (the customer lists, the device): the console is opened once
        // its second batch has put the server's copy of the device in the settings.
        SignedInShell.awaitTheDeviceRefresh()
        SignedInShell.openConsole(activity, ConsoleType.CUSTOMERS)
        assertTrue(until { holder(R.id.middleContentHolder) is CustomerSearchContent })
        // A second of the device's clock (single-click buttons count a tap only a second after the last one).
        idle(1000)
        return this
    }

    /** The next test starts signed out on a device not activated. */
    fun close() = SignedInShell.leave()

    /**
     * Finds [first] [last] with the search screen's name search and taps the found row: the customer's profile opens.
     * [listed] is given the search screen while it lists the found customers, before the tap.
     */
    fun openProfile(first: String, last: String, listed: (View) -> Unit = {}): CustomerProfileContent {
        val search = holder(R.id.middleContentHolder) as CustomerSearchContent
        search.requireView().findViewById<EditText>(R.id.mainSearchTextBox).setText(first)
        search.requireView().findViewById<EditText>(R.id.secondarySearchTextBox).setText(last)
        search.requireView().findViewById<View>(R.id.searchIcon).performClick()
        val list = search.requireView().findViewById<ListView>(R.id.customersListView)
        until { (list.adapter?.count ?: 0) > 0 }
        listed(search.requireView())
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
