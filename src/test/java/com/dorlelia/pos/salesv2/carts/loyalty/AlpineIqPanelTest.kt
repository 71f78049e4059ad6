package com.dorlelia.pos.salesv2.carts.loyalty

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.carts.grandTotal
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AlpineIqDiscountContent
import unnamed.AppContext
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * The cart's AlpineIQ panel on the sales console, with AlpineIQ the company's loyalty provider (the loyalty gateway
 * turned on for the device): Bea, not a member, signs up from the panel and it shows her new wallet; Ada, a member with
 * 500 points, uses the wallet's "Five dollars" discount (200 points) from the panel's dialog on a $40 line, and the cart
 * (saved and read back from the POS database, as the cart screen shows it) takes $5 off while her points drop to 300.
 */
@RunWith(RobolectricTestRunner::class)
class AlpineIqPanelTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val ada = UUID.randomUUID()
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
            backend.post("/customers/companies(1)/CustomerFull", customer(ada, "Ada", "ada@shop.test"))
            backend.post("/customers/companies(1)/CustomerFull", customer(bea, "Bea", "bea@shop.test"))
            backend.server.store("PUT", "/appversions/featureflags/companies/1/locations/5/devices/3", """{"supportedFlags":["alpineLoyaltyAvailable"]}""")
            backend.server.store(
                "PUT", "/loyalty/companies/1/enabledloyaltyproviders",
                """{"loyaltyProviders":[{"loyaltyProvider":"AlpineIq","taxApplication":"PostTax"}]}""",
            )
            backend.server.store("PUT", "/loyalty/companies/1/alpineiq/members", """[{"customerId":"$ada","points":500,"audiences":[]}]""")
            backend.server.store(
                "PUT", "/loyalty/companies/1/alpineiq/discounts",
                """[{"id":"d1","name":"Five dollars","pageTitle":"Five dollars off","dollarValue":5.0,"percentageValue":0,"pointsDeduction":200}]""",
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
        cacheProduct(gloves, "GLV-1", "Grow gloves", "40.00")
        val main = start.signIn()
        val cart = start.cart(main)
        addToCart(main, cart, gloves)
        // The caches sign-in fills ask the loyalty gateway for the company's loyalty providers.
        assertTrue(LoyaltyPanelScreens.until { AppContext.loyaltySettingsProvider.getLoyaltySettings().isAlpineIqActivated })
        SalesConsoleStart.putCustomerOnCart(cart, customer)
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

    @Test
    fun aWalletDiscountUsedFromThePanelGoesOnTheCart() {
        val cart = cartWith(ada)
        LoyaltyPanelScreens.expect(cart, backend) { LoyaltyPanelScreens.tagged("AlpinePointsVal") == "500" }
        assertEquals("1", LoyaltyPanelScreens.tagged("AlpineDiscountsVal"))

        LoyaltyPanelScreens.press("AlpineRewardView")
        LoyaltyPanelScreens.expect(cart, backend) { "Five dollars" in LoyaltyPanelScreens.texts() }
        LoyaltyPanelScreens.press("AlpineDialogUse")

        // The cart the screen shows is the one saved and read back: its discount row shows, $35 to pay, and her wallet
        // shows the points the discount cost.
        LoyaltyPanelScreens.expect(cart, backend) {
            cart.viewModel.itemAdapter.currentList.any { it is AlpineIqDiscountContent } &&
                LoyaltyPanelScreens.tagged("AlpinePointsVal") == "300"
        }
        val total = cart.viewModel.getCurrentCart()!!.grandTotal.value
        assertEquals(total.toStringExpanded(), 0, total.compareTo(BigDecimal.parseString("35")))
    }
}
