package com.dorlelia.pos.salesv2.carts

import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClosedForEditStatus
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * Go to checkout from the sales console's cart panel: an empty cart is refused at Tender (the console stays, the buttons
 * come back; Checkout is disabled); a cart with a line, at Checkout, is closed for edit under a sale tag and the checkout console opens on it
 * (TenderCartEvent -> ConsoleNavController.handleCheckoutWithInvoiceEvent); a line whose product is no longer found is
 * named in "The cart has changed" instead. On the till's screen.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class GoToCheckoutTest {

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

    /**
     * A line whose product lost its price before Checkout (the price lookup finds no product without a base price): the
     * cart doesn't go to checkout, and the cashier reads "The cart has changed" over the product and "No longer
     * available", each on one line of a dialog wide enough to read, and OK.
     */
    @Test
    fun aLineWhoseProductLostItsPriceIsNamedAtCheckout() {
        val main = start.signIn()
        val cart = start.cart(main)
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        addToCart(main, cart, id)
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50", more = ""","DetailedPrices":{"CatalogItemId":"$id","BasePrice":null,"PricingShelfId":-1,"TierPrices":[]}""")

        val checkout = cart.requireView().findViewById<View>(R.id.checkout_button)
        SalesConsoleStart.idle(1_000)  // the button takes one press a second
        assertTrue(until { checkout.isShown && checkout.isEnabled })
        checkout.performClick()
        var notice: androidx.fragment.app.DialogFragment? = null
        assertTrue(until {
            notice = cart.childFragmentManager.findFragmentByTag("CheckoutNotificationsDialog") as? androidx.fragment.app.DialogFragment
            notice?.requireView()?.findViewById<android.view.ViewGroup>(R.id.error_list)?.getChildAt(0)?.width?.let { it > 0 } == true
        })
        val view = notice!!.requireView()
        val row = view.findViewById<android.view.ViewGroup>(R.id.error_list).getChildAt(0)
        val read = listOf(view.findViewById<android.widget.TextView>(R.id.title), row.findViewById(android.R.id.text1),
            row.findViewById(android.R.id.text2), view.findViewById(R.id.cart_changes_ok))
        assertEquals(listOf("The cart has changed", "Gummies 10pk", main.getString(R.string.sales_no_longer_available), "OK"), read.map { it.text.toString() })
        assertEquals(listOf(1, 1, 1), read.take(3).map { it.lineCount })
        SignedInShell.assertLabelledApart(read)
        assertTrue((main.consoleNavController as ConsoleNavController).currentConsole is SaleConsoleFragmentV2)
        // The cart no longer shows as processing behind the notice.
        assertEquals(false, cart.viewModel.isProcessing.value)
    }

    @Test
    fun anEmptyCartStaysACartWithALineOpensTheCheckoutConsole() {
        val main = start.signIn()
        val navigation = main.consoleNavController as ConsoleNavController
        val cart = start.cart(main)
        val tender = cart.requireView().findViewById<View>(R.id.tender_button)
        val checkout = cart.requireView().findViewById<View>(R.id.checkout_button)
        assertFalse(checkout.isEnabled)

        tender.performClick()
        assertTrue(until { cart.viewModel.enabled.value == true && cart.viewModel.isProcessing.value == false })
        assertTrue(navigation.currentConsole is SaleConsoleFragmentV2)

        // A product of the catalog put on the cart, as the product library adds it.
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        addToCart(main, cart, id)
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }

        SalesConsoleStart.idle(1_000)  // the button takes one press a second
        assertTrue(until { checkout.isShown && checkout.isEnabled })
        checkout.performClick()
        // One task at a time, up to the navigation's switch to the checkout console (what the console then draws is
        // the checkout's own part).
        SalesConsoleStart.untilTask { navigation.currentConsole is CheckoutConsoleFragment }

        // Read without running the main looper any further.
        val tendered = runBlocking(Dispatchers.IO) { graph.createCartRoomDao().cartFlow().first() }
        assertTrue("${navigation.currentConsole} ${start.shown(cart)} ${tendered.cartStatus}", navigation.currentConsole is CheckoutConsoleFragment)
        assertTrue(tendered.cartStatus.toString(), tendered.cartStatus is ClosedForEditStatus)
        assertEquals(1, tendered.lineItems.size)
        assertEquals(tendered.cartId.toString(), navigation.currentConsole.arguments?.getString(CheckoutConsoleFragmentViewModel.INVOICE_ID))
    }
}
