package com.dorlelia.pos.fragments.nav

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.testing.LoginScreens
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.SalesServiceLocator

/**
 * The product library's refresh button: signed in at the sales console, a product the backend got after
 * sign-in's own product refresh (the cache fill queues RetryNexusWorker too) has ended is not in the device's product
 * cache; the refresh button, confirmed in its dialog, queues the product refresh worker again, which runs and brings
 * the product into the cache, and the refresh's spinner ends with the button ready again.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRefreshTest {
    companion object {
        private val backend = SeededBackend()

        /** Before Robolectric makes the application, which reads the base-URL setting when it starts. */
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

    /**
     * As in a new process on a device online: the default network is validated (as the platform reports a network
     * that reaches the internet; the network constraint of the app's workers waits for it) and WorkManager starts for
     * this application (Robolectric keeps the one an earlier test's application started).
     */
    @Before
    fun onlineWithWorkManagerOfThisApplication() {
        val app = POSApplication.getInstance()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        LoginScreens.behindTheCaptureCheckOnAnActivatedDevice()
    }

    @After
    fun signOut() = LoginScreens.signOut()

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

    @Test
    fun theRefreshButtonBringsNewProductsIntoTheCache() {
        val login = LoginScreens.loginScreen()
        LoginScreens.signIn(login, "ann@shop.test", "right-pass")
        val main = LoginScreens.startedMain(login)
        LoginScreens.assertSalesConsoleShows(main)
        // Sign-in's cache fill queues the same worker itself: the product comes to the backend once that run has ended,
        // so only the button's run can bring it.
        LoginScreens.waitUntil { refreshes().isNotEmpty() && refreshes().all { it.state.isFinished } }
        val id = UUID.randomUUID()
        backend.post("/aggregator/v1/Companies/1/products", product(id))
        assertEquals(null, cached(id))

        val nav = fragments(main.supportFragmentManager).first { it is ProductLibraryNav } as ProductLibraryNav
        assertTrue(nav.requireView().findViewById<View>(R.id.txtRefresh).performClick())
        var dialog: MessageBoxFragmentBase? = null
        LoginScreens.waitUntil {
            dialog = nav.childFragmentManager.findFragmentByTag("refreshDialog") as MessageBoxFragmentBase?
            dialog?.view != null
        }
        assertTrue(dialog!!.requireView().findViewById<View>(R.id.btnTrue).performClick())

        LoginScreens.waitUntil { cached(id) != null && !nav.isLoadingSpinnerActive && nav._txtRefresh.isEnabled }
        assertEquals("Gummies 10pk", cached(id))
    }

    /** The product refresh worker's runs that this application's WorkManager holds (RetryNexusWorker, its unique name). */
    private fun refreshes(): List<WorkInfo> =
        WorkManager.getInstance(POSApplication.getInstance()).getWorkInfosForUniqueWork("RetryNexusWorker").get()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
