package com.dorlelia.pos.salesv2.carts

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import com.ionspin.kotlin.bignum.decimal.BigDecimal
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
 * The cart's taxes on the sales console: with a cannabis product taxed 13% (State) on the cart (20.00, 2.60 tax), the
 * cart panel's tax total opens the tax popup, which lists the State tax; a cashier who may exempt taxes ticks it and
 * the cart's tax goes to zero and its total to 20.00 (the location allows exemptions on cannabis only, its default).
 */
@RunWith(RobolectricTestRunner::class)
class TaxPopupTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.post("/accounts/users(7)/permissions", """{"Permission":"PerformTaxExemption","Granted":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun theTaxTotalOpensThePopupWhoseExemptionTakesTheTaxOff() {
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
        assertTrue(until { cart.viewModel.getCurrentCart()?.taxTotal?.value?.compareTo(BigDecimal.parseString("2.60")) == 0 })

        cart.requireView().findViewById<View>(R.id.tax_total_button).performClick()
        var popup: TaxTotalPopupV2Fragment? = null
        assertTrue(start.shown(cart), until {
            popup = cart.childFragmentManager.findFragmentByTag("taxTotal") as? TaxTotalPopupV2Fragment
            popup?.dialog?.isShowing == true
        })
        val taxes = popup!!.dialog!!.findViewById<RecyclerView>(R.id.tax_exemptions_recycler_view)
        var state: CheckBox? = null
        assertTrue(until {
            state = (0 until taxes.childCount).map { taxes.getChildAt(it) as CheckBox }.firstOrNull { it.text.startsWith("State") }
            state?.isEnabled == true
        })
        state!!.performClick()

        assertTrue(until {
            val exempted = cart.viewModel.getCurrentCart()!!
            exempted.taxTotal.value.isZero() && exempted.grandTotal.value.compareTo(BigDecimal.parseString("20.00")) == 0
        })
        assertTrue(until { (0 until taxes.childCount).map { taxes.getChildAt(it) as CheckBox }.any { it.text.startsWith("State") && it.isChecked } })
    }
}
