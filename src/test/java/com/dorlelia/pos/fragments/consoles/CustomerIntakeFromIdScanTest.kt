package com.dorlelia.pos.fragments.consoles

import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.barcodeScanner.MLBarcodeScanner
import com.dorlelia.pos.fragments.content.CustomerProfileContent
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
import com.dorlelia.pos.testing.SeededBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new customer's intake from an ID scan in the customers console, against the backend stand-in: the search screen's
 * Scan ID button reads a licence that names no held customer, the new-customer editor opens filled from the licence,
 * and saving it creates the customer at the CRM service, queues her and shows her profile.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerIntakeFromIdScanTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The cashier may read customers (the Scan ID button is offered to her).
            CustomersConsoleScreen.start(backend)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun anUnknownLicenceOpensTheNewCustomerEditorFilledFromItWhoseSaveCreatesAndQueuesTheCustomer() {
        shadowOf(POSApplication.getInstance().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        screen.open()
        (screen.holder(R.id.middleContentHolder) as CustomerSearchContent).requireView().findViewById<View>(R.id.scanId_button).performClick()
        // The camera scanner reads the licence.
        MLBarcodeScanner.listener!!.onScanSuccess(CustomerIdScanLookupTest.LICENCE)

        assertTrue(screen.requests(), screen.until { screen.holder(R.id.middleContentHolder) is EditCustomerFragment })
        val editor = screen.holder(R.id.middleContentHolder) as EditCustomerFragment
        screen.until { editor.view?.findViewById<EditText>(R.id.last_name_text)?.text?.isNotEmpty() == true }
        assertEquals("LOVELACE", editor.requireView().findViewById<EditText>(R.id.last_name_text).text.toString())
        assertEquals("ADA", editor.requireView().findViewById<EditText>(R.id.first_name_text).text.toString())

        editor.requireView().findViewById<View>(R.id.save_button).performClick()
        var queue = ""
        screen.until { queue = screen.held("/queueing/Companies(1)/Entities(5)/Queues/Customers"); queue.contains("LOVELACE") }
        assertTrue(screen.held("/customers/companies(1)/CustomerFull"), screen.held("/customers/companies(1)/CustomerFull").contains("\"FamilyName\":\"LOVELACE\""))
        assertTrue(screen.requests(), queue.contains("ADA LOVELACE"))
        // The editor is left for the new customer's profile, in the customers console.
        assertTrue(screen.until { (screen.holder(R.id.leftContentHolder) as? CustomerProfileContent)?.customer?.name?.familyName == "LOVELACE" })
    }
}
