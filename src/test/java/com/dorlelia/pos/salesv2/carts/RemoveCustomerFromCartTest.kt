package com.dorlelia.pos.salesv2.carts

import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.google.gson.JsonParser
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart panel's customer button (remove_item_button) on the sales console: it reads "No customer" and is disabled
 * until a customer is on the cart, then shows her name; a tap takes her off the cart.
 */
@RunWith(RobolectricTestRunner::class)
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
        val cart = start.cart(start.signIn())
        val button = cart.requireView().findViewById<TextView>(R.id.remove_item_button)
        assertTrue(button.text.toString(), until { button.text.toString() == "No customer" })
        assertFalse(button.isEnabled)

        SalesConsoleStart.putCustomerOnCart(cart, adaId)
        assertTrue(button.text.toString(), until { button.text.toString() == "Ada King" && button.isEnabled && button.isShown && button.width > 0 })
        assertTrue(button.performClick())

        assertTrue(until { cart.viewModel.getCurrentCart()?.customer == null && button.text.toString() == "No customer" })
        assertFalse(button.isEnabled)
    }
}
