package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.testing.SeededBackend
import android.view.View
import android.widget.ListView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomersConsoleScreen
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customers console's search screen against the backend stand-in, from the login screen: a name search typed in and
 * started with the search icon lists the matching customer, and tapping its row selects it for the console (her profile
 * opens); back on the search screen, a search the service can't answer shows the error and stops the loading animation.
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
            CustomersConsoleScreen.start(backend)
            backend.post("/customers/companies(1)/CustomerFull", customer(ADA, "Ada", "Lovelace"))
            backend.post("/customers/companies(1)/CustomerFull", customer(UUID.randomUUID(), "Adam", "Smith"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BaseUrlSetting.PROPERTY)  // the test stops the stand-in itself
        }
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    /** The console's search screen, while it is shown. */
    private fun search() = (screen.holder(R.id.middleContentHolder) as? CustomerSearchContent)?.takeIf { it.view != null }

    @Test
    fun aNameSearchListsTheCustomerAndItsRowSelectsItAFailedSearchShowsTheError() {
        screen.open()
        var content = search()!!
        var view = content.requireView()
        val list = view.findViewById<ListView>(R.id.customersListView)
        val loading = view.findViewById<View>(R.id.searchResultsLoadingAnimation)

        content._mainSearchCondition!!.setText("ada")
        content._secondarySearchCondition!!.setText("love")
        view.findViewById<View>(R.id.searchIcon).performClick()
        assertEquals(View.VISIBLE, loading.visibility)
        screen.until { list.adapter.count > 0 }

        assertEquals(1, list.adapter.count)
        assertEquals(View.GONE, loading.visibility)
        list.adapter.getView(0, null, list).performClick()
        assertTrue(screen.requests(), screen.until { screen.profileShown()?.customer?.id == ADA })

        // Back (the profile's nav bar) to the search screen.
        screen.holder(R.id.middleNavHolder)!!.requireView().findViewById<View>(R.id.back).performClick()
        assertTrue(screen.until { search() != null })
        content = search()!!
        view = content.requireView()
        val error = view.findViewById<View>(R.id.error_message_text_view)

        // The service can't be reached: the search fails.
        backend.server.stop()
        content._mainSearchCondition!!.setText("grace")
        content._secondarySearchCondition!!.setText("")
        view.findViewById<View>(R.id.searchIcon).performClick()
        screen.until { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.searchResultsLoadingAnimation).visibility)
        assertTrue(content._isLoading.not())
    }
}
