package com.dorlelia.pos.testing

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.consoles.CashManagementConsoleFragment
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import unnamed.AppContext
import java.net.URL
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.CompoundButton
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementFragment
import com.dorlelia.pos.fragments.content.cashManagement.DrawerContent
import com.dorlelia.pos.fragments.content.cashManagement.SafeContent
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.util.Hashtable
import java.util.UUID
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.models.printing.PrintNodePrinter
import org.junit.Assert.assertTrue
import unnamed.SalesServiceLocator

/**
 * The cash management console from the start, for the cash tests: a location (5) with cash as its payment method (3),
 * its safe and drawers held by the backend stand-in, the cashier allowed to manage cash; signed in through the login
 * screens, the console opened from the side menu's Cash management row.
 */
object CashManagementScreens {
    private const val PRINT_JOBS = "/mobileprinting/v1/companies/1/locations/5/print-jobs/receipts"
    const val DEVICE = """{"Id":3,"Name":"Register 1","LocationId":5,"LocationName":"Main Street","IsActive":true}"""
    const val CASH = """{"Id":3,"CustomName":"Cash","Enabled":true,"EntityId":5,"PaymentMethod":{"PaymentMethodType":"PhysicalCurrency","PaymentName":"Cash"}}"""

    /** Seeds the device, the cashier's cash permissions, the payment methods, the safe [safe] and the [drawers]. */
    fun seed(backend: SeededBackend, safe: String, vararg drawers: String) {
        System.setProperty("pos.connectivityCheckPort", backend.port().toString())
        backend.seedDevice()
        for (permission in listOf("ViewCashManagement", "PerformSafeTransactions", "ManuallyOpenCashDrawer", "EditPointOfSaleDevice")) {
            backend.post("/accounts/users(7)/permissions", """{"Permission":"$permission","Granted":true}""")
        }
        backend.post("/paymentservice/Companies(1)/Entities(5)/MappedPayments", CASH)
        backend.post("/paymentservice/Companies(1)/Entities(5)/MappedPayments", CASH)
        backend.post("/paymentservice/Companies(1)/MappedPayments", CASH.replace("\"EntityId\":5,", ""))
        backend.post("/cashmanagement/Companies(1)/Safes", safe)
        for (drawer in drawers) {
            backend.post("/cashmanagement/Companies(1)/Entities(5)/Drawers", drawer)
        }
    }

    /** Signs in from the login screen and answers MainActivity at the sales console. */
    fun signIn(): MainActivity {
        LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()
        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        val main = LoginScreens.startedMain(login)
        LoginScreens.assertSalesConsoleShows(main)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val methods = graph.paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities
        val work = GlobalScope.async(Dispatchers.IO) { methods.initializePaymentMethods() }
        LoginScreens.waitUntil { work.isCompleted }
        // The caches fill in the background after sign-in (LoginController's updateCacheItemsSuspending).
        LoginScreens.waitUntil { AppContext.deviceSettings.isCashManagementEnabled }
        return main
    }

    /** Opens the cash management console from the side menu: the console header's menu button, then the Cash management row. */
    fun openConsole(main: MainActivity): CashManagementConsoleFragment {
        SignedInShell.openConsole(main, ConsoleType.CASH_MANAGEMENT)
        var console: CashManagementConsoleFragment? = null
        LoginScreens.waitUntil {
            console = main.supportFragmentManager.fragments.firstOrNull { it is CashManagementConsoleFragment } as CashManagementConsoleFragment?
            console?.view != null
        }
        LoginScreens.idle()
        return console!!
    }

    /** The drawer named [name] on the console's overview, tapped: its screen (DrawerContent). */
    fun openDrawerScreen(main: MainActivity, name: String): DrawerContent {
        val overview = shown<CashManagementFragment>(main)
        var tile: View? = null
        LoginScreens.waitUntil {
            tile = views(overview.requireView()).firstOrNull {
                it.id == R.id.clickZone && it.findViewById<TextView>(R.id.entityName)?.text.toString() == name
            }
            tile != null
        }
        assertTrue(tile!!.performClick())
        return shown(main)
    }

    /** The safe's tile on the console's overview, tapped: its screen (SafeContent). */
    fun openSafeScreen(main: MainActivity): SafeContent {
        val overview = shown<CashManagementFragment>(main)
        assertTrue(overview.requireView().findViewById<View>(R.id.safe).findViewById<View>(R.id.clickZone).performClick())
        return shown(main)
    }

    fun views(view: View): List<View> = com.dorlelia.pos.testing.views(view)

