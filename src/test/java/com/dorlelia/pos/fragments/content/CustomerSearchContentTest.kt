package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.testing.SeededBackend
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomersConsoleScreen
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The customers console's search screen against the backend stand-in, from the login screen: a name search typed in and
 * started with the search icon lists the matching customer, and tapping its row selects it for the console (her profile
 * opens); back on the search screen, a search the service can't answer shows the error and stops the loading animation.
 * A phone search hides the Last name box and, finding nobody, says so; a name search shows the box again.
 * A list scrolled to its last customer asks for the rows after it; none coming back ends the paging. The tests run
 * by name: the failed search stops the stand-in, so it runs last. The till's screen: 1280x800.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w1280dp-h800dp-land")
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
    fun aListScrolledPastItsLastCustomerEndsThePaging() {
        screen.open()
        val content = search()!!
        val view = content.requireView()
        val list = view.findViewById<ListView>(R.id.customersListView)
        content._mainSearchCondition!!.setText("ada")
        content._secondarySearchCondition!!.setText("love")
        view.findViewById<View>(R.id.searchIcon).performClick()
        assertTrue(screen.until { list.adapter.count > 0 && !content._isLoading })
        assertTrue(!content._isEnd)

        // What the list's scroll listener asks once it stops at its last row: the customers after those shown.
        content.loadCustomer(list.adapter.count)
        assertTrue(screen.until { !content._isLoading })

        assertEquals(1, list.adapter.count)
        assertTrue(content._isEnd)
    }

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

    @Test
    fun aLastNameBoxOnlyForANameSearchAndAPhoneNobodyHasFindsNoCustomer() {
        screen.open()
        val view = search()!!.requireView()
        val main = view.findViewById<EditText>(R.id.mainSearchTextBox)
        val lastName = view.findViewById<EditText>(R.id.secondarySearchTextBox)
        val clear = view.findViewById<TextView>(R.id.clearMainSearchText)
        val glyph = view.findViewById<TextView>(R.id.searchIcon2)
        val noResult = view.findViewById<TextView>(R.id.noResultPrompt)
        // Opening: a name search; no Clear while the boxes are empty, no error, no no-result words.
        assertTrue(lastName.isShown)
        assertEquals(listOf(false, false, false, false), listOf(clear, view.findViewById<View>(R.id.clearSecondarySearchText),
            view.findViewById<View>(R.id.error_message_text_view), noResult).map { it.isShown })

        // Phone picked: the Last name box goes; a number nobody has, searched with the glyph.
        view.findViewById<Spinner>(R.id.spnSearchFieldType).setSelection(1)
        assertTrue(screen.until { !lastName.isShown })
        main.setText("5550100")
        assertTrue(screen.until { clear.isShown && !view.isLayoutRequested })
        assertEquals(listOf("Clear", "\uf002"), listOf(clear.text.toString(), glyph.text.toString()))  // the icon font's search glyph
        SignedInShell.assertLabelledApart(listOf(main, clear, glyph, view.findViewById(R.id.searchIcon)))
        SignedInShell.tap(glyph)
        assertTrue(screen.requests(), screen.until { noResult.isShown && !view.isLayoutRequested })
        assertEquals("No customer matches this search.", noResult.text.toString())
        SignedInShell.assertLabelledApart(listOf(main, glyph, noResult))

        // Name picked: the Last name box is back, and finds her.
        view.findViewById<Spinner>(R.id.spnSearchFieldType).setSelection(0)
        assertTrue(screen.until { lastName.isShown })
        main.setText("ada")
        lastName.setText("love")
        SignedInShell.tap(view.findViewById(R.id.searchIcon))
        assertTrue(screen.until { view.findViewById<ListView>(R.id.customersListView).isShown })
        assertTrue(!noResult.isShown)
    }
}
