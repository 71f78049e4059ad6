package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.widget.EditText
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customers console on screen, in MainActivity against the backend stand-in: the search screen's New customer button
 * opens the new-customer editor in the console, and the editor's save button creates the customer at the CRM service.
 */
@RunWith(RobolectricTestRunner::class)
class CustomersConsoleNewCustomerTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            CustomersConsoleScreen.start(backend)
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
        (screen.holder(R.id.middleContentHolder) as CustomerSearchContent).requireView().findViewById<View>(R.id.launchNewCustomer).performClick()
        assertTrue(screen.until { screen.holder(R.id.middleContentHolder) is EditCustomerFragment })
        val editor = screen.holder(R.id.middleContentHolder) as EditCustomerFragment
        editor.requireView().findViewById<EditText>(R.id.first_name_text).setText("Ada")
        editor.requireView().findViewById<EditText>(R.id.last_name_text).setText("Lovelace")
        editor.requireView().findViewById<View>(R.id.save_button).performClick()
        var held = ""
        screen.until { held = screen.held("/customers/companies(1)/CustomerFull"); held.contains("Lovelace") }
        assertTrue(held, held.contains("\"PrimaryName\":\"Ada\"") && held.contains("\"FamilyName\":\"Lovelace\""))
    }
}
