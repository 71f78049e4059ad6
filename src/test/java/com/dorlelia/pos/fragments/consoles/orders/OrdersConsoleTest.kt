package com.dorlelia.pos.fragments.consoles.orders

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Payment
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Tax
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.TaxData
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingService
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.fragments.settings.SettingsContentNotification
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.first
import unnamed.CartConfirmationLine
import unnamed.ConfirmationStatus
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog
import unnamed.findInvoiceInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.BarcodeScannerEnums
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AccompanyingData
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Address
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.CreatedByUser
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Customer
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LinePrice
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LoyaltyRedemptionData
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderCreate
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderSource
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.ProductData
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.fragments.loginfragments.LoginNoUserFragment
import com.dorlelia.pos.models.BarcodeScanner
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import androidx.work.WorkManager
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import kotlinx.serialization.json.Json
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
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.CaptureHub
import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment
import unnamed.ProfileViewModel
import unnamed.PurchaseLimitsFragment
import unnamed.SettingsStore
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.google.gson.Gson
import com.dorlelia.pos.utilities.settings.SettingType
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.UserSession
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.scan

/**
 * The orders console from the program's start, against the backend stand-in holding orders as the mobile orders
 * service sends them (every key present, null where an order has no value): the cashier signs in at the login screen
 * (behind the Capture key check, as LoginScreenSignInTest), opens the Orders console and works with its screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // text measured as drawn (the confirm dialog's buttons, assertLabelledApart)
class OrdersConsoleTest {

    companion object {
        const val PRODUCT = "5d6c7b8a-9f0e-4d1c-8b2a-3f4e5d6c7b8a"
        const val CITY_TAX = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("pos.connectivityCheckPort", backend.port().toString())
            backend.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }

        @BeforeClass
        @JvmStatic
        fun reportUncaughtExceptions() = LoginScreens.reportUncaughtExceptions()

        /** The gummies as the catalog sync caches them: 12.50 regular, no taxes ([specifications] as the catalog has them). */
        fun product(specifications: String = "[]") = Gson().fromJson(
            """{"productId":"gummies-10","CatalogItemId":"$PRODUCT","CatalogSku":"GUM-10","Name":"Gummies 10pk","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":$specifications,
               "DetailedPrices":{"CatalogItemId":"$PRODUCT","BasePrice":{"RegularPrice":12.50},"PricingShelfId":-1,"TierPrices":[]},
               "defaultProductTaxes":{"_taxes":[]}}""",
            SingleUnitProductDetails::class.java,
        )

        /** An order of two gummy packs as the service holds it, created at [minute] past ten. */
        fun order(receipt: String, name: String, customer: Customer?, minute: Int, paymentStatus: String = "UnPaid") = Order(
            receipt, name, "Pickup", "Order Placed", listOf("Order Placed", "In Progress", "Ready for Pickup"), paymentStatus,
            emptyList(), "2026-12-17T10:%02d:00Z".format(minute), CreatedByUser(7, "Ann"), Address("1 Main St", null, "Springfield 12345"),
            customer,
            listOf(LineItem("RegularEach", LinePrice("25.00", false), "2", PRODUCT, null, null, emptyList(), null, null, null, emptyList(), emptyList(), null, null)),
            "25.00", null, emptyList(), null, null,
            AccompanyingData(emptyList(), emptyList(), emptyList(), null, null, listOf(ProductData(PRODUCT, "GUM-10", "Gummies 10pk", 1))),
            emptyList(), "TaxExclusive", "Disabled", null, 2, null, null,
        )

    }

    private val held = mutableListOf<UUID>()

    /** Holds [order] at the stand-in as the app's save-as-order creates it (its service model, null keys written). */
    private fun hold(id: UUID, order: Order) {
        backend.post(
            "/mobileorders/companies/1/locations/5/orders/$id/create",
            Json { encodeDefaults = true }.encodeToString(OrderCreate.serializer(), OrderCreate(order, OrderSource("Web Store", "Integration"))),
        )
        held += id
    }

    private fun orderUrl(id: UUID) = URL("http://localhost:${backend.port()}/mobileorders/companies/1/locations/5/orders/$id")

    /** The orders a test held are deleted at the service (at their versions), so the next test's list starts without them. */
    private fun deleteHeldOrders() {
        for (id in held) runCatching {
            val version = Regex("\\d+").find(URL("${orderUrl(id)}/version").readText())!!.value
            (URL("${orderUrl(id)}/versions/$version").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        }
    }

    @Before
    fun behindTheCaptureCheckOnAnActivatedDevice() {
        LoginScreens.behindTheCaptureCheck()
        val app = POSApplication.getInstance()
        AppContext.deviceSettings.posDevice = POSDevice("Register 1").apply { Id = 3 }
        // Animations off, as on a till set up for tests: screen changes end at once.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The product the orders sell, as the catalog sync caches it.
        awaiting { (app.appGraph as SalesServiceLocator).roomProductCache().saveProductDetails(product()) }
        until { ConnectionUtil.isInternetAvailable() }
    }

    @After
    fun signOut() {
        // The main screen closed and its last posted work run: the UI dispatcher Compose shares across this class's
        // tests is left with nothing pending (work dropped when the next test's looper starts would stall it).
        mainScreen?.pause()?.stop()?.destroy()
        mainScreen = null
        shadowOf(Looper.getMainLooper()).idle()
        deleteHeldOrders()
        // The POS database is the process's (built once, as on a till it outlives the app's runs): a test that leaves
        // the sale in checkout (closed for edit) would have the next test's order edit refused. The next test opens a
        // database of its own in its fresh data directory, as a newly installed till does; work this test left running
        // still writes to the old one.
        POSRoomDatabase.INSTANCE = null
        // The notifications pane test's own WorkManager ends with its application.
        if (ownWorkManager) {
            WorkManager.getInstance(POSApplication.getInstance()).cancelAllWork()
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
            ownWorkManager = false
        }
        screen = null
        AppContext.deviceSettings.removeBarcodeScanner("HID")
        CaptureHub.instance = null
        AppContext.deviceSettings.posDevice = null
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
        // The location's purchase-limit template as the process kept it (a till's sign-out restarts the process): the
        // next test's bars are gauged on the template its own sign-in stores, not on this test's.
        AppContext.locationSettings.purchaseLimitTemplate = null
    }

    /** The main screen's window: its Compose content is measured and laid out as each drawn frame would (nothing draws here). */
    private var screen: View? = null

    private var ownWorkManager = false

    private var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Lets the main looper and the app's threads work until [done] holds (at most [SalesConsoleStart.DEADLINE_MS]). */
    private fun until(why: () -> Any? = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + SalesConsoleStart.DEADLINE_MS
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: " + why())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            screen?.let { window -> composeRoots(window).forEach { it.measureAndLayoutForTest() } }
            Thread.sleep(10)
        }
    }

    /** Signs in at the login screen with the seeded cashier and starts the main screen it asks for. */
    private fun signIn(): MainActivity {
        val login = Robolectric.buildActivity(UserLoginView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val form = login.supportFragmentManager.findFragmentById(R.id.loginView) as LoginNoUserFragment
        form.requireView().findViewById<TextView>(R.id.nameOtherUser).text = "ann@shop.test"
        form.requireView().findViewById<TextView>(R.id.passwordOtherUser).text = "right-pass"
        assertTrue(form.requireView().findViewById<View>(R.id.loginOtherUser).performClick())
        until { shadowOf(login).peekNextStartedActivity() != null }
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        return mainScreen!!.get().also { screen = it.window.decorView }
    }

    /** Opens the side menu and taps its Orders row, and answers the console once its screen is drawn. */
    private fun openOrdersConsole(main: MainActivity): OrdersConsoleFragment {
        com.dorlelia.pos.testing.SignedInShell.openConsole(main, ConsoleType.ORDERS)
        var console: Fragment? = null
        until {
            console = main.supportFragmentManager.findFragmentById(R.id.container)
            console is OrdersConsoleFragment && console!!.view != null
        }
        return console as OrdersConsoleFragment
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    private fun root(v: View): ViewRootForTest? = composeRoots(v).firstOrNull()

    /** The Compose screen's semantics nodes (unmerged), found under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = root(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun requests() = URL("http://localhost:${backend.port()}/_requests").readText().takeLast(3000) + "\nLOG:\n" +
        java.io.File(POSApplication.getInstance().filesDir, "covalog.txt").takeIf { it.exists() }?.readLines().orEmpty()
            .filter { Regex("(?i)exception|paging|order|error").containsMatchIn(it) }.takeLast(80).joinToString("\n")

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The receipt numbers of the order rows the list shows. */
    private fun receipts(view: View) = nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "ReceiptNumberOnList" }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Types [text] into the list's search field (its text field's own set-text action, as the keyboard's input). */
    private fun search(view: View, text: String) {
        val field = nodes(view).first { SemanticsActions.SetText in it.config }
        assertTrue("disabled=" + (SemanticsProperties.Disabled in field.config), field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
    }

    /** A finger's pull down the list, from its top, past the refresh threshold. */
    private fun pullDown(view: View) {
        val owner = nodes(view).first { it.config.getOrNull(SemanticsProperties.TestTag) == "RefreshOrders" }
        val root = root(view)!!.view
        val x = owner.boundsInRoot.center.x
        var y = owner.boundsInRoot.top + 20f
        val start = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..20) {
            y += 30f
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 21 * 16L, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun theListShowsTheHeldOrdersASearchOrScanNarrowsItAndARefreshReloadsIt() {
        hold(UUID.randomUUID(), order("20261001", "Ada Lovelace", Customer(UUID.randomUUID().toString(), "Ada Lovelace", "555-0100", null), 1))
        hold(UUID.randomUUID(), order("20261002", "Grace Hopper", null, 2))
        // The till's HID scanner, as its settings pane keeps it.
        addHidScanner()
        val main = signIn()
        val view = openOrdersConsole(main).requireView()

        // Both held orders, as the service sends them (null keys included), are listed.
        until({ texts(view).toString() + " " + view.width + "x" + view.height + " " + nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) != null }.map { it.config.getOrNull(SemanticsProperties.TestTag) + "@" + it.boundsInRoot } }) { receipts(view).sorted() == listOf("20261001", "20261002") }

        // A search by the customer's name asks the service for it and lists only that order.
        search(view, "grace")
        until({ receipts(view).toString() + nodes(view).filter { SemanticsActions.SetText in it.config }.map { "field " + it.id + " placed=" + it.layoutInfo.isPlaced + " attached=" + it.layoutInfo.isAttached + " text=" + it.config.getOrNull(SemanticsProperties.EditableText) + " bounds=" + it.boundsInRoot } + nodes(view).filter { tagged("ReceiptNumberOnList")(it) }.map { "row " + it.id + " placed=" + it.layoutInfo.isPlaced + " " + it.boundsInRoot } }) { receipts(view) == listOf("20261002") }
        search(view, "")
        until({ receipts(view) }) { receipts(view).size == 2 }

        // A scanned receipt number fills the search: only its order is listed.
        scan(main, "20261001")
        until({ receipts(view) }) { receipts(view) == listOf("20261001") }
        assertTrue(texts(view).toString(), "20261001" in nodes(view).filter { SemanticsActions.SetText in it.config }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } })
        search(view, "")
        until({ receipts(view) }) { receipts(view).size == 2 }

        // An order taken online meanwhile shows once the list is pulled down to refresh.
        hold(UUID.randomUUID(), order("20261003", "Alan Turing", null, 3))
        pullDown(view)
        until({ receipts(view) }) { receipts(view).sorted() == listOf("20261001", "20261002", "20261003") }
    }

    /** Taps what [matches] picks: its node's own click, or its nearest clickable parent's. */
    private fun click(view: View, matches: (SemanticsNode) -> Boolean) {
        until({ texts(view) }) { nodes(view).any { matches(it) && SemanticsProperties.Disabled !in it.config } }
        var node: SemanticsNode? = nodes(view).first(matches)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun tagged(tag: String) = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun showing(text: String) = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun <T : Fragment> find(fragments: androidx.fragment.app.FragmentManager, type: Class<T>): T? {
        for (fragment in fragments.fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** An order's details show its purchase-limit bars (the panel's list for fewer than six limits): each limit's amount. */
    @Test
    fun anOpenedOrderShowsItsDetailsWithItsPurchaseLimitBars() =
        assertEquals(listOf("10 / 14 g", "0 / 28 g"), barsOfAnOrderUnder("Solid Edible" to 14, "Dried Flower" to 28))

    /** From six limits on, the details show the bars in the panel's other list. */
    @Test
    fun anOrderUnderSixLimitsShowsTheirBars() = assertEquals(
        listOf("10 / 14 g", "0 / 28 g"),
        barsOfAnOrderUnder("Solid Edible" to 14, "Dried Flower" to 28, "Concentrate" to 7, "Liquid Edible" to 72, "Seeds" to 10, "Topical" to 50).take(2),
    )

    /**
     * An order's flower line whose product lacks its "Net Weight" specification counts zero on the flower bar, and the
     * details read why under the bars (the order page drew that row with a ClassCastException before).
     */
    @Test
    fun anOrdersLineWithoutItsMeasurementFieldReadsItsErrorUnderTheBars() {
        backend.server.store(
            "PUT", "/cannabispurchase/companies/1/locations/5/schema/2/purchaselimitstemplate",
            """{"SchemaVersion":2,"Country":"US","State":"WA","TemplateVersion":"2.0.0","TraceabilityProvider":null,
               "Limits":[{"Conditions":[{"Type":"Default"}],"Gauges":[{"Id":"Dried Flower","DependencyOn":[],"AmountUsed":{"PurchaseHistory":[],
               "ProductToGauge":[{"Rmpt":"Dried Flower","ConversionToGaugeAmount":{"Type":"NetWeightConversion","DefaultQuantityForGramProductConversion":1,
               "Field":"Net Weight","ExpectedUnit":"g","EquivalentTo":null}}]},"PurchaseLimit":{"Limit":28,"Unit":"g","LimitOverride":{"Type":"None"}},
               "Title":{"Full":"Dried Flower","Short":"Dried Flower","Subtitle":null}}]}]}""",
        )
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting { graph.roomProductCache().saveProductDetails(product("""[{"Name":"Details","Fields":[
            {"StringId":"Retail Marijuana Product Type","Value":"Dried Flower","Unit":""}]}]""")) }
        hold(UUID.randomUUID(), order("20262002", "Barbara Liskov", null, 4))
        taxApplicationsSynced()
        val console = openOrdersConsole(signIn())
        until { AppContext.locationSettings.loadPurchaseLimitTemplate().state == "WA" }
        openOrder(console, "20262002")
        val page = find(console.childFragmentManager, PurchaseLimitsFragment::class.java)!!.requireView()
        val shown = { id: Int -> com.dorlelia.pos.testing.views(page).filter { it.id == id && seen(it) } }
        val expected = String.format(POSApplication.getInstance().getString(R.string.sales_x_doesnt_have_the_expected_measurement_field_y), "Gummies 10pk", "Net Weight")
        until({ shown(R.id.error_text).map { (it as TextView).text } }) {
            shown(R.id.error_text).map { (it as TextView).text.toString() } == listOf(expected) && shown(R.id.usage).isNotEmpty()
        }
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val bar = shown(R.id.usage).single()
        val error = shown(R.id.error_text).single()
        assertEquals("0 / 28 g", (bar as TextView).text.toString())
        assertTrue(top(error) >= top(bar) + bar.height)
        // The rest of the page reads one item under or beside the other: the customer's name above the section (it stood
        // over the bars), the order's source beside its pick-up method (0 px high under it), the postal line under the street.
        val details = console.requireView()
        val origin = IntArray(2).also { (root(details) as View).getLocationInWindow(it) }[1]
        val bounds = { tag: String -> nodes(details).single(tagged(tag)).boundsInRoot }
        assertTrue(origin + bounds("CustomerName").bottom <= top(page))
        assertTrue(nodes(details).single(showing("Web Store")).size.height > 0)
        assertTrue(bounds("CustomerAddressPostalCode").top >= bounds("CustomerAddressLine1").bottom)
    }

    /**
     * Opens an order of two 5 g packs of solid edibles at a location whose purchase limits template has a gauge for each
     * of [limits] (its product type and the grams allowed a sale) and answers the amounts its purchase-limit bars show.
     */
    private fun barsOfAnOrderUnder(vararg limits: Pair<String, Int>): List<String> {
        val gauges = limits.joinToString(",") { (type, limit) ->
            """{"Id":"$type","DependencyOn":[],"AmountUsed":{"PurchaseHistory":[],"ProductToGauge":[{"Rmpt":"$type",
              "ConversionToGaugeAmount":{"Type":"NetWeightConversion","DefaultQuantityForGramProductConversion":1,"Field":"Net Weight",
              "ExpectedUnit":"g","EquivalentTo":null}}]},"PurchaseLimit":{"Limit":$limit,"Unit":"g","LimitOverride":{"Type":"None"}},
              "Title":{"Full":"$type","Short":"$type","Subtitle":null}}"""
        }
        backend.server.store(
            "PUT", "/cannabispurchase/companies/1/locations/5/schema/2/purchaselimitstemplate",
            """{"SchemaVersion":2,"Country":"US","State":"WA","TemplateVersion":"2.0.0","TraceabilityProvider":null,
               "Limits":[{"Conditions":[{"Type":"Default"}],"Gauges":[$gauges]}]}""",
        )
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting { graph.roomProductCache().saveProductDetails(product("""[{"Name":"Details","Fields":[
            {"StringId":"Retail Marijuana Product Type","Value":"Solid Edible","Unit":""},{"StringId":"Net Weight","Value":"5","Unit":"g"}]}]""")) }
        hold(UUID.randomUUID(), order("20262001", "Edsger Dijkstra", null, 4))
        taxApplicationsSynced()
        val console = openOrdersConsole(signIn())
        until { AppContext.locationSettings.loadPurchaseLimitTemplate().state == "WA" }
        openOrder(console, "20262001")
        // The details' purchase-limit section holds the order's purchase-limit bars, made by the order's load and read
        // from the console's purchase limits.
        val bars = find(console.childFragmentManager, PurchaseLimitsFragment::class.java)!!
        assertTrue(bars.parentFragment is PurchaseLimitAdapterFragment)
        assertTrue(bars.getViewModel() === androidx.lifecycle.ViewModelProvider(console)[ProfileViewModel::class.java])
        // Each amount as the cashier sees it: on a shown view with a size, wholly within the page (not in a 0 px section).
        val usage = { com.dorlelia.pos.testing.views(bars.requireView()).filter { it.id == R.id.usage && seen(it) }.map { (it as TextView).text.toString() } }
        until({ usage() }) { usage().firstOrNull() == "10 / 14 g" && usage().size > 1 }
        com.dorlelia.pos.testing.SignedInShell.assertLabelledApart(
            com.dorlelia.pos.testing.views(bars.requireView()).filter { it is TextView && it.isShown && it.text.isNotEmpty() },
        )
        return usage()
    }

    /** [v] is shown with a size, wholly within the visible page. */
    private fun seen(v: View): Boolean {
        val visible = android.graphics.Rect()
        return v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(visible) &&
            visible.width() == v.width && visible.height() == v.height
    }

    /** The settings sync's tax applications, which an order's cart is mapped with. */
    private fun taxApplicationsSynced() {
        SettingsStore.setValue(SettingType.COMPANY, com.dorlelia.pos.utilities.settings.company.Setting.LoyaltyTaxApplication, TaxApplication.PreTax)
        SettingsStore.setValue(SettingType.LOCATION, com.dorlelia.pos.utilities.settings.location.Setting.SpringBigLoyaltyTaxApplication, TaxApplication.PreTax)
    }

    /**
     * Opens the order whose receipt number is [receipt] from the list, and answers once its details show with their
     * purchase-limit bars: the details page's own load of the order has ended (the console loads it too; a tap on
     * the page's buttons while either load runs is ignored).
     */
    private fun openOrder(console: OrdersConsoleFragment, receipt: String) {
        val view = console.requireView()
        until({ receipts(view) }) { receipt in receipts(view) }
        click(view, showing(receipt))
        until({ texts(view) }) { nodes(view).any { tagged("ReceiptNumber")(it) && showing("Order $receipt")(it) } }
        until({ console.childFragmentManager.fragments }) { find(console.childFragmentManager, PurchaseLimitsFragment::class.java)?.view != null }
    }

    /** An order's invoice-applied Cova reward is listed in its summary by the order's loyalty mode, whatever Springbig's is. */
    @Test
    fun anOrdersInvoiceAppliedLoyaltyRewardShowsInItsSummary() {
        val base = order("20269001", "Mary Keller", null, 11)
        hold(UUID.randomUUID(), base.copy(
            loyaltyRedemptions = listOf(31), loyaltyConfiguration = "InvoiceApplied", springBigLoyaltyConfiguration = "LineApplied",
            accompanyingData = base.accompanyingData.copy(loyaltyRedemptions = listOf(LoyaltyRedemptionData("Five off", 31, 100, "5.00"))),
        ))
        taxApplicationsSynced()
        val console = openOrdersConsole(signIn())
        openOrder(console, "20269001")
        until({ texts(console.requireView()) }) { "Five off" in texts(console.requireView()) }
    }

    @Test
    fun aNewOnlineOrdersPushShowsANotificationWhoseTapOpensTheOrder() {
        val id = UUID.randomUUID()
        hold(id, order("20263001", "Barbara Liskov", null, 5))
        taxApplicationsSynced()
        val main = signIn()
        // The orders console shown again by Back from the sales console opened over it.
        openOrdersConsole(main)
        com.dorlelia.pos.testing.SignedInShell.openConsole(main, ConsoleType.SALES)
        main.onBackPressed()
        until { (main.supportFragmentManager.findFragmentById(R.id.container) as? OrdersConsoleFragment)?.isResumed == true }

        // The new order's push, as Cloud Messaging hands it to the app's messaging service.
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("messageType", "NewOnlineOrder"); putString("source", "Web Store"); putString("total", "25.00")
            putString("orderId", id.toString()); putString("companyId", "1"); putString("locationId", "5")
        }))
        val app = POSApplication.getInstance()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Web Store - \$25.00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Tapped: its intent reaches the main screen (a single task), which opens the order in the Orders console.
        notification.contentIntent.send()
        mainScreen!!.newIntent(shadowOf(app).nextStartedActivity)
        var console: Fragment? = null
        until {
            console = main.supportFragmentManager.findFragmentById(R.id.container)
            console is OrdersConsoleFragment && console!!.view != null
        }
        val view = console!!.requireView()
        until({ texts(view) }) { nodes(view).any { tagged("ReceiptNumber")(it) && showing("Order 20263001")(it) } }

        // The order page's menu button opens the side menu.
        click(view, tagged("MenuToggle"))
        until { com.dorlelia.pos.testing.SignedInShell.drawerLayout(main).run { computeScroll(); isDrawerOpen(androidx.core.view.GravityCompat.START) } }
    }

    @Test
    fun theNotificationsPaneRegistersTheTillForNewOrderPushes() {
        // Online, with WorkManager of this test's application (the pane's registration is a worker): Robolectric keeps
        // the one an earlier test's application started, whose network tracker left the worker waiting, never run.
        val app = POSApplication.getInstance()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, app.workManagerConfiguration))
        ownWorkManager = true
        val registeredBefore = registrations().size
        val main = signIn()
        com.dorlelia.pos.fragments.settings.SettingsScreens.openPane<SettingsContentNotification>(main, "Notifications")
        val pane = find(main.supportFragmentManager, SettingsContentNotification::class.java)!!.requireView()

        // Turned on, with the notification permission the cashier grants: the till registers its push token for new
        // online orders at the device token service.
        shadowOf(POSApplication.getInstance()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Sign-in's cache fill has registered the till (for the types then set): sent after the switch's, it would undo it.
        until({ registrations() }) { registrations().size > registeredBefore }
        until { nodes(pane).any { SemanticsProperties.ToggleableState in it.config } }
        click(pane) { SemanticsProperties.ToggleableState in it.config }
        val token = FirebaseMessaging.getInstance().token.result
        // The switch's registration worker done: sign-in's cache fill registers the till too (for the types set when
        // it reads them), so the registration held may come from the fill before the switch's own worker has sent its
        // (which the switch's next change would cancel, its request still sent after the next one's).
        until({ "${registration()} ${registrations()} ${registrationWork()}" }) {
            registration() == """{"token":"$token","notificationTypes":["NewOrderAlert"]}""" && registrationWorkerDone()
        }

        // Turned off: the token stays registered, for no message types.
        until { nodes(pane).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
        click(pane) { SemanticsProperties.ToggleableState in it.config }
        until({ "${registration()} ${registrations()} ${registrationWork()}" }) {
            registration() == """{"token":"$token","notificationTypes":[]}""" && registrationWorkerDone()
        }
    }

    /** The settings' push registration worker's runs (PushNotificationRegistrationWorker). */
    private fun registrationWork() = WorkManager.getInstance(POSApplication.getInstance())
        .getWorkInfosForUniqueWork("PushNotificationRegistrationWorker").get()

    private fun registrationWorkerDone() = registrationWork().let { work -> work.isNotEmpty() && work.all { it.state.isFinished } }

    /** The registrations the stand-in got, in order (their requests as its log holds them). */
    private fun registrations() = com.google.gson.JsonParser.parseString(URL("http://localhost:${backend.port()}/_requests").readText()).asJsonArray
        .map { it.asJsonObject }.filter { it.get("method").asString == "PUT" && "/devicetokens/" in it.get("path").asString }
        .map { it.get("body").asString }

    /** The till's registration as the device token service holds it. */
    private fun registration() = runCatching { URL("http://localhost:${backend.port()}/devicetokens/token/company/1/location/5/device/3").readText() }.getOrNull()

    @Test
    fun anOrdersEditOpensItAsTheSale() {
        val id = UUID.randomUUID()
        hold(id, order("20264001", "Frances Allen", null, 6))
        taxApplicationsSynced()
        // The company lets orders be edited.
        SettingsStore.setBoolean(SettingType.COMPANY, "OrderEditing", true)
        val main = signIn()
        val console = openOrdersConsole(main)
        openOrder(console, "20264001")

        // Edit: the order is saved as the current sale, which the sales console shows.
        click(console.requireView(), tagged("BtnEdit"))
        until({ texts(console.requireView()).toString() + requests() }) { main.supportFragmentManager.findFragmentById(R.id.container) is SaleConsoleFragmentV2 }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val sale = awaiting { graph.createCartRoomDao().flow().first() }
        assertEquals(id.toKotlinUuid(), sale.metaData.findInvoiceInfo()!!.id)
        assertEquals(1, sale.lineItems.size)
    }

    @Test
    fun cancellingAnOrdersEditDropsTheSaleAndShowsTheOrderAgain() {
        val id = UUID.randomUUID()
        hold(id, order("20268001", "Kathleen Booth", null, 10))
        taxApplicationsSynced()
        SettingsStore.setBoolean(SettingType.COMPANY, "OrderEditing", true)
        val main = signIn()
        val console = openOrdersConsole(main)
        openOrder(console, "20268001")
        click(console.requireView(), tagged("BtnEdit"))
        var cancel: View? = null
        until({ main.supportFragmentManager.fragments }) {
            cancel = find(main.supportFragmentManager, ShoppingCartContentV2::class.java)?.view?.findViewById(R.id.edit_item_action_button)
            cancel?.isShown == true && cancel!!.isEnabled
        }

        // The cart panel's cancel-edit: the order's edit is dropped and its details show again in the Orders console.
        assertTrue(cancel!!.performClick())
        var orders: Fragment? = null
        until({ main.supportFragmentManager.fragments }) {
            orders = main.supportFragmentManager.findFragmentById(R.id.container)
            orders is OrdersConsoleFragment && orders!!.view != null
        }
        val view = orders!!.requireView()
        until({ texts(view) }) { nodes(view).any { tagged("ReceiptNumber")(it) && showing("Order 20268001")(it) } }
        // The current sale is a new, empty one.
        val sale = awaiting { (POSApplication.getInstance().appGraph as SalesServiceLocator).createCartRoomDao().flow().first() }
        assertEquals(null, sale.metaData.findInvoiceInfo())
        assertEquals(0, sale.lineItems.size)
    }

    @Test
    fun anOrdersTenderOpensCheckoutOnTheOrdersCartWhoseCashPaymentTendersItByTheCashier() {
        val id = UUID.randomUUID()
        hold(id, order("20265001", "Jean Sammet", null, 7))
        taxApplicationsSynced()
        backend.post("/paymentservice/Companies(1)/Entities(5)/MappedPayments", CheckoutScreens.CASH)
        val main = signIn()
        val console = openOrdersConsole(main)
        openOrder(console, "20265001")

        click(console.requireView(), tagged("ConfirmAndTender"))
        until { main.supportFragmentManager.findFragmentById(R.id.container) is CheckoutConsoleFragment }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val sale = awaiting { graph.createCartRoomDao().flow().first() }
        assertEquals(id.toKotlinUuid(), sale.metaData.findInvoiceInfo()!!.id)
        // Paid in cash: the order is tendered at the service, by the signed-in cashier.
        val checkout = main.supportFragmentManager.findFragmentById(R.id.container) as CheckoutConsoleFragment
        val methods = graph.paymentMethodUtilitiesProvider.get() as com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
        until { methods.enabledMethods.isNotEmpty() }
        CheckoutScreens.takePayment(CheckoutScreens.calculator(checkout, "Cash"), "2500")
        until({ requests() }) { tenders(id).isNotEmpty() }
        assertTenderedByTheCashier(id)
    }

    @Test
    fun aPrepaidOrdersCompletionTendersItAtTheServiceAndShowsItsDetails() {
        val id = UUID.randomUUID()
        hold(id, prepaid(order("20266001", "Adele Goldberg", null, 8, "PrepaidNoEditsAllowed")))
        taxApplicationsSynced()
        val main = signIn()
        val console = openOrdersConsole(main)
        openOrder(console, "20266001")

        click(console.requireView(), tagged("Complete"))
        // The confirmation dialog's own positive button.
        val dialog = waitForDialog(console, { texts(console.requireView()).toString() + console.childFragmentManager.fragments })
        assertTrue((dialog.requireDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick())
        until({ requests() }) { tenders(id).isNotEmpty() }
        assertTrue(tenders(id).single().contains("\"orderVersion\":1"))
        assertTenderedByTheCashier(id)
        // The completed order's details show in the Orders console.
        val view = console.requireView()
        until({ texts(view) }) { nodes(view).any { tagged("ReceiptNumber")(it) && showing("Order 20266001")(it) } }
        // Its summary reads the city tax as a tax row (the tax's name and rate, and what it came to), laid out with a size.
        val row = { tag: String -> nodes(view).filter { tagged(tag)(it) && it.size.width > 0 && it.size.height > 0 }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        until({ texts(view) }) { row("TaxName").isNotEmpty() }
        assertEquals(listOf("City 8%"), row("TaxName"))
        assertEquals(listOf("\$2.00"), row("TaxValue"))
    }

    /** The tenders of the order the stand-in was sent (its request log). */
    private fun tenders(id: UUID) = com.google.gson.JsonParser.parseString(URL("http://localhost:${backend.port()}/_requests").readText()).asJsonArray
        .map { it.asJsonObject }.filter { it["path"].asString.endsWith("orders/$id/tender") }.map { it["body"].asString }

    /** The sale the order's tender sent is tendered and completed by the signed-in cashier (user 7). */
    private fun assertTenderedByTheCashier(id: UUID) {
        val sale = com.google.gson.JsonParser.parseString(com.google.gson.JsonParser.parseString(tenders(id).single()).asJsonObject["sale"].asString).asJsonObject
        assertEquals(7, sale["TenderedByUserId"].asInt)
        assertEquals(listOf(7), sale["Metadata"].asJsonArray.map { it.asJsonObject }
            .filter { it["Type"].asString == "AndroidSaleCompletionDetails" }.map { it["CompletedByUserId"].asInt })
    }

    /** A prepaid order: taxed lines (city tax 8%) paid in full online. */
    private fun prepaid(order: Order) = order.copy(
        payments = listOf(Payment("27.00", null, "2026-12-17T10:08:00Z", 1, "Online", null, null, "pay-1", "Online payment")),
        lineItems = order.lineItems.map { it.copy(taxes = listOf(Tax(CITY_TAX, "2.00", false))) },
        orderTotal = "27.00",
        accompanyingData = order.accompanyingData.copy(taxes = listOf(TaxData(CITY_TAX, "City", "0.08", 0, "Percentage"))),
    )

    private fun waitForDialog(console: OrdersConsoleFragment, why: () -> Any? = { "" }): androidx.fragment.app.DialogFragment {
        var dialog: androidx.fragment.app.DialogFragment? = null
        until(why) { dialog = console.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull { it.dialog?.isShowing == true }; dialog != null }
        return dialog!!
    }

    @Test
    fun anOrderConfirmedByScanningItsPackageGoesOnToCheckout() {
        val id = UUID.randomUUID()
        val held = order("20267001", "Radia Perlman", null, 9)
        hold(id, held.copy(lineItems = held.lineItems.map { it.copy(type = "BatchTrackedEach", `package` = "4000000000000123", batch = "B-7") }))
        taxApplicationsSynced()
        // The location asks for orders to be confirmed by scanning; the till has a HID scanner.
        SettingsStore.setBoolean(SettingType.LOCATION, com.dorlelia.pos.utilities.settings.location.Setting.MUST_CONFIRM_ORDERS, true)
        addHidScanner()
        val main = signIn()
        val console = openOrdersConsole(main)
        openOrder(console, "20267001")

        // Confirm and tender: the order's lines are to be confirmed in the confirm-order dialog.
        click(console.requireView(), tagged("ConfirmAndTender"))
        var dialog: ConfirmOrderDialog? = null
        until({ console.childFragmentManager.fragments }) {
            dialog = console.childFragmentManager.fragments.filterIsInstance<ConfirmOrderDialog>().firstOrNull { it.view != null }
            dialog != null
        }
        // The dialog lists the order's line to confirm.
        val shown = dialog!!.requireView()
        fun rowNames() = shown.findViewById<RecyclerView>(R.id.item_list).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.Item_value_label).text.toString() } }
        until({ rowNames() }) { rowNames() == listOf("Gummies 10pk") }
        // Its title, what to do, the columns' captions and the line waiting for its scan (Skip beside it, its package
        // number whole) lie apart, worded.
        val header = shown.findViewById<ViewGroup>(R.id.confirm_order_header)
        val captions = (0 until header.childCount).map { header.getChildAt(it) as TextView }
        assertEquals(listOf("Item", "SKU", "Qty", "Price", "Total", "Scanned / ordered", "Package"), captions.map { it.text.toString() })
        val row = shown.findViewById<RecyclerView>(R.id.item_list).getChildAt(0)
        val cells = listOf(R.id.Item_value_label, R.id.SKU_value_label, R.id.qty_value_label, R.id.price_value_label,
            R.id.total_value_label, R.id.scanned_to_confirm_skip_label, R.id.package_number_label).map { row.findViewById<TextView>(it) }
        until { cells.all { it.isShown && it.width > 0 } && !shown.isLayoutRequested }
        assertEquals(listOf("Skip", "4000000000000123"), listOf(cells[5], cells[6]).map { it.text.toString() })
        assertEquals(1, cells[6].lineCount)
        com.dorlelia.pos.testing.SignedInShell.assertLabelledApart(
            listOf(R.id.confirm_order_title, R.id.confirm_order_instruction).map { shown.findViewById<View>(it) } + captions + cells)
        // A package not on the order: the dialog says so, in a sentence.
        scan(main, "4000000000000999")
        val error = shown.findViewById<TextView>(R.id.error_message_text)
        until({ error.text }) { error.isShown && error.text.toString() == "Sorry, that scanned product doesn't match one on this order. Please find the right product." }
        until { !shown.isLayoutRequested && error.height > 0 }
        com.dorlelia.pos.testing.SignedInShell.assertLabelledApart(listOf(cells[0], error) +
            listOf(R.id.skip_all_button, R.id.cancel_button, R.id.confirm_button).map { shown.findViewById<View>(it) })
        // The package scanned once for each of the two packs confirms its line of the current sale.
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        fun lineStates() = awaiting { graph.createCartRoomDao().flow().first() }.cartConfirmationLines.map { (it as CartConfirmationLine).confirmationState }
        scan(main, "4000000000000123")
        until({ lineStates() }) { lineStates().isNotEmpty() && lineStates() != listOf(ConfirmationStatus.RequiresConfirmation) }
        if (lineStates() != listOf(ConfirmationStatus.FullyConfirmed)) scan(main, "4000000000000123")
        until({ lineStates() }) { lineStates() == listOf(ConfirmationStatus.FullyConfirmed) }
        // The dialog's Skip all, Cancel and Confirm lie apart, worded.
        val buttons = listOf(R.id.skip_all_button, R.id.cancel_button, R.id.confirm_button).map { dialog!!.requireView().findViewById<View>(it) }
        until { buttons.all { it.isShown && it.width > 0 } }
        com.dorlelia.pos.testing.SignedInShell.assertLabelledApart(buttons)
        com.dorlelia.pos.testing.SignedInShell.tap(buttons[2])

        // Confirmed: checkout opens on the order's cart.
        until { main.supportFragmentManager.findFragmentById(R.id.container) is CheckoutConsoleFragment }
        assertEquals(id.toKotlinUuid(), awaiting { graph.createCartRoomDao().flow().first() }.metaData.findInvoiceInfo()!!.id)
    }

    private fun addHidScanner() = AppContext.deviceSettings.addBarcodeScanner("HID", BarcodeScanner().apply {
        Address = "HID"; DeviceName = "HID Generic"; CustomName = "Till scanner"; model = BarcodeScannerEnums.BarcodeScannerModel.HID
    })
}
