package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Country
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.google.gson.JsonParser
import java.net.URL
import java.util.UUID
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dorlelia.pos.testing.DrawnReceipts
import unnamed.DateRangeItemState
import unnamed.AppContext
import unnamed.SettingsStore
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.addToCart
import com.dorlelia.pos.fragments.consoles.InvoiceScreens
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.dorlelia.pos.testing.SignedInShell
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Save the cart as an order from the sales console: the cart panel's save-order button opens the wizard, and its form's
 * save creates the order at the mobile orders service; a sale that needs an override (an underage customer) is saved
 * once a manager authorizes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class SaveCartAsOrderTest {

    companion object {
        private val backend = SeededBackend(
            """{"Id":5,"Name":"Main Street","ParentEntityId":1,"Address":{"CountryCode":"US","CountryName":"United States","StateCode":"WA","StateName":"Washington","City":"Seattle","AddressLine1":"1 Main Street","PostalCode":"98101"},"StorePhoneNumbers":[{"Number":"2065550100"}]}"""
        )
        private val start = SalesConsoleStart(backend)
        private val born = LocalDate.now().minusYears(19).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))
        private val minorId = UUID.randomUUID()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // Customers must be 21 (the location's POS settings); Mia is 19. Max, a manager, may authorize the override.
            backend.post("/possettings/companies(1)/entities(5)/settings", """{"SettingKey":"MinAgeRequiredRec","SettingValue":"21"}""")
            backend.post(
                "/customers/companies(1)/CustomerFull",
                """{"Id":"$minorId","PrimaryName":"Mia","FamilyName":"Young","DateOfBirth":"$born","CustomerTypeId":2,""" +
                    """"Addresses":[],"ContactMethods":[],"Documents":[],"CustomerExtensions":[]}""",
            )
            backend.post("/accounts/users", """{"Id":8,"UserName":"max@shop.test","Password":"boss-pass","ParentEntityId":1,"FirstName":"Max","LastName":"Boss","Email":"max@shop.test"}""")
            backend.post("/pos/companies(1)/UserAuthorities", """{"UserId":8,"CanOverridePurchaseLimits":true,"CanOverrideFloorPricing":false,"DiscountAuthority":null}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    /** The order creations the stand-in was sent. */
    private fun created(): List<String> =
        JsonParser.parseString(URL("http://localhost:${backend.port()}/_requests").readText()).asJsonArray
            .map { it.asJsonObject }
            .filter { it["method"].asString == "POST" && it["path"].asString.endsWith("/create") }
            .map { it["body"].asString }

    @Test
    fun theFormsSaveCreatesTheOrder() {
        val (_, id) = openTheForm(null)
        // The stand-in keeps the class's earlier creations: this sale's order is the one naming its product.
        assertTrue(created().toString(), until { created().any { it.contains(id.toString()) } })
        // The order names its product by its SKU and its name, each in its own field.
        assertTrue(created().single { it.contains(id.toString()) }.contains(""""sku":"GUM-10","name":"Gummies 10pk""""))
    }

    /** A 19-year-old's sale: the save asks for the age override, a manager authorizes it and the order is created. */
    @Test
    @OptIn(DelicateCoroutinesApi::class)
    fun anAuthorizedOverrideSavesTheMinorsOrder() {
        val (form, id) = openTheForm(minorId)
        var dialog: SaleOverridesAuthorizationDialog? = null
        assertTrue(until {
            dialog = form.childFragmentManager.findFragmentByTag("SaleOverridesAuthorization") as? SaleOverridesAuthorizationDialog
            dialog?.dialog?.isShowing == true && dialog!!.getAuthorizations().isNotEmpty()
        })
        assertTrue(created().none { it.contains(id.toString()) } && (dialog!!.getAuthorizations().single() as DateRangeItemState).reason == unnamed.DateRangeReason.Underage.INSTANCE)
        val authorization = dialog!!.mViewDataBinding
        authorization.nameAutoCompleteTextView.setText("max@shop.test")
        authorization.inputEditText.setText("boss-pass")
        assertTrue(authorization.authorizeButton.performClick())
        // The order (its request carries no age grant: the order mapper sends discount grants only) is hers.
        assertTrue(authorization.messageTextView.text.toString(), until { created().any { it.contains(id.toString()) } })
        assertTrue(created().single { it.contains(id.toString()) }.contains(minorId.toString()))
    }

    /**
     * A delivery to Mia: the form's add-address action opens the address editor, whose save stores her new address at the
     * customers service and brings the form back.
     */
    @Test
    fun theAddressEditorSavesTheCustomersNewAddress() {
        val (form, _) = openTheForm(minorId, save = false)
        // The countries an address picks from, as the settings sync stores them.
        SettingsStore.setValue(SettingType.COMPANY, com.dorlelia.pos.utilities.settings.company.Setting.Country, arrayOf(Country().apply { Code = "CA"; Name = "Canada" }))
        AppContext.companyHolder.countries = null
        form.binding!!.secondOptionRadio.performClick()
        assertTrue(until { form.binding!!.listActionText.visibility == View.VISIBLE })
        form.binding!!.listActionText.performClick()
        val host = form.requireParentFragment()
        var editor: AddressFragmentV2? = null
        assertTrue(until {
            editor = host.childFragmentManager.fragments.filterIsInstance<AddressFragmentV2>().firstOrNull()
            editor?.view?.findViewById<Spinner>(R.id.country_spinner)?.adapter != null
        })
        val view = editor!!.requireView()
        assertTrue(until { view.findViewById<View>(R.id.save_button).let { it.isShown && it.width > 0 } })
        // The editor's fields and buttons lie apart, each field named by its hint.
        val fields = listOf(R.id.first_name, R.id.last_name, R.id.company, R.id.line1, R.id.line2, R.id.postal, R.id.country_code, R.id.phone_number)
            .map { view.findViewById<EditText>(it) }
        SignedInShell.assertLabelledApart(fields + listOf(R.id.close_button, R.id.country_spinner, R.id.state_spinner, R.id.delete_button,
            R.id.cancel_button, R.id.save_button).map { view.findViewById<View>(it) })
        assertEquals(listOf("First name", "Last name", "Company", "Address line 1", "Address line 2", "Postal code", "Country code", "Phone number"),
            fields.map { it.hint.toString() })
        view.findViewById<Spinner>(R.id.country_spinner).setSelection(1)
        view.findViewById<EditText>(R.id.first_name).setText("Mia")
        view.findViewById<EditText>(R.id.last_name).setText("Young")
        view.findViewById<EditText>(R.id.line1).setText("12 Elm Street")
        view.findViewById<EditText>(R.id.postal).setText("V5K 0A1")
        SignedInShell.tap(view.findViewById(R.id.save_button))
        val held = { URL("http://localhost:${backend.port()}/customers/companies(1)/CustomerFull").readText() }
        assertTrue(held(), until { held().contains("12 Elm Street") && host.childFragmentManager.fragments.none { it is AddressFragmentV2 } })
        assertTrue(held().contains("Mia Young"))
        // Back on the form, her new address is a row of its list, its radio beside its text.
        val rowText = {
            val list = form.binding?.itemsRecyclerView
            list?.let { (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<TextView>(R.id.edit_address_text_view) } }
                ?.firstOrNull { it.isShown && it.width > 0 && "12 Elm Street" in it.text.toString() }
        }
        assertTrue(until { rowText() != null })
        val text = rowText()!!
        val radio = (text.parent as View).findViewById<View>(R.id.rdoSelected)
        SignedInShell.assertLabelledApart(listOf(text))
        assertTrue(radio.isShown && radio.width > 0 && radio.right <= text.left)
    }

    /**
     * A saved order to be printed: the form's save (print switched on) shows the order-created step, whose Done closes
     * the wizard; the cart is cleared and the order prints once on the till's receipt printer (the Star stand-in), its
     * receipt drawn (graphics are native) with its rows apart.
     */
    @Test
    fun aSavedOrderClosesTheWizardClearsTheCartAndPrints() {
        val (form, id) = openTheForm(null, save = false)
        DrawnReceipts.watch()
        StarIOPort.attach(PortInfo("TCP:192.168.1.20", "00:11:62:00:00:20", "TSP143IIILAN"))
        InvoiceScreens.receiptPrinter()
        try {
            val host = form.requireParentFragment()
            val cart = host.requireParentFragment().requireParentFragment() as ShoppingCartContentV2
            // The form's controls read what they do, and its views lie apart in a dialog wide enough for them: its title,
            // and for a sale with no customer the order name's caption and field.
            assertEquals(listOf("Print receipt", "Save"), listOf(form.binding!!.optionSwitch.text, form.binding!!.saveButton.text).map { it.toString() })
            assertEquals(listOf("Save as order", "Order name", "A name to find the order by"),
                listOf(form.binding!!.title.text, form.binding!!.subtitleText.hint, form.binding!!.nameEditText.hint).map { it.toString() })
            assertTrue(until { form.binding!!.saveButton.let { it.isShown && it.width > 0 } && !form.binding!!.root.isLayoutRequested })
            SignedInShell.assertLabelledApart(shownLeaves(form.binding!!.root))
            assertTrue(form.binding!!.root.width >= 560 * form.resources.displayMetrics.density)
            SignedInShell.tap(form.binding!!.optionSwitch)
            // A sale with no customer is saved under a name: the form's Save is enabled once one is typed.
            form.binding!!.nameEditText.setText("Counter order")
            SignedInShell.tap(form.binding!!.saveButton)
            var step: OrderCreatedFragment? = null
            assertTrue(until {
                step = host.childFragmentManager.fragments.filterIsInstance<OrderCreatedFragment>().firstOrNull()
                step?.binding?.doneButton?.let { it.isShown && it.width > 0 } == true
            })
            assertTrue(created().any { it.contains(id.toString()) })
            assertEquals("Order created", step!!.binding!!.titleText.text.toString())
            assertTrue(step!!.binding!!.doneButton.performClick())

            val wizardTag = SaveCartAsOrderWizardDialog::class.java.simpleName
            assertTrue(until { cart.childFragmentManager.findFragmentByTag(wizardTag) == null })
            assertTrue(until { cart.viewModel.getCurrentCart()?.lineItems?.isEmpty() == true })
            // Star raster mode: entered, the drawn rows, left, fed and cut; one copy.
            val end = listOf<Byte>(0x1b, 0x2a, 0x72, 0x42, 0x1b, 0x64, 0x03)
            assertTrue(until { StarIOPort.received("TCP:192.168.1.20").toList().takeLast(7) == end })
            // The printer dialog closes once it has printed, and no second one prints the order again.
            assertTrue(until { cart.childFragmentManager.findFragmentByTag("PrinterDialog") == null })
            assertEquals(1, StarIOPort.received("TCP:192.168.1.20").toList().windowed(7).count { it == end })
            // The order's receipt as the paper reads: its rows apart, each amount beside its name or label.
            val read = DrawnReceipts.assertApart(DrawnReceipts.drawnShowing("Gummies 10pk"))
            DrawnReceipts.assertRows(read, "Gummies 10pk" to "$12.50", "Subtotal" to "$12.50", "Total" to "$12.50")
        } finally {
            StarIOPort.detachAll()
            AppContext.deviceSettings.setPrinters(java.util.Hashtable())
            AppContext.deviceSettings.setDefaultReceiptPrinter(null)
        }
    }

    /** Signs in, puts a product (and the customer, if any) on the cart and presses the form's save: answers the form and the product. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun openTheForm(customer: UUID?, save: Boolean = true): Pair<SaveCartAsOrderFragment, UUID> {
        val id = UUID.randomUUID()
        cacheProduct(id, "GUM-10", "Gummies 10pk", "12.50")
        val main = start.signIn()
        // Sign-in's caches take the location's POS settings from the settings service.
        assertTrue(until { SettingsStore.getInt(SettingType.LOCATION, Setting.MinAgeRequiredRec, 0) == 21 })
        val cart = start.cart(main)
        addToCart(main, cart, id)
        if (customer != null) SalesConsoleStart.putCustomerOnCart(cart, customer)
        until { cart.viewModel.getCurrentCart()?.let { it.lineItems.size == 1 && (customer == null || it.customer != null) } == true }

        SignedInShell.tap(cart.requireView().findViewById(R.id.add_item_button))
        var form: SaveCartAsOrderFragment? = null
        until {
            val wizard = cart.childFragmentManager.findFragmentByTag(SaveCartAsOrderWizardDialog::class.java.simpleName)
            form = wizard?.childFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<SaveCartAsOrderFragment>()?.firstOrNull()
            form?.binding != null
        }
        if (save) form!!.binding!!.saveButton.performClick()
        return form!! to id
    }

    /** The views [root] shows that hold no others and show something (texts, hints, buttons, fields), in the order they read. */
    private fun shownLeaves(root: View): List<View> = when {
        !root.isShown -> emptyList()
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { shownLeaves(root.getChildAt(it)) }
        else -> listOf(root).filter { it !is TextView || it.text.isNotEmpty() || !it.hint.isNullOrEmpty() }
    }
}
