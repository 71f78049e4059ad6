package com.dorlelia.pos.testing

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import java.time.Duration
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerAccount4
import unnamed.SalesServiceLocator
import unnamed.SetCustomerRequest

/**
 * The sales console as a cashier reaches it, as LoginScreenSignInTest begins: behind the Capture SDK's app-key check (the
 * hub over a client that never connects), on device 3 (activated), the login screen's own form signs ann@shop.test in and
 * MainActivity starts on the sales console. [backend] must hold device 3 (see [seedDevice]).
 */
class SalesConsoleStart(private val backend: SeededBackend) {

    /** Seeds device 3 (Till 1 at location 5), which sign-in reads back. */
    fun seedDevice() = backend.seedDevice("Till 1")

    /** Signs in through the login screen and answers MainActivity showing the sales console. */
    fun signIn(): MainActivity {
        LoginScreens.reportUncaughtExceptions()
        System.setProperty("pos.connectivityCheckPort", backend.port().toString())
        LoginScreens.behindTheCaptureCheckOnAnActivatedDevice("Till 1")

        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        until { shadowOf(login).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).peekNextStartedActivity()).setup().get()
        until { cartOrNull(main)?.view != null && library(main)?.view != null }
        return main
    }

    /**
     * The static state sign-in leaves: the next test starts signed out on a device not activated, with no stored carts
     * (the POS database outlives a test; cleared without running the main looper any further).
     */
    fun signOut() {
        val database = (POSApplication.getInstance().appGraph as SalesServiceLocator).posRoomDatabaseProvider.get() as POSRoomDatabase
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        LoginScreens.signOut()
        System.clearProperty("pos.connectivityCheckPort")
    }

    /** The sales console's cart panel. */
    fun cart(main: MainActivity): ShoppingCartContentV2 = cartOrNull(main)!!

    /** The dialogs and other fragments [fragment] holds, for a failure's message. */
    fun shown(fragment: Fragment): String = fragment.childFragmentManager.fragments.joinToString { it.javaClass.simpleName + "/" + it.tag }

    /** The sales console's product library. */
    fun library(main: MainActivity): ProductLibraryContent? = find(main.supportFragmentManager.fragments, ProductLibraryContent::class.java)

    private fun cartOrNull(main: MainActivity): ShoppingCartContentV2? = find(main.supportFragmentManager.fragments, ShoppingCartContentV2::class.java)

    private fun <T : Fragment> find(fragments: List<Fragment>, type: Class<T>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(fragment.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    companion object {
        /**
         * How long a wait for a condition lasts at most, in wall time, here and in the other screens' helpers: room for
         * a loaded CI machine (a wait whose condition is met returns at once).
         */
        const val DEADLINE_MS = 60_000L

        /** The customer [id] put on [cart]'s current sale, as the customer screens put her there (the clock moves on meanwhile). */
        fun putCustomerOnCart(cart: ShoppingCartContentV2, id: UUID) {
            val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            val attach = GlobalScope.async(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                val found = graph.createDomainCustomerProvider().getCustomer(id.toKotlinUuid()) as CovaResult.Success<CustomerAccount4>
                graph.handleSetCustomerOnCurrentCartCommand().handle(SetCustomerRequest(found.value, true))
            }
            assertTrue(until { attach.isCompleted })
            assertTrue(until { cart.viewModel.getCurrentCart()?.customer != null })
        }

        /** The scanner types [text]'s digits and Enter, as a keyboard scanner does: answers whether every digit was taken. */
        fun scan(activity: android.app.Activity, text: String): Boolean {
            var consumed = true
            for (digit in text) {
                val code = KeyEvent.KEYCODE_0 + (digit - '0')
                consumed = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) && consumed
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            return consumed
        }

        /** Moves the main looper's clock on by [ms]. */
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** Moves the main looper's clock on 16 ms at a time until [done] (at most [DEADLINE_MS] of wall time). */
        fun until(done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + DEADLINE_MS
            while (System.currentTimeMillis() < deadline) {
                if (done()) return true
                idle(16)
                Thread.sleep(5)
            }
            return done()
        }

        /** Runs the main looper's tasks one at a time until [done] (at most [DEADLINE_MS] of wall time), and no further. */
        fun untilTask(done: () -> Boolean): Boolean {
            val looper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + DEADLINE_MS
            while (System.currentTimeMillis() < deadline) {
                if (done()) return true
                // An empty queue has no next time; a task posted at the queue's front has time zero too.
                // A message behind a view traversal's sync barrier waits for the next frame: the clock moves on a frame.
                if (looper.isIdle && looper.nextScheduledTaskTime == Duration.ZERO) { idle(16); Thread.sleep(5) } else looper.runOneTask()
            }
            return done()
        }
    }
}
