package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SalesServiceLocator

/**
 * Save the cart as an order from the sales console: the cart panel's save-order button opens the wizard, and its form's
 * save creates the order at the mobile orders service.
 */
@RunWith(RobolectricTestRunner::class)
class SaveCartAsOrderTest {

    companion object {
        private val backend = SeededBackend(
            """{"Id":5,"Name":"Main Street","ParentEntityId":1,"Address":{"CountryCode":"US","CountryName":"United States","StateCode":"WA","StateName":"Washington","City":"Seattle","AddressLine1":"1 Main Street","PostalCode":"98101"}}"""
        )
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
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        val id = UUID.randomUUID()
        awaiting {
            graph.roomProductCache().saveProductDetails(
                Gson().fromJson(
                    """{"CatalogItemId":"$id","CatalogSku":"GUM-10","Name":"Gummies 10pk","IsSaleable":true,"ManufacturerSkus":[],"VendorSkus":[],"UpcCodes":[],"Vendors":[],"Specifications":[],
                       "DetailedPrices":{"CatalogItemId":"$id","BasePrice":{"RegularPrice":12.50},"PricingShelfId":-1,"TierPrices":[]}}""",
                    SingleUnitProductDetails::class.java,
                )
            )
        }
        val main = start.signIn()
        val cart = start.cart(main)
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
            )
        }
        until { cart.viewModel.getCurrentCart()?.lineItems?.size == 1 }

        cart.requireView().findViewById<View>(R.id.add_item_button).performClick()
        var form: SaveCartAsOrderFragment? = null
        until {
            val wizard = cart.childFragmentManager.findFragmentByTag(SaveCartAsOrderWizardDialog::class.java.simpleName)
            form = wizard?.childFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<SaveCartAsOrderFragment>()?.firstOrNull()
            form?.binding != null
        }
        form!!.binding!!.saveButton.performClick()
        until { created().isNotEmpty() }

        assertTrue(created().toString(), created().single().contains(id.toString()))
    }
}
