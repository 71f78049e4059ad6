package com.dorlelia.pos.salesv2.carts

import android.view.View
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.ItemState
import unnamed.OverrideDialogFragment
import unnamed.SalesServiceLocator

/**
 * A purchase limit refusing a line: the location's purchase limits template (the purchase limits service) allows
 * 14 g of dried flower a sale. An eighth (3.5 g) put on the cart shows on the cart panel's flower gauge ("3.5 / 14 g");
 * an ounce (28 g) more is refused: the cart keeps its one line and the overridable notification asks for the purchase
 * limit override.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseLimitOnCartTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.server.store(
                "PUT", "/cannabispurchase/companies/1/locations/5/schema/2/purchaselimitstemplate",
                """{"SchemaVersion":2,"Country":"US","State":"WA","TemplateVersion":"2.0.0","TraceabilityProvider":null,
                   "Limits":[{"Conditions":[{"Type":"Default"}],
                     "Gauges":[{"Id":"flower","DependencyOn":[],
                       "AmountUsed":{"PurchaseHistory":[],"ProductToGauge":[{"Rmpt":"Dried Flower",
                         "ConversionToGaugeAmount":{"Type":"NetWeightConversion","DefaultQuantityForGramProductConversion":1,
                           "Field":"Net Weight","ExpectedUnit":"g","EquivalentTo":null}}]},
                       "PurchaseLimit":{"Limit":14,"Unit":"g","LimitOverride":{"Type":"None"}},
                       "Title":{"Full":"Dried flower","Short":"Flower","Subtitle":null}}]}]}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun anOunceOverTheFlowerLimitIsRefused() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val eighth = flower("OG Kush 3.5g", "3.5")
        val ounce = flower("OG Kush 28g", "28")
        val main = start.signIn()
        // Sign-in's caches take the location's template from the purchase limits service.
        assertTrue(until { AppContext.locationSettings.loadPurchaseLimitTemplate().state == "WA" })
        val cart = start.cart(main)
        val add = { id: UUID ->
            awaiting {
                graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                    id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
                )
            }
        }
        add(eighth)
        // The cart panel's gauge list (diffed off the main thread) shows the flower bought so far against the limit.
        val gauges = cart.requireView().findViewById<View>(R.id.purchase_limits)
        assertTrue(start.shown(cart), until {
            gauges.findViewById<TextView>(R.id.usage)?.let { it.isShown && it.text.toString() == "3.5 / 14 g" } == true
        })

        add(ounce)
        var dialog: OverrideDialogFragment? = null
        assertTrue(start.shown(cart), until {
            dialog = cart.childFragmentManager.findFragmentByTag(OverrideDialogFragment.TAG) as? OverrideDialogFragment
            dialog?.dialog?.isShowing == true
        })
        assertEquals(listOf(ItemState.PurchaseLimit.INSTANCE), dialog!!.overrides)
        assertEquals(1, cart.viewModel.getCurrentCart()!!.lineItems.size)
    }

    /** A dried flower product of the given net weight in grams, in the product cache. */
    private fun flower(name: String, grams: String): UUID {
        val id = UUID.randomUUID()
        awaiting {
            (POSApplication.getInstance().appGraph as SalesServiceLocator).roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$id","CatalogSku":"$name","Name":"$name","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],
                       "Specifications":[{"Name":"Details","Fields":[{"StringId":"Retail Marijuana Product Type","Value":"Dried Flower","Unit":""},
                         {"StringId":"Net Weight","Value":"$grams","Unit":"g"}]}],
                       "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":40},"PricingShelfId":-1,"TierPrices":[]}}""",
                    SingleUnitProductDetails::class.java,
                )
            )
        }
        return id
    }
}
