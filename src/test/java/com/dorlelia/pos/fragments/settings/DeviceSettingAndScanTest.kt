package com.dorlelia.pos.fragments.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.constants.enums.ProductDisplayStyles
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.utilities.settings.device.DeviceSettings.BarcodeScannerType
import java.time.Duration
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.SettingsContentFragment
import unnamed.ShowConsoleEvent
import unnamed.UserSession
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.scan

/**
 * Settings and scanning in MainActivity, signed in against the backend stand-in: the scanner type chosen on the
 * general settings pane is kept and shown again by the pane of a newly started activity; the product display picked
 * on its list is shown by the general pane and read by the sales library; a HID scanner added on the settings
 * console types scans that reach the sales console's product library through the app's barcode controller.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingAndScanTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    /** Signs in through the app's LoginController; the device and the tax settings a cart is made with are as the caches leave them. */
    @Before
    fun signIn() {
        val controller = (POSApplication.getInstance().appGraph as SalesServiceLocator).loginControllerProvider.get()
        awaiting { controller.doLogin("ann@shop.test", "right-pass") }
        AppContext.deviceSettings.setPosDevice(POSDevice("Front till"))
        AppContext.deviceSettings.setLockScreenTimeoutStartTime(System.currentTimeMillis())
        AppContext.companyHolder.setLoyaltyTaxApplication(TaxApplication.PostTax)
        AppContext.locationSettings.taxApplication = TaxApplication.PostTax
        // The consoles' Compose content animates without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The device settings' singleton keeps its caches across tests: the next test starts without them and signed out. */
    @After
    fun signOut() {
        AppContext.deviceSettings.removeBarcodeScanner("HID")
        AppContext.deviceSettings.setPosDevice(null)
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Waits (30 s at most, the main looper running) until [probe] gives something: what the user sees, shown. */
    private fun <T> waitFor(what: String, probe: () -> T?): T = SignedInShell.waitFor(what, probe)

    /** The fragment of [type] that [activity] shows, its view made and resumed. */
    private fun <T : androidx.fragment.app.Fragment> shown(activity: MainActivity, type: Class<T>): T =
        waitFor(type.simpleName) { find(activity.supportFragmentManager, type)?.takeIf { it.view != null && it.isResumed } }

    private fun showConsole(activity: MainActivity, type: ConsoleType) {
        POSApplication.getInstance().sessionState.post(ShowConsoleEvent(type))
        waitFor("the console $type") { (SignedInShell.shownConsole(activity) as? POSConsoleBase)?.takeIf { it.type == type && it.isResumed } }
    }

    private fun <T> find(fragments: FragmentManager, type: Class<T>): T? {
        for (fragment in fragments.fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun <V : View> findView(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (index in 0 until view.childCount) findView(view.getChildAt(index), type)?.let { return it }
        return null
    }

    private fun openGeneralSettings(activity: MainActivity): SettingsContentGeneral {
        showConsole(activity, ConsoleType.SETTINGS)
        return shown(activity, SettingsContentGeneral::class.java)
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 1200)
    }

    /** The settings console's barcode scanner pane, opened from its row in the list of panes (the console shows it again as it was left). */
    private fun openScannerSettings(activity: MainActivity): SettingsContentBarcodeScannerRoot {
        showConsole(activity, ConsoleType.SETTINGS)
        val panes = shown(activity, SettingsContentFragment::class.java).requireView().findViewWithTag<RecyclerView>("binding_8")
        // The console shows the pane it was left on: the scanner pane, or the general pane at first.
        waitFor("a settings pane") {
            find(activity.supportFragmentManager, SettingsContentBarcodeScannerRoot::class.java)?.takeIf { it.view != null }
                ?: find(activity.supportFragmentManager, SettingsContentGeneral::class.java)?.takeIf { it.view != null }
        }
        find(activity.supportFragmentManager, SettingsContentBarcodeScannerRoot::class.java)?.takeIf { it.view != null && it.isResumed }?.let { return it }
        val row = waitFor("the scanner pane's row") { layOut(panes); panes.findViewHolderForAdapterPosition(2) }
        findView(row.itemView, TextView::class.java)!!.performClick()
        return shown(activity, SettingsContentBarcodeScannerRoot::class.java)
    }

    @Test
    fun scannerTypeChosenInSettingsIsKeptAfterARestart() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        openGeneralSettings(first.get()).requireView().findViewById<RadioGroup>(R.id.barcode_scanner_radio_group)
            .check(R.id.zebraXingBarcodeScannerRadioButton)
        waitFor("the scanner type kept") { AppContext.deviceSettings.barcodeScannerType.takeIf { it == BarcodeScannerType.ZEBRA_XING_BARCODE_SCANNER } }
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        val group = openGeneralSettings(second.get()).requireView().findViewById<RadioGroup>(R.id.barcode_scanner_radio_group)
        assertEquals(R.id.zebraXingBarcodeScannerRadioButton, group.checkedRadioButtonId)
        assertEquals(BarcodeScannerType.ZEBRA_XING_BARCODE_SCANNER, AppContext.deviceSettings.barcodeScannerType)
    }

    @Test
    fun productDisplayChosenOnItsListIsShownByTheGeneralPaneAndTheSalesLibrary() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val general = openGeneralSettings(activity)
        general.requireView().findViewById<View>(R.id.product_display_row).performClick()
        val choices = shown(activity, SettingsContentProductDisplayTypeFragment::class.java)
        val list = waitFor("the product display list") { findView(choices.requireView(), AbsListView::class.java)?.takeIf { (it.adapter?.count ?: 0) > ProductDisplayStyles.entries.indexOf(ProductDisplayStyles.List) } }
        list.performItemClick(null, ProductDisplayStyles.entries.indexOf(ProductDisplayStyles.List), 0)
        // The pick is stored in the background before the list closes back to the general pane.
        val shown = shown(activity, SettingsContentGeneral::class.java)
        assertEquals("List", shown.requireView().findViewById<TextView>(R.id.product_display_row_text).text.toString())
        showConsole(activity, ConsoleType.SALES)
        assertEquals(true, shown(activity, ProductLibraryContent::class.java).viewModel.isListView.value)
    }

    private fun searchText(activity: MainActivity) = find(activity.supportFragmentManager, ProductLibraryContent::class.java)!!
        .requireView().findViewById<EditText>(R.id.search_text_box).text.toString()

    @Test
    fun aHidScanReachesTheSalesConsolesLibrary() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Added on the settings console: the barcode scanner pane, a new HID scanner of the HID model, named and saved.
        openScannerSettings(activity).requireView().findViewById<View>(R.id.button_add_scanner).performClick()
        val newDevice = shown(activity, SettingsContentBarcodeScannerNewDeviceFragment::class.java).requireView()
        newDevice.findViewById<View>(R.id.HID_radio_button).performClick()
        newDevice.findViewById<View>(R.id.HIDModel_radio_button).performClick()
        newDevice.findViewById<EditText>(R.id.device_name_edit_text).setText("Till scanner")
        waitFor("the save button") { newDevice.findViewById<View>(R.id.save_button).takeIf { it.visibility == View.VISIBLE } }.performClick()
        waitFor("the scanner kept") { AppContext.deviceSettings.scannerList.singleOrNull() }
        showConsole(activity, ConsoleType.SALES)
        shown(activity, ProductLibraryContent::class.java)

        // The scanner types the digits and Enter while no text field has focus.
        assertTrue(scan(activity, "4006381333931"))
        waitFor("the scan in the search box") { searchText(activity).takeIf { it == "4006381333931" } }

        // The library takes scans only while the sales console shows it: one made on the settings console is lost,
        // and the library shown again takes the next.
        showConsole(activity, ConsoleType.SETTINGS)
        scan(activity, "5012345678900")
        showConsole(activity, ConsoleType.SALES)
        shown(activity, ProductLibraryContent::class.java)
        idle()
        assertEquals("4006381333931", searchText(activity))
        assertTrue(scan(activity, "7012345678900"))
        waitFor("the next scan in the search box") { searchText(activity).takeIf { it == "7012345678900" } }

        // Deleted on its settings screen (the removal task runs in the background): the keys are the keyboard's again,
        // and no scan reaches the library.
        val connected = openScannerSettings(activity).requireView().findViewById<RecyclerView>(R.id.connected_scanner_recyclerview)
        layOut(connected)
        waitFor("the scanner's row") { layOut(connected); connected.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        shown(activity, SettingsContentBarcodeScannerEditCurrentScannerFragment::class.java).requireView()
            .findViewById<View>(R.id.delete_scanner_button).performClick()
        waitFor("the scanner removed") { AppContext.deviceSettings.scannerList.isEmpty().takeIf { it } }
        showConsole(activity, ConsoleType.SALES)
        shown(activity, ProductLibraryContent::class.java)
        assertEquals(emptyList<Any>(), AppContext.deviceSettings.scannerList)
        assertFalse(scan(activity, "8012345678900"))
        idle()
        assertEquals("7012345678900", searchText(activity))
    }
}
