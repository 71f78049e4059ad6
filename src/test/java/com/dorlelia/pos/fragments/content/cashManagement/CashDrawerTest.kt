/*
 * Drives a cash drawer's cash-in, audit, skim, cash-out and pop through the cash management
 * console, using the CashManagementScreens helpers to sign in, open screens, type and tap. Each
 * test then checks two things: what the screen shows and what the backend now holds for the drawer
 * and the safe. The backend is started and seeded once for the class. Before each test, the safe
 * and both drawers are put back to fixed balances, so the results do not depend on which test ran
 * first. Layout checks with assertLabelledApart depend on the native graphics mode set on the
 * class.
 */
package com.dorlelia.pos.fragments.content.cashManagement

import android.widget.ListView
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerAuditNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashInNav
import com.dorlelia.pos.testing.CashManagementScreens
import com.dorlelia.pos.testing.CashManagementScreens.amount
import com.dorlelia.pos.testing.CashManagementScreens.held
import com.dorlelia.pos.testing.CashManagementScreens.shown
import com.dorlelia.pos.testing.CashManagementScreens.tap
import com.dorlelia.pos.testing.CashManagementScreens.type
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashOutSummaryNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerNonCashOutNav
import com.dorlelia.pos.fragments.dialogs.CashDropDialog
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.fragment.app.Fragment
import com.dorlelia.pos.testing.SignedInShell

