package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.AddressEditorFragment
import com.dorlelia.pos.fragments.content.CustomerProfileContent
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A customer's profile edited in the customers console, against the backend stand-in: the profile's Edit button opens
 * the editor, a changed first name saved shows on the profile, and a shipping address added from the profile's link
 * shows there too (the stand-in holds one customer behind the Customers(id) the app updates and the CustomerFull(id)
 * it reads back). The search's name boxes and the address editor's fields read what each holds, its region and
 * country pickers their captions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CustomerProfileEditTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass @JvmStatic
        fun startBackend() {
            CustomersConsoleScreen.start(backend)
            backend.post("/customers/companies(1)/CustomerFull", CustomerIdScanLookupTest.customer("Ada", "King", null))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun anEditedNameAndAnAddedShippingAddressShowOnTheProfile() {
        // The location's loyalty is on (sign-in reads its configuration; the profile's edit controls show with it).
        backend.put("/loyalty/companies(1)/entities(5)/configuration", """{"isLoyaltyActivated":true}""")
        // The countries an address picks from (sign-in's cache fill reads them).
        backend.put("/reference/countries", """[{"Code":"CA","Name":"Canada","States":[]}]""")
        screen.open()
        // The name search's two boxes read what each takes.
        val search = screen.holder(R.id.middleContentHolder)!!.requireView()
        assertEquals(listOf("First name", "Last name"),
            listOf(R.id.mainSearchTextBox, R.id.secondarySearchTextBox).map { search.findViewById<EditText>(it).hint.toString() })
        var profile = screen.openProfile("Ada", "King")

        profile.requireView().findViewById<View>(R.id.editProfile).performClick()
        assertTrue(screen.until { screen.holder(R.id.middleContentHolder) is EditCustomerFragment })
        val editor = screen.holder(R.id.middleContentHolder) as EditCustomerFragment
        screen.until { editor.view?.findViewById<EditText>(R.id.first_name_text)?.text?.toString() == "Ada" }
        editor.requireView().findViewById<EditText>(R.id.first_name_text).setText("Augusta")
        editor.requireView().findViewById<View>(R.id.save_button).performClick()
        // The profile comes back (a new view) and shows the customer read again.
        val name = { screen.profileShown()?.view?.findViewById<TextView>(R.id.customerNameTV)?.text?.toString() }
        screen.until { name() == "Augusta King" && screen.holder(R.id.middleContentHolder) !is EditCustomerFragment }
        assertEquals(screen.requests(), "Augusta King", name())

        profile = screen.profileShown()!!
        profile.requireView().findViewById<View>(R.id.txtShippingAddresses).performClick()
        assertTrue(screen.until { profile.childFragmentManager.fragments.any { it is AddressEditorFragment && it.view != null } })
        val address = profile.childFragmentManager.fragments.first { it is AddressEditorFragment } as AddressEditorFragment
        screen.until { address.address != null }
        // A new shipping address: its title, the street, city and postal code fields each with its hint, the region and
        // country pickers, Cancel and Save, each apart.
        val form = address.requireView()
        val fields = listOf(R.id.txtStreet1, R.id.txtStreet2, R.id.txtCity, R.id.txtPostal).map { form.findViewById<EditText>(it) }
        assertEquals(listOf("Address line 1", "Address line 2", "City", "Postal code"), fields.map { it.hint.toString() })
        assertTrue(screen.until { form.findViewById<View>(R.id.btnSave).let { it.isShown && it.width > 0 } })
        SignedInShell.assertLabelledApart(fields + listOf(R.id.txtTitle, R.id.spnRegion, R.id.spnCountry, R.id.btnCancelDialog,
            R.id.btnSave).map { form.findViewById<View>(it) })
        address.requireView().findViewById<Spinner>(R.id.spnCountry).setSelection(1)
        address.requireView().findViewById<EditText>(R.id.txtStreet1).setText("1 Main St")
        address.requireView().findViewById<EditText>(R.id.txtCity).setText("Springfield")
        address.requireView().findViewById<EditText>(R.id.txtPostal).setText("90001")
        address.requireView().findViewById<View>(R.id.btnSave).performClick()
        val shipping = { profile.view?.findViewById<TextView>(R.id.txtShippingAddresses)?.text?.toString() }
        screen.until { shipping()?.contains("1") == true }
        assertTrue(screen.requests() + "\n" + shipping(), shipping()?.contains("1") == true)
        assertTrue(screen.held("/customers/companies(1)/CustomerFull").contains("1 Main St"))
    }
}
