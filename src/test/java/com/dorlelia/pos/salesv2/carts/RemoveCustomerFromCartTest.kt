package com.dorlelia.pos.salesv2.carts

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.addToCart
import com.dorlelia.pos.testing.cacheProduct
import com.google.gson.JsonParser
import java.util.UUID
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

/**
 * The cart panel's customer button (remove_item_button) on the sales console: it reads "No customer" and is disabled
 * until a customer is on the cart, then shows her name; a tap takes her off the cart. The panel of a cart with a line and
 * a customer shows its views apart and worded, as on a till's screen: Carts and Rewards, her name, the line, the total
 * and the six buttons at its foot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RemoveCustomerFromCartTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val ada = CustomerIdScanLookupTest.customer("Ada", "King", null)
        private val adaId = UUID.fromString(JsonParser.parseString(ada).asJsonObject["Id"].asString)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.post("/customers/companies(1)/CustomerFull", ada)
            // The cashier may read customers (the cart shows her customer only then).
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun theCustomerButtonTakesTheCustomerOffTheCart() {
        val main = start.signIn()
        val cart = start.cart(main)
        val product = UUID.randomUUID()
        cacheProduct(product, "GUM-10", "Gummies 10pk", "12.50")
        addToCart(main, cart, product)
        val button = cart.requireView().findViewById<TextView>(R.id.remove_item_button)
        assertTrue(button.text.toString(), until { button.text.toString() == "No customer" })
        assertFalse(button.isEnabled)

        SalesConsoleStart.putCustomerOnCart(cart, adaId)
        assertTrue(button.text.toString(), until { button.text.toString() == "Ada King" && button.isEnabled && button.isShown && button.width > 0 })

        val panel = cart.requireView()
        val rows = panel.findViewById<RecyclerView>(R.id.recyclerview_shopping_cart_content)
        val total = panel.findViewById<TextView>(R.id.cart_summary_total_text)
        assertTrue(until { rows.childCount == 1 && total.text.toString() == "\$12.50" })
        val foot = listOf(R.id.tax_total_button, R.id.edit_item_action_button, R.id.secondary_button, R.id.primary_button,
            R.id.checkout_button, R.id.tender_button).map { panel.findViewById<Button>(it) }
        assertEquals(listOf("Taxes", "Cancel edit", "Clear", "Points", "Checkout", "Tender"), foot.map { it.text.toString() })
        SignedInShell.assertLabelledApart(listOf(R.id.discount_button, R.id.show_reward_list_button).map { panel.findViewById<View>(it) } +
            listOf<View>(button, rows.getChildAt(0), panel.findViewById(R.id.shopping_cart_total_label), total) + foot)

        SignedInShell.tap(button)

        assertTrue(until { cart.viewModel.getCurrentCart()?.customer == null && button.text.toString() == "No customer" })
        assertFalse(button.isEnabled)
    }
}
