/*
 * Runs the cash management console's safe screen under Robolectric in a landscape 1280x800dp
 * configuration, against one SeededBackend shared by the whole class. Before each test the safe is
 * reset to open with 500.00 under payment method 3, and the drawer to closed with nothing, so no
 * test depends on another's leftovers. Each test signs in, opens the console and then the safe
 * screen, and drives the forms through the CashManagementScreens helpers. It then checks both the
 * backend's stored resources and what the screen shows. Amounts are compared with
 * BigDecimal.compareTo, so 300 and 300.00 count as equal. The option and save helpers wrap the
 * open, pick and save steps of the manage-cash dialog, and sign-out after each test returns the
 * app to login.
 */
package com.dorlelia.pos.fragments.content.cashManagement

import android.widget.Spinner
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.LoadingContent
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.fragments.nav.cashManagement.SafeAuditNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCloseSummaryNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeNonCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeOpenNav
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.view.View
import androidx.fragment.app.Fragment
import com.dorlelia.pos.testing.SignedInShell
import unnamed.DefaultOptionFragment
import unnamed.DrawerTransferFragment
import unnamed.ManageCashDialog
import unnamed.PaymentSummaryFragment

/**
 * The location's safe from the cash management console: opened, audited, its cash managed (added, removed,
 * banked, transferred to a drawer) and closed, signed in through the login screens against the safe and drawers the
 * backend stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CashSafeTest {
    /**
     * Class-wide state: one backend for all tests, plus the resource paths that the safe and
     * drawer helpers and the backend checks address.
     */
    companion object {
        private val backend = SeededBackend()
        private const val SAFE = "/cashmanagement/Companies(1)/Safes(5)"
        private const val DRAWERS = "/cashmanagement/Companies(1)/Entities(5)/Drawers"
        /**
         * Used both in the drawer's path and as the Id in its JSON body, so the two agree.
         */
        private const val DRAWER = "3c9e1f20-5b6a-4c7d-8e9f-0a1b2c3d4e5f"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend must be running before seeding, because seed writes into it.
            backend.start()
            // Seeds the safe and the drawer with empty Values; each test's balances come from the
            // @Before reset.
            CashManagementScreens.seed(backend, """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[]}""",
                """{"Id":"$DRAWER","Name":"Drawer 1","Enabled":true,"IsActive":false,"Values":[]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Clears the pos.connectivityCheckPort system property so its value does not carry
            // into later test classes in the same JVM.
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    /**
     * Replaces the safe resource as a whole: its open flag and one cash entry under payment method
     * 3. The cash string is spliced raw into the JSON, so it must be a numeric literal such as
     * "500.00".
     */
    private fun safe(open: Boolean, cash: String) = backend.put(SAFE,
        """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":$open,"Values":[{"PaymentMethodId":3,"Amount":$cash}]}""")

    /**
     * Same as for the safe, for the drawer at DRAWERS(DRAWER), with the drawer's Id in the body.
     */
    private fun drawer(open: Boolean, cash: String) = backend.put("$DRAWERS($DRAWER)",
        """{"Id":"$DRAWER","Name":"Drawer 1","Enabled":true,"IsActive":$open,"Values":[{"PaymentMethodId":3,"Amount":$cash}]}""")

    /** The safe open with 500.00, its drawer cashed out. */
    @Before
    fun safeOpenWithItsDrawerCashedOut() {
        // Tests that need a closed safe call safe(false, "0") again at their start, which
        // overrides this.
        safe(true, "500.00")
        drawer(false, "0")
    }

    /**
     * Every test signs in on its own, so signing out here keeps the next test starting from login.
     */
    @After
    fun signOut() = LoginScreens.signOut()

    /** The views [ids] of [fragment]'s view. */
    private fun views(fragment: Fragment, vararg ids: Int): List<View> = ids.map { fragment.requireView().findViewById<View>(it) }

    /** Signs in and opens the safe's screen from the console's overview. */
    private fun safeScreen(): Pair<com.dorlelia.pos.activities.MainActivity, SafeContent> {
        // The order matters: sign in, then the console's overview, then the safe screen reached
        // from it.
        val main = CashManagementScreens.signIn()
        CashManagementScreens.openConsole(main)
        return main to CashManagementScreens.openSafeScreen(main)
    }

    @Test
    fun aClosedSafeOpensWithItsCount() {
        // A closed safe with nothing in it, so the button reads Open safe and tapping it leads to
        // the opening count.
        safe(false, "0")
        val (main, safe) = safeScreen()
        assertEquals("Open safe", safe.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())
        tap(safe, R.id.button_open_close_safe)
        val count = shown<SafeOpenContent>(main)
        // Three hundred-dollar bills make the 300.00 checked on the backend below.
        type(shown<CashCalculatorFragment>(main), R.id.hundredDollars, "3")
        tap(shown<SafeOpenNav>(main), R.id.navigationRight)

        // Waits for the count fragment to be removed, which signals that the save finished before
        // the backend is read.
        LoginScreens.waitUntil { !count.isAdded }
        assertEquals(true, held(backend, SAFE).get("IsActive").asBoolean)
        // compareTo returning 0 means the values are equal whatever their scale (300.00 against
        // 300.0).
        assertEquals(0, BigDecimal("300.00").compareTo(amount(backend, SAFE)))
        // Back at the safe's screen, without leaving it: the safe shows open, with its count on the Summary.
        val opened = shown<SafeContent>(main)
        assertEquals("Close safe", opened.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())
        assertEquals(false, opened.requireView().findViewById<View>(R.id.text_view_safe_closed).isShown)
        assertTrue(views(opened, R.id.button_manage_cash, R.id.button_audit).all { it.isShown && it.isEnabled })
        val summary = shown<CashManagementSummaryFragment>(main).requireView()
        // Waits for the processing animation to hide, because until then the total may still hold
        // its old text.
        LoginScreens.waitUntil { !summary.findViewById<View>(R.id.processingAnimation).isShown }
        assertEquals("\$300.00", summary.findViewById<TextView>(R.id.txtSafeTotal).text.toString())
    }

    /** The Transactions tab lists what was done to the safe since it opened, 20 at first, the rest as the list is swiped to its end. */
    @Test
    fun theTransactionsTabListsTheSafesTransactionsSinceItOpened() {
        // A closed safe, then 24 transactions: one opening audit, 22 additions and one audit. That
        // is more than the first page of 20, so the list must load the rest.
        safe(false, "0")
        backend.post("/cashmanagement/Companies(1)/SafeOpeningAudit", """{"EntityId":5,"CashCount":{}}""")
        repeat(22) { backend.post("/cashmanagement/Companies(1)/SafeCashAddition", """{"EntityId":5,"Amount":1.00,"CashPaymentMethodId":3}""") }
        backend.post("/cashmanagement/Companies(1)/SafeAudit", """{"EntityId":5,"CashCount":{}}""")
        val safe = safeScreen().second
        // Called with the two expected counts, 20 and 24. The list's first entry is the opening
        // audit and its last two are the final addition and the audit.
        val (first, last) = CashManagementScreens.transactionTypes(safe, 20, 24)
        assertEquals("SafeOpeningAudit", first.first())
        assertEquals(listOf("SafeCashAddition", "SafeAudit"), last.takeLast(2))
        // Back on Summary, the safe's total shows in the list's place.
        tap(safe, R.id.radio_button_summary)
        LoginScreens.waitUntil { safe.requireView().findViewById<View>(R.id.txtSafeTotal)?.isShown == true }
        // On Summary the transactions list is no longer in the view tree, so findViewById returns
        // null.
        assertEquals(null, safe.requireView().findViewById<View>(R.id.recycler_view_cash_management_transactions))
    }

    @Test
    fun aSafeAuditSendsItsCountAndNotes() {
        // Uses the @Before state, a safe already open with 500.00, so the Audit button is
        // available.
        val (main, safe) = safeScreen()
        tap(safe, R.id.button_audit)
        val count = shown<CashCountFragmentWithNotes>(main)
        // Five hundreds counted, sent as OneHundredDollars 5 in the audit's CashCount.
        type(shown<CashCalculatorFragment>(main), R.id.hundredDollars, "5")
        type(count, R.id.notes_edittext, "night count")
        val nav = shown<SafeAuditNav>(main)
        // Checks that the nav bar, the entity name, the notes box and the calculator's fields each
        // have text and do not overlap.
        SignedInShell.assertLabelledApart(views(nav, R.id.title, R.id.navigationLeft, R.id.navigationRight) +
            views(count, R.id.entityName, R.id.notes_edittext) + views(shown<CashCalculatorFragment>(main), R.id.hundredDollars,
                R.id.hundredDollarsTotal, R.id.oneCents, R.id.oneCentsTotal, R.id.totalCashCounted, R.id.txtExpectedTotal, R.id.txtDifference))
        tap(nav, R.id.navigationRight)

        LoginScreens.waitUntil { !count.isAdded }
        // last() takes the audit that was posted most recently, the one sent by this test.
        val audit = CashManagementScreens.heldList(backend, "/cashmanagement/Companies(1)/SafeAudit").last()
        assertEquals("night count", audit.get("Notes").asString)
        assertEquals(5, audit.getAsJsonObject("CashCount").get("OneHundredDollars").asInt)
    }

    /** The safe screen's manage-cash dialog with the option [option] tapped: the option's form. */
    private inline fun <reified T : androidx.fragment.app.Fragment> option(main: com.dorlelia.pos.activities.MainActivity, safe: SafeContent, option: Int): Pair<ManageCashDialog, T> {
        // The dialog's option buttons only exist after Manage cash is tapped, so the option is
        // tapped after the dialog is shown.
        tap(safe, R.id.button_manage_cash)
        val dialog = shown<ManageCashDialog>(main)
        tap(dialog, option)
        // T is reified, so shown can find the option's form by type.
        return dialog to shown(main)
    }

    /** Saves the manage-cash form [form]: the save ends the dialog [dialog], and Manage cash can be tapped again. */
    private fun save(safe: SafeContent, dialog: ManageCashDialog, form: androidx.fragment.app.Fragment) {
        // Saving must close the whole dialog. The check that follows ensures Manage cash can open
        // it again for a second option.
        tap(form, R.id.btnSave)
        LoginScreens.waitUntil { !dialog.isAdded }
        assertTrue(safe.requireView().findViewById<android.view.View>(R.id.button_manage_cash).isEnabled)
    }

    @Test
    fun cashIsAddedToTheSafeAndRemovedFromIt() {
        val (main, safe) = safeScreen()
        val (dialog, add) = option<DefaultOptionFragment>(main, safe, R.id.btnAddRemoveCash)
        // 500.00 plus 25.00 gives the 525.00 checked after the save.
        type(add, R.id.amount, "25.00")
        type(add, R.id.note, "change order")
        save(safe, dialog, add)
        assertEquals(0, BigDecimal("525.00").compareTo(amount(backend, SAFE)))

        val (again, remove) = option<DefaultOptionFragment>(main, safe, R.id.btnAddRemoveCash)
        // Switches the form to removal: 525.00 minus 125.00 leaves 400.00.
        CashManagementScreens.check(remove, R.id.rbRemoveCash)
        type(remove, R.id.amount, "125.00")
        save(safe, again, remove)
        assertEquals(0, BigDecimal("400.00").compareTo(amount(backend, SAFE)))
        // The safe's Summary, its total and its Cash row, shows the cash left without leaving the screen.
        val summary = shown<CashManagementSummaryFragment>(main).requireView()
        assertEquals("\$400.00", summary.findViewById<TextView>(R.id.txtSafeTotal).text.toString())
        // Passes if any TextView among the Summary list's rows reads $400.00.
        assertTrue(CashManagementScreens.views(summary.findViewById(R.id.lstSafeSummary)).any { (it as? TextView)?.text.toString() == "\$400.00" })
        // The add's note is stored as Notes on the latest SafeCashAddition.
        assertEquals("change order", CashManagementScreens.heldList(backend, "/cashmanagement/Companies(1)/SafeCashAddition").last().get("Notes").asString)
    }

    /** Cash added, then a bank deposit, in one visit of the safe's screen (Manage cash stays on after the add). */
    @Test
    fun cashAddedThenABankDepositLeaveTheSafe() {
        val (main, safe) = safeScreen()
        // The safe's screen: its tabs, its buttons and its total, each worded and apart.
        val summary = shown<CashManagementSummaryFragment>(main)
        // Waits for the total to read $500.00 before laying out the checks, so the text is final.
        LoginScreens.waitUntil { summary.requireView().findViewById<TextView>(R.id.txtSafeTotal).text.toString() == "\$500.00" }
        SignedInShell.assertLabelledApart(views(safe, R.id.radio_button_summary, R.id.radio_button_transactions, R.id.button_manage_cash,
            R.id.button_audit, R.id.button_open_close_safe) + views(summary, R.id.txtSafeTotal, R.id.txtTotalCaption))
        val (dialog, add) = option<DefaultOptionFragment>(main, safe, R.id.btnAddRemoveCash)
        SignedInShell.assertLabelledApart(views(dialog, R.id.btnBankDeposit, R.id.btnTransfer, R.id.btnAddRemoveCash, R.id.btnClose))
        type(add, R.id.amount, "25.60")
        save(safe, dialog, add)
        // 500.00 plus 25.60 gives 525.60 in the safe.
        assertEquals(0, BigDecimal("25.60").compareTo(CashManagementScreens.heldList(backend, "/cashmanagement/Companies(1)/SafeCashAddition").last().get("Amount").asBigDecimal))

        val (again, deposit) = option<PaymentSummaryFragment>(main, safe, R.id.btnBankDeposit)
        // 525.60 minus the 450.00 deposit leaves the 75.60 checked below.
        type(deposit, R.id.amount, "450.00")
        type(deposit, R.id.depositNumber, "D-1001")
        save(safe, again, deposit)
        assertEquals(0, BigDecimal("75.60").compareTo(amount(backend, SAFE)))
        assertEquals("D-1001", CashManagementScreens.heldList(backend, "/cashmanagement/Companies(1)/SafeBankDeposit").last().get("DepositNumber").asString)
    }

    @Test
    fun aTransferWithNoAmountIsRefusedAndOneWithAnAmountGoesToTheDrawer() {
        // The drawer cashed in with nothing and the safe opened with 500.00: their transactions start anew.
        backend.post("/cashmanagement/Companies(1)/DrawerCashInAudit", """{"DrawerId":"$DRAWER","CashCount":{"PaymentMethodID":3}}""")
        // The safe is closed, then the opening audit with five hundreds sets its amount to the
        // 500.00 that is checked after the refused saves.
        safe(false, "0")
        backend.post("/cashmanagement/Companies(1)/SafeOpeningAudit", """{"EntityId":5,"CashCount":{"PaymentMethodID":3,"OneHundredDollars":5}}""")
        val (main, safe) = safeScreen()
        val (_, transfer) = option<DrawerTransferFragment>(main, safe, R.id.btnTransfer)
        // No drawer picked yet: the form asks for one.
        tap(transfer, R.id.btnSave)
        assertTrue(CashManagementScreens.answer(main).endsWith("\nPlease select one drawer"))
        // Picks the entry at index 1 of the drawer spinner; the first save, with nothing picked,
        // was refused.
        transfer.requireView().findViewById<Spinner>(R.id.spnDrawer).setSelection(1)
        tap(transfer, R.id.btnSave)
        assertTrue(CashManagementScreens.answer(main).endsWith("Amount required"))
        // Both refused saves leave the safe's amount untouched.
        assertEquals(0, BigDecimal("500.00").compareTo(amount(backend, SAFE)))

        type(transfer, R.id.amount, "80.00")
        tap(transfer, R.id.btnSave)
        assertEquals("Transfer complete", CashManagementScreens.answer(main))
        LoginScreens.waitUntil { !transfer.isAdded }
        // The safe's Summary shows the cash left, without leaving the screen.
        val summary = shown<CashManagementSummaryFragment>(main).requireView()
        // 500.00 minus the 80.00 transfer leaves 420.00, and the drawer receives the 80.00.
        assertEquals("\$420.00", summary.findViewById<TextView>(R.id.txtSafeTotal).text.toString())
        // Its Cash row too.
        assertTrue(CashManagementScreens.views(summary.findViewById(R.id.lstSafeSummary)).any { (it as? TextView)?.text.toString() == "\$420.00" })
        assertEquals(0, BigDecimal("420.00").compareTo(amount(backend, SAFE)))
        assertEquals(0, BigDecimal("80.00").compareTo(amount(backend, "$DRAWERS($DRAWER)")))
        // The transfer is listed on the safe's Transactions tab and on the drawer's.
        assertEquals(listOf("SafeOpeningAudit", "SafeCashTransfer"), CashManagementScreens.transactionTypes(safe, 2, 2).second)
        // Back returns to the console, where the drawer's screen can be opened.
        tap(shown<DefaultNavFragment>(main), R.id.back)
        val drawer = CashManagementScreens.openDrawerScreen(main, "Drawer 1")
        // The drawer's list starts from its cash-in audit, posted at the top of this test.
        assertEquals(listOf("DrawerCashInAudit", "SafeCashTransfer"), CashManagementScreens.transactionTypes(drawer, 2, 2).second)
    }

    @Test
    fun theSafeClosesKeepingItsFloat() {
        val (main, safe) = safeScreen()
        assertEquals("Close safe", safe.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())
        tap(safe, R.id.button_open_close_safe)
        val count = shown<CashCountFragment>(main)
        // Five hundreds counted: 500.00 in cash at closing.
        type(shown<CashCalculatorFragment>(main), R.id.hundredDollars, "5")
        tap(shown<SafeCashOutNav>(main), R.id.navigationRight)
        shown<NonCashOutContent>(main)
        tap(shown<SafeNonCashOutNav>(main), R.id.navigationRight)
        val summary = shown<SafeCloseSummaryContent>(main)
        // Keeping a 100.00 float makes the deposit 500.00 minus 100.00, which is 400.00.
        type(summary, R.id.floatRetained, "100.00")
        type(summary, R.id.depositNumber, "D-2002")
        val summaryNav = shown<SafeCloseSummaryNav>(main)
        SignedInShell.assertLabelledApart(views(summaryNav, R.id.title, R.id.navigationLeft, R.id.navigationRight) + views(summary,
            R.id.totalCash, R.id.floatRetained, R.id.cashDepositAmount, R.id.depositNumber, R.id.entityName, R.id.objectTotal, R.id.cashOutComments))
        tap(summaryNav, R.id.navigationRight)
        // The answer is read twice: first it must mention the 400.00 deposit, then it must be the
        // completion message.
        assertTrue(CashManagementScreens.answer(main).contains("400.00"))

        assertEquals("Cash out complete", CashManagementScreens.answer(main))
        LoginScreens.waitUntil { !count.isAdded }
        assertEquals(false, held(backend, SAFE).get("IsActive").asBoolean)
        // The closed safe still holds its 100.00 float.
        assertEquals(0, BigDecimal("100.00").compareTo(amount(backend, SAFE)))
        // Back at the safe's screen, which shows the safe closed.
        assertEquals("Open safe", shown<SafeContent>(main).requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())
    }

    /** Where no cash is taken, Open safe and OK on the "Cash disabled" box open the safe, and its screen shows it open. */
    @Test
    fun aClosedSafeOpensWithoutACountWhereNoCashIsTaken() {
        safe(false, "0")
        // Remaps payment method 3 as an "Other" type named Cheque, so the location takes no cash.
        // The finally block restores it for the tests that follow.
        backend.put("/paymentservice/Companies(1)/Entities(5)/MappedPayments(3)",
            """{"Id":3,"CustomName":"Cheque","Enabled":true,"EntityId":5,"PaymentMethod":{"PaymentMethodType":"Other","PaymentName":"Cheque"}}""")
        try {
            val main = CashManagementScreens.signIn()
            CashManagementScreens.openConsole(main)
            tap(shown<CashManagementFragment>(main), R.id.btnTip)
            val safe = CashManagementScreens.openSafeScreen(main)
            tap(safe, R.id.button_open_close_safe)
            // No count form opens; a "Cash disabled" message appears instead.
            assertTrue(CashManagementScreens.answer(main).startsWith("Cash disabled"))
            // Held open, and the saving box gone.
            LoginScreens.waitUntil { held(backend, SAFE).get("IsActive").asBoolean && CashManagementScreens.all(main.supportFragmentManager).none { it is LoadingContent } }
            assertEquals("Close safe", safe.requireView().findViewById<TextView>(R.id.button_open_close_safe).text.toString())
            // The closed label is hidden and the Summary/Transactions radio group is shown.
            assertEquals(listOf(false, true), views(safe, R.id.text_view_safe_closed, R.id.radio_group_summary_transaction).map { it.isShown })
        } finally {
            // Runs even when an assertion fails, so the cash mapping is always put back.
            backend.put("/paymentservice/Companies(1)/Entities(5)/MappedPayments(3)", CashManagementScreens.CASH)
        }
    }
}
