/*
 * Drives the sales console end to end under Robolectric: a weighed product is written to the
 * product cache, a keyboard scanner and a network scale pointing at a local ScaleStandIn are
 * registered in device settings, and the cashier signs in. Scanning the product's code must open
 * CartAddProductDetailsDialog with the scale's reading in its quantity field, and saving must
 * leave one RegularGram line of that weight. Uncaught exceptions from any thread are collected and
 * must stay empty. The backend is shared by the whole class, while the scale, scanner and session
 * are undone after each test.
 */
package com.dorlelia.pos.fragments.settings

import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.BarcodeScannerEnums
import com.dorlelia.pos.constants.enums.ScaleModelEnums
import com.dorlelia.pos.models.BarcodeScanner
import com.dorlelia.pos.models.productlibrary.productTypes.MassProductDetails
import com.dorlelia.pos.models.scale.Scale
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartAddProductDetailsDialog
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.idle
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scale.ScaleStandIn
import unnamed.AppContext
import unnamed.RegularGram
import unnamed.SalesServiceLocator
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.scan

/**
 * A scale's weight in the sales console: with the till's network scale set up (the scale stand-in, 12.5 g
 * on it), a product sold by weight scanned on the sales console opens the add-product dialog, whose quantity field
 * shows the weight the scale reads, and the line saved goes on the cart with that weight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ScaleWeightInAddProductTest {

    /**
     * One SeededBackend serves every test in the class; SalesConsoleStart wraps it to seed the
     * device and to sign in and out.
     */
    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val standIn = ScaleStandIn(0)
    /**
     * Filled by the default uncaught-exception handler, which may run on any thread, so the list
     * is synchronized; the test ends by asserting it is empty.
     */
    private val crashes = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    @After
    fun signOut() {
        standIn.stop()
        AppContext.deviceSettings.removeScale("127.0.0.1")
        AppContext.deviceSettings.removeBarcodeScanner("HID")
        start.signOut()
    }

    /**
     * Depth-first search through each fragment and its child fragment manager; answers the first
     * CartAddProductDetailsDialog met, or null while none is attached, which lets the caller poll
     * it.
     */
    private fun dialog(fragments: List<Fragment>): CartAddProductDetailsDialog? {
        for (fragment in fragments) {
            if (fragment is CartAddProductDetailsDialog) return fragment
            dialog(fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    @Test
    fun aWeighedProductTakesTheScalesWeight() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        // The scanned string matches both CatalogSku and the single UpcCodes value, and the JSON
        // is parsed as MassProductDetails, so the product is one sold by weight.
        awaiting {
            graph.roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$id","CatalogSku":"2000000000015","Name":"Loose leaf","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],
                       "UpcCodes":[{"Value":"2000000000015"}],"Vendors":[],"Specifications":[],"productAvailability":{"quantityInStockInBaseUnits":100000},
                       "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":2.00},"PricingShelfId":-1,"TierPrices":[]}}""",
                    MassProductDetails::class.java,
                )
            )
        }
        // The till's keyboard scanner and its network scale, as the settings console sets them up.
        AppContext.deviceSettings.addBarcodeScanner("HID", BarcodeScanner().apply {
            model = BarcodeScannerEnums.BarcodeScannerModel.HID
            setAddress("HID")
            setDeviceName("HID Generic")
            setCustomName("Till scanner")
        })
        AppContext.deviceSettings.addScale("127.0.0.1", Scale().apply {
            scaleName = "Deli scale"
            ipAddress = "127.0.0.1"
            // The port is whatever standIn reports, so the setting reaches the local server
            // wherever it listens.
            scalePort = standIn.port().toString()
            model = ScaleModelEnums.ScaleModel.Network
        })
        // The 12.5 placed here is expected back as "12.50" in the quantity field and as 12.5 grams
        // on the cart line.
        standIn.place(12.5)
        val main = start.signIn()
        // As on a device, where it ends the app: what a thread leaves uncaught is a crash.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(System.out); crashes.add(e) }
        val cart = start.cart(main)
        assertTrue(until { cart.viewModel.getCurrentCart() != null })
        idle(100)

        scan(main, "2000000000015")
        var shown: CartAddProductDetailsDialog? = null
        // shown is reassigned inside the polled lambda, and start.shown(cart) goes into the
        // failure message so a timeout names what was on screen instead.
        assertTrue("the add-product dialog: " + start.shown(cart), until { shown = dialog(main.supportFragmentManager.fragments); shown?.binding != null })
        val quantity = shown!!.binding.reasonEdit
        assertTrue("the scale's weight in the quantity field: " + quantity.text, until { quantity.text.toString() == "12.50" })
        assertEquals("12.50", quantity.text.toString())

        // Clicking this binding control is expected to save the line; the wait below passes once
        // the cart holds one line item.
        shown!!.binding.cancelButton.performClick()  // btnSaveDialog
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }
        val line = cart.viewModel.getCurrentCart()!!.lineItems.single() as RegularGram
        // compareTo checks by value alone, so a stored 12.50 and the parsed 12.5 compare equal and
        // give 0.
        assertEquals(0, line.grams.value.compareTo(BigDecimal.parseString("12.5")))
        assertEquals("what the app's threads left uncaught", emptyList<Throwable>(), crashes)
    }
}
