package com.dorlelia.pos.salesv2.carts.loyalty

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
import unnamed.AppContext
import unnamed.SpringBigDiscountContent
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * The cart's Springbig panel on the sales console: the location runs Springbig, whose member ada@shop.test holds 300
 * points and the offer "Ten off" ($10), and the location offers the reward "Five off" ($5 for 100 points). With Ada and
 * a $40 line on the cart, the panel shows her points and two discounts; its dialog lists both, and using the offer puts
 * it on the cart ($30 to pay) and takes it from those she can use.
 */
@RunWith(RobolectricTestRunner::class)
class SpringbigPanelTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val ada = UUID.randomUUID()
        private val gloves = UUID.randomUUID()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // The cashier may see customers (the cart shows its customer, and her loyalty, only to such a user).
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
            backend.post(
                "/customers/companies(1)/CustomerFull",
                """{"Id":"$ada","PrimaryName":"Ada","FamilyName":"King","DateOfBirth":"Dec 10, 1985","CustomerTypeId":2,"Addresses":[],
                   "ContactMethods":[{"Id":"${UUID.randomUUID()}","CustomerId":"$ada","ContactMethodTypeId":3,"ContactMethodType":"Email",
                     "ContactMethodCategoryId":2,"ContactMethodCategory":"Email","Value":"ada@shop.test","Default":true}],
                   "Documents":[],"CustomerExtensions":[]}""",
            )
            backend.server.store("PUT", "/springbig/companies/1/locations/5/status", """{"enabled":true}""")
            backend.server.store(
                "PUT", "/springbig/companies/1/members",
                """[{"email":"ada@shop.test","phone":null,"points":300,
                     "offers":[{"id":11,"name":"Ten off","expiration":null,"discountAmount":"10","discountType":"$"}]}]""",
            )
            backend.server.store(
                "PUT", "/springbig/companies/1/locations/5/rewards",
                """[{"id":21,"name":"Five off","value":100,"discountAmount":"5","discountType":"$"}]""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun anOfferUsedFromThePanelGoesOnTheCart() {
        cacheProduct(gloves, "GLV-1", "Grow gloves", "40.00")
        val main = start.signIn()
        val cart = start.cart(main)
        addToCart(main, cart, gloves)
        // The caches sign-in fills ask the Springbig service whether the location runs it.
        assertTrue(LoyaltyPanelScreens.until { AppContext.springbigSettings.isSpringbigEnabled() })
        SalesConsoleStart.putCustomerOnCart(cart, ada)

        // The panel shows her points and the two discounts she can use.
        LoyaltyPanelScreens.expect(cart, backend) { LoyaltyPanelScreens.tagged("SpringBigPointsVal") == "300" }
        assertEquals("2", LoyaltyPanelScreens.tagged("SpringBigDiscountsVal"))

        LoyaltyPanelScreens.press("SpringBigRewardView")
        LoyaltyPanelScreens.expect(cart, backend) { LoyaltyPanelScreens.texts().containsAll(listOf("Ten off", "Five off")) }
        LoyaltyPanelScreens.press("SpringBigDialogUse", 0)

        // The offer is on the cart: its row shows, the total drops by $10, and she can use only the reward now.
        LoyaltyPanelScreens.expect(cart, backend) {
            cart.viewModel.itemAdapter.currentList.any { it is SpringBigDiscountContent } &&
                LoyaltyPanelScreens.tagged("SpringBigDiscountsVal") == "1"
        }
        val total = cart.viewModel.getCurrentCart()!!.grandTotal.value
        assertEquals(total.toStringExpanded(), 0, total.compareTo(BigDecimal.parseString("30")))
    }
}
