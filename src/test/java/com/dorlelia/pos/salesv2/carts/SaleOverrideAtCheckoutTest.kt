package com.dorlelia.pos.salesv2.carts

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.fragments.consoles.CustomersConsoleScreen
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClosedForEditStatus
import unnamed.DateRangeItemState
import unnamed.DateRangeReason
import unnamed.DialogBindingBase
import unnamed.MinRequiredAgeSaleOverride
import unnamed.OverrideDialogFragment
import unnamed.SalesServiceLocator
import unnamed.SettingsStore
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart

/**
 * A sale that needs an override at checkout: the location's POS settings (the settings service) ask customers to be 21,
 * and the customer on the cart is 19. The cart panel's tender button opens the sale overrides authorization dialog for
 * her age (Underage: her date of birth read from the CRM) instead of going on to checkout, listing it (Minimum age,
 * checked); a manager's name and password there (not a wrong one) authorize the override and the sale goes on to the
 * checkout console. A customer who turned 21 today, put on the sale from her profile in the customers console, goes on
 * to checkout with no override.
 * On the till's screen (on the default 320dp one the 400dp dialogs lose their last button at the window's edge).
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class SaleOverrideAtCheckoutTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val minorId = UUID.randomUUID()
        private val adultId = UUID.randomUUID()

        /** A customer of the CRM [years] old today, her date of birth as the app sends one (the medium date form). */
        private fun customer(id: UUID, first: String, years: Long) = backend.post(
            "/customers/companies(1)/CustomerFull",
            """{"Id":"$id","PrimaryName":"$first","FamilyName":"Young","DateOfBirth":"${
                LocalDate.now().minusYears(years).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))}","CustomerTypeId":2,""" +
                """"Addresses":[],"ContactMethods":[],"Documents":[],"CustomerExtensions":[]}""",
        )

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.post("/possettings/companies(1)/entities(5)/settings", """{"SettingKey":"MinAgeRequiredRec","SettingValue":"21"}""")
            customer(minorId, "Mia", 19)
            customer(adultId, "Ada", 21)
            // The cashier may read customers (the side menu lists the customers console).
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
            // A manager whom the company lets override purchase limits (the minimum age among them).
            backend.post("/accounts/users", """{"Id":8,"UserName":"max@shop.test","Password":"boss-pass","ParentEntityId":1,"FirstName":"Max","LastName":"Boss","Email":"max@shop.test"}""")
            backend.post("/pos/companies(1)/UserAuthorities", """{"UserId":8,"CanOverridePurchaseLimits":true,"CanOverrideFloorPricing":false,"DiscountAuthority":null}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @Test
    fun anUnderageCustomersSaleAsksForAnOverrideAtCheckout() {
        val (main, dialog) = tenderTheMinorsSale()
        val navigation = main.consoleNavController as ConsoleNavController
        assertTrue(navigation.currentConsole !is CheckoutConsoleFragment)
        assertEquals(DateRangeReason.Underage.INSTANCE, (dialog.getAuthorizations().single() as DateRangeItemState).reason)
    }

    @Test
    fun anAdultPutOnTheSaleFromHerProfileGoesStraightOnToCheckout() {
        System.setProperty("pos.connectivityCheckPort", backend.port().toString())
        val customers = CustomersConsoleScreen(backend).open()
        val add = customers.openProfile("Ada", "Young").requireView().findViewById<TextView>(R.id.addToSale)
        assertEquals("Add to sale", add.text.toString())
        assertTrue(add.performClick())
        val main = customers.activity
        val navigation = main.consoleNavController as ConsoleNavController
        assertTrue(until { navigation.currentConsole is SaleConsoleFragmentV2 && customers.cartCustomer() != null })
        val cart = tender(main, null)
        assertTrue(start.shown(cart), until { navigation.currentConsole is CheckoutConsoleFragment })
        assertTrue(cart.childFragmentManager.findFragmentByTag(SaleOverridesAuthorizationDialog::class.java.simpleName) == null)
    }

    /**
     * The 19-year-old put on the sale from her profile first, then a product added: the notice lists her age as what it
     * found; declined, nothing goes on the sale; overridden, the add is tried again with her age overridden and the
     * product goes on the sale.
     */
    @Test
    fun aProductAddedForAnUnderageCustomerAsksToOverrideHerAge() {
        System.setProperty("pos.connectivityCheckPort", backend.port().toString())
        val customers = CustomersConsoleScreen(backend).open()
        SignedInShell.tap(customers.openProfile("Mia", "Young").requireView().findViewById<TextView>(R.id.addToSale))
        val main = customers.activity
        val navigation = main.consoleNavController as ConsoleNavController
        assertTrue(until { navigation.currentConsole is SaleConsoleFragmentV2 && customers.cartCustomer() != null })
        assertTrue(until { SettingsStore.getInt(SettingType.LOCATION, Setting.MinAgeRequiredRec, 0) == 21 })
        val cart = start.cart(main)
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        val lines = { cart.viewModel.getCurrentCart()?.lineItems?.size }

        val declined = addRefused(main, cart, id)
        SignedInShell.tap(declined.positiveButton)
        assertTrue(until { cart.childFragmentManager.findFragmentByTag(OverrideDialogFragment.TAG) == null })
        SalesConsoleStart.idle(1_000)
        assertEquals(0, lines())

        SignedInShell.tap(addRefused(main, cart, id).negativeButton)
        assertTrue(start.shown(cart), until { lines() == 1 })
    }

    /** Adds the product [id]: answers the notice that refuses it, once it lists her age and its two buttons read. */
    private fun addRefused(main: MainActivity, cart: ShoppingCartContentV2, id: UUID): DialogBindingBase {
        addToCart(main, cart, id)
        var notice: OverrideDialogFragment? = null
        assertTrue(start.shown(cart), until {
            notice = cart.childFragmentManager.findFragmentByTag(OverrideDialogFragment.TAG) as? OverrideDialogFragment
            notice?.dialog?.isShowing == true
        })
        assertEquals(listOf(DateRangeItemState(DateRangeReason.Underage.INSTANCE)), notice!!.overrides)
        val binding = DataBindingUtil.getBinding<DialogBindingBase>(notice!!.requireView())!!
        val reason = SignedInShell.waitFor("the reason listed") {
            (binding.errorList.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextView
        }
        assertEquals("The customer is under the minimum age", reason.text.toString())
        assertEquals(listOf("Cancel", "Override"), listOf(binding.positiveButton.text.toString(), binding.negativeButton.text.toString()))
        SignedInShell.assertLabelledApart(listOf(binding.title, reason, binding.negativeButton, binding.positiveButton))
        return binding
    }

    @Test
    fun aManagersCredentialsAuthorizeTheOverrideAndTheSaleGoesOnToCheckout() {
        val (main, dialog) = tenderTheMinorsSale()
        val navigation = main.consoleNavController as ConsoleNavController
        val form = dialog.mViewDataBinding
        // "Authorize for:" lists her age, checked: the override the manager grants.
        val age = SignedInShell.waitFor("the override listed, laid out") {
            ((SignedInShell.rowShowing(form.requiredOverridesList, "Minimum age") as? ViewGroup)?.getChildAt(0) as? CheckBox)
                ?.takeIf { it.width > 0 && it.height > 0 }
        }
        assertEquals("Minimum age", age.text.toString())
        assertTrue(age.isChecked)
        // A wrong password is refused: the dialog stays open with its message and the sale stays on the cart.
        form.nameAutoCompleteTextView.setText("max@shop.test")
        form.inputEditText.setText("wrong-pass")
        assertTrue(form.authorizeButton.performClick())
        assertTrue(until { form.messageTextView.text.isNotBlank() && form.authorizeButton.isEnabled })
        assertTrue(dialog.dialog?.isShowing == true && navigation.currentConsole !is CheckoutConsoleFragment)
        SignedInShell.assertLabelledApart(listOf(form.root.findViewById<View>(R.id.titleTextView), form.closeTextView,
            form.root.findViewById<View>(R.id.authorize_for_textView), age, form.messageTextView, form.nameAutoCompleteTextView,
            form.inputEditText, form.cancelButton, form.authorizeButton))

        form.inputEditText.setText("boss-pass")
        assertTrue(form.authorizeButton.performClick())
        SalesConsoleStart.untilTask { navigation.currentConsole is CheckoutConsoleFragment }
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // Read without running the main looper any further.
        val tendered = runBlocking(Dispatchers.IO) { graph.createCartRoomDao().cartFlow().first() }
        assertTrue("${navigation.currentConsole} ${form.messageTextView.text}", navigation.currentConsole is CheckoutConsoleFragment)
        assertEquals(tendered.cartId.toString(), navigation.currentConsole.arguments?.getString(CheckoutConsoleFragmentViewModel.INVOICE_ID))
        assertTrue(tendered.cartStatus.toString(), tendered.cartStatus is ClosedForEditStatus)
        // The sale holds the age override granted in the manager's name (the cashier may grant none).
        assertEquals(8, (tendered.saleOverrideGrants.single() as MinRequiredAgeSaleOverride).getGrantedBy().id)
        assertTrue(dialog.dialog?.isShowing != true)
    }

    /** Her age unchecked before the manager authorizes: nothing is granted, so the sale asks again and doesn't go on to checkout. */
    @Test
    fun anOverrideLeftUncheckedIsNotAuthorized() {
        val (main, dialog) = tenderTheMinorsSale()
        val navigation = main.consoleNavController as ConsoleNavController
        val form = dialog.mViewDataBinding
        val age = SignedInShell.waitFor("the override listed, laid out") {
            ((SignedInShell.rowShowing(form.requiredOverridesList, "Minimum age") as? ViewGroup)?.getChildAt(0) as? CheckBox)
                ?.takeIf { it.width > 0 && it.height > 0 }
        }
        age.performClick()
        assertEquals(false, age.isChecked)
        form.nameAutoCompleteTextView.setText("max@shop.test")
        form.inputEditText.setText("boss-pass")
        assertTrue(form.authorizeButton.performClick())
        val cart = start.cart(main)
        val askedAgain = {
            (cart.childFragmentManager.findFragmentByTag(SaleOverridesAuthorizationDialog::class.java.simpleName) as? SaleOverridesAuthorizationDialog)
                ?.takeIf { it !== dialog }?.dialog?.isShowing == true
        }
        SalesConsoleStart.untilTask { navigation.currentConsole is CheckoutConsoleFragment || askedAgain() }
        assertTrue("${navigation.currentConsole} ${start.shown(cart)}", navigation.currentConsole !is CheckoutConsoleFragment && askedAgain())
    }

    /** Signs in, puts a product and the 19-year-old on the cart and presses tender: answers the override dialog shown. */
    private fun tenderTheMinorsSale(): Pair<MainActivity, SaleOverridesAuthorizationDialog> {
        val main = start.signIn()
        val cart = tender(main, minorId)
        var dialog: SaleOverridesAuthorizationDialog? = null
        assertTrue(start.shown(cart), until {
            dialog = cart.childFragmentManager.findFragmentByTag(SaleOverridesAuthorizationDialog::class.java.simpleName) as? SaleOverridesAuthorizationDialog
            dialog?.dialog?.isShowing == true
        })
        return main to dialog!!
    }

    /** The customer on the current sale, once the sales console's cart panel is there. */
    private fun CustomersConsoleScreen.cartCustomer() =
        runCatching { start.cart(activity).viewModel.getCurrentCart()?.customer }.getOrNull()

    /** Puts a product and the customer [customerId] (unless she is on it) on the cart and presses tender: answers the cart panel. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun tender(main: MainActivity, customerId: UUID?): ShoppingCartContentV2 {
        // Sign-in's caches take the location's POS settings from the settings service.
        assertTrue(java.net.URL("http://localhost:${backend.port()}/_requests").readText().split("possettings").size.toString(), until { SettingsStore.getInt(SettingType.LOCATION, Setting.MinAgeRequiredRec, 0) == 21 })
        val cart = start.cart(main)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        addToCart(main, cart, id)
        if (customerId != null) SalesConsoleStart.putCustomerOnCart(cart, customerId)
        assertTrue(until { cart.viewModel.getCurrentCart()?.let { it.lineItems.size == 1 && it.customer != null } == true })

        SalesConsoleStart.idle(1_000)  // the button takes one press a second
        cart.requireView().findViewById<View>(R.id.tender_button).performClick()
        return cart
    }
}
