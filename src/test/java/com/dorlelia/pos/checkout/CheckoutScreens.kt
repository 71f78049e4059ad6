package com.dorlelia.pos.checkout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.rearmComposeDispatcher
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The checkout tests' way through the app's screens: the backend stand-in seeded with the till (device 3 at Main Street)
 * and its payment methods, sign-in on the login screen (behind the Capture key check, as LoginScreenSignInTest
 * begins), and the drawn Compose screens read and pressed through their semantics, as a user reads and touches them.
 */
object CheckoutScreens {

    /** The till's payment methods as the payment service maps them at the location (its MappedPayments). */
    const val CASH = """{"Id":31,"CustomName":"Cash","Enabled":true,"CanOverpay":true,"EntityId":5,
        "PaymentMethod":{"Id":1,"PaymentName":"Cash","PaymentMethodType":"PhysicalCurrency"}}"""
    const val CASHLESS_ATM = """{"Id":33,"CustomName":"Cashless ATM","Enabled":true,"CanOverpay":false,"EntityId":5,
        "PaymentMethod":{"Id":12,"PaymentName":"Integrated Cashless ATM (US)","PaymentMethodType":"CovaPay"}}"""
    const val OTHER = """{"Id":32,"CustomName":"Cheque","Enabled":true,"CanOverpay":false,"EntityId":5,
        "PaymentMethod":{"Id":9,"PaymentName":"Other","PaymentMethodType":"Other"}}"""

    /**
     * Puts location 5 on the Adyen CovaPay integration, with the card types the Adyen payment service holds for it (its
     * payment methods, each of the Adyen integration): Visa and Mastercard.
     */
    fun seedAdyen(backend: SeededBackend) {
        backend.put("/payintegration/companies/1/locations/5/payment-integration", """{"integration":"Adyen"}""")
        for ((cardType, description) in listOf("visa" to "Visa", "mc" to "Mastercard")) {
            backend.post("/adyen/companies/1/locations/5/payment-methods", """{"CardType":"$cardType","Description":"$description","type":"Adyen","Enabled":true}""")
        }
    }

    /** Seeds the till that signs in (device 3 at location 5) and the location's payment [methods]. */
    fun seedTill(backend: SeededBackend, vararg methods: String) {
        backend.seedDevice()
        for (method in methods) backend.post("/paymentservice/Companies(1)/Entities(5)/MappedPayments", method)
    }

    /**
     * Signs the seeded cashier in on the login screen's own form, behind the Capture check, on the activated till, and
     * starts MainActivity as the login screen asks: answers it once the sales console shows and the payment methods
     * (the cache fill after sign-in) are held.
     */
    fun signInToSalesConsole(): MainActivity {
        LoginScreens.reportUncaughtExceptions()
        // The connectivity check asks the backend stand-in (README "## Settings").
        System.setProperty("pos.connectivityCheckPort", java.net.URL(System.getProperty("pos.baseUrl")).port.toString())
        LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()

        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        val started = waitFor("MainActivity starts") { shadowOf(login).peekNextStartedActivity() }
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        waitFor("the sales console") { main.supportFragmentManager.findFragmentById(R.id.container) as? SaleConsoleFragmentV2 }
        val graph = POSApplication.getInstance().appGraph as unnamed.SalesServiceLocator
        val methods = graph.paymentMethodUtilitiesProvider.get() as com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
        waitFor("the payment methods after sign-in") { methods.enabledMethods.isNotEmpty() }
        return main
    }

