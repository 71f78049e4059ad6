package com.dorlelia.pos.applicationServices

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.fragments.dialogs.CashDropDialog
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.cashmanagement.CashCount
import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.models.cashmanagement.CashSkimReturnData
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.squareup.otto.Subscribe
import unnamed.AppContext
import unnamed.CashManagementDrawerUpdatedEvent
import unnamed.DialogCloseCallback
import unnamed.SalesServiceLocator

/**
 * A cash drawer's day as the cash screens run it, through the graph's cash management application service against the
 * backend stand-in: the drawer is cashed in with its float (DrawerContent/CashSaveClickListener's cashInDrawerAsync), a
 * cash drop is made from the cash drop dialog (CashDropDialog.saveView, drawerSkimAsync), and the drawer's expected cash,
 * as the safe the app holds reports it, comes out as the float less the drop, the drop having gone to the safe.
 */
@RunWith(RobolectricTestRunner::class)
class CashDrawerFloatAndDropTest {

    companion object {
        private val backend = SeededBackend()
        private val DRAWER = UUID.fromString("3c9e1f20-5b6a-4c7d-8e9f-0a1b2c3d4e5f")
        private val CLOSED = UUID.fromString("7d2a4b6c-8e0f-4a1b-9c3d-5e7f9a1b3c5d")
        private val COUNTED = UUID.fromString("1e3f5a7b-9c1d-4e2f-8a4b-6c8d0e2f4a6b")
        private const val CASH = """{"Id":3,"Enabled":true,"PaymentMethod":{"PaymentMethodType":"PhysicalCurrency","PaymentName":"Cash"}}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            backend.seedDevice()
            // The location's payment methods (a page of the payment service): cash, method 3.
            backend.post("/paymentservice/Companies(1)/Entities(5)/MappedPayments", CASH)
            backend.post("/paymentservice/Companies(1)/MappedPayments", CASH)
            // The location's safe, open with 500.00 cash, and its drawer, closed.
            backend.post("/cashmanagement/Companies(1)/Safes",
                """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[{"PaymentMethodId":3,"Amount":500.00}]}""")
            backend.post("/cashmanagement/Companies(1)/Entities(5)/Drawers",
                """{"Id":"$DRAWER","Name":"Drawer 1","Enabled":true,"IsActive":false,"Values":[]}""")
            backend.post("/cashmanagement/Companies(1)/Entities(5)/Drawers",
                """{"Id":"$CLOSED","Name":"Drawer 2","Enabled":true,"IsActive":false,"Values":[{"PaymentMethodId":3,"Amount":80.00}]}""")
            // An open drawer after a day's sales: 200.00 cash in, 15.00 of it given back as cash back, 50.00 on card (method 4).
            backend.post("/cashmanagement/Companies(1)/Entities(5)/Drawers",
                """{"Id":"$COUNTED","Name":"Drawer 3","Enabled":true,"IsActive":true,"CashBackTotal":15.00,
                   "Values":[{"PaymentMethodId":3,"Amount":200.00},{"PaymentMethodId":4,"Amount":50.00}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /** What a screen's task hears: the result or the error, then runTask. */
    private class Outcome : PlatformTaskWrapper() {
        var result: Any? = null
        var error: Exception? = null
        var ended = false
        override fun onResult(obj: Any?) { result = obj }
        override fun logBackgroundError(cls: Class<*>?, exc: Exception) { error = exc }
        override fun runTask() { ended = true }
    }

    private fun heldDrawer(id: UUID = DRAWER): Drawer = AppContext.deviceSettings.getSafe().getDrawer(id)

    private lateinit var paymentMethods: PaymentMethodUtilities
    private lateinit var service: ICashManagementApplicationService

    /** Signs in at the register, loads the location's payment methods and the location's safe as the cash screens hold it. */
    @Before
    fun signIn() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // The register, activated at the location: sign-in makes its location the current one.
        AppContext.deviceSettings.setPosDevice(POSDevice().apply { Id = 3; LocationId = 5 })
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        assertEquals(5, AppContext.instance.getCurrentLocation().Id)
        paymentMethods = graph.paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities
        // This machine answers no connectivity check (no DNS server on localhost:53): the register counts as online, as one
        // with a network does (no check runs meanwhile), so the payment methods come from the payment service.
        ConnectionUtil.connectivityCheckInProgress = true
        ConnectionUtil.connected = true
        awaiting { paymentMethods.initializePaymentMethods() }
        service = graph.cashManagementGatewayProvider.get() as ICashManagementApplicationService
        awaiting { service.refreshCurrentSafe() }
    }

    @After
    fun letConnectivityChecksRun() {
        ConnectionUtil.connectivityCheckInProgress = false
    }

    /** The cash drop dialog as the drawer screen (DrawerContent.onManageCashClicked) opens it for [drawer]. */
    private fun cashDropDialog(drawer: Drawer, closed: DialogCloseCallback): CashDropDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        }.setup().get()
        val dialog = CashDropDialog().also {
            it.closeCallback = closed
            it.arguments = Bundle().apply { putSerializable("drawer", drawer) }
        }
        dialog.show(activity.supportFragmentManager, CashDropDialog::class.java.toString())
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun aDrawerCashedInWithItsFloatAndDroppedHoldsTheFloatLessTheDrop() {
        assertEquals(false, heldDrawer().isDrawerOpen)
        // The register's own drawer, as the drawer choice (SettingsContentCashManagementCashDrawers) reads and stores it;
        // the drawer screen listens on the session bus.
        assertEquals(null, AppContext.deviceSettings.getCashDrawer())
        AppContext.deviceSettings.setCashDrawer(heldDrawer())
        val updates = DrawerUpdates()
        POSApplication.getInstance().getSessionState().register(updates)

        // Cash in: a float of 5 twenties, 4 tens and 10 ones (150.00), counted as the cash calculator counts it.
        val float = CashCountInfo()
        float.cashCount = CashCount().apply {
            TwentyDollars = 5; TenDollars = 4; OneDollars = 10; PaymentMethodID = paymentMethods.cashMethodId
        }
        val cashIn = Outcome()
        service.cashInDrawerAsync(heldDrawer(), float, cashIn)
        idleUntil { cashIn.ended }
        assertEquals(null, cashIn.error)
        assertTrue(heldDrawer().isDrawerOpen)
        assertEquals(0, BigDecimal("150.00").compareTo(heldDrawer().cashTotal))
        assertEquals(0, BigDecimal("150.00").compareTo(AppContext.deviceSettings.getCashDrawer().cashTotal))

        // A cash drop of 40.00 from the drawer screen's dialog.
        var closed: Pair<Any, Any>? = null
        val dialog = cashDropDialog(heldDrawer()) { value, returned -> closed = value to returned }
        dialog.amount = BigDecimal("40.00")
        dialog.saveView()
        idleUntil { closed != null }
        assertEquals(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, closed!!.first)
        assertEquals(0, BigDecimal("40.00").compareTo((closed!!.second as CashSkimReturnData).skimReceiptData.total))

        assertEquals(0, BigDecimal("110.00").compareTo(heldDrawer().cashTotal))
        assertEquals(0, BigDecimal("540.00").compareTo(AppContext.deviceSettings.getSafe().cashTotal))
        // The drawer screen is handed the drawer as it stands after the drop.
        assertEquals(0, BigDecimal("110.00").compareTo(updates.drawers.last()!!.cashTotal))
        POSApplication.getInstance().getSessionState().unregister(updates)
    }

