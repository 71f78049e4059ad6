/*
 * Drives the My Catalog screen of the inventory console through its real views under Robolectric,
 * against one backend started and seeded once for the whole class. The companion seeds the backend
 * with two classification trees, a second location, three products and two compatible products.
 * Each test then activates and signs in, opens the console through `openMyCatalog`, and works the
 * search grid, refine panel, category picker, product detail tabs or label dialog. Waits never
 * sleep for a fixed time: helpers poll with `waitFor` until the views show the expected state.
 * `awaitTexts` and `assertGrid` then assert once more, so a timeout still fails with the actual
 * values.
 */
package com.dorlelia.pos.fragments.consoles

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.InventoryContent
import com.dorlelia.pos.fragments.sales.RefineInventorySearchFragment
import com.dorlelia.pos.models.catalog.OrderDir
import com.dorlelia.pos.models.catalog.RefineOptions
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey
import kotlinx.coroutines.runBlocking
import com.dorlelia.pos.models.ImageAssetModel
import com.dorlelia.pos.models.TreeNode
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.testing.ActivatedTill
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.SignedInShell.assertLabelledApart
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.texts
import com.dorlelia.pos.testing.waitFor
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.models.printing.ZebraPrinter
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment
import com.zebra.sdk.comm.TcpConnection
import java.util.Hashtable
import unnamed.AppContext
import unnamed.ProductLabelsDialog
import java.util.UUID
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