    /**
     * Taps [screen]'s (a safe's or drawer's) Transactions tab and answers the transaction types its list shows once it
     * has [first] rows, then those it shows after a finger swipes up it until it has [all] (the next page, loaded as the
     * list reaches its end) and on to the last row.
     */
    fun transactionTypes(screen: Fragment, first: Int, all: Int): Pair<List<String>, List<String>> {
        SignedInShell.tap(screen.requireView().findViewById<View>(R.id.radio_button_transactions))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_cash_management_transactions)
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 }
            .map { it.findViewById<TextView>(R.id.transactionType).text.toString() }
        LoginScreens.waitUntil { list.adapter?.itemCount == first && shown().isNotEmpty() }
        val firstShown = shown()
        LoginScreens.waitUntil { (list.adapter?.itemCount == all).also { if (!it) swipeUp(list) } }
        LoginScreens.waitUntil { (!list.canScrollVertically(1)).also { if (!it) swipeUp(list) } }
        return firstShown to shown()
    }

    /** A finger put down near [list]'s foot, drawn up most of its height in ten frames and lifted. */
    private fun swipeUp(list: View) {
        val start = SystemClock.uptimeMillis()
        val x = list.width / 2f
        fun touch(action: Int, frame: Int, y: Float) {
            val event = MotionEvent.obtain(start, start + frame * 16L, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0, list.height - 10f)
        for (frame in 1..10) {
            touch(MotionEvent.ACTION_MOVE, frame, list.height - 10f - frame * (list.height - 20f) / 10)
        }
        touch(MotionEvent.ACTION_UP, 11, 10f)
        LoginScreens.idle()
    }

    /** Taps [id] in [fragment]'s view. */
    fun tap(fragment: Fragment, id: Int) {
        LoginScreens.waitUntil { fragment.view?.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        assertTrue(fragment.requireView().findViewById<View>(id).performClick())
        LoginScreens.idle()
    }

    /** Checks the radio button [id] of [fragment]'s view as a tap does. */
    fun check(fragment: Fragment, id: Int) {
        val button = fragment.requireView().findViewById<CompoundButton>(id)
        button.performClick()
        assertTrue(button.isChecked)
    }

    /** Types [text] into [id] of [fragment]'s view. */
    fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<TextView>(id).text = text
    }

    /** Answers the message box shown now with its true (OK, Save) button, and answers the box's title and message. */
    fun answer(main: MainActivity): String {
        val box = shown<MessageBoxFragmentBase>(main)
        val message = listOf(R.id.title, R.id.Message).map { box.requireView().findViewById<TextView>(it).text.toString() }
            .filter { it.isNotEmpty() }.joinToString("\n")
        tap(box, R.id.btnTrue)
        LoginScreens.waitUntil { !box.isAdded }
        return message
    }

    /** The JSON the stand-in holds at [path] (a GET). */
    fun held(backend: SeededBackend, path: String): JsonObject =
        JsonParser.parseString(URL("http://localhost:${backend.port()}$path").readText()).asJsonObject

    /** A cloud (PrintNode) receipt printer, the device's default one: what it prints goes to the stand-in as print jobs. */
    fun cloudReceiptPrinter(): PrintNodePrinter {
        val printer = PrintNodePrinter()
        printer.setID(UUID.randomUUID())
        printer.settings.BTMAC = "printnode-17"
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf<UUID, IPOSPrinter>(printer.id to printer)))
        AppContext.deviceSettings.setDefaultReceiptPrinter(printer)
        return printer
    }

    /** The print jobs the stand-in got for location 5 (the cloud printing service's receipts). */
    fun printJobs(backend: SeededBackend): List<JsonObject> = heldList(backend, PRINT_JOBS)

    /** The objects the stand-in holds in the collection at [path] (a GET). */
    fun heldList(backend: SeededBackend, path: String): List<JsonObject> =
        JsonParser.parseString(URL("http://localhost:${backend.port()}$path").readText()).asJsonArray.map { it.asJsonObject }

    /** The amount the stand-in holds of payment method [method] in the safe or drawer at [path]. */
    fun amount(backend: SeededBackend, path: String, method: Int = 3): BigDecimal =
        held(backend, path).getAsJsonArray("Values").map { it.asJsonObject }
            .firstOrNull { it.get("PaymentMethodId").asInt == method }?.get("Amount")?.asBigDecimal ?: BigDecimal.ZERO

    /** The first shown fragment of type [T] under [manager]. */
    inline fun <reified T : Fragment> find(manager: FragmentManager): T? =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }.firstOrNull { it is T && it.isAdded } as T?

    fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits (up to 30 s) for a shown fragment of type [T] with its view. */
    inline fun <reified T : Fragment> shown(main: MainActivity): T {
        var found: T? = null
        LoginScreens.waitUntil {
            found = all(main.supportFragmentManager).lastOrNull { it is T && it.isAdded && it.view != null } as T?
            found != null
        }
        return found!!
    }
}
