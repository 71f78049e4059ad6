package com.dorlelia.pos.salesv2.carts

import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.gson.Gson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import net.elrozo.domain.covaresult.CovaResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CustomerAccount4
import unnamed.DateRangeItemState
import unnamed.SalesServiceLocator
import unnamed.SetCustomerRequest
import unnamed.SettingsStore
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

/**
 * A sale that needs an override at checkout: the location's POS settings (the settings service) ask customers to be 21,
 * and the customer on the cart is 19. The cart panel's tender button opens the sale overrides authorization dialog for
 * her age instead of going on to checkout.
 */
@RunWith(RobolectricTestRunner::class)
class SaleOverrideAtCheckoutTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val born = LocalDate.now().minusYears(19).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))
        private val minorId = UUID.randomUUID()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.post("/possettings/companies(1)/entities(5)/settings", """{"SettingKey":"MinAgeRequiredRec","SettingValue":"21"}""")
            backend.post(
                "/customers/companies(1)/CustomerFull",
                """{"Id":"$minorId","PrimaryName":"Mia","FamilyName":"Young","DateOfBirth":"$born","CustomerTypeId":2,""" +
                    """"Addresses":[],"ContactMethods":[],"Documents":[],"CustomerExtensions":[]}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun anUnderageCustomersSaleAsksForAnOverrideAtCheckout() {
        val main = start.signIn()
        // Sign-in's caches take the location's POS settings from the settings service.
        assertTrue(java.net.URL("http://localhost:${backend.port()}/_requests").readText().split("possettings").size.toString(), until { SettingsStore.getInt(SettingType.LOCATION, Setting.MinAgeRequiredRec, 0) == 21 })
        val navigation = main.consoleNavController as ConsoleNavController
        val cart = start.cart(main)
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
        awaiting {
            graph.createCartFragmentFactory().tryAddProductToCurrentCartFromFragment(
                id.toKotlinUuid(), null, null, null, cart.childFragmentManager, main, emptyList(),
            )
        }
        // The customer put on the sale, as the customer screens put her there; the main looper's clock moves on meanwhile.
        val attach = GlobalScope.async(Dispatchers.IO) {
            val found = graph.createDomainCustomerProvider().getCustomer(minorId.toKotlinUuid()) as CovaResult.Success<CustomerAccount4>
            graph.handleSetCustomerOnCurrentCartCommand().handle(SetCustomerRequest(found.value, true))
        }
        assertTrue(until { attach.isCompleted })
        assertTrue(until { cart.viewModel.getCurrentCart()?.let { it.lineItems.size == 1 && it.customer != null } == true })

        SalesConsoleStart.idle(1_000)  // the button takes one press a second
        cart.requireView().findViewById<View>(R.id.tender_button).performClick()
        var dialog: SaleOverridesAuthorizationDialog? = null
        assertTrue(start.shown(cart), until {
            dialog = cart.childFragmentManager.findFragmentByTag(SaleOverridesAuthorizationDialog::class.java.simpleName) as? SaleOverridesAuthorizationDialog
            dialog?.dialog?.isShowing == true
        })
        assertTrue(navigation.currentConsole !is CheckoutConsoleFragment)
        assertTrue(dialog!!.getAuthorizations().toString(), dialog!!.getAuthorizations().single() is DateRangeItemState)
    }
}
