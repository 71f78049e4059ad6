package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.fragments.content.RecentCustomersContent
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SettingsStore
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * Recent customers, against the backend stand-in: at a location that needs a customer on each sale, the sales console's
 * checkout asks for one; its Attach customer button opens the customers console, where the customer found by name is
 * set on the sale and the sales console comes back. The customers console then lists her among its recent customers.
 */
@RunWith(RobolectricTestRunner::class)
class RecentCustomersTest {
    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // The location needs a customer on each sale (its POS setting at the settings service).
            backend.post("/possettings/companies(1)/entities(5)/settings", """{"SettingKey":"RequiredCustomerOnSale","SettingValue":"true"}""")
            backend.post("/customers/companies(1)/CustomerFull", CustomerIdScanLookupTest.customer("Ada", "King", null))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun aCustomerAttachedToTheSaleIsListedAmongTheRecentCustomers() {
        start.signOut()  // no carts or sign-in left by an earlier test
        val main = start.signIn()
        // Sign-in's caches take the location's POS settings from the settings service.
        assertTrue(until { SettingsStore.getBoolean(SettingType.LOCATION, Setting.RequireCustomerOnInvoice, false) })
        val navigation = main.consoleNavController as ConsoleNavController
        val cart = start.cart(main)
        // A product of the catalog put on the cart, as the product library adds it.
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        addToCart(main, cart, id)
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }
        SalesConsoleStart.idle(1_000)  // the button takes one press a second

        cart.requireView().findViewById<View>(R.id.tender_button).performClick()
        var required: MessageBoxFragmentBase? = null
        assertTrue(start.shown(cart), until {
            required = tagged(main.supportFragmentManager.fragments, "customerRequired") as? MessageBoxFragmentBase
            required?.trueButton != null
        })
        required!!.trueButton!!.performClick()

        val console = { (navigation.currentConsole as? CustomersConsoleFragment)?.takeIf { it.isAdded } }
        val search = { console()?.childFragmentManager?.findFragmentById(R.id.middleContentHolder) as? CustomerSearchContent }
        // The console puts up its search again once it knows it picks the cart's customer: a search typed into the first
        // one is dropped with it, so the user types it again.
        var typed: CustomerSearchContent? = null
        val found = { search()?.view?.findViewById<ListView>(R.id.customersListView) }
        assertTrue(until {
            val now = search()
            if (now?.view != null && now !== typed && console()?.viewModel?.isSelectingCartCustomer == true) {
                typed = now
                now.requireView().findViewById<EditText>(R.id.mainSearchTextBox).setText("Ada")
                now.requireView().findViewById<EditText>(R.id.secondarySearchTextBox).setText("King")
                now.requireView().findViewById<View>(R.id.searchIcon).performClick()
            }
            (found()?.adapter?.count ?: 0) > 0
        })
        found()!!.adapter.getView(0, null, found()).performClick()

        assertTrue(until { navigation.currentConsole is SaleConsoleFragmentV2 && cart.viewModel.getCurrentCart()?.customer != null })
        assertEquals("King", cart.viewModel.getCurrentCart()!!.customer!!.profile.familyName)

        navigation.navigateTo(ConsoleType.CUSTOMERS, true, null, null)
        val recent = {
            ((navigation.currentConsole as? CustomersConsoleFragment)?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(R.id.rightContentHolder) as? RecentCustomersContent)
                ?.view?.findViewById<ListView>(R.id.recent_customers_list_view)
        }
        assertTrue(until { (recent()?.adapter?.count ?: 0) > 0 })
        val row = recent()!!.adapter.getView(0, null, recent()!!)
        assertEquals("Ada King", row.findViewById<TextView>(R.id.customerName).text.toString())
    }

    private fun tagged(fragments: List<Fragment>, tag: String): Fragment? =
        fragments.firstOrNull { it.tag == tag } ?: fragments.firstNotNullOfOrNull { tagged(it.childFragmentManager.fragments, tag) }
}
