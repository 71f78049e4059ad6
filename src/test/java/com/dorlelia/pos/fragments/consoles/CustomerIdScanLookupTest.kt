package com.dorlelia.pos.fragments.consoles

import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.CustomerProfileContent
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An ID scan in the customers console, against the backend stand-in: a driver's licence (PDF417, its licence number the
 * first element of the subfile, on the header line) names a held customer by that number, and the console opens her
 * profile. She is held under another family name than the licence's, so only the licence number finds her.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerIdScanLookupTest {
    companion object {
        private val backend = SeededBackend()

        /** A licence barcode as a PDF417 reader gives it (AAMVA version 9, a DL subfile and a jurisdiction subfile). */
        const val LICENCE = "@\n\u001e\rANSI 636014090102DL00410229ZC02700027DLDAQD1234567\nDCSLOVELACE\nDACADA\nDADKING\n" +
            "DBB12101985\nDBA12102030\nDAG1 MAIN ST\nDAISPRINGFIELD\nDAJCA\nDAK900010000\nDCGUSA\r\nZCZCAGRY\r"

        /** A customer as the CRM service holds one, with the licence number as her identification number extension. */
        fun customer(first: String, last: String, idNumber: String?): String {
            val id = UUID.randomUUID()
            val extensions = idNumber?.let {
                """{"Id":"${UUID.randomUUID()}","Value":"$it","CustomerId":"$id","ExtensionTypeId":1,"ExtensionType":"IdentificationNumber"}"""
            } ?: ""
            return """{"Id":"$id","PrimaryName":"$first","FamilyName":"$last","DateOfBirth":"Dec 10, 1985","CustomerTypeId":2,""" +
                """"Addresses":[],"ContactMethods":[],"Documents":[],"CustomerExtensions":[$extensions]}"""
        }

        @BeforeClass @JvmStatic
        fun startBackend() {
            CustomersConsoleScreen.start(backend)
            backend.post("/customers/companies(1)/CustomerFull", customer("Grace", "Hopper", "G7654321"))
            backend.post("/customers/companies(1)/CustomerFull", customer("Ada", "King", "D1234567"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun aScannedLicenceOpensTheProfileOfTheCustomerItsNumberNames() {
        screen.open()
        (screen.graph.barcodeControllerProvider.get() as BarcodeScannerController).handleScan(LICENCE)

        val name = { (screen.holder(R.id.leftContentHolder) as? CustomerProfileContent)?.view?.findViewById<TextView>(R.id.customerNameTV)?.text?.toString() }
        screen.until { !name().isNullOrEmpty() }
        assertEquals(screen.requests(), "Ada King", name())
    }
}