    /**
     * The signed-in user, the till, the Capture hub, the stored carts and the product cache are static state: the next
     * test starts signed out with no carts and no products cached (the sales console's product grid doesn't draw a
     * product's name yet).
     */
    fun signOut() {
        val graph = POSApplication.getInstance().appGraph as unnamed.SalesServiceLocator
        val database = graph.posRoomDatabaseProvider.get() as com.dorlelia.pos.persistence.room.POSRoomDatabase
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            database.clearAllTables()
            graph.createRoomProductCache().productDao.clearCache()
        }
        LoginScreens.signOut()
        System.clearProperty("pos.connectivityCheckPort")
    }

    /**
     * Lets the main looper run 16 ms frames for [millis]. First the snapshot writes made outside composition (a screen's
     * LiveData observed as state) are announced to the recomposers, as Compose's GlobalSnapshotManager does on the main
     * thread of an app's process (its one coroutine per JVM may stall once a test ends with its dispatch still queued,
     * since the host resets the main looper between tests; see [rearmComposeDispatcher]).
     */
    fun idle(millis: Long = 200) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs frames until [probe] gives a value (at most [SalesConsoleStart.DEADLINE_MS] of wall time), then answers it. */
    fun <T> waitFor(what: String, state: () -> Any? = { null }, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + SalesConsoleStart.DEADLINE_MS
        while (System.currentTimeMillis() < deadline) {
            idle(16)
            probe()?.takeIf { it != false }?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("waited in vain for $what " + (state() ?: ""))
    }

    /** The fragment shown in [holder] of [parent]'s children. */
    fun shown(parent: Fragment, holder: Int): Fragment? = parent.childFragmentManager.findFragmentById(holder)

    /** The texts drawn inside [view]: its text views' and its Compose screens' (merged as a user reads a button's label). */
    fun texts(view: View): List<String> = com.dorlelia.pos.testing.texts(view) + nodes(view).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The texts of the dialogs [parent] shows (each in a window of its own). */
    fun dialogTexts(parent: Fragment): List<String> = parent.childFragmentManager.fragments
        .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
        .flatMap { texts(it) }

    /** PUTs [json] at [path] of the backend stand-in (a document it then answers as it is). */
    fun put(backend: SeededBackend, path: String, json: String) = backend.put(path, json)

    /** Presses the control inside [view] that reads [text] (the first one, once shown). */
    fun press(view: View, text: String) {
        val node = waitFor("a control that reads \"$text\"", { texts(view) }) {
            nodes(view).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the first field (or the one at [index]) inside [view] that takes text (once shown), as the keyboard would. */
    fun type(view: View, text: String, index: Int = 0) {
        val field = waitFor("a field to type in", { texts(view) }) { nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    /** Presses the control inside [view] tagged [tag] (the first, or the one at [index]; once shown). */
    fun pressTagged(view: View, tag: String, index: Int = 0) {
        val node = waitFor("a control tagged $tag", { texts(view) }) { nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.getOrNull(index) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The texts of the dialogs the activity [main] shows, at any depth of its fragments. */
    fun allDialogTexts(main: FragmentActivity): List<String> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(main.supportFragmentManager.fragments)
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .flatMap { texts(it) }
    }

    /** Whether the control inside [view] that reads [text] may be pressed. */
    fun enabled(view: View, text: String): Boolean = nodes(view).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config.getOrNull(SemanticsProperties.Disabled) == null

    /**
     * The texts or controls inside [view] that read [shown] (the first of each, once drawn) lie inside [view] on the
     * screen, each with a size and none over another, as a cashier sees them (a press through semantics also reaches a
     * control of 0 px). Answers their rectangles in the window.
     */
    fun assertDrawnApart(view: View, shown: List<String>): List<androidx.compose.ui.geometry.Rect> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val area = androidx.compose.ui.geometry.Rect(at[0].toFloat(), at[1].toFloat(), (at[0] + view.width).toFloat(), (at[1] + view.height).toFloat())
        val rects = shown.map { text ->
            val node = waitFor("\"$text\" drawn", { texts(view) }) {
                nodes(view).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            }
            node.boundsInWindow.also { r ->
                org.junit.Assert.assertTrue("\"$text\" at $r in $area", r.width > 0f && r.height > 0f &&
                    r.left >= area.left - 0.5f && r.top >= area.top - 0.5f && r.right <= area.right + 0.5f && r.bottom <= area.bottom + 0.5f)
            }
        }
        rects.forEachIndexed { i, r ->
            rects.drop(i + 1).forEachIndexed { j, o -> org.junit.Assert.assertFalse("\"${shown[i]}\" $r over \"${shown[i + 1 + j]}\" $o", r.overlaps(o)) }
        }
        return rects
    }

    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    // Each root laid out before it is read, as a device's frame lays out what Compose invalidated (Robolectric draws none).
    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view.apply { measureAndLayoutForTest() })
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the payment method [name] on the checkout console's payment methods, once they are drawn. */
    fun choose(console: CheckoutConsoleFragment, name: String) {
        val selection = waitFor("the payment methods") {
            shown(console, R.id.middleContentHolder) as? com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
        }
        waitFor("$name among the payment methods", {
            texts(selection.requireView()).toString() + " " + selection.getSelectionViewModel().let {
                listOf(it.amountState.value?.payments, it.primaryFlagState.value, it.itemsState.value?.size, it.secondaryFlagState.value)
            }
        }) { name in texts(selection.requireView()) }
        press(selection.requireView(), name)
    }

    /** The calculator the checkout console opens for the payment method [name], once its keypad is drawn. */
    fun calculator(console: CheckoutConsoleFragment, name: String): com.dorlelia.pos.checkout.calculator.CalculatorContentV2 {
        choose(console, name)
        val calculator = waitFor("the calculator") {
            shown(console, R.id.middleContentHolder) as? com.dorlelia.pos.checkout.calculator.CalculatorContentV2
        }
        waitFor("the keypad drawn") { "Take payment" in texts(calculator.requireView()) }
        return calculator
    }

    /**
     * Types [keys] on the calculator's keypad (none: the amount it shows) once the calculator holds the sale and the payment
     * it takes, and presses Take payment once it may be pressed (as a cashier sees the button enabled).
     */
    fun takePayment(calculator: com.dorlelia.pos.checkout.calculator.CalculatorContentV2, keys: String = "") {
        waitFor("the calculator's payment") { calculator.viewModel.invoice.value != null && calculator.viewModel.payment.value != null }
        for (key in keys) press(calculator.requireView(), key.toString())
        waitFor("Take payment enabled", { texts(calculator.requireView()) }) { enabled(calculator.requireView(), "Take payment") }
        press(calculator.requireView(), "Take payment")
    }

    /** The summary the checkout console shows once the sale is paid. */
    fun summary(console: CheckoutConsoleFragment): com.dorlelia.pos.checkout.summary.SummaryContentV2 =
        waitFor("the summary", { console.childFragmentManager.fragments.map { it.javaClass.simpleName } }) {
            shown(console, R.id.middleContentHolder) as? com.dorlelia.pos.checkout.summary.SummaryContentV2
        }

    /** The activity's current console (the fragment in its container). */
    fun console(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
}