    /** Hears the drawer updates the drawer screen (DrawerContent) subscribes to. */
    class DrawerUpdates {
        val drawers = mutableListOf<Drawer?>()
        @Subscribe
        fun onDrawerUpdated(event: CashManagementDrawerUpdatedEvent) { drawers.add(event.drawer) }
    }

    @Test
    fun aDrawersExpectedCashIsItsCashLessCashBackApartFromItsOtherPayments() {
        val drawer = heldDrawer(COUNTED)
        assertEquals(0, BigDecimal("185.00").compareTo(drawer.cashTotal))
        assertEquals(0, BigDecimal("50.00").compareTo(drawer.nonCashTotal))
        assertEquals(BigDecimal("235.00"), drawer.total)
    }

    @Test
    fun aDropFromADrawerThatIsNotOpenIsRefusedAndTheDialogStaysOpen() {
        var closed: Any? = null
        val dialog = cashDropDialog(heldDrawer(CLOSED)) { value, _ -> closed = value }
        // The dialog's confirm button (the tree holds no layout that makes it): off while the drop is sent, back once it ended.
        val confirm = android.view.View(dialog.requireContext())
        dialog.confirmButton = confirm
        dialog.amount = BigDecimal("30.00")
        dialog.saveView()
        assertEquals(false, confirm.isEnabled)
        idleUntil { confirm.isEnabled }

        assertEquals(null, closed)
        awaiting { service.refreshCurrentSafe() }
        assertEquals(0, BigDecimal("80.00").compareTo(heldDrawer(CLOSED).cashTotal))
    }
}