/**
 * My Catalog, from the start: the device is activated through the login screens, which fill the product
 * cache and the category tree from the backend stand-in; the drawer opens My Catalog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1200dp-land")
class MyCatalogTest {
    /**
     * Static state shared by every test: the backend is seeded once, and each test's sign-in fills
     * its caches from the same data.
     */
    companion object {
        private val till = ActivatedTill()

        /**
         * Runs once before any test. All seeding must be done here, because a test reads the
         * seeded products only through the sign-in that follows.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            till.start()
            // Edibles (tree 100) holds Gummies (11); Smokables (tree 200) holds Pre-rolls (12) and
            // Vapes (13). The products below are placed by these same classification and tree ids,
            // which is why picking Smokables later lists the vape and the pre-roll.
            till.backend.put("/productlibrary/companies(1)/catalog/classificationtrees", """{"Trees":[
                {"Id":100,"Name":"Edibles","Categories":[],"Classifications":[{"Id":11,"Name":"Gummies","Order":0,"ProductCount":1}]},
                {"Id":200,"Name":"Smokables","Categories":[],"Classifications":[{"Id":12,"Name":"Pre-rolls","Order":0,"ProductCount":1},
                  {"Id":13,"Name":"Vapes","Order":1,"ProductCount":1}]}]}""")
            // Gives location 6 a name, so the gummies' availability row for location 6 is shown as
            // Harbour with its 4.
            till.backend.post("/entities/Companies(1)/Locations", """{"Id":6,"Name":"Harbour","ParentEntityId":1}""")
            // The product opened has no sale price (its general tab showed none such).
            till.product("Blue Dream Gummies", 11, 100, 21, "Kind Co", "12.50", null, """,
                "ProductSpecifications":[{"FieldGroupId":"g1","FieldGroup":"Potency","FieldId":1,"FieldName":"thc","StringId":"thc",
                  "DisplayName":"THC","Value":"10","Type":"Number","Unit":"mg"}],
                "Assets":[{"Id":"${UUID(0, 1)}","Name":"Front","Uri":"front.png","Type":"Image","IsHidden":false},
                  {"Id":"${UUID(0, 2)}","Name":"Back","Uri":"back.png","Type":"Image","IsHidden":false}],
                "Availability":[${till.availability(5, 8, 2)},${till.availability(6, 4, 0)}]""",
                """{"LocationId":5,"ProductId":"PID","TierId":1,"TierName":"3 or more","TierQuantity":3,"AtTierPriceAppliesUpTo":null,
                  "GroupId":null,"GroupName":null,"ShelfId":1,"ShelfName":"Shelf","Price":10.00,"AtTierPrice":null,"SalePrices":[],
                  "UpdatedDateUtc":"2026-01-02T00:00:00Z"}""")
            // The vape's stock at Main Street stands in two rows, each with some on order.
            val vape = till.product("Blue Dream Vape", 13, 200, 22, "Leaf Farms", "30.00", "27.00",
                ""","Availability":[${till.availability(5, 8, 2)},${till.availability(5, 0, 3)}]""")
            // The returned ids of the vape and pre-roll feed the compatible-products loop below.
            val preRoll = till.product("Sour Diesel Pre-roll", 12, 200, 22, "Leaf Farms", "9.00", "8.00")
            // The product library holds both, in its own form, as the gummies' (P11-1) compatible products.
            for ((id, name) in listOf(vape to "Blue Dream Vape", preRoll to "Sour Diesel Pre-roll")) {
                // Each compatible product is stored under its own id as both Id and CatalogItemId.
                // This lets the link posted next be resolved to a named row.
                till.backend.post("/productlibrary/products", """{"Id":"$id","CatalogItemId":"$id","Name":"$name","MeasurementType":"SingleUnit",
                    "IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":[],
                    "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":5.00},"PricingShelfId":-1,"TierPrices":[]},
                    "defaultProductTaxes":{"_taxes":[]}}""")
                // Links each product to P11. The compatibility tab must then list exactly these
                // two, in this order.
                till.backend.post("/productlibrary/products/P11/compatible", """{"ProductId":"$id"}""")
            }
        }

        /**
         * Runs once after all tests, so no test may stop or restart the shared backend itself.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = till.stop()
    }

    @Before
    fun behindTheCaptureCheck() = LoginScreens.behindTheCaptureCheck()

    /**
     * Signs out after every test, so the next `activateAndSignIn` starts again from the login
     * screens.
     */
    @After
    fun signOut() = LoginScreens.signOut()

    @Test
    fun aSearchByNameARefineAndACategoryListTheCachedProducts() {
        val catalog = openMyCatalog(till.activateAndSignIn())
        val screen = catalog.requireView()
        // With nothing typed, the grid lists the whole cache in its own order. The "3 products"
        // text is the results count label, not the grid's size.
        assertGrid(catalog, "3 products", "Blue Dream Gummies", "Blue Dream Vape", "Sour Diesel Pre-roll")
        // The search box with its hint and Search, the Categories and Refine switches, the grid, each worded and apart.
        assertEquals("Search products", screen.findViewById<EditText>(R.id.search_text_box).hint.toString())
        assertLabelledApart(listOf(R.id.search_text_box, R.id.searchIcon, R.id.categoriesSwitch, R.id.refineSwitch,
            R.id.productSearchGridView).map { screen.findViewById<View>(it) })
        assertEquals(listOf("Search", "Categories", "Refine"),
            listOf(R.id.searchIcon, R.id.categoriesSwitch, R.id.refineSwitch).map { screen.findViewById<TextView>(it).text.toString() })

        // "blue" matches "Blue Dream Gummies" and "Blue Dream Vape" but not the pre-roll, so the
        // name search ignores case.
        search(catalog, "blue")
        assertGrid(catalog, "2 products", "Blue Dream Gummies", "Blue Dream Vape")

        // Refined by a manufacturer, then searched again.
        assertTrue(screen.findViewById<View>(R.id.refineSwitch).performClick())
        // Looked up right after the tap, with `!!`, so the refine fragment must be added by then.
        // The sort test waits for it instead.
        val refine = catalog.childFragmentManager.findFragmentByTag("inventorycontentrefine")!!
        // `waitFor` hands back the first non-null value of its block. Here that is the group
        // holding a direct TextView child reading exactly "Manufacturer: ".
        val manufacturerRow = waitFor { rowWithText(refine.requireView(), "Manufacturer: ") }
        // The refine panel: the hide-out-of-stock box beside Clear, over the filters' rows.
        val panel = refine.requireView()
        assertLabelledApart(listOf(panel.findViewById(R.id.chkHideOutOfStockProducts), panel.findViewById(R.id.clearButton), manufacturerRow))
        // Tapping the row opens that filter's values as the refine fragment's newest child
        // fragment, which is why the lines below read `fragments.last()`.
        assertTrue(manufacturerRow.performClick())
        // Waits until the values list has its adapter; before that its item count is not
        // meaningful.
        val values = waitFor { refine.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<ListView>(R.id.filterListValues)?.takeIf { it.adapter != null } }
        // A filter's values under Back, the filter's name and Clear, each apart.
        val valuesPanel = refine.childFragmentManager.fragments.last().requireView()
        // Waits until Back is shown with a width, so `assertLabelledApart` measures laid-out
        // bounds and not zero-sized views.
        waitFor { valuesPanel.findViewById<View>(R.id.backButton).takeIf { it.isShown && it.width > 0 } }
        assertLabelledApart(listOf(R.id.backButton, R.id.filterType, R.id.clearButton).map { valuesPanel.findViewById<View>(it) })
        assertEquals(listOf("Back", "Clear"), listOf(R.id.backButton, R.id.clearButton).map { valuesPanel.findViewById<TextView>(it).text.toString() })
        // Picks "Leaf Farms" by value, not by position. `single` throws if none or several rows
        // carry it.
        click(values, (0 until values.adapter.count).single { (values.adapter.getItem(it) as Option).optionValue == "Leaf Farms" })
        // `singleOrNull` yields null while no option or several options are enabled. The wait
        // therefore ends only once the tap has left exactly one option selected.
        waitFor { (0 until values.adapter.count).map { values.adapter.getItem(it) as Option }.singleOrNull { it.Enabled } }
        // Searching again keeps both "blue" and the Leaf Farms filter. The gummies are Kind Co and
        // the pre-roll lacks "blue", so only the vape remains.
        assertTrue(screen.findViewById<View>(R.id.searchIcon).performClick())
        assertGrid(catalog, "1 products", "Blue Dream Vape")

        // A category of the picker, with no name: the manufacturer's products in it.
        assertTrue(screen.findViewById<View>(R.id.categoriesSwitch).performClick())
        // Clears the name so the category pick below filters by category and manufacturer only.
        screen.findViewById<TextView>(R.id.search_text_box).text = ""
        val picker = catalog.childFragmentManager.findFragmentById(R.id.categoriesHolder)!!
        val categories = picker.requireView().findViewById<ListView>(R.id.List)
        // Smokables holds the vape and the pre-roll, and both are Leaf Farms, so the still-active
        // manufacturer filter removes neither.
        click(categories, (0 until categories.adapter.count).single { (categories.adapter.getItem(it) as TreeNode).Value.displayString == "Smokables" })
        assertGrid(catalog, "2 products", "Blue Dream Vape", "Sour Diesel Pre-roll")

        // A name that matches nothing: the empty result.
        search(catalog, "zzz")
        // No names after the count: the adapter must be empty.
        assertGrid(catalog, "0 products")
        // An empty result hides the grid with INVISIBLE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.productSearchGridView).visibility)
    }

    @Test
    fun theSortPickedGoesIntoTheSearchWithItsDirection() {
        val catalog = openMyCatalog(till.activateAndSignIn())
        val screen = catalog.requireView()
        assertTrue(screen.findViewById<View>(R.id.refineSwitch).performClick())
        // Cast so `showFilterValue`, `orderDir` and `getParameters` can be reached. `waitFor`
        // retries while the fragment is not yet added.
        val refine = waitFor { catalog.childFragmentManager.findFragmentByTag("inventorycontentrefine") as RefineInventorySearchFragment? }
        waitFor { rowWithText(refine.requireView(), "Manufacturer: ") }
        // The sort panel: Price picked, then Descending.
        refine.showFilterValue(RefineOptions.SortBy)
        val values = waitFor { refine.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<ListView>(R.id.filterListValues)?.takeIf { it.adapter != null } }
        click(values, (0 until values.adapter.count).single { (values.adapter.getItem(it) as Option).optionValue == "Price" })
        waitFor { (0 until values.adapter.count).map { values.adapter.getItem(it) as Option }.singleOrNull { it.Enabled } }
        assertTrue(refine.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.desc).performClick())
        // `takeIf { it }` turns false into null, so `waitFor` keeps polling until the direction is
        // descending.
        waitFor { (refine.orderDir == OrderDir.desc).takeIf { it } }
        // The OrderBy parameter joins the picked field and the direction with a space: Price and
        // desc give "Price desc".
        assertEquals("Price desc", runBlocking { refine.getParameters() }[ProductSearchParameterKey.OrderBy])
    }

    @Test
    fun tappingAProductOpensItsDetailsWithEachTab() {
        val catalog = openMyCatalog(till.activateAndSignIn())
        assertGrid(catalog, "3 products", "Blue Dream Gummies", "Blue Dream Vape", "Sour Diesel Pre-roll")
        // Position 0 is the gummies, the first item in the grid's cache order.
        val tabs = openDetails(catalog, 0).requireView()
        // A lambda, not a value, because each tab swaps the content under this container and every
        // read must find the current view.
        val shown = { tabs.findViewById<ViewGroup>(R.id.inventoryProductContentFragment) }

        // From the cache: the general tab first, then the specifications and the volume pricing.
        awaitTexts(shown, "Blue Dream Gummies", "SKU-11", "$12.50", "Kind Co", "c11")
        // Each value beside its caption, the stock read as such, Print label worded, each apart.
        val general = shown()
        // These values are checked together with their captions below.
        val captioned = listOf(R.id.productSerial, R.id.productPrice, R.id.productQuantity, R.id.classification, R.id.msrp, R.id.manufacturer)
            .map { general.findViewById<TextView>(it) }
        // Relies on each value sharing a parent whose first child is the value's caption TextView.
        val captions = captioned.map { (it.parent as ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("SKU", "Price", "Stock", "Classification", "MSRP", "Manufacturer"), captions.map { it.text.toString() })
        // 12 matches the gummies' seeded stock of 8 at location 5 plus 4 at location 6.
        assertEquals("12 in stock", general.findViewById<TextView>(R.id.productQuantity).text.toString())
        assertLabelledApart(captioned + captions + general.findViewById<View>(R.id.printLabel))
        assertTrue(tabs.findViewById<View>(R.id.specifications).performClick())
        awaitTexts(shown, "Potency", "THC", "10 mg")
        assertTrue(tabs.findViewById<View>(R.id.volume_pricing).performClick())
        // $12.50 is the base price. "3 or more" and $10.00 are the single tier seeded for location
        // 5.
        awaitTexts(shown, "Base price", "$12.50", "3 or more", "$10.00")

        // From the backend stand-in: the stock here and at the other location, the compatible products.
        assertTrue(tabs.findViewById<View>(R.id.availability).performClick())
        awaitTexts(shown, "Main Street", "8", "2", "Harbour", "4")
        // The search box with its hint, and a name over each column of the locations' stock, apart from the figures.
        val availability = shown()
        // The availability tab has its own search box, with a different hint from the catalog's.
        assertEquals("Search locations", availability.findViewById<EditText>(R.id.search_text_box).hint.toString())
        // The row holding the inStock figure is the first location's row of figures.
        val here = availability.findViewById<View>(R.id.inStock).parent as ViewGroup
        // The column names are taken to sit in the sibling just before that row.
        val header = (here.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(here) - 1) as ViewGroup }
        val names = (0 until header.childCount).map { header.getChildAt(it) as TextView }
        assertEquals(listOf("Location", "In stock", "On order", "Back order", "On hold", "RMA", "Transfer in", "Transfer out", "Non-sellable"),
            names.map { it.text.toString() })
        assertLabelledApart(names + (0 until here.childCount).map { here.getChildAt(it) } +
            listOf(R.id.search_text_box, R.id.searchIcon).map { availability.findViewById<View>(it) })
        assertTrue(tabs.findViewById<View>(R.id.compatibility).performClick())
        // Its list: a row for each compatible product, by name (read from its adapter, as the images tab's cells are).
        val compatible = waitFor { galleryOf(shown())?.takeIf { it.adapter?.count == 2 } }
        // Rows are built through the adapter with no recycled view, so their names can be read
        // even when no row is laid out on screen.
        assertEquals(listOf("Blue Dream Vape", "Sour Diesel Pre-roll"),
            (0 until 2).map { compatible.adapter.getView(it, null, compatible).findViewById<TextView>(R.id.productName).text.toString() })

        // The images tab: a cell for each of the product's two images.
        assertTrue(tabs.findViewById<View>(R.id.gallery).performClick())
        val images = waitFor { galleryOf(shown())?.takeIf { it.adapter?.count == 2 } }
        // `AmsId` carries the seeded asset ids, in the seeded order: Front then Back.
        assertEquals(listOf(UUID(0, 1), UUID(0, 2)), (0 until 2).map { (images.adapter.getItem(it) as ImageAssetModel).AmsId })
        assertTrue(images.adapter.getView(0, null, images) is ImageView)
    }

    @Test
    fun theOnOrderFigureAddsUpTheLocationsStockRows() {
        val catalog = openMyCatalog(till.activateAndSignIn())
        assertGrid(catalog, "3 products", "Blue Dream Gummies", "Blue Dream Vape", "Sour Diesel Pre-roll")
        // Position 1 is the vape, whose two Main Street rows are seeded with different on-order
        // figures.
        val details = openDetails(catalog, 1)
        val shown = { details.requireView().findViewById<ViewGroup>(R.id.inventoryProductContentFragment) }
        awaitTexts(shown, "Blue Dream Vape")

        // Main Street's rows have 2 and 3 on order: 5 in all.
        assertTrue(details.requireView().findViewById<View>(R.id.availability).performClick())
        awaitTexts(shown, "Main Street", "8")
        val onOrder = { shown().findViewById<TextView>(R.id.onOrder)?.text?.toString() }
        // A timeout is swallowed so the assertion below fails showing the figure actually shown.
        runCatching { waitFor { onOrder().takeIf { it == "5" } } }
        assertEquals("5", onOrder())
    }

    @Test
    fun theLabelDialogsMinusLowersTheCopiesPrinted() {
        val main = till.activateAndSignIn()
        // A label printer on the network, so the general tab's Print label is enabled.
        TcpConnection.attach("zebra-catalog")
        // The print button is enabled only when a label printer is configured. This one is TCP at
        // the attached host and marked as a label printer.
        val printer = ZebraPrinter().apply {
            setID(UUID.randomUUID())
            settings.type = PrinterEnums.PrinterType.TCP
            settings.IPAddress = "zebra-catalog"
            settings.isLabelPrinter = true
        }
        // Replaces the device's printers with this one, keyed by its id.
        AppContext.deviceSettings.setPrinters(Hashtable(mapOf(printer.id to printer)))
        // The finally block clears the connection and printers even when an assertion fails, so
        // later tests start with no printer.
        try {
            val catalog = openMyCatalog(main)
            assertGrid(catalog, "3 products", "Blue Dream Gummies", "Blue Dream Vape", "Sour Diesel Pre-roll")
            val details = openDetails(catalog, 0)
            val general = waitFor { details.childFragmentManager.findFragmentByTag("generalfragment")?.takeIf { it.view != null } }
            // Polls until Print label is enabled, which depends on the printer set above being
            // picked up.
            val print = waitFor { general.requireView().findViewById<View>(R.id.printLabel)?.takeIf { it.isEnabled } }
            // The dialogs the general tab opens, however briefly each stays.
            val opened = mutableListOf<Fragment>()
            // Registered before the tap, and recursive, so every fragment attached under the
            // general tab is recorded. This catches the print dialog even if it is gone before the
            // next poll of the fragment list.
            general.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { opened += f }
            }, true)
            assertTrue(print.performClick())
            // The labels dialog is found among the general tab's child fragments once its view
            // exists.
            val dialog = waitFor { general.childFragmentManager.fragments.firstOrNull { it is ProductLabelsDialog }?.takeIf { it.view != null } }
            // Three copies typed, one taken off with the minus: two, sent as two.
            val copies = dialog.requireView().findViewById<EditText>(R.id.copiesValue)
            copies.setText("3")
            // The minus takes one from the typed 3, leaving 2.
            assertTrue(dialog.requireView().findViewById<View>(R.id.copiesSubtract).performClick())
            assertEquals("2", copies.text.toString())
            // Saving the dialog goes on to the print dialog, whose request carries the copy count.
            assertTrue(dialog.requireView().findViewById<View>(R.id.saveProductExtrasDialog).performClick())
            // Searched in the attach record rather than the live fragments, because the print
            // dialog may already be dismissed.
            val printing = waitFor { opened.firstOrNull { it is PrinterDialogFragment } as PrinterDialogFragment? }
            // Exactly one request is expected, and it carries 2 copies, not the 3 first typed.
            assertEquals(2, (printing.printRequests.single() as PrintRequest).numberOfCopies)
        } finally {
            TcpConnection.detachAll()
            AppContext.deviceSettings.setPrinters(Hashtable())
        }
    }

    /** Taps the grid's product at [position] and waits for its details to show. */
    private fun openDetails(catalog: InventoryContent, position: Int): Fragment {
        val grid = catalog.requireView().findViewById<GridView>(R.id.productSearchGridView)
        // `performItemClick` returns true only if the grid's item-click listener ran. The cell is
        // built fresh by the adapter, and the id passed is 0.
        assertTrue(grid.performItemClick(grid.adapter.getView(position, null, grid), position, 0))
        // The details fragment is added to the catalog's parent fragment, beside the catalog
        // rather than inside it.
        return waitFor { catalog.requireParentFragment().childFragmentManager.findFragmentByTag("inventory_content")?.takeIf { it.view != null } }
    }

    /**
     * A depth-first search: it returns the view itself if it is a list, else the first list found
     * among its children in order, else null.
     */
    private fun galleryOf(view: View): AbsListView? = when (view) {
        is AbsListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { galleryOf(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the app work until the views under [root] show every one of [expected] (30 s at most). */
    private fun awaitTexts(root: () -> View, vararg expected: String) {
        // Swallows the timeout so the assertion below can report the expected texts alongside the
        // texts actually shown.
        runCatching { waitFor { texts(root()).takeIf { it.containsAll(expected.toList()) } } }
        assertTrue("${expected.toList()} in ${texts(root())}", texts(root()).containsAll(expected.toList()))
    }

    /** Types [name] into the search box and presses Enter on it. */
    private fun search(catalog: InventoryContent, name: String) {
        val box = catalog.requireView().findViewById<EditText>(R.id.search_text_box)
        box.setText(name)
        // Only a key-down is sent, so the search box must act on Enter's down event.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** The grid lists [names] (in the cache's order) under the count [count], once the search has answered. */
    private fun assertGrid(catalog: InventoryContent, count: String, vararg names: String) {
        val grid = catalog.requireView().findViewById<GridView>(R.id.productSearchGridView)
        // Count text and names are read afresh on each poll and compared as one pair, names in
        // order.
        val shown = { Pair(catalog.requireView().findViewById<TextView>(R.id.resultsCount).text.toString(),
            (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as IProductDetails).name }) }
        // A timeout is swallowed so `assertEquals` shows the last pair seen.
        runCatching { waitFor { shown().takeIf { it == Pair(count, names.toList()) } } }
        assertEquals(Pair(count, names.toList()), shown())
    }

    private fun click(list: ListView, position: Int) {
        // Passes the adapter's own item id. The assertion fails if no item-click listener handled
        // the tap.
        assertTrue(list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position)))
    }

    /**
     * Returns the group itself when one of its direct children reads exactly `text`; otherwise it
     * searches the children depth-first. A non-group view yields null.
     */
    private fun rowWithText(view: View, text: String): View? = when {
        view is ViewGroup && (0 until view.childCount).any { (view.getChildAt(it) as? TextView)?.text?.toString() == text } -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens the side menu and taps its My Catalog row: the console's inventory content, once its view stands. */
    private fun openMyCatalog(main: MainActivity): InventoryContent {
        SignedInShell.openConsole(main, ConsoleType.INVENTORY)
        // Polls until the inventory console's child tagged InventoryContent has a view. The safe
        // cast yields null until then, so the wait continues.
        return waitFor {
            main.supportFragmentManager.fragments.firstOrNull { it is InventoryConsoleFragment }
                ?.childFragmentManager?.findFragmentByTag("InventoryContent")?.takeIf { it.view != null } as InventoryContent?
        }
    }
}
