package com.dorlelia.pos.fragments

import android.content.pm.PackageManager
import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.barcodeScanner.MLBarcodeScanner
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.google.gson.JsonParser
import java.net.URL
import java.text.SimpleDateFormat
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.DateUtils
import unnamed.SettingsStore
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.texts
import org.robolectric.annotation.GraphicsMode

/**
 * The customer ID verification, from the start: signed in on the sales console, the side menu's Scan button
 * reads a licence with the camera; it names a held customer by its licence number, and the verification screen shows
 * the licence's age and expiry checks and her name. Its secondary button puts her on the sale, its primary button
 * confirms her intake (she is queued); with the location refusing sales on an invalid government ID, an expired
 * licence of an underage person shows both checks failed and her being put on the sale is refused; the screen's close
 * button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CustomerIdVerificationTest {
    companion object {
        private val backend = SeededBackend()
        private const val QUEUE = "/queueing/Companies(1)/Entities(5)/Queues/Customers"

        /** A held customer whose government ID on file is [number], expiring on [expiry]. */
        private fun customer(first: String, last: String, number: String, expiry: String): String {
            val held = JsonParser.parseString(CustomerIdScanLookupTest.customer(first, last, number)).asJsonObject
            held.getAsJsonArray("CustomerExtensions").add(JsonParser.parseString(
                """{"Id":"${UUID.randomUUID()}","Value":"$expiry","CustomerId":"${held["Id"].asString}","ExtensionTypeId":2,"ExtensionType":"IdentificationExpieryDate"}"""))
            return held.toString()
        }

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            // The location's legal sellable age, which sign-in's cache fill reads.
            backend.put("/dispensary/companies(1)/entities(5)/legalpurchasingage", """{"Id":5,"Age":21}""")
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
            backend.post("/customers/companies(1)/CustomerFull", customer("Ada", "King", "D1234567", "12/10/2030"))
            backend.post("/customers/companies(1)/CustomerFull", customer("Ida", "Young", "Y7654321", "12/10/2020"))
            // Two customers holding one licence number.
            backend.post("/customers/companies(1)/CustomerFull", customer("Eve", "Stone", "S5550001", "12/10/2030"))
            backend.post("/customers/companies(1)/CustomerFull", customer("Eva", "Stone", "S5550001", "12/10/2030"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /** Ida's licence: born 2010, expired in 2020 (its subfile's lengths kept: the names stay the licence's). */
        private val EXPIRED_UNDERAGE = CustomerIdScanLookupTest.LICENCE.replace("DAQD1234567", "DAQY7654321")
            .replace("DBB12101985", "DBB12102010").replace("DBA12102030", "DBA12102020")

        /** A licence whose number two customers hold. */
        private val SHARED = CustomerIdScanLookupTest.LICENCE.replace("DAQD1234567", "DAQS5550001")
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    /** Signs out; the next test starts with no stored carts (the POS database outlives a test). */
    @After
    fun leave() {
        val database = (POSApplication.getInstance().appGraph as SalesServiceLocator).posRoomDatabaseProvider.get() as POSRoomDatabase
        runBlocking(Dispatchers.IO) { database.clearAllTables() }
        SignedInShell.leave()
    }

    /** Signs in, scans [licence] with the side menu's Scan button and answers the verification once it shows the customer. */
    private fun scan(main: MainActivity, licence: String, several: Boolean = false): CustomerIDVerificationFragment {
        shadowOf(POSApplication.getInstance().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val drawer = SignedInShell.openDrawer(main)
        // The drawer's foot: Scan ID above Logout, each worded, apart.
        SignedInShell.assertLabelledApart(listOf(R.id.Scan_button, R.id.logoutButton).map { drawer.requireView().findViewById<View>(it) })
        assertTrue(drawer.requireView().findViewById<View>(R.id.Scan_button).performClick())
        MLBarcodeScanner.listener!!.onScanSuccess(licence)
        var verification: CustomerIDVerificationFragment? = null
        assertTrue(requests(), until {
            verification = drawer.childFragmentManager.findFragmentByTag("CustomerIDVerification") as? CustomerIDVerificationFragment
            verification?.binding?.let { it.progressBar.visibility == View.GONE &&
                (if (several) it.multipleCustomersFoundText else it.customerNameText).visibility == View.VISIBLE } == true
        })
        return verification!!
    }

    /** The sales console's cart panel. */
    private fun cart(main: MainActivity) =
        main.supportFragmentManager.fragments.flatMap { SignedInShell.descendants(it) }.filterIsInstance<ShoppingCartContentV2>().first()

    private fun age(dateOfBirth: String) = DateUtils.getAge(SimpleDateFormat("MM/dd/yyyy").parse(dateOfBirth)!!)

    @Test
    fun aScannedLicenceShowsItsChecksAndTheCustomerWhomAddToSalePutsOnTheCart() {
        val main = SignedInShell.signIn()
        val verification = scan(main, CustomerIdScanLookupTest.LICENCE)
        val shown = verification.binding!!
        assertEquals("Age OK ${age("12/10/1985")} yrs", shown.ageText.text.toString())
        assertEquals("Expiry OK", shown.expiryText.text.toString())
        assertTrue(shown.customerNameText.text.toString(), shown.customerNameText.text.startsWith("Ada King"))
        // Each row and button on its own place, the buttons worded, each button shown with its own word: Close, Customer
        // profile, Cancel, Add to sale and Add to queue.
        SignedInShell.assertLabelledApart(with(shown) { listOf(titleText, closeButton, ageIcon, ageText, expiryIcon, expiryText,
            customerFoundText, customerNameText, customerInfoButton, cancelButton, secondaryButton, primaryButton) })
        val words = buttonsShown(shown.root).map { it.text.toString() }
        assertEquals(words.toString(), listOf("Add to queue", "Add to sale", "Cancel", "Close", "Customer profile"), words.sorted())

        SignedInShell.tap(shown.secondaryButton)
        val cart = cart(main)
        assertTrue(until { cart.viewModel.getCurrentCart()?.customer?.profile?.familyName == "King" })
        assertTrue(until { !verification.isAdded })
    }

    @Test
    fun confirmingTheIntakeQueuesTheCustomer() {
        val main = SignedInShell.signIn()
        val verification = scan(main, CustomerIdScanLookupTest.LICENCE)
        verification.binding!!.primaryButton.performClick()
        assertTrue(requests(), until { held(QUEUE).contains("Ada King") })
        assertTrue(until { !verification.isAdded })
        assertNull(cart(main).viewModel.getCurrentCart()?.customer)
    }

    @Test
    fun anExpiredLicenceOfAnUnderagePersonFailsBothChecksAndAddToSaleIsRefused() {
        val main = SignedInShell.signIn()
        // The location refuses sales to a customer whose government ID on file is invalid or expired.
        SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithInvalidGovernmentId, true)
        AppContext.locationSettings.preventSalesWithInvalidGovernmentId = true
        val verification = scan(main, EXPIRED_UNDERAGE)
        val shown = verification.binding!!
        assertEquals("Under 21", shown.ageText.text.toString())
        assertEquals("The DOB on this ID shows this person is ${age("12/10/2010")}", shown.ageDetailText.text.toString())
        assertEquals(View.GONE, shown.expiryText.visibility)
        assertEquals(View.VISIBLE, shown.nextStepsRow.visibility)

        shown.secondaryButton.performClick()
        var box: MessageBoxFragmentBase? = null
        val boxShown = until {
            box = main.supportFragmentManager.fragments.flatMap { SignedInShell.descendants(it) }.filterIsInstance<MessageBoxFragmentBase>().firstOrNull()
            box?.dialog?.isShowing == true
        }
        assertTrue("${cart(main).viewModel.getCurrentCart()?.customer} ${verification.isAdded} ${main.supportFragmentManager.fragments.flatMap { SignedInShell.descendants(it) }}", boxShown)
        assertTrue(texts(box!!.dialog!!.window!!.decorView).toString(), "Please check expiry date and ID number" in texts(box!!.dialog!!.window!!.decorView))
        assertNull(cart(main).viewModel.getCurrentCart()?.customer)
        // The screen's close button closes it.
        shown.closeButton.performClick()
        assertTrue(until { !verification.isAdded })
    }

    @Test
    fun aLicenceTwoCustomersHoldPutsNeitherOnTheSale() {
        val main = SignedInShell.signIn()
        val verification = scan(main, SHARED, several = true)
        SignedInShell.tap(verification.binding!!.secondaryButton)
        // No customer is picked for the cashier: add to sale puts none of the two on the cart.
        assertTrue(!until { cart(main).viewModel.getCurrentCart()?.customer != null })
    }

    /** The buttons shown under [view]. */
    private fun buttonsShown(view: View): List<android.widget.Button> = when {
        !view.isShown -> emptyList()
        view is android.widget.Button -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttonsShown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun held(path: String) = URL("http://localhost:${backend.port()}$path").readText()

    /** The requests the stand-in took, for a failure's message. */
    private fun requests() = held("/_requests")
}
