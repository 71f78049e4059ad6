package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.carts.shoppingCartRows
import androidx.fragment.app.FragmentActivity
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.salesv2.carts.grandTotal
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import com.dorlelia.pos.salesv2.carts.subTotal
import com.dorlelia.pos.salesv2.carts.taxTotal
import com.google.gson.Gson
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.util.UUID
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.BatchTrackedEachLine
import unnamed.Cart
import unnamed.RegularEachLineItem
import unnamed.ShoppingCartAdapter
import unnamed.SingleErrorDialog
import unnamed.SingletonBase
import unnamed.TaxDetail
import unnamed.TaxKey
import unnamed.UserSession
import unnamed.DollarValue
import unnamed.SalesServiceLocator

/**
 * A product added to the current sale as the product library and a scan add it (the graph's
 * TryAddProductToCurrentCartFromFragment -> addLineItemCommand: ComposedAddLineItemHandler, the cart
 * calculation pipeline, the cart DAO): the cart holds one line of the product at its price, and the
 * cart's subtotal, taxes and total follow from the location's tax rates that the product carries.
 */
@RunWith(RobolectricTestRunner::class)
class AddProductToSaleTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            backend.seedDevice("Till 1")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    private val cityTax = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d"
    private val exciseTax = "1b2c3d4e-5f60-4b7c-8d9e-0f1a2b3c4d5e"

    /** A product as the catalog sync caches it: 12.50 regular, the location's city tax (8%, layer 0) and excise (10%, layer 1). */
    private fun product(id: UUID) = Gson().fromJson(
        """{"productId":"gummies-10","CatalogItemId":"$id","CatalogSku":"GUM-10","Name":"Gummies 10pk","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":[],
           "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":12.50},"PricingShelfId":-1,"TierPrices":[]},
           "defaultProductTaxes":{"_taxes":[
             {"taxId":"$cityTax","taxName":"City","taxType":"Percentage","taxRate":0.08,"enabled":true,"layer":0,"taxCalculatedOn":"SoldAtPrice"},
             {"taxId":"$exciseTax","taxName":"Excise","taxType":"Percentage","taxRate":0.10,"enabled":true,"layer":1,"taxCalculatedOn":"SoldAtPrice"}]}}""",
        SingleUnitProductDetails::class.java,
    )

    private fun assertMoney(expected: String, actual: DollarValue) =
        assertEquals("$expected != $actual", 0, actual.value.compareTo(BigDecimal.parseString(expected)))

    /**
     * Signs in at the till, caches [product], makes the current cart as MainActivity does at start and adds the
     * product as the product library and a scan add it; answers the current cart as the cart DAO gives it back.
     */
    private fun addToCurrentSale(
        product: SingleUnitProductDetails,
        screen: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
        packageNumber: String? = null,
    ): Cart {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // The till as its activation left it; sign-in reads it back from the backend and takes its location.
        AppContext.deviceSettings.setPosDevice(POSDevice("Till 1").apply { Id = 3 })
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        awaiting { graph.roomProductCache().saveProductDetails(product) }
        // A till that starts with no stored carts (the database outlives a test).
        awaiting { (graph.posRoomDatabaseProvider.get() as POSRoomDatabase).clearAllTables() }
        // The current cart as MainActivity makes it at each start (here two starts: the second keeps the first's cart).
        repeat(2) {
            awaiting {
                graph.cartModule.provideCartRecalculation(
                    graph.cartModule.provideCartRoomRepository(graph.posRoomDatabaseProvider.get() as POSRoomDatabase),
                    graph.cartStore(), DeviceDataProvider(), graph.cartSyncService(), graph.cartModule.provideCartExtras(),
                ).createCurrentCartIfNotExist()
            }
        }

        // The product library's and the scan's add (ProductLibraryContent.addProductToCartLambda, handlePostSearch).
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                product.CatalogItemId.toKotlinUuid(), packageNumber, null, null, screen.supportFragmentManager, screen, emptyList(),
            )
        }
        return awaiting { graph.createCartRoomDao().cartFlow().first() }
    }

    private fun storedCarts(): Int = awaiting {
        val database = (POSApplication.getInstance().appGraph as SalesServiceLocator).posRoomDatabaseProvider.get() as POSRoomDatabase
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM carts").use { it.moveToFirst(); it.getInt(0) }
    }

    /** The till's settings and the signed-in user are static state: the next test starts signed out at a tax-exclusive, unactivated till. */
    @After
    fun resetTill() {
        AppContext.deviceSettings.setPricingScheme(SingletonBase.First.INSTANCE)
        AppContext.deviceSettings.setPosDevice(null)
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    /** The sales console's cart panel (ShoppingCartContentV2) showing [cart]'s rows in its list: the rows' texts. */
    private fun cartPanelRows(screen: FragmentActivity, cart: Cart): List<String> {
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        screen.setContentView(list, ViewGroup.LayoutParams(800, 1200))
        val adapter = ShoppingCartAdapter()
        list.adapter = adapter
        adapter.submitList(cart.shoppingCartRows())
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(R.id.productNameTextView, R.id.productPriceTextView).joinToString(" ") { row.findViewById<TextView>(it)?.text.toString() }
        }
    }

    @Test
    fun aProductAddedToTheSaleIsALineWithItsPriceAndTaxes() {
        val id = UUID.randomUUID()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val cart = addToCurrentSale(product(id), screen)

        val line = cart.lineItems.single()
        assertEquals(id.toKotlinUuid(), line.uuid)
        assertTrue(line.toString(), line is RegularEachLineItem)
        assertEquals(5, cart.locationId)
        assertEquals(1, storedCarts())
        // The cart's taxes by id, as the checkout's tax rows and the receipt look their names up.
        assertEquals(listOf("City", "Excise"), listOf(cityTax, exciseTax).map { (cart.taxDetails[TaxKey(Uuid.parse(it))] as TaxDetail?)?.name })
        // 8% city tax on 12.50, then 10% excise on 12.50 + 1.00.
        assertMoney("12.50", cart.subTotal)
        assertMoney("2.35", cart.taxTotal)
        assertMoney("14.85", cart.grandTotal)
        assertEquals(1, cartPanelRows(screen, cart).count { it.startsWith("Gummies 10pk") })
    }

    /** A product with no price is not sold: the cart stays empty and the cashier is told it needs a price. */
    @Test
    fun aProductWithNoPriceIsNotSold() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val unpriced = product(UUID.randomUUID()).apply { DetailedPrices.BasePrice = null }

        val cart = addToCurrentSale(unpriced, screen)

        assertEquals(emptyList<Any>(), cart.lineItems)
        assertTrue(SalesConsoleStart.until { screen.supportFragmentManager.findFragmentByTag(SingleErrorDialog::class.java.simpleName) is SingleErrorDialog })
    }

    /** A package-tracked product scanned by its package number goes on the cart from that package while it has stock. */
    @Test
    fun aScannedPackageTrackedProductIsSoldFromTheScannedPackage() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tracked = Gson().fromJson(
            Gson().toJson(product(UUID.randomUUID())).dropLast(1) + ""","BatchTracked":true,"productAvailability":{"isLot":true,"packages":[
                {"batch":"B-7","packageNumber":"1A4000000000000000000123","quantityInBaseUnits":5}]}}""",
            SingleUnitProductDetails::class.java,
        )

        val cart = addToCurrentSale(tracked, screen, "1A4000000000000000000123")

        val line = cart.lineItems.single()
        assertTrue(line.toString(), line is BatchTrackedEachLine)
        assertEquals("1A4000000000000000000123", (line as BatchTrackedEachLine).packageId)
        assertMoney("14.85", cart.grandTotal)
    }

    /** At a tax-inclusive till the price holds its taxes: they are worked back out of it, layer by layer. */
    @Test
    fun atATaxInclusiveTillTheTaxesAreWorkedBackOutOfThePrice() {
        AppContext.deviceSettings.setPricingScheme(SingletonBase.Second.INSTANCE)

        val cart = addToCurrentSale(product(UUID.randomUUID()))

        // 12.50 = base * 1.08 * 1.10: city 8% of 10.5219 = 0.84, excise 10% of 11.3636 = 1.14.
        assertMoney("12.50", cart.subTotal)
        assertMoney("1.98", cart.taxTotal)
        assertMoney("12.50", cart.grandTotal)
    }
}
