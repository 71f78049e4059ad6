package com.dorlelia.pos.activities

import android.widget.AbsListView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import com.dorlelia.pos.fragments.loginfragments.SelectLocationListFragment
import com.dorlelia.pos.fragments.sales.ProductGridAddTest
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.exitRecorded
import com.google.gson.JsonParser
import java.net.URL
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.UserSession

/**
 * Changing the store's location: from the start, signed in at Main Street, the cashier opens Settings from
 * the side menu, taps the location in General and picks Oak Avenue: the device is saved at Oak Avenue, and the app
 * logs out to complete the change (the restart ends the process: the test records that end). Started again, the
 * cashier's first sign-in at Oak Avenue fills the caches anew and opens the sales console, whose product grid shows
 * the product the backend got for Oak Avenue after the move.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class LocationChangeTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.post("/entities/Companies(1)/Locations", """{"Id":6,"Name":"Oak Avenue","ParentEntityId":1}""")
            // Editing the device (its location among its settings) is the cashier's to do.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"editpointOfSaleDevice","Granted":true}""")
            // Main Street's safe is enabled, Oak Avenue's not: the cashier manages cash at Main Street only.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ViewCashManagement","Granted":true}""")
            backend.post("/cashmanagement/Companies(1)/Safes", """{"Id":5,"Name":"Main Safe","Enabled":true,"IsActive":true,"Values":[]}""")
            backend.post("/cashmanagement/Companies(1)/Safes", """{"Id":6,"Name":"Oak Safe","Enabled":false,"IsActive":false,"Values":[]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() = SignedInShell.leave()

    @Test
    fun pickingAnotherLocationSavesTheDeviceThereAndLogsOut() {
        val main = SignedInShell.signIn()
        SignedInShell.waitFor("Cash management in the side menu at Main Street") { cashManagementListed(main).takeIf { it } }
        val settings = SignedInShell.openConsole(main, ConsoleType.SETTINGS)
        SignedInShell.tapTheRowShowing(settings.requireView(), "Main Street")
        val picker = SignedInShell.waitFor("the location list") {
            SignedInShell.descendants(settings).filterIsInstance<SelectLocationListFragment>().firstOrNull { it.view != null }
        }

        val status = exitRecorded { exit ->
            val list = SignedInShell.waitFor("Oak Avenue listed") {
                picker.requireView().findViewById<AbsListView>(R.id.List)?.takeIf { list -> SignedInShell.rowShowing(list, "Oak Avenue") != null }
            }
            val row = SignedInShell.rowShowing(list, "Oak Avenue")!!
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        assertNull(UserSession.getInstance().currentUser)
        SignedInShell.restartedToTheLoginScreen(main)
        val device = JsonParser.parseString(URL("http://localhost:${backend.port()}/devices/companies(1)/Devices(3)").readText()).asJsonObject
        assertEquals(6, device.get("LocationId").asInt)

        // The app again, from its start in a new process: the first sign-in at Oak Avenue waits for the whole cache fill.
        backend.post("/aggregator/v1/Companies/1/products", oakAvenueProduct(UUID.randomUUID()))
        SignedInShell.asInANewProcess()
        val oak = SignedInShell.signIn()
        LoginScreens.assertSalesConsoleShows(oak)
        assertEquals("Oak Avenue", AppContext.instance.currentLocation?.Name)
        val grid = SalesConsoleStart(backend).library(oak)!!.requireView().findViewById<ComposeView>(R.id.compose_product_grid)
        SignedInShell.waitFor("Pecan Brittle in the product grid") {
            (grid.getChildAt(0) as? ViewRootForTest)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode?.let { ProductGridAddTest.texts(it) }
                ?.takeIf { texts -> "Pecan Brittle" in texts }
        }
        // Oak Avenue's safe is disabled: once sign-in has read that, the side menu no longer lists Cash management.
        SignedInShell.openDrawer(oak)
        SignedInShell.waitFor("no Cash management in the side menu at Oak Avenue") { (!cashManagementListed(oak)).takeIf { it } }
    }

    private fun cashManagementListed(main: MainActivity): Boolean =
        SignedInShell.menuDrawer(main).drawerList!!.adapter.let { rows -> (0 until rows.count).any { rows.getItem(it) == ConsoleType.CASH_MANAGEMENT } }

    /** A product as the aggregator's product pages carry it, priced and in stock at Oak Avenue (location 6). */
    private fun oakAvenueProduct(id: UUID) = """{"ProductId":"$id","MasterProductId":2,"VariationId":null,"Slug":"pecan-brittle",
        "CatalogSku":"PB-1","IsArchived":false,"MeasurementType":"SingleUnit","IsBatchTracked":false,"IsNonStock":false,
        "LifeCycle":"Active","ClassificationId":1,"ClassificationTreeId":null,"ClassificationName":"Edibles",
        "ClassificationPath":"Edibles","Name":"Pecan Brittle","Manufacturer":null,"ManufacturerId":null,"ShortDescription":"",
        "LongDescription":"","HeroShotAssetId":null,"HeroShotUri":null,"SupplierSkus":[],"ManufacturerSkus":[],"Upcs":[],
        "ProductSpecifications":[],"Assets":[],
        "Availability":[{"LocationId":6,"RoomId":1,"PackageId":"","BatchId":null,"UnitId":1,"InStockQuantity":7,
            "OnOrderQuantity":null,"TransferInQuantity":null,"TransferOutQuantity":null,"OnHoldQuantity":null,
            "TotalCostInStock":14,"UnitCost":2,"ReceivedDate":"2026-01-01T00:00:00Z","UpdatedDateUtc":"2026-01-01T00:00:00Z"}],
        "Prices":[{"LocationId":6,"ProductId":"$id","TierId":null,"TierName":null,"TierQuantity":null,
            "AtTierPriceAppliesUpTo":null,"GroupId":null,"GroupName":null,"ShelfId":null,"ShelfName":null,"Price":8.75,
            "AtTierPrice":null,"SalePrices":[],"UpdatedDateUtc":"2026-01-01T00:00:00Z"}],
        "CreatedDateUtc":"2026-01-01T00:00:00Z","UpdatedDateUtc":"2026-01-01T00:00:00Z","ApplicableTaxRates":[]}"""
}
