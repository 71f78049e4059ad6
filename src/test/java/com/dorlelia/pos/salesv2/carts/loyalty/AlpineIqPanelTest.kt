package com.dorlelia.pos.salesv2.carts.loyalty

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.testing.SalesConsoleStart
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
import unnamed.AppContext
import unnamed.SalesServiceLocator

/**
 * The cart's AlpineIQ panel on the sales console, with AlpineIQ the company's loyalty provider (the loyalty gateway
 * turned on for the device): Bea, not a member, signs up from the panel and it shows her new wallet.
 */
@RunWith(RobolectricTestRunner::class)
class AlpineIqPanelTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val bea = UUID.randomUUID()
        private val gloves = UUID.randomUUID()

        private fun customer(id: UUID, first: String, email: String) =
            """{"Id":"$id","PrimaryName":"$first","FamilyName":"King","DateOfBirth":"Dec 10, 1985","CustomerTypeId":2,"Addresses":[],
               "ContactMethods":[{"Id":"${UUID.randomUUID()}","CustomerId":"$id","ContactMethodTypeId":3,"ContactMethodType":"Email",
                 "ContactMethodCategoryId":2,"ContactMethodCategory":"Email","Value":"$email","Default":true}],
               "Documents":[],"CustomerExtensions":[]}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // The cashier may see customers (the cart shows its customer, and her loyalty, only to such a user).
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
            backend.post("/customers/companies(1)/CustomerFull", customer(bea, "Bea", "bea@shop.test"))
            backend.server.store("PUT", "/appversions/featureflags/companies/1/locations/5/devices/3", """{"supportedFlags":["alpineLoyaltyAvailable"]}""")
            backend.server.store(
                "PUT", "/loyalty/companies/1/enabledloyaltyproviders",
                """{"loyaltyProviders":[{"loyaltyProvider":"AlpineIq","taxApplication":"PostTax"}]}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    /** Signs in with a $40 line and [customer] on the cart. */
    private fun cartWith(customer: UUID): ShoppingCartContentV2 {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting {
            graph.roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$gloves","CatalogSku":"GLV-1","Name":"Grow gloves","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":[],
                       "DetailedPrices":{"CatalogItemId":"$gloves","BasePrice":{"RegularPrice":40.00},"PricingShelfId":-1,"TierPrices":[]}}""",
                    SingleUnitProductDetails::class.java,
                )
            )
        }
        val main = start.signIn()
        val cart = start.cart(main)
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                gloves.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
            )
        }
        // The caches sign-in fills ask the loyalty gateway for the company's loyalty providers.
        assertTrue(LoyaltyPanelScreens.until { AppContext.loyaltySettingsProvider.getLoyaltySettings().isAlpineIqActivated })
        LoyaltyPanelScreens.putOnCart(cart, customer)
        return cart
    }

    @Test
    fun aCustomerWhoIsNoMemberSignsUpFromThePanel() {
        val cart = cartWith(bea)
        val notMember = POSApplication.getInstance().getString(R.string.alpineIq_customer_not_in_alpineiq)
        LoyaltyPanelScreens.expect(cart, backend) { notMember in LoyaltyPanelScreens.texts() }

        LoyaltyPanelScreens.pressText(notMember)
        val signUp = POSApplication.getInstance().getString(R.string.alpineIq_loyalty_signup)
        LoyaltyPanelScreens.expect(cart, backend) { signUp in LoyaltyPanelScreens.texts() }
        LoyaltyPanelScreens.pressText(signUp)

        // She is a member now: the panel shows her wallet (no points yet) instead of the sign-up card.
        LoyaltyPanelScreens.expect(cart, backend) { LoyaltyPanelScreens.tagged("AlpinePointsVal") == "0" }
        assertTrue(notMember !in LoyaltyPanelScreens.texts())
    }
}
