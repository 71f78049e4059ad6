package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerName
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import com.dorlelia.pos.utilities.crm.SearchByField
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.first
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.UserSession
import unnamed.SetCustomerRequest
import unnamed.SettingsStore

/**
 * The customers console's job, through the services it reads from the app's graph, against the backend stand-in:
 * a new customer saved as the customer editor saves it (the gateway's repository) is created at the CRM service,
 * a name search as the search content starts it finds that customer (and not another one held), and the found
 * customer, fetched as the console fetches a selected customer, is set on the current sale by the console's
 * set-customer command.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerCreateSearchSelectTest {

    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    /** The signed-in user and company, the device and the held connectivity check are static state: the next test starts without them. */
    @After
    fun signOut() {
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
        AppContext.deviceSettings.posDevice = null
        AppContext.getInstance().setCurrentLocation(null)
        ConnectionUtil.connectivityCheckInProgress = false
    }

    /** The first finished value of [data], observed as the search content observes it. */
    private fun <T> finished(data: LiveData<Resource<T>>): Resource<T> {
        var result: Resource<T>? = null
        val observer = Observer<Resource<T>> { if (it.status != ResourceStatus.Loading) result = it }
        data.observeForever(observer)
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        data.removeObserver(observer)
        return result!!
    }

    @Test
    fun aNewCustomerIsFoundByNameAndSetOnTheCurrentSale() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        assertEquals(1, AppContext.companyHolder.company.Id)
        // The location the cashier picks after signing in (a customer is read with her loyalty there).
        AppContext.getInstance().setCurrentLocation(AppContext.deviceSettings.getLocationList()!!.single())
        // The device as its activation keeps it, and the current sale, as MainActivity makes sure of one at start.
        AppContext.deviceSettings.posDevice = POSDevice("Till 1").apply { Id = 3; LocationId = 5; LocationName = "Main Street" }
        // The tax applications as the settings sync stores them (the cart's settings read them).
        SettingsStore.setValue(SettingType.COMPANY, com.dorlelia.pos.utilities.settings.company.Setting.LoyaltyTaxApplication, TaxApplication.PreTax)
        SettingsStore.setValue(SettingType.LOCATION, Setting.SpringBigLoyaltyTaxApplication, TaxApplication.PreTax)
        awaiting {
            graph.cartModule.provideCartRecalculation(
                graph.cartModule.provideCartRoomRepository(graph.posRoomDatabaseProvider.get() as POSRoomDatabase),
                graph.cartStore(), DeviceDataProvider(), graph.cartSyncService(), graph.cartModule.provideCartExtras()
            ).createCurrentCartIfNotExist()
        }

        // The device is online (the backend answers), but the connectivity check's hosts (port 53 of this machine, an HTTPS
        // host) can't be reached from here: the check is held as running, so the state stays connected.
        ConnectionUtil.connectivityCheckInProgress = true
        ConnectionUtil.connected = true

        // Saved as the customer editor saves a new customer (EditCustomerFragment.saveView).
        val repository = graph.customerGatewayProvider.get().repository
        val other = awaiting { repository.saveCustomerAsync(Customer(name = CustomerName(primaryName = "Grace", familyName = "Hopper"))) }
        val created = awaiting { repository.saveCustomerAsync(Customer(name = CustomerName(primaryName = "Ada", familyName = "Lovelace"))) }
        assertTrue(created.toString(), created is CovaResult.Success && other is CovaResult.Success)
        val ada = (created as CovaResult.Success).value
        assertEquals("Ada Lovelace", ada.name.fullName)
        assertTrue(ada.id != (other as CovaResult.Success).value.id)

        // Searched as the search content searches (CustomerSearchContent.doCustomerSearch): first and last name.
        @Suppress("UNCHECKED_CAST")
        val search = finished(
            graph.customerRepositoryProvider.get().getCustomerSummariesByCriteriaSync("ada", "Love", SearchByField.Name, null)
                as LiveData<Resource<PagedCustomerSummaries>>
        )
        assertEquals(search.message, ResourceStatus.Success, search.status)
        val found = search.value!!.summaries
        assertEquals(listOf(ada.id), found.map { it.id })

        // Selected while the console picks the sale's customer (onCustomerSelected -> onCustomerFetchCompleted).
        val fetched = awaiting { repository.fetchCustomerByIdAndFallbackToCache(found.single().id) }
        val customer = (fetched as CovaResult.Success).value as Customer
        val set = awaiting { graph.createCartSyncService().handle(SetCustomerRequest(customer.mapToDomain(), true)) }
        assertTrue(set.toString(), set is CovaResult.Success)

        val sale = awaiting { graph.createCartRoomDao().flow().first() }
        assertEquals(ada.id.toKotlinUuid(), sale.customer!!.profile.id)
        assertEquals("Lovelace", sale.customer!!.profile.familyName)
    }
}