/**
 * A cash drawer's jobs from the cash management console, signed in through the login screens, the drawer
 * opened from the console's overview, against the drawers and safe the backend stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CashDrawerTest {
    /**
     * One backend serves the whole class; SAFE and DRAWERS are the paths the tests both write and
     * read back.
     */
    companion object {
        private val backend = SeededBackend()
        private const val SAFE = "/cashmanagement/Companies(1)/Safes(5)"
        private const val DRAWERS = "/cashmanagement/Companies(1)/Entities(5)/Drawers"
        /**
         * CLOSED is Drawer 1 and OPEN is Drawer 2. Each id is used inside DRAWERS paths and in the
         * DrawerId of posted audits.
         */
        private const val CLOSED = "3c9e1f20-5b6a-4c7d-8e9f-0a1b2c3d4e5f"
        private const val OPEN = "7d2a4b6c-8e0f-4a1b-9c3d-5e7f9a1b3c5d"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend must be running before seed can write to it.
            backend.start()
            // The safe is seeded with no values here; the @Before put then gives it its 500.00.
            CashManagementScreens.seed(backend, """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Removes this system property before stopping the backend, so it does not carry over
            // into other test classes.
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    /** The safe open with 500.00, Drawer 1 cashed out, Drawer 2 cashed in with 100.00. */
    @Before
    fun drawersAsAtTheStartOfTheDay() {
        // These puts replace whatever an earlier test left, such as Drawer 1 cashed in, a skim, or
        // Drawer 2 cashed out.
        backend.put(SAFE, """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[{"PaymentMethodId":3,"Amount":500.00}]}""")
        backend.put("$DRAWERS($CLOSED)", """{"Id":"$CLOSED","Name":"Drawer 1","Enabled":true,"IsActive":false,"Values":[]}""")
        backend.put("$DRAWERS($OPEN)",
            """{"Id":"$OPEN","Name":"Drawer 2","Enabled":true,"IsActive":true,"Values":[{"PaymentMethodId":3,"Amount":100.00}]}""")
    }

    @After
    fun signOut() = LoginScreens.signOut()

    /** The views [ids] of [fragment]'s view. */
    private fun views(fragment: Fragment, vararg ids: Int): List<View> = ids.map { fragment.requireView().findViewById<View>(it) }

    /** The cash count's fields the cashier types in and the totals she reads, each under its denomination. */
    private val counted = intArrayOf(R.id.hundredDollars, R.id.hundredDollarsTotal, R.id.twentyDollars, R.id.twentyDollarsTotal,
        R.id.oneDollars, R.id.oneDollarsTotal, R.id.twentyfiveCents, R.id.oneCents, R.id.totalCashCounted, R.id.txtExpectedTotal,
        R.id.txtDifference)

    @Test
    fun aDrawerIsCashedInWithItsCountedFloat() {
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        val drawer = CashManagementScreens.openDrawerScreen(main, "Drawer 1")
        assertEquals("Cash in", drawer.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())

        // On a cashed-out drawer this button cashes in; it opens the count screen and its
        // calculator.
        tap(drawer, R.id.button_open_close_safe)
        val count = shown<DrawerCashInCashContent>(main)
        val calculator = shown<CashCalculatorFragment>(main)
        // Five twenties plus twelve ones give 100 + 12 = 112.00, the total asserted below and the
        // amount the drawer should then hold.
        type(calculator, R.id.twentyDollars, "5")
        type(calculator, R.id.oneDollars, "12")
        type(count, R.id.notes_edittext, "float")
        val nav = shown<DrawerCashInNav>(main)
        SignedInShell.assertLabelledApart(views(nav, R.id.title, R.id.navigationLeft, R.id.navigationRight) +
            views(count, R.id.entityName, R.id.notes_edittext) + views(calculator, *counted))
        assertEquals("\$112.00", calculator.requireView().findViewById<TextView>(R.id.totalCashCounted).text.toString())
        tap(nav, R.id.navigationRight)

        // The count screen leaving is the sign that the cash-in was submitted.
        LoginScreens.waitUntil { !count.isAdded }
        // compareTo ignores scale, so 112.00 and 112 compare equal where BigDecimal.equals would
        // not.
        assertEquals(0, BigDecimal("112.00").compareTo(amount(backend, "$DRAWERS($CLOSED)")))
        assertEquals(true, held(backend, "$DRAWERS($CLOSED)").get("IsActive").asBoolean)
        val screen = shown<DrawerContent>(main)
        // The button's label flips to Cash out only once the screen has reloaded the drawer as
        // active.
        LoginScreens.waitUntil { screen.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString() == "Cash out" }
    }

    /** The Transactions tab lists what was done to the drawer since its cash-in, 20 at first, the rest as the list is swiped to its end. */
    @Test
    fun theTransactionsTabListsTheDrawersTransactionsSinceItsCashIn() {
        // One cash-in and 21 audits make 22 transactions after the cash-in, two more than the
        // first page of 20.
        backend.post("/cashmanagement/Companies(1)/DrawerCashInAudit", """{"DrawerId":"$CLOSED","CashCount":{"PaymentMethodID":3,"TwentyDollars":5}}""")
        repeat(21) { backend.post("/cashmanagement/Companies(1)/DrawerAudit", """{"DrawerId":"$CLOSED","CashCount":{}}""") }
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        // The counts passed are the first page of 20 and the full 22. The first list must start
        // with the cash-in, and the second must end with an audit reached by scrolling.
        val (first, last) = CashManagementScreens.transactionTypes(CashManagementScreens.openDrawerScreen(main, "Drawer 1"), 20, 22)
        assertEquals(listOf("DrawerCashInAudit", "DrawerAudit"), first.take(2))
        assertEquals("DrawerAudit", last.last())
    }

    @Test
    fun aDrawersAuditSendsItsCountAndNotes() {
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        val drawer = CashManagementScreens.openDrawerScreen(main, "Drawer 2")
        tap(drawer, R.id.button_audit)
        val count = shown<CashCountFragmentWithNotes>(main)
        val calculator = shown<CashCalculatorFragment>(main)
        // Two fifties make 100.00; the audit records this count and does not change the drawer's
        // amount.
        type(calculator, R.id.fiftyDollars, "2")
        type(count, R.id.notes_edittext, "midday count")
        val nav = shown<DrawerAuditNav>(main)
        SignedInShell.assertLabelledApart(views(nav, R.id.title, R.id.navigationLeft, R.id.navigationRight) +
            views(count, R.id.entityName, R.id.notes_edittext) + views(calculator, R.id.fiftyDollars, R.id.fiftyDollarsTotal, *counted))
        tap(nav, R.id.navigationRight)

        LoginScreens.waitUntil { !count.isAdded }
        // The last audit held is the one this test just sent, since the seeded audits come from
        // other tests.
        val audit = CashManagementScreens.heldList(backend, "/cashmanagement/Companies(1)/DrawerAudit").last()
        assertEquals(OPEN, audit.get("DrawerId").asString)
        assertEquals("midday count", audit.get("Notes").asString)
        assertEquals(2, audit.getAsJsonObject("CashCount").get("FiftyDollars").asInt)
        // Still the 100.00 from @Before, because an audit only records a count.
        assertEquals(0, BigDecimal("100.00").compareTo(amount(backend, "$DRAWERS($OPEN)")))
    }

    @Test
    fun aDropAboveTheDrawersCashIsRefusedAndOneWithinItGoesToTheSafe() {
        // Drawer 2 cashed in (its transactions start anew), then also took 50.00 on card (method 4) and gave 15.00 of its cash back as cash back.
        backend.post("/cashmanagement/Companies(1)/DrawerCashInAudit", """{"DrawerId":"$OPEN","CashCount":{"PaymentMethodID":3}}""")
        // This replaces Drawer 2 with 100.00 cash, 50.00 on card and 15.00 of cash back, the
        // figures the drop and the summary are checked against.
        backend.put("$DRAWERS($OPEN)", """{"Id":"$OPEN","Name":"Drawer 2","Enabled":true,"IsActive":true,"CashBackTotal":15.00,
            "Values":[{"PaymentMethodId":3,"Amount":100.00},{"PaymentMethodId":4,"Amount":50.00}]}""")
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        val drawer = CashManagementScreens.openDrawerScreen(main, "Drawer 2")
        assertEquals("Cash skim", drawer.requireView().findViewById<TextView>(R.id.button_manage_cash).text.toString())
        // The drawer's screen: its tabs, its buttons and its total, each worded and apart.
        val shownSummary = shown<CashManagementSummaryFragment>(main)
        // Waits for the total to load, so the layout check below measures the filled-in text.
        LoginScreens.waitUntil { shownSummary.requireView().findViewById<TextView>(R.id.txtSafeTotal).text.isNotBlank() }
        SignedInShell.assertLabelledApart(views(drawer, R.id.radio_button_summary, R.id.radio_button_transactions,
            R.id.button_manage_cash, R.id.button_audit, R.id.button_open_close_safe) + views(shownSummary, R.id.txtSafeTotal, R.id.txtTotalCaption))
        // Its header: the back button (arrow, then "Cash management") and the title "Drawer 2", each apart from the next.
        val header = shown<DefaultNavFragment>(main)
        val (back, arrow, word, title) = views(header, R.id.back, R.id.backArrow, R.id.backText, R.id.title)
        assertEquals(listOf("Cash management", "Drawer 2"), listOf(word, title).map { (it as TextView).text.toString() })
        SignedInShell.assertLabelledApart(listOf(back, title))
        SignedInShell.assertLabelledApart(listOf(arrow, word))
        // Minimum gaps in pixels: 8 between the back button and the title, and 4 between the arrow
        // and its word.
        assertTrue("${back.right} to ${title.left}", title.left - back.right >= 8)
        assertTrue("${arrow.right} to ${word.left}", word.left - arrow.right >= 4)
        tap(drawer, R.id.button_manage_cash)
        val dialog = shown<CashDropDialog>(main)
        // The skim's amount, print switch and buttons, each worded in full on one line.
        val buttons = views(dialog, R.id.btnCancel, R.id.btnConfirm)
        SignedInShell.assertLabelledApart(views(dialog, R.id.amount, R.id.should_print_receipt_switch) + buttons)
        // A line count of 1 means the button's label did not wrap.
        buttons.forEach { assertEquals((it as TextView).text.toString(), 1, it.lineCount) }

        // 150.00 is more than the drawer's 100.00 cash (the card amount does not count), so the
        // drop is refused.
        type(dialog, R.id.amount, "150.00")
        tap(dialog, R.id.btnConfirm)
        val refused = CashManagementScreens.answer(main)
        assertTrue(refused, refused.contains("The drawer holds less cash than 150.00"))
        // After the refusal the dialog stays open with Confirm enabled again, and the drawer's
        // amount is unchanged.
        LoginScreens.waitUntil { dialog.confirmButton.isEnabled }
        assertTrue(dialog.isAdded)
        assertEquals(0, BigDecimal("100.00").compareTo(amount(backend, "$DRAWERS($OPEN)")))

        // 40.00 fits within the cash, so it moves: the drawer goes from 100 to 60 and the safe
        // from 500 to 540.
        type(dialog, R.id.amount, "40.00")
        tap(dialog, R.id.btnConfirm)
        LoginScreens.waitUntil { !dialog.isAdded }
        assertEquals(0, BigDecimal("60.00").compareTo(amount(backend, "$DRAWERS($OPEN)")))
        assertEquals(0, BigDecimal("540.00").compareTo(amount(backend, SAFE)))
        // The drawer's screen shows the drawer as it stands after the drop: its cash and card less the cash back.
        val summary = shown<CashManagementSummaryFragment>(main)
        // 60.00 cash plus 50.00 card less 15.00 cash back gives 95.00.
        LoginScreens.waitUntil { summary.requireView().findViewById<TextView>(R.id.txtSafeTotal).text.toString() == "\$95.00" }
        // Its Cash row shows the cash left too, on the same screen.
        LoginScreens.idle()
        val list = summary.requireView().findViewById<ListView>(R.id.lstSafeSummary)
        // Only rows attached as children are read, which here are the rows on screen.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .map { row -> listOf(R.id.paymentTypeDescription, R.id.paymentAmount).map { row.findViewById<TextView>(it).text.toString() } }
        assertTrue(rows.toString(), listOf("Cash", "\$60.00") in rows)
        // The skim is listed on the drawer's Transactions tab and on the safe's.
        assertEquals(listOf("DrawerCashInAudit", "DrawerSkim"), CashManagementScreens.transactionTypes(shown<DrawerContent>(main), 2, 2).second)
        tap(shown<DefaultNavFragment>(main), R.id.back)
        // The safe must list exactly one transaction, the skim it received.
        assertEquals(listOf("DrawerSkim"), CashManagementScreens.transactionTypes(CashManagementScreens.openSafeScreen(main), 1, 1).second)
    }

    @Test
    fun aDrawerCashedOutGoesToTheSafeAndItsSummaryIsPrinted() {
        val printer = CashManagementScreens.cloudReceiptPrinter()
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        val drawer = CashManagementScreens.openDrawerScreen(main, "Drawer 2")
        assertEquals("Cash out", drawer.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())
        tap(drawer, R.id.button_open_close_safe)

        val count = shown<CashCountFragment>(main)
        // Four twenties plus fifteen ones give 80 + 15 = 95.00, the figure the confirmation must
        // mention and that the safe gains.
        type(shown<CashCalculatorFragment>(main), R.id.twentyDollars, "4")
        type(shown<CashCalculatorFragment>(main), R.id.oneDollars, "15")
        tap(shown<DrawerCashOutNav>(main), R.id.navigationRight)
        // The non-cash step is passed through with nothing entered.
        shown<NonCashOutContent>(main)
        tap(shown<DrawerNonCashOutNav>(main), R.id.navigationRight)
        // The summary's row of the drawer's cash, under the location's name for the method.
        val summaryContent = shown<DrawerCashOutSummaryContent>(main)
        val cash = summaryContent.requireView().findViewById<TextView>(R.id.paymentTypeDescription)
        assertEquals("Total Cash", cash.text.toString())
        val summaryNav = shown<DrawerCashOutSummaryNav>(main)
        SignedInShell.assertLabelledApart(views(summaryNav, R.id.drawer_summary_title, R.id.navigationLeft, R.id.navigationRight) +
            views(summaryContent, R.id.entityName, R.id.paymentTypeDescription, R.id.paymentAmount, R.id.objectTotal, R.id.cashOutComments))
        tap(summaryNav, R.id.navigationRight)
        val confirm = CashManagementScreens.answer(main)
        assertTrue(confirm, confirm.contains("95.00"))

        // The summary prints on the receipt printer, then the flow goes back to the drawer, now cashed out.
        LoginScreens.waitUntil { CashManagementScreens.printJobs(backend).any { it.get("token").asString == "Cloud Receipt" } }
        // The print job is sent to the account taken from the cloud printer's BTMAC setting.
        assertEquals(printer.settings.BTMAC, CashManagementScreens.printJobs(backend).last().get("account").asString)
        LoginScreens.waitUntil { !count.isAdded }
        assertEquals(false, held(backend, "$DRAWERS($OPEN)").get("IsActive").asBoolean)
        // The safe's 500.00 plus the 95.00 cashed out gives 595.00, and the drawer is now
        // inactive.
        assertEquals(0, BigDecimal("595.00").compareTo(amount(backend, SAFE)))
        val screen = shown<DrawerContent>(main)
        LoginScreens.waitUntil { screen.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString() == "Cash in" }
    }

    @Test
    fun theDevicesDrawerOpensFromItsScreen() {
        val printer = CashManagementScreens.cloudReceiptPrinter()
        // The register's own drawer is Drawer 2, connected through the receipt printer.
        backend.put("/devices/companies(1)/Devices(3)", """{"Id":3,"Name":"Register 1","LocationId":5,
            "LocationName":"Main Street","IsActive":true,"CashDrawerId":"$OPEN","ConnectedDrawerId":"${printer.id}","IsDrawerConnected":true}""")
        // The finally block puts the default device back, even if an assertion fails, so other
        // tests do not find Drawer 2 set as the register's drawer.
        try {
            val main = CashManagementScreens.signIn()
            CashManagementScreens.openConsole(main)
            val drawer = CashManagementScreens.openDrawerScreen(main, "Drawer 2")
            // The open-drawer button is expected to be visible here, where the device's drawer is
            // Drawer 2 and it is marked connected.
            val open = drawer.requireView().findViewById<View>(R.id.button_open_drawer)
            assertEquals(View.VISIBLE, open.visibility)
            tap(drawer, R.id.button_open_drawer)

            // The pop goes out as a print job with the token Cash Drawer Pop.
            LoginScreens.waitUntil { CashManagementScreens.printJobs(backend).any { it.get("token").asString == "Cash Drawer Pop" } }
            // The test also waits for the button to be enabled before the device record is
            // restored.
            LoginScreens.waitUntil { open.isEnabled }
        } finally {
            backend.put("/devices/companies(1)/Devices(3)", CashManagementScreens.DEVICE)
        }
    }
}
