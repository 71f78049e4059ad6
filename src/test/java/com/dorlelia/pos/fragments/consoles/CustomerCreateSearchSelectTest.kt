package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.LoginScreens
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerName
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.utilities.crm.SearchByField
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.covaresult.CovaResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.SetCustomerRequest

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
        private val start = SalesConsoleStart(backend)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    /** The next test starts signed out, with no stored carts. */
    @After
    fun signOut() = start.signOut()

    /** The first finished value of [data], observed as the search content observes it. */
    private fun <T> finished(data: LiveData<Resource<T>>): Resource<T> {
        var result: Resource<T>? = null
        val observer = Observer<Resource<T>> { if (it.status != ResourceStatus.Loading) result = it }
        data.observeForever(observer)
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            SalesConsoleStart.idle(16)  // the app runs on: its clock moves
            Thread.sleep(10)
        }
        data.removeObserver(observer)
        return result!!
    }

    /** Runs [block] off the main thread while the app runs on (the main looper's clock moving), until it ends. */
    private fun <T> completed(block: suspend () -> T): T {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val work = GlobalScope.async(Dispatchers.IO) { block() }
        LoginScreens.waitUntil { work.isCompleted }
        return runBlocking { work.await() }
    }

    @Test
    fun aNewCustomerIsFoundByNameAndSetOnTheCurrentSale() {
        // Signed in at the login screen: the sales console shows with its current sale.
        start.signIn()
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        assertEquals(1, AppContext.companyHolder.company.Id)

        // Saved as the customer editor saves a new customer (EditCustomerFragment.saveView).
        val repository = graph.customerGatewayProvider.get().repository
        val other = completed { repository.saveCustomerAsync(Customer(name = CustomerName(primaryName = "Grace", familyName = "Hopper"))) }
        val created = completed { repository.saveCustomerAsync(Customer(name = CustomerName(primaryName = "Ada", familyName = "Lovelace"))) }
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
        val fetched = completed { repository.fetchCustomerByIdAndFallbackToCache(found.single().id) }
        val customer = (fetched as CovaResult.Success).value as Customer
        val set = completed { graph.createCartSyncService().handle(SetCustomerRequest(customer.mapToDomain(), true)) }
        assertTrue(set.toString(), set is CovaResult.Success)

        val sale = completed { graph.createCartRoomDao().flow().first() }
        assertEquals(ada.id.toKotlinUuid(), sale.customer!!.profile.id)
        assertEquals("Lovelace", sale.customer!!.profile.familyName)
    }
}
