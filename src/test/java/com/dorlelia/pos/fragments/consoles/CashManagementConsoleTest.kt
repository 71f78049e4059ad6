/*
 * Drives the cash-management console against a seeded backend holding one safe and two drawers. A
 * location whose only payment method is a cheque shows a tip instead of the tiles until the tip's
 * button is tapped. Payment methods built outside a payment service load the location's cash.
 * After sign-in the console opens, and Settings picks this device's drawer. The backend starts
 * once for the class and each test signs out after itself; the cheque test restores the cash
 * method in a finally block so the other tests still see a cash location.
 */
package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import com.dorlelia.pos.constants.enums.ConsoleType
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.fragments.settings.SettingsContentCashManagement
import com.dorlelia.pos.fragments.settings.SettingsContentCashManagementCashDrawers
import unnamed.SettingsContentFragment
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementFragment
import com.dorlelia.pos.testing.CashManagementScreens
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.apache.log4j.Logger

@RunWith(RobolectricTestRunner::class)
class CashManagementConsoleTest {
    companion object {
        /**
         * One backend serves every test in the class, so a change a test makes to it must be
         * undone by that test.
         */
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // Seeds the safe (payment method 3 holding 500) and two inactive drawers with no
            // values; the names Drawer 1, Drawer 2 and Main Safe are what the tile checks expect.
            CashManagementScreens.seed(backend,
                """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[{"PaymentMethodId":3,"Amount":500.00}]}""",
                """{"Id":"3c9e1f20-5b6a-4c7d-8e9f-0a1b2c3d4e5f","Name":"Drawer 1","Enabled":true,"IsActive":false,"Values":[]}""",
                """{"Id":"7d2a4b6c-8e0f-4a1b-9c3d-5e7f9a1b3c5d","Name":"Drawer 2","Enabled":true,"IsActive":false,"Values":[]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Clears this property so it does not carry over into later test classes; the backend
            // stops after.
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @After
    fun signOut() = LoginScreens.signOut()

    /** The names on the safe and drawer tiles [overview] shows, laid out with a size. */
    private fun tiles(overview: CashManagementFragment): List<String> = CashManagementScreens.views(overview.requireView())
        .filter { it.id == R.id.entityName && it.isShown && it.width > 0 && it.height > 0 }.map { (it as TextView).text.toString() }

    /** A location that takes no cash (its one method a cheque): the overview shows the tip, whose button shows the safe and drawers. */
    @Test
    fun aLocationWithNoCashShowsTheTipUntilItsButtonIsTapped() {
        // Replaces mapped payment 3 with a cheque of type Other, leaving the location no cash
        // method; the finally block puts CASH back even when an assertion fails.
        backend.put("/paymentservice/Companies(1)/Entities(5)/MappedPayments(3)",
            """{"Id":3,"CustomName":"Cheque","Enabled":true,"EntityId":5,"PaymentMethod":{"PaymentMethodType":"Other","PaymentName":"Cheque"}}""")
        try {
            val main = CashManagementScreens.signIn()
            CashManagementScreens.openConsole(main)
            val overview = CashManagementScreens.shown<CashManagementFragment>(main)
            val tip = overview.requireView().findViewById<ViewGroup>(R.id.tip)
            LoginScreens.waitUntil { tip.isShown }
            // No tile has a visible, sized name while the tip shows, so tiles returns an empty
            // list.
            assertEquals(emptyList<String>(), tiles(overview))
            val button = overview.requireView().findViewById<TextView>(R.id.btnTip)
            SignedInShell.assertLabelledApart(listOf(tip.getChildAt(0), button))
            assertEquals("Show the safe and drawers", button.text.toString())
            SignedInShell.tap(button)
            // The tip is hidden as soon as the button is tapped, while the tiles may appear later,
            // hence the wait below.
            assertFalse(tip.isShown)
            LoginScreens.waitUntil { tiles(overview).sorted() == listOf("Drawer 1", "Drawer 2", "Main Safe") }
        } finally {
            backend.put("/paymentservice/Companies(1)/Entities(5)/MappedPayments(3)", CashManagementScreens.CASH)
        }
    }

    /** Payment methods made without a payment service: online, they take the app's and load the location's cash. */
    @Test
    fun paymentMethodsWithoutAServiceLoadOnline() {
        CashManagementScreens.signIn()
        val methods = PaymentMethodUtilities()
        methods.logger = Logger.getLogger(PaymentMethodUtilities::class.java)
        // Loads off the main thread while waitUntil polls for completion; a failure is read with
        // getCompletionExceptionOrNull rather than thrown.
        val work = GlobalScope.async(Dispatchers.IO) { methods.initializePaymentMethods() }
        LoginScreens.waitUntil { work.isCompleted }
        assertEquals(null, work.getCompletionExceptionOrNull())
        // With payment 3 as CASH, Cash is the single enabled method.
        assertEquals(listOf("Cash"), methods.enabledMethods.map { it.CustomName })
    }

    @Test
    fun signInTurnsCashManagementOn() {
        // The caches fill in the background after sign-in (LoginController's updateCacheItemsSuspending): once the safe
        // is read, the side menu lists Cash management, and its row opens the console.
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        val overview = CashManagementScreens.shown<CashManagementFragment>(main)
        val safe = overview.requireView().findViewById<View>(R.id.safe)
        assertEquals("Main Safe", safe.findViewById<TextView>(R.id.entityName).text.toString())
        // A location that takes cash: no tip, the safe and its drawers.
        assertFalse(overview.requireView().findViewById<View>(R.id.tip).isShown)
        // Tiles may be laid out after the safe's name is set, so their names are awaited.
        LoginScreens.waitUntil { tiles(overview).sorted() == listOf("Drawer 1", "Drawer 2", "Main Safe") }

        // Settings, Cash management, Select drawer: the safe's drawers are offered and the one picked is this device's.
        SignedInShell.openConsole(main, ConsoleType.SETTINGS)
        val panes = CashManagementScreens.shown<SettingsContentFragment>(main).requireView().findViewWithTag<RecyclerView>("binding_8")
        panes.scrollToPosition(5)
        // Measuring and laying out at 400 by 1200 pixels makes the view holder at position 5
        // exist; without a layout findViewHolderForAdapterPosition returns null.
        panes.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        panes.layout(0, 0, 400, 1200)
        CashManagementScreens.views(panes.findViewHolderForAdapterPosition(5)!!.itemView).first { it is TextView }.performClick()
        CashManagementScreens.tap(CashManagementScreens.shown<SettingsContentCashManagement>(main), R.id.selectCashDrawer)
        val drawers = CashManagementScreens.shown<SettingsContentCashManagementCashDrawers>(main)
        val list = CashManagementScreens.views(drawers.requireView()).first { it is AbsListView } as AbsListView
        // The adapter fills asynchronously, so the click waits until three entries are listed; the
        // entry at position 2 is then expected to be Drawer 2.
        LoginScreens.waitUntil { list.adapter?.count == 3 }
        list.performItemClick(null, 2, 0)
        // runCatching swallows a timeout so that the assertion below reports the drawer actually
        // stored rather than a bare wait failure.
        runCatching { LoginScreens.waitUntil { AppContext.deviceSettings.cashDrawer?.Name == "Drawer 2" } }
        assertEquals("Drawer 2", AppContext.deviceSettings.cashDrawer.Name)
        val pane = CashManagementScreens.shown<SettingsContentCashManagement>(main)
        // The settings pane also shows the picked drawer by name.
        assertEquals("Drawer 2", pane.requireView().findViewById<TextView>(R.id.selectedCashDrawer).text.toString())
    }
}
