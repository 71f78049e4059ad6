package com.dorlelia.pos.fragments.consoles

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import com.dorlelia.pos.models.ImageAssetModel
import java.util.UUID
import android.widget.GridView
import com.dorlelia.pos.models.TreeNode
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.fragments.content.InventoryContent
import com.dorlelia.pos.fragments.loginfragments.LoginActivationOneFragment
import com.dorlelia.pos.fragments.loginfragments.LoginNoUserFragment
import com.dorlelia.pos.testing.SeededBackend
import java.time.Duration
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
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppContext
import unnamed.CaptureClient
import unnamed.CaptureHub
import unnamed.ClientConfiguration
import unnamed.ProviderCredentials
import unnamed.UserSession

/**
 * My Catalog (issue 27), from the start: the device is activated through the login screens, which fill the product
 * cache and the category tree from the backend stand-in; the drawer opens My Catalog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
class MyCatalogTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("pos.connectivityCheckPort", backend.port().toString())
            backend.post("/devices/companies(1)/Devices",
                """{"Id":3,"Name":"Register 1","LocationId":5,"LocationName":"Main Street","RegistrationCode":"REG3"}""")
            put("/productlibrary/companies(1)/catalog/classificationtrees", """{"Trees":[
                {"Id":100,"Name":"Edibles","Categories":[],"Classifications":[{"Id":11,"Name":"Gummies","Order":0,"ProductCount":1}]},
                {"Id":200,"Name":"Smokables","Categories":[],"Classifications":[{"Id":12,"Name":"Pre-rolls","Order":0,"ProductCount":1},
                  {"Id":13,"Name":"Vapes","Order":1,"ProductCount":1}]}]}""")
            backend.post("/entities/Companies(1)/Locations", """{"Id":6,"Name":"Harbour","ParentEntityId":1}""")
            product("Blue Dream Gummies", 11, 100, 21, "Kind Co", "12.50", "11.00", """,
                "ProductSpecifications":[{"FieldGroupId":"g1","FieldGroup":"Potency","FieldId":1,"FieldName":"thc","StringId":"thc",
                  "DisplayName":"THC","Value":"10","Type":"Number","Unit":"mg"}],
                "Assets":[{"Id":"${UUID(0, 1)}","Name":"Front","Uri":"front.png","Type":"Image","IsHidden":false},
                  {"Id":"${UUID(0, 2)}","Name":"Back","Uri":"back.png","Type":"Image","IsHidden":false}],
                "Availability":[${availability(5, 8, 2)},${availability(6, 4, 0)}]""",
                """{"LocationId":5,"ProductId":"PID","TierId":1,"TierName":"3 or more","TierQuantity":3,"AtTierPriceAppliesUpTo":null,
                  "GroupId":null,"GroupName":null,"ShelfId":1,"ShelfName":"Shelf","Price":10.00,"AtTierPrice":null,"SalePrices":[],
                  "UpdatedDateUtc":"2026-01-02T00:00:00Z"}""")
            product("Blue Dream Vape", 13, 200, 22, "Leaf Farms", "30.00", "27.00")
            product("Sour Diesel Pre-roll", 12, 200, 22, "Leaf Farms", "9.00", "8.00")
        }

        /** PUTs the document [json] at [path] of the stand-in. */
        private fun put(path: String, json: String) {
            val connection = java.net.URL("http://localhost:${backend.port()}$path").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            assertEquals(200, connection.responseCode)
        }

        /** A product as the aggregator's product pages give it, held by the stand-in for the device's cache fill. */
        private fun product(name: String, classification: Int, tree: Int, manufacturerId: Int, manufacturer: String, price: String, sale: String,
                            more: String = "", tier: String? = null): java.util.UUID {
            val id = java.util.UUID.nameUUIDFromBytes(name.toByteArray())
            backend.post("/aggregator/v1/Companies/1/products", """{"ProductId":"$id","MasterProductId":1,"VariationId":null,
                "Slug":"P$classification-1","CatalogSku":"SKU-$classification","IsArchived":false,"MeasurementType":"SingleUnit",
                "IsBatchTracked":false,"IsNonStock":false,"LifeCycle":"Active","ClassificationId":$classification,"ClassificationTreeId":$tree,
                "ClassificationName":"c$classification","ClassificationPath":"","Name":"$name","Manufacturer":"$manufacturer",
                "ManufacturerId":$manufacturerId,"ShortDescription":"","LongDescription":"","HeroShotAssetId":null,"HeroShotUri":null,
                "SupplierSkus":[],"ManufacturerSkus":[],"Upcs":[],"ProductSpecifications":[],"Assets":[],
                "Availability":[${availability(5, 8, 0)}],
                "Prices":[{"LocationId":5,"ProductId":"$id","TierId":null,"TierName":null,"TierQuantity":null,"AtTierPriceAppliesUpTo":null,
                  "GroupId":null,"GroupName":null,"ShelfId":1,"ShelfName":"Shelf","Price":$price,"AtTierPrice":null,
                  "SalePrices":[{"SalePrice":$sale,"AtTierSalePrice":null,"StartDateUtc":null,"StopDateUtc":null}],
                  "UpdatedDateUtc":"2026-01-02T00:00:00Z"}${tier?.let { "," + it.replace("PID", "$id") } ?: ""}],
                "CreatedDateUtc":"2026-01-02T00:00:00Z","UpdatedDateUtc":"2026-01-02T00:00:00Z","ApplicableTaxRates":[]$more}""")
            return id
        }

        private fun availability(location: Int, inStock: Int, onOrder: Int) = """{"LocationId":$location,"RoomId":1,"PackageId":"",
            "BatchId":null,"UnitId":1,"InStockQuantity":$inStock,"OnOrderQuantity":$onOrder,"TransferInQuantity":0,"TransferOutQuantity":0,
            "OnHoldQuantity":0,"TotalCostInStock":40,"UnitCost":5,"ReceivedDate":"2026-01-02T00:00:00Z","UpdatedDateUtc":"2026-01-02T00:00:00Z"}"""

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @Before
    fun behindTheCaptureCheck() {
        val configuration = ClientConfiguration()
        val app = POSApplication.getInstance()
        configuration.credentials = ProviderCredentials("", "android:" + app.packageName, "")
        configuration.context = app
        configuration.version = "2.0.22"
        CaptureHub.instance = CaptureHub(CaptureClient(configuration))
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun signOut() {
        CaptureHub.instance = null
        AppContext.deviceSettings.setPosDevice(null)
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    @Test
    fun aSearchByNameARefineAndACategoryListTheCachedProducts() {
        val catalog = openMyCatalog(activateAndSignIn())
        val screen = catalog.requireView()
        assertGrid(catalog, "3 products", "Blue Dream Gummies", "Blue Dream Vape", "Sour Diesel Pre-roll")

        search(catalog, "blue")
        assertGrid(catalog, "2 products", "Blue Dream Gummies", "Blue Dream Vape")

        // Refined by a manufacturer, then searched again.
        assertTrue(screen.findViewById<View>(R.id.refineSwitch).performClick())
        val refine = catalog.childFragmentManager.findFragmentByTag("inventorycontentrefine")!!
        val manufacturerRow = waitFor { rowWithText(refine.requireView(), "Manufacturer: ") }
        assertTrue(manufacturerRow.performClick())
        val values = waitFor { refine.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<ListView>(R.id.filterListValues)?.takeIf { it.adapter != null } }
        click(values, (0 until values.adapter.count).single { (values.adapter.getItem(it) as Option).optionValue == "Leaf Farms" })
        waitFor { (0 until values.adapter.count).map { values.adapter.getItem(it) as Option }.singleOrNull { it.Enabled } }
        assertTrue(screen.findViewById<View>(R.id.searchIcon).performClick())
        assertGrid(catalog, "1 products", "Blue Dream Vape")

        // A category of the picker, with no name: the manufacturer's products in it.
        assertTrue(screen.findViewById<View>(R.id.categoriesSwitch).performClick())
        screen.findViewById<TextView>(R.id.search_text_box).text = ""
        val picker = catalog.childFragmentManager.findFragmentById(R.id.categoriesHolder)!!
        val categories = picker.requireView().findViewById<ListView>(R.id.List)
        click(categories, (0 until categories.adapter.count).single { (categories.adapter.getItem(it) as TreeNode).Value.displayString == "Smokables" })
        assertGrid(catalog, "2 products", "Blue Dream Vape", "Sour Diesel Pre-roll")

        // A name that matches nothing: the empty result.
        search(catalog, "zzz")
        assertGrid(catalog, "0 products")
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.productSearchGridView).visibility)
    }

    @Test
    fun tappingAProductOpensItsDetailsWithEachTab() {
        val catalog = openMyCatalog(activateAndSignIn())
        assertGrid(catalog, "3 products", "Blue Dream Gummies", "Blue Dream Vape", "Sour Diesel Pre-roll")
        val grid = catalog.requireView().findViewById<GridView>(R.id.productSearchGridView)
        assertTrue(grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0))
        val console = catalog.requireParentFragment()
        val details = waitFor { console.childFragmentManager.findFragmentByTag("inventory_content")?.takeIf { it.view != null } }
        val tabs = details.requireView()
        val shown = { tabs.findViewById<ViewGroup>(R.id.inventoryProductContentFragment) }

        // From the cache: the general tab first, then the specifications and the volume pricing.
        awaitTexts(shown, "Blue Dream Gummies", "SKU-11", "$11.00", "Was $12.50", "Kind Co", "c11")
        assertTrue(tabs.findViewById<View>(R.id.specifications).performClick())
        awaitTexts(shown, "Potency", "THC", "10 mg")
        assertTrue(tabs.findViewById<View>(R.id.volume_pricing).performClick())
        awaitTexts(shown, "Base price", "$11.00", "3 or more", "$10.00")

        // From the backend stand-in: the stock here and at the other location, the compatible products.
        assertTrue(tabs.findViewById<View>(R.id.availability).performClick())
        awaitTexts(shown, "Main Street", "8", "2", "Harbour", "4")
        assertTrue(tabs.findViewById<View>(R.id.compatibility).performClick())
        waitFor { shown().findViewById<View>(R.id.txtNoContent)?.takeIf { it.visibility == View.VISIBLE } }

        // The images tab: a cell for each of the product's two images.
        assertTrue(tabs.findViewById<View>(R.id.gallery).performClick())
        val images = waitFor { galleryOf(shown())?.takeIf { it.adapter?.count == 2 } }
        assertEquals(listOf(UUID(0, 1), UUID(0, 2)), (0 until 2).map { (images.adapter.getItem(it) as ImageAssetModel).AmsId })
        assertTrue(images.adapter.getView(0, null, images) is ImageView)
    }

    private fun galleryOf(view: View): AbsListView? = when (view) {
        is AbsListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { galleryOf(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the app work until the views under [root] show every one of [expected] (30 s at most). */
    private fun awaitTexts(root: () -> View, vararg expected: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!texts(root()).containsAll(expected.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertTrue("${expected.toList()} in ${texts(root())}", texts(root()).containsAll(expected.toList()))
    }

    /** Types [name] into the search box and presses Enter on it. */
    private fun search(catalog: InventoryContent, name: String) {
        val box = catalog.requireView().findViewById<EditText>(R.id.search_text_box)
        box.setText(name)
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** The grid lists [names] (in the cache's order) under the count [count], once the search has answered. */
    private fun assertGrid(catalog: InventoryContent, count: String, vararg names: String) {
        val grid = catalog.requireView().findViewById<GridView>(R.id.productSearchGridView)
        val shown = { Pair(catalog.requireView().findViewById<TextView>(R.id.resultsCount).text.toString(),
            (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as IProductDetails).name }) }
        val deadline = System.currentTimeMillis() + 30_000
        while (shown() != Pair(count, names.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertEquals(Pair(count, names.toList()), shown())
    }

    private fun click(list: ListView, position: Int) {
        assertTrue(list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position)))
    }

    private fun rowWithText(view: View, text: String): View? = when {
        view is ViewGroup && (0 until view.childCount).any { (view.getChildAt(it) as? TextView)?.text?.toString() == text } -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Signs in on a device not activated yet and activates it with its registration code: MainActivity, started. */
    private fun activateAndSignIn(): MainActivity {
        val login = Robolectric.buildActivity(UserLoginView::class.java).setup().get()
        idle()
        val form = login.supportFragmentManager.findFragmentById(R.id.loginView)
        assertTrue(form.toString(), form is LoginNoUserFragment)
        form!!.requireView().findViewById<TextView>(R.id.nameOtherUser).text = "ann@shop.test"
        form.requireView().findViewById<TextView>(R.id.passwordOtherUser).text = "right-pass"
        assertTrue(form.requireView().findViewById<View>(R.id.loginOtherUser).performClick())
        val activation = waitFor {
            login.supportFragmentManager.findFragmentById(R.id.loginView).takeIf { it is LoginActivationOneFragment && it.view != null }
        }
        activation.requireView().findViewById<TextView>(R.id.keyActivationOne).text = "REG3"
        assertTrue(activation.requireView().findViewById<View>(R.id.submitActivationOne).performClick())
        val started: Intent = waitFor { shadowOf(login).peekNextStartedActivity() }
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        return main
    }

    /** Opens the drawer's My Catalog row: the console's inventory content, once its view stands. */
    private fun openMyCatalog(main: MainActivity): InventoryContent {
        val list = main.findViewById<ListView>(R.id.left_drawer_list_view)
        if (list != null) {
            val row = (0 until list.adapter.count).single { list.adapter.getItem(it) == ConsoleType.INVENTORY }
            assertTrue(list.performItemClick(list, row, row.toLong()))
        } else {
            POSApplication.getInstance().sessionState.post(unnamed.ShowConsoleEvent(ConsoleType.INVENTORY))
        }
        return waitFor {
            main.supportFragmentManager.fragments.firstOrNull { it is InventoryConsoleFragment }
                ?.childFragmentManager?.findFragmentByTag("InventoryContent")?.takeIf { it.view != null } as InventoryContent?
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Lets the main looper run while the app works off it, until [probe] gives a value (30 s at most). */
    private fun <T> waitFor(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            probe()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing came")
    }
}
