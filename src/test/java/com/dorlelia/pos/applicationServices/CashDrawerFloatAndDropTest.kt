package com.dorlelia.pos.applicationServices

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStubServer
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.dialogs.CashDropDialog
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.cashmanagement.CashCount
import com.dorlelia.pos.models.cashmanagement.CashCountInfo
import com.dorlelia.pos.models.cashmanagement.CashSkimReturnData
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        private val server = BackendStubServer(0)
        private val DRAWER = UUID.fromString("3c9e1f20-5b6a-4c7d-8e9f-0a1b2c3d4e5f")
        private const val CASH = """{"Id":3,"Enabled":true,"PaymentMethod":{"PaymentMethodType":"PhysicalCurrency","PaymentName":"Cash"}}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server.start()
            System.setProperty(BaseUrlSetting.PROPERTY, "http://localhost:${server.port()}")
            send("POST", "/accounts/users", """{"Id":7,"UserName":"ann@shop.test","Password":"right-pass","ParentEntityId":1}""")
            send("POST", "/entities/Companies", """{"Id":1,"Name":"Test Company"}""")
            send("POST", "/entities/Companies(1)/Locations", """{"Id":5,"Name":"Main Street","ParentEntityId":1}""")
            send("POST", "/devices/companies(1)/Devices", """{"Id":3,"Name":"Register 1","LocationId":5,"LocationName":"Main Street"}""")
            // The location's payment methods (a page of the payment service): cash, method 3.
            send("PUT", "/paymentservice/Companies(1)/Entities(5)/MappedPayments", """{"_embedded":{"self":[$CASH]},"_links":{}}""")
            send("PUT", "/paymentservice/Companies(1)/MappedPayments", """{"_embedded":{"self":[$CASH]},"_links":{}}""")
            // The location's safe, open with 500.00 cash, and its drawer, closed.
            send("POST", "/cashmanagement/Companies(1)/Safes",
                """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[{"PaymentMethodId":3,"Amount":500.00}]}""")
            send("POST", "/cashmanagement/Companies(1)/Entities(5)/Drawers",
                """{"Id":"$DRAWER","Name":"Drawer 1","Enabled":true,"IsActive":false,"Values":[]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BaseUrlSetting.PROPERTY)
            server.stop()
        }

        private fun send(method: String, path: String, json: String) {
            val connection = URL("http://localhost:${server.port()}$path").openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            assertTrue(connection.responseCode in 200..201)
        }
    }

    /** Runs [block] off the main thread while the main looper delivers Volley's answers. */
    private fun <T> awaiting(block: suspend () -> T): T {
        val work = GlobalScope.async(Dispatchers.IO) { block() }
        idleUntil { work.isCompleted }
        return runBlocking { work.await() }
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

    private fun heldDrawer(): Drawer = AppContext.deviceSettings.getSafe().getDrawer(DRAWER)

    @Test
    fun aDrawerCashedInWithItsFloatAndDroppedHoldsTheFloatLessTheDrop() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // The register, activated at the location: sign-in makes its location the current one.
        AppContext.deviceSettings.setPosDevice(POSDevice().apply { Id = 3; LocationId = 5 })
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        assertEquals(5, AppContext.instance.getCurrentLocation().Id)
        val paymentMethods = graph.paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities
        awaiting { paymentMethods.initializePaymentMethods() }
        val service = graph.cashManagementGatewayProvider.get() as ICashManagementApplicationService
        awaiting { service.refreshCurrentSafe() }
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
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        }.setup().get()
        var closed: Pair<Any, Any>? = null
        val dialog = CashDropDialog().also {
            it.closeCallback = DialogCloseCallback { value, returned -> closed = value to returned }
            it.arguments = Bundle().apply { putSerializable("drawer", heldDrawer()) }
        }
        dialog.show(activity.supportFragmentManager, CashDropDialog::class.java.toString())
        shadowOf(Looper.getMainLooper()).idle()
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
}
