package com.dorlelia.pos.fragments.sales

import android.view.KeyEvent
import android.widget.EditText
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.settings.SettingsScreens
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.idle
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContext
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.scan
import com.dorlelia.pos.testing.cacheProduct
import com.dorlelia.pos.testing.IN_STOCK

/**
 * Scan to add on the sales console: a barcode scanned with the till's keyboard scanner (added on the settings console)
 * fills the product library's search, and the one product it finds goes on the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")  // a till's tablet: the product grid has room below the library's controls
class ScanToAddTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            // The cashier may set up the till's devices.
            backend.post("/accounts/users(7)/permissions", """{"Permission":"editpointOfSaleDevice","Granted":true}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() {
        AppContext.deviceSettings.removeBarcodeScanner("HID")
        start.signOut()
    }

    @Test
    fun aScannedProductFoundAloneGoesOnTheCart() {
        val gummies = UUID.randomUUID()
        for ((id, name, upc) in listOf(Triple(gummies, "Gummies 10pk", "4006381333931"), Triple(UUID.randomUUID(), "Mints", "5012345678900"))) {
            cacheProduct(id, upc, name, "12.50", upcs = """[{"Value":"$upc"}]""", more = IN_STOCK)
        }
        val main = start.signIn()
        // The till's keyboard (HID) scanner, added on the settings console; then back to the sales console.
        SettingsScreens.addHidScanner(main)
        SignedInShell.openConsole(main, ConsoleType.SALES)
        val cart = start.cart(main)

        // The console's current cart is made on start-up, after the views; the library takes scans once it holds it.
        assertTrue(until { cart.viewModel.getCurrentCart() != null })
        idle(100)
        scan(main, "4006381333931")
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }

        val search = start.library(main)!!.requireView().findViewById<EditText>(R.id.search_text_box)
        assertEquals("4006381333931", search.text.toString())
        assertEquals(gummies.toKotlinUuid(), cart.viewModel.getCurrentCart()!!.lineItems.single().uuid)
    }

    /** Letters typed into the search and left a while are not part of a later scan into it. */
    @Test
    fun aScanIntoTheSearchAfterTypedLettersLooksUpOnlyTheScan() {
        val gummies = UUID.randomUUID()
        cacheProduct(gummies, "9780201379624", "Gummies 10pk", "12.50", upcs = """[{"Value":"9780201379624"}]""", more = IN_STOCK)
        val main = start.signIn()
        SettingsScreens.addHidScanner(main)
        SignedInShell.openConsole(main, ConsoleType.SALES)
        val cart = start.cart(main)
        assertTrue(until { cart.viewModel.getCurrentCart() != null })
        idle(100)
        val search = start.library(main)!!.requireView().findViewById<EditText>(R.id.search_text_box)
        search.requestFocus()
        shadowOf(main).setCurrentFocus(search)
        for (code in listOf(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B)) {
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        Thread.sleep(1000)  // the tracker times keys by the wall clock
        scan(main, "9780201379624")
        assertTrue(until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 })
        assertEquals(gummies.toKotlinUuid(), cart.viewModel.getCurrentCart()!!.lineItems.single().uuid)
    }
}
