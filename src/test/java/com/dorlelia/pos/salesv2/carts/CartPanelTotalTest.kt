package com.dorlelia.pos.salesv2.carts

import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart
import com.dorlelia.pos.testing.STATE_TAX

/**
 * The cart panel's total on the sales console: with a product at 20.00 taxed 13% (State) on the cart, the panel's
 * total (beside its "Total" label) shows the cart's total with the tax, $22.60.
 */
@RunWith(RobolectricTestRunner::class)
class CartPanelTotalTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun thePanelShowsTheCartsTotalWithItsTax() {
        val main = start.signIn()
        val cart = start.cart(main)
        val id = UUID.randomUUID()
        cacheProduct(id, "PR-1", "Pre-roll", "20.00", more = STATE_TAX,
            specifications = """[{"Name":"Details","Fields":[{"StringId":"thc","Value":"20","Unit":"%"}]}]""")
        addToCart(main, cart, id)

        val total = cart.requireView().findViewById<TextView>(R.id.cart_summary_total_text)
        val label = cart.requireView().findViewById<TextView>(R.id.shopping_cart_total_label)
        assertTrue("panel total: '${total.text}'", until { total.text.toString() == "$22.60" && total.isShown })
        assertTrue(label.isShown && label.text.toString() == "Total")
    }
}
