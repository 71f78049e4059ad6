package com.dorlelia.pos.salesv2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.salesv2.carts.grandTotal
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.google.gson.JsonParser
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PopupRewardsBinding
import androidx.databinding.DataBindingUtil
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart
import com.dorlelia.pos.testing.STATE_TAX

/**
 * The store loyalty rewards popup on the sales console: with a customer on the cart whose loyalty service holds 120
 * points (4500 earned), the cart panel's rewards button (enabled once the cart has a customer) opens the popup, which shows her points
 * and the store's rewards (held by the backend stand-in with their discount, loaded by sign-in's caches); her 100-point $5.00
 * reward used on a $20.00 line taxed 13% goes on the cart as a row and takes $5.00 off before the 13% tax (22.60 to 16.95).
 * The popup reads its title and Close, her points after their captions, and the rewards under them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RewardsPopupTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val ada = CustomerIdScanLookupTest.customer("Ada", "King", null)
        private val adaId = UUID.fromString(JsonParser.parseString(ada).asJsonObject["Id"].asString)
        private val discountId = UUID.randomUUID()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.post("/customers/companies(1)/CustomerFull", ada)
            backend.server.store("PUT", "/loyalty/companies(1)/entities(5)/customers($adaId)/summary", """{"PointsBalance":120,"LifetimePointsBalance":4500}""")
            // The location's rewards and their discount, which sign-in's caches load.
            backend.post("/loyalty/companies(1)/entities(5)/rewards", reward(32, "Fifty off", 1000, "50.00"))
            backend.post("/loyalty/companies(1)/entities(5)/rewards", reward(31, "Five off", 100, "5.00"))
            backend.post("/discounts/v1/companies(1)/discounts", """{"Id":"$discountId","Name":"Loyalty reward","Type":"Dollar","Value":5.00,
                "Level":"Invoice","TaxApplication":"PreTax","Specification":"Loyalty","LoyaltyRewardId":31,"PromotionId":null}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        private fun reward(id: Int, name: String, points: Long, value: String) =
            """{"Id":$id,"Name":"$name","PointsRequired":$points,"Type":"MoneyOffInvoice","Value":"$value","DiscountId":"$discountId"}"""
    }

    @After
    fun signOut() = start.signOut()

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun theRewardsButtonShowsThePointsAndARewardUsedGoesOnTheCart() {
        val main = start.signIn()
        // Sign-in's cache refresh (in the background after the console opens) stores the store's rewards and their discount.
        assertTrue(until { CustomerCacheUtility.rewards.size == 2 && CustomerCacheUtility.getDiscountsMap().containsKey(discountId) })
        val cart = start.cart(main)
        val product = UUID.randomUUID()
        cacheProduct(product, "PR-1", "Pre-roll", "20.00", more = STATE_TAX)
        addToCart(main, cart, product)
        assertTrue(until { cart.viewModel.getCurrentCart()?.grandTotal?.value?.compareTo(BigDecimal.parseString("22.60")) == 0 })
        // The customer put on the sale, as the customer screens put her there.
        val rewards = cart.requireView().findViewById<View>(R.id.show_reward_list_button)
        assertFalse(rewards.isEnabled)
        SalesConsoleStart.putCustomerOnCart(cart, adaId)

        assertTrue(until { rewards.isEnabled })
        SignedInShell.tap(rewards)
        var popup: RewardDetailsContentV2? = null
        assertTrue(start.shown(cart), until {
            popup = cart.childFragmentManager.findFragmentByTag("rewardList") as? RewardDetailsContentV2
            popup?.dialog?.isShowing == true
        })
        val binding = DataBindingUtil.getBinding<PopupRewardsBinding>(popup!!.dialog!!.findViewById<View>(R.id.popupTitle).parent as View)!!
        until { binding.loyaltyPointsView.text.toString() == "120" }
        assertEquals("120", binding.loyaltyPointsView.text.toString())
        assertEquals("4500", binding.lifetimePointsView.text.toString())

        // Her points cover the first reward only: its Use button is shown and enabled, the second's is gone.
        val list = binding.rewardsList
        fun use(row: Int) = list.getChildAt(row)?.findViewById<View>(R.id.button_use)
        assertTrue(until { list.childCount == 2 && use(0)?.isEnabled == true })
        assertEquals(View.GONE, use(1)!!.visibility)
        val dialog = popup!!.dialog!!
        val read = listOf(dialog.findViewById<TextView>(R.id.popupTitle), binding.closeButton, dialog.findViewById(R.id.current_points_label),
            binding.loyaltyPointsView, dialog.findViewById(R.id.lifetime_points_label), binding.lifetimePointsView)
        assertEquals(listOf("Rewards", "Close", "Current points", "120", "Lifetime points", "4500"), read.map { it.text.toString() })
        assertEquals("Use", (use(0) as TextView).text.toString())
        SignedInShell.assertLabelledApart(read + use(0)!! + list.getChildAt(1))
        SignedInShell.tap(use(0)!!)

        // The dialog closes and the cart's list shows the reward under the line; the total is $5.00 less.
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.recyclerview_shopping_cart_content)
        assertTrue(until { popup!!.dialog?.isShowing != true })
        assertTrue(until {
            (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.titleTextView)?.text?.toString() == "Five off" }
        })
        assertTrue(cart.viewModel.getCurrentCart()!!.grandTotal.value.toStringExpanded(), until {
            cart.viewModel.getCurrentCart()!!.grandTotal.value.compareTo(BigDecimal.parseString("16.95")) == 0
        })
    }
}
