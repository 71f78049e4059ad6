package com.dorlelia.pos.salesv2.carts

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.testing.STATE_TAX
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
import org.robolectric.annotation.GraphicsMode

/**
 * The cart panel's customer button (remove_item_button) on the sales console: it reads "No customer" and is disabled
 * until a customer is on the cart, then shows her name; a tap takes her off the cart. The panel of a cart with a line and
 * a customer shows its views apart and worded, as on a till's screen: Carts (enabled) and Rewards, her name, Delete cart
 * and Save as order, the line, the subtotal, taxes and total of a $20.00 line taxed 13% (no Discount row, as it has
 * none), and the six buttons at its foot, Checkout enabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the panel is laid out as a till shows it (assertLabelledApart)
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
        cacheProduct(product, "GUM-10", "Gummies 10pk", "20.00", more = STATE_TAX)
        addToCart(main, cart, product)
        val button = cart.requireView().findViewById<TextView>(R.id.remove_item_button)
        assertTrue(button.text.toString(), until { button.text.toString() == "No customer" })
        assertFalse(button.isEnabled)

        SalesConsoleStart.putCustomerOnCart(cart, adaId)
        assertTrue(button.text.toString(), until { button.text.toString() == "Ada King" && button.isEnabled && button.isShown && button.width > 0 })

        val panel = cart.requireView()
        val rows = panel.findViewById<RecyclerView>(R.id.recyclerview_shopping_cart_content)
        val total = panel.findViewById<TextView>(R.id.cart_summary_total_text)
        assertTrue(until { rows.childCount == 1 && total.text.toString() == "\$22.60" })
        val subtotal = panel.findViewById<TextView>(R.id.prompt_row_label) to panel.findViewById<TextView>(R.id.prompt_row_text)
        val taxes = panel.findViewById<TextView>(R.id.prompt2_label_text) to panel.findViewById<TextView>(R.id.progress_area_text)
        assertEquals(listOf("Subtotal", "\$20.00", "Taxes", "\$2.60"),
            listOf(subtotal.first, subtotal.second, taxes.first, taxes.second).map { it.text.toString() })
        // No discount on the cart: no Discount row, caption nor amount.
        assertFalse(listOf(R.id.discount_label_text, R.id.primary_button_label_text).any { panel.findViewById<View>(it).isShown })
        val actions = listOf(R.id.discount_button, R.id.clear_all_button, R.id.add_item_button, R.id.checkout_button).map { panel.findViewById<TextView>(it) }
        assertEquals(listOf("Carts", "Delete cart", "Save as order", "Checkout"), actions.map { it.text.toString() })
        assertTrue(actions.all { it.isShown && it.isEnabled })
        val foot = listOf(R.id.tax_total_button, R.id.edit_item_action_button, R.id.secondary_button, R.id.primary_button,
            R.id.checkout_button, R.id.tender_button).map { panel.findViewById<Button>(it) }
        assertEquals(listOf("Taxes", "Cancel edit", "Clear", "Points", "Checkout", "Tender"), foot.map { it.text.toString() })
        SignedInShell.assertLabelledApart(listOf(R.id.discount_button, R.id.show_reward_list_button, R.id.clear_all_button,
            R.id.add_item_button).map { panel.findViewById<View>(it) } + listOf<View>(button, rows.getChildAt(0),
            subtotal.first, subtotal.second, taxes.first, taxes.second, panel.findViewById(R.id.shopping_cart_total_label), total) + foot)
        // Rewards stands inside the panel's end, not against it.
        val rewards = panel.findViewById<View>(R.id.show_reward_list_button)
        assertTrue("${rewards.right} of ${panel.width}", rewards.right < panel.width)

        SignedInShell.tap(button)

        assertTrue(until { cart.viewModel.getCurrentCart()?.customer == null && button.text.toString() == "No customer" })
        assertFalse(button.isEnabled)
    }
}
