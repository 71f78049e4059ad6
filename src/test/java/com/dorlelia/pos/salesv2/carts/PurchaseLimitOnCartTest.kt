package com.dorlelia.pos.salesv2.carts

import android.view.View
import android.widget.TextView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.DialogBindingBase
import unnamed.PurchaseLimitSaleOverride
import androidx.databinding.DataBindingUtil
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.ItemState
import unnamed.OverrideDialogFragment
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * A purchase limit refusing a line: the location's purchase limits template (the purchase limits service) allows
 * 14 g of dried flower a sale. An eighth (3.5 g) put on the cart shows on the cart panel's flower gauge ("3.5 / 14 g");
 * an ounce (28 g) more is refused: the cart keeps its one line and the overridable notification asks for the purchase
 * limit override; overridden, it goes on and the manager's authorization takes the sale on to checkout.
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
            // A manager whom the company lets override purchase limits.
            backend.post("/accounts/users", """{"Id":8,"UserName":"max@shop.test","Password":"boss-pass","ParentEntityId":1,"FirstName":"Max","LastName":"Boss","Email":"max@shop.test"}""")
            backend.post("/pos/companies(1)/UserAuthorities", """{"UserId":8,"CanOverridePurchaseLimits":true,"CanOverrideFloorPricing":false,"DiscountAuthority":null}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun anOunceOverTheFlowerLimitIsRefused() {
        val (main, dialog) = addAnOunceOverTheLimit()
        assertEquals(listOf(ItemState.PurchaseLimit.INSTANCE), dialog.overrides)
        assertEquals(1, start.cart(main).viewModel.getCurrentCart()!!.lineItems.size)
    }

    /**
     * The cashier overrides the notice: the ounce goes on the cart; tender asks for the purchase-limit override, a
     * manager authorizes it and the sale, with both lines, opens in the checkout console, granted in the manager's name.
     */
    @Test
    fun anApprovedOverrideTakesTheOunceOnToCheckout() {
        val (main, notice) = addAnOunceOverTheLimit()
        val cart = start.cart(main)
        // The notice's override button (binding id 1) hands its overrides back and the add is tried again with them.
        val override = DataBindingUtil.getBinding<DialogBindingBase>(notice.requireView())!!.negativeButton
        assertTrue(until { override.hasOnClickListeners() } && override.performClick())
        assertTrue(start.shown(cart), until { cart.viewModel.getCurrentCart()?.lineItems?.size == 2 })

        SalesConsoleStart.idle(1_000)  // the button takes one press a second
        cart.requireView().findViewById<View>(R.id.tender_button).performClick()
        var dialog: SaleOverridesAuthorizationDialog? = null
        assertTrue(start.shown(cart), until {
            dialog = cart.childFragmentManager.findFragmentByTag(SaleOverridesAuthorizationDialog::class.java.simpleName) as? SaleOverridesAuthorizationDialog
            dialog?.dialog?.isShowing == true
        })
        assertEquals(listOf(ItemState.PurchaseLimit.INSTANCE), dialog!!.getAuthorizations())
        val form = dialog!!.mViewDataBinding
        form.nameAutoCompleteTextView.setText("max@shop.test")
        form.inputEditText.setText("boss-pass")
        assertTrue(form.authorizeButton.performClick())
        val navigation = main.consoleNavController as ConsoleNavController
        SalesConsoleStart.untilTask { navigation.currentConsole is CheckoutConsoleFragment }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val tendered = runBlocking(Dispatchers.IO) { graph.createCartRoomDao().cartFlow().first() }
        assertTrue("${navigation.currentConsole} ${form.messageTextView.text}", navigation.currentConsole is CheckoutConsoleFragment)
        assertEquals(tendered.cartId.toString(), navigation.currentConsole.arguments?.getString(CheckoutConsoleFragmentViewModel.INVOICE_ID))
        assertEquals(2, tendered.lineItems.size)
        assertEquals(8, (tendered.saleOverrideGrants.single() as PurchaseLimitSaleOverride).getGrantedBy().id)
    }

    /**
     * A gauge over its limit stays over when the gauge it depends on is under its own: with a 2 g gauge that depends on
     * the flower gauge (14 g), an eighth (3.5 g) is refused.
     */
    @Test
    fun anEighthOverALimitThatDependsOnAnUnderLimitGaugeIsRefused() {
        val path = "/cannabispurchase/companies/1/locations/5/schema/2/purchaselimitstemplate"
        val shared = java.net.URL("http://localhost:${backend.port()}$path").readText()
        val gauge = { id: String, limit: Int, on: String -> """{"Id":"$id","DependencyOn":[$on],
            "AmountUsed":{"PurchaseHistory":[],"ProductToGauge":[{"Rmpt":"Dried Flower","ConversionToGaugeAmount":{"Type":"NetWeightConversion",
              "DefaultQuantityForGramProductConversion":1,"Field":"Net Weight","ExpectedUnit":"g","EquivalentTo":null}}]},
            "PurchaseLimit":{"Limit":$limit,"Unit":"g","LimitOverride":{"Type":"None"}},"Title":{"Full":"$id","Short":"$id","Subtitle":null}}""" }
        backend.server.store("PUT", path, """{"SchemaVersion":2,"Country":"US","State":"WA","TemplateVersion":"2.0.1","TraceabilityProvider":null,
            "Limits":[{"Conditions":[{"Type":"Default"}],"Gauges":[${gauge("flower", 14, "")},${gauge("total", 2, "\"flower\"")}]}]}""")
        try {
            val eighth = flower("OG Kush 3.5g", "3.5")
            val main = start.signIn()
            assertTrue(until { AppContext.locationSettings.loadPurchaseLimitTemplate().templateVersion == "2.0.1" })
            AppContext.locationSettings.purchaseLimitTemplate = null
            val cart = start.cart(main)
            addToCart(main, cart, eighth)
            var dialog: OverrideDialogFragment? = null
            assertTrue(start.shown(cart), until {
                dialog = cart.childFragmentManager.findFragmentByTag(OverrideDialogFragment.TAG) as? OverrideDialogFragment
                dialog?.dialog?.isShowing == true
            })
            assertEquals(listOf(ItemState.PurchaseLimit.INSTANCE), dialog!!.overrides)
        } finally {
            backend.server.store("PUT", path, shared)
            AppContext.locationSettings.purchaseLimitTemplate = null
        }
    }

    /** Signs in, puts an eighth on the cart (its gauge shown), then an ounce: answers the notice that refuses it. */
    private fun addAnOunceOverTheLimit(): Pair<MainActivity, OverrideDialogFragment> {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val eighth = flower("OG Kush 3.5g", "3.5")
        val ounce = flower("OG Kush 28g", "28")
        val main = start.signIn()
        // Sign-in's caches take the location's template from the purchase limits service.
        assertTrue(until { AppContext.locationSettings.loadPurchaseLimitTemplate().state == "WA" })
        val cart = start.cart(main)
        val add = { id: UUID ->
            addToCart(main, cart, id)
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
        return main to dialog!!
    }

    /** A dried flower product of the given net weight in grams, in the product cache. */
    private fun flower(name: String, grams: String): UUID {
        val id = UUID.randomUUID()
        cacheProduct(id, name, name, "40", specifications = """[{"Name":"Details","Fields":[{"StringId":"Retail Marijuana Product Type",
            "Value":"Dried Flower","Unit":""},{"StringId":"Net Weight","Value":"$grams","Unit":"g"}]}]""")
        return id
    }
}
