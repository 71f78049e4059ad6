package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.CustomerSelectionListener
import unnamed.SalesServiceLocator
import unnamed.UserSession

/**
 * The customers console's search screen against the backend stand-in: a name search typed in and started with the
 * search icon lists the matching customer, and tapping its row selects it for the console; a search the service can't
 * answer shows the error and stops the loading animation.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSearchContentTest {

    companion object {
        private val backend = SeededBackend()
        private val ADA = UUID.fromString("5b0c6c1e-2f4a-4d7e-9a1b-3c5d7e9f1a2b")

        /** A customer as the app sends one (CustomerMapper.toCrmCustomer of a new customer with just a name). */
        private fun customer(id: UUID, first: String, last: String) =
            """{"Id":"$id","PricingGroupId":0,"CustomerTypeId":2,"CustomerType":"","Title":"","PrimaryName":"$first",""" +
                """"AlternateName":"","FamilyName":"$last","Notes":"","IsAnonymous":false,"MiddleName":"","Addresses":[],""" +
                """"ContactMethods":[],"Documents":[],"DoNotContact":true,"DateOfBirth":"","UniqueIdentifier":"","CustomerExtensions":[]}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            backend.post("/customers/companies(1)/CustomerFull", customer(ADA, "Ada", "Lovelace"))
            backend.post("/customers/companies(1)/CustomerFull", customer(UUID.randomUUID(), "Adam", "Smith"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BaseUrlSetting.PROPERTY)  // the test stops the stand-in itself
        }
    }

    /** The signed-in user and company are static state: the next test starts without them. */
    @After
    fun signOut() {
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    /** Idles the main looper (Volley's answers, the search's LiveData) until [done] or 30 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNameSearchListsTheCustomerAndItsRowSelectsItAFailedSearchShowsTheError() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }

        val selected = mutableListOf<UUID>()
        val content = CustomerSearchContent().apply {
            customerSelectedListener = object : CustomerSelectionListener {
                override fun launchNewCustomer(model: ScannedIdentificationModel?) = Unit
                override fun onCustomerSelected(customerID: UUID, hasCustomSalesLimit: Boolean, putInternalName: String) {
                    selected += customerID
                }
            }
        }
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, content).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = content.requireView()
        val list = view.findViewById<ListView>(R.id.customersListView)
        val loading = view.findViewById<View>(R.id.searchResultsLoadingAnimation)
        val error = view.findViewById<View>(R.id.error_message_text_view)

        content._mainSearchCondition!!.setText("ada")
        content._secondarySearchCondition!!.setText("love")
        view.findViewById<View>(R.id.searchIcon).performClick()
        assertEquals(View.VISIBLE, loading.visibility)
        until { list.adapter.count > 0 }

        assertEquals(1, list.adapter.count)
        assertEquals(View.GONE, loading.visibility)
        list.adapter.getView(0, null, list).performClick()
        assertEquals(listOf(ADA), selected)

        // The service can't be reached: the search fails.
        backend.server.stop()
        content._mainSearchCondition!!.setText("grace")
        content._secondarySearchCondition!!.setText("")
        view.findViewById<View>(R.id.searchIcon).performClick()
        until { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, loading.visibility)
        assertTrue(content._isLoading.not())
    }
}
