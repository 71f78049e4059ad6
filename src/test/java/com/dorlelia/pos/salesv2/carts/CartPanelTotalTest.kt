package com.dorlelia.pos.salesv2.carts

import android.widget.TextView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SalesServiceLocator

/**
 * The cart panel's total on the sales console: with a product at 20.00 taxed 13% (State) on the cart, the panel's
 * total (beside its "Total" label) shows the cart's total with the tax, $22.60.
 */
@RunWith(RobolectricTestRunner::class)
class CartPanelTotalTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun thePanelShowsTheCartsTotalWithItsTax() {
        val main = start.signIn()
        val cart = start.cart(main)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        awaiting {
            graph.roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$id","CatalogSku":"PR-1","Name":"Pre-roll","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],
                       "UpcCodes":[],"Vendors":[],"Specifications":[{"Name":"Details","Fields":[{"StringId":"thc","Value":"20","Unit":"%"}]}],
                       "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":20.00},"PricingShelfId":-1,"TierPrices":[]},
                       "defaultProductTaxes":{"_taxes":[{"taxId":"0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d","taxName":"State","taxType":"Percentage",
                         "taxRate":0.13,"enabled":true,"layer":0,"taxCalculatedOn":"SoldAtPrice"}]}}""",
                    SingleUnitProductDetails::class.java,
                )
            )
        }
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
            )
        }

        val total = cart.requireView().findViewById<TextView>(R.id.cart_summary_total_text)
        val label = cart.requireView().findViewById<TextView>(R.id.shopping_cart_total_label)
        assertTrue("panel total: '${total.text}'", until { total.text.toString() == "$22.60" && total.isShown })
        assertTrue(label.isShown && label.text.toString() == "Total")
    }
}
