package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.widget.EditText
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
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
import com.dorlelia.pos.testing.SignedInShell

/**
 * The customers console on screen, in MainActivity against the backend stand-in: the search screen's New customer button
 * opens the new-customer editor in the console; its Age verified box shows the form, each field apart and named by its
 * hint, and the editor's save button creates the customer at the CRM service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CustomersConsoleNewCustomerTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            CustomersConsoleScreen.start(backend)
            // The cashier may manage customers: the search screen offers the New customer button.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ManageCustomerResources","Granted":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun theNewCustomerButtonOpensTheEditorWhoseSaveCreatesTheCustomer() {
        screen.open()

        // New customer: the editor opens in the console, and saving it creates the customer at the CRM service.
        SignedInShell.tap((screen.holder(R.id.middleContentHolder) as CustomerSearchContent).requireView().findViewById<View>(R.id.launchNewCustomer))
        assertTrue(screen.until { screen.holder(R.id.middleContentHolder) is EditCustomerFragment })
        val editor = screen.holder(R.id.middleContentHolder) as EditCustomerFragment
        val form = editor.requireView()
        // The age verified shows the form: the fields lie apart, each named by its hint, the buttons worded.
        SignedInShell.tap(form.findViewById(R.id.age_verified_check_box))
        val fields = listOf(R.id.first_name_text, R.id.last_name_text, R.id.date_of_birth_text, R.id.phone_text, R.id.email_text,
            R.id.id_number_text, R.id.id_expiry_text, R.id.med_card_number_text, R.id.med_card_expiry_text).map { form.findViewById<EditText>(it) }
        screen.until { fields.all { it.isShown && it.width > 0 } }
        SignedInShell.assertLabelledApart(listOf(R.id.title_view, R.id.scan_id_button, R.id.age_verified_check_box, R.id.medical_check_box, R.id.save_button)
            .map { form.findViewById<View>(it) } + fields)
        assertEquals(listOf("First name", "Last name", "Date of birth", "Phone", "Email", "Government ID number", "ID expiry date",
            "Medical card number", "Medical card expiry date"), fields.map { it.hint.toString() })
        fields[0].setText("Ada")
        fields[1].setText("Lovelace")
        SignedInShell.tap(form.findViewById(R.id.save_button))
        var held = ""
        screen.until { held = screen.held("/customers/companies(1)/CustomerFull"); held.contains("Lovelace") }
        assertTrue(held, held.contains("\"PrimaryName\":\"Ada\"") && held.contains("\"FamilyName\":\"Lovelace\""))
    }
}
