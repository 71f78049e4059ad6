package com.dorlelia.pos.components

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.notifications.ASBPricingInformation
import com.dorlelia.pos.models.notifications.SaleConfirmedMessage
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.listeningStarts
import com.squareup.otto.Subscribe
import java.net.URL
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.SaleConfirmedEvent
import unnamed.SalesServiceLocator
import unnamed.ServiceBusNotification

/**
 * Live notifications, from the login screen: once the cashier is signed in, the running MainActivity's notifications
 * sign in to the Firebase database (the stand-in, with the backend's token) and listen for the company's topics. A price
 * change written there makes the product cache refresh (a product the backend got since comes into the cache), and a
 * confirmed sale written there reaches the session bus as a SaleConfirmedEvent.
 */
@RunWith(RobolectricTestRunner::class)
class LiveNotificationsTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("pos.connectivityCheckPort", backend.port().toString())
            backend.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    private val confirmed = ArrayList<UUID>()

    @Subscribe
    fun onSaleConfirmed(event: SaleConfirmedEvent) {
        confirmed.add(event.saleId)
    }

    /** Online, with WorkManager of this application (as ProductRefreshTest: the product refresh is a worker). */
    @Before
    fun online() {
        val app = POSApplication.getInstance()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()
    }

    /** The work this application queued ends with it, and the next test's application gets its own WorkManager again. */
    @After
    fun signOut() {
        LoginScreens.signOut()
        WorkManager.getInstance(POSApplication.getInstance()).cancelAllWork()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aPriceChangeAndASaleConfirmationReachTheRunningApp() {
        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        val main = LoginScreens.startedMain(login)
        LoginScreens.assertSalesConsoleShows(main)
        POSApplication.getInstance().sessionState.register(this)
        LoginScreens.waitUntil { "/firebasetoken" in URL("http://localhost:${backend.port()}/_requests").readText().lowercase() }
        // Listening resumes a second after the topics' last notification (none yet: from when they started), in whole
        // seconds: the notifications are made once both topics are listened to from a start their send time has reached.
        val notifications = FirebaseDatabase.getInstance(FirebaseApp.getInstance("notifications"))
        var price: ServiceBusNotification? = null
        LoginScreens.waitUntil {
            price = ServiceBusNotification(ASBPricingInformation(), BackendNotificationType.Pricing, 1, 5)
            listOf("/1/pricing", "/1/saleconfirmed").all { path ->
                listeningStarts(notifications, path).let { starts -> starts.isNotEmpty() && starts.all { (it ?: "") <= price!!.DateSentUtc } }
            }
        }
        val database = notifications.reference

        val id = UUID.randomUUID()
        backend.post("/aggregator/v1/Companies/1/products", product(id))
        database.child("1").child("pricing").child(price!!.Id).setValue(price)
        LoginScreens.waitUntil { cached(id) != null }

        val saleId = UUID.randomUUID()
        val sale = ServiceBusNotification(SaleConfirmedMessage().apply { UnvalidatedInvoiceId = saleId; CompanyId = 1 },
            BackendNotificationType.SaleConfirmed, 1, 5)
        database.child("1").child("saleconfirmed").child(sale.Id).setValue(sale)
        LoginScreens.waitUntil { confirmed.isNotEmpty() }
        assertEquals(listOf(saleId), confirmed)
        POSApplication.getInstance().sessionState.unregister(this)
    }

    /** A product as the aggregator's product pages carry it. */
    private fun product(id: UUID) = """{"ProductId":"$id","MasterProductId":1,"VariationId":null,"Slug":"gummies-10",
        "CatalogSku":"GUM-10","IsArchived":false,"MeasurementType":"SingleUnit","IsBatchTracked":false,"IsNonStock":false,
        "LifeCycle":"Active","ClassificationId":1,"ClassificationTreeId":null,"ClassificationName":"Edibles",
        "ClassificationPath":"Edibles","Name":"Gummies 10pk","Manufacturer":null,"ManufacturerId":null,"ShortDescription":"",
        "LongDescription":"","HeroShotAssetId":null,"HeroShotUri":null,"SupplierSkus":[],"ManufacturerSkus":[],"Upcs":[],
        "ProductSpecifications":[],"Assets":[],"Availability":[],"Prices":[],"CreatedDateUtc":"2026-01-01T00:00:00Z",
        "UpdatedDateUtc":"2026-01-01T00:00:00Z","ApplicableTaxRates":[]}"""

    private fun cached(id: UUID): String? = awaiting {
        runCatching { (POSApplication.getInstance().appGraph as SalesServiceLocator).roomProductCache().searchByCatalogItemId(id).name }
            .getOrNull()
    }
}
