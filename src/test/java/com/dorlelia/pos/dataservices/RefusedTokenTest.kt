package com.dorlelia.pos.dataservices

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.models.Token
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.exitRecorded
import com.google.gson.JsonParser
import java.net.URL
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.UserSession

/**
 * A request the backend refuses with 401, from the start, signed in at the sales console: the customers
 * console's name search is refused once; the app refreshes the cashier's token, sends the search again and shows its
 * answer, once (the resent request's answer also reached the first wait, which threw on the main thread). When the
 * refresh is refused too, the "session expired" box comes up and its OK signs the cashier out to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RefusedTokenTest {
    companion object {
        private val backend = SeededBackend()
        private const val SEARCH = "/customers/companies(1)/search"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ReadCustomerResources","Granted":true}""")
            backend.post("/customers/companies(1)/CustomerFull", CustomerIdScanLookupTest.customer("Ada", "King", null))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** As in a new process: no token refreshed yet (a refresh within 3 s of the last one is skipped). */
    @Before
    fun behindTheCaptureCheck() {
        Token.LastRefreshed = Date(0)
        SignedInShell.standBehindTheCaptureCheck()
    }

    @After
    fun leave() {
        backend.send("DELETE", "/_refuse/refresh", "")
        SignedInShell.leave()
    }

    /** The requests the backend got, "METHOD path body" each. */
    private fun requests(): List<String> = JsonParser.parseString(URL("http://localhost:${backend.port()}/_requests").readText())
        .asJsonArray.map { it.asJsonObject.run { "${get("method").asString} ${get("path").asString.lowercase().replace(Regex("/+"), "/")} ${get("body").asString}" } }

    /** Opens the customers console from the side menu and searches for Ada King by name: answers the result list. */
    private fun searchAdaKing(main: MainActivity): ListView {
        val console = SignedInShell.openConsole(main, ConsoleType.CUSTOMERS)
        val search = SignedInShell.waitFor("the search screen") {
            (console.childFragmentManager.findFragmentById(R.id.middleContentHolder) as? CustomerSearchContent)?.view
        }
        search.findViewById<EditText>(R.id.mainSearchTextBox).setText("Ada")
        search.findViewById<EditText>(R.id.secondarySearchTextBox).setText("King")
        search.findViewById<View>(R.id.searchIcon).performClick()
        return search.findViewById(R.id.customersListView)
    }

    @Test
    fun aSearchRefusedOnceIsAnsweredOnceAfterTheTokenIsRefreshed() {
        val main = SignedInShell.signIn()
        backend.put("/_refuse/bearer", """{"Path":"$SEARCH"}""")
        val list = searchAdaKing(main)

        SignedInShell.waitFor("Ada King found") { list.takeIf { (it.adapter?.count ?: 0) > 0 } }
        assertEquals(1, list.adapter.count)
        assertEquals("Ada King", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.customerName).text.toString())
        // The token was refreshed once, and the search sent again with it.
        val sent = requests()
        val refreshes = sent.withIndex().filter { it.value.startsWith("POST /accounts/oauth2/token ") && "grant_type=refresh_token" in it.value }
        assertEquals(sent.joinToString("\n"), 1, refreshes.size)
        assertTrue(sent.joinToString("\n"), sent.drop(refreshes.single().index).any { it.startsWith("POST $SEARCH ") })
    }

    @Test
    fun aRefusedRefreshEndsAtTheLoginScreen() {
        val main = SignedInShell.signIn()
        backend.put("/_refuse/refresh", "{}")
        backend.put("/_refuse/bearer", """{"Path":"$SEARCH"}""")
        searchAdaKing(main)

        val box = SignedInShell.waitFor("the session expired box") {
            (main.supportFragmentManager.findFragmentByTag("forcedLogoutDialog") as? DialogFragment)?.view
        }
        assertEquals(main.getString(R.string.auth_session_expired_forced_logout), box.findViewById<TextView>(R.id.Message).text.toString())
        val status = exitRecorded { exit ->
            box.findViewById<View>(R.id.btnTrue).performClick()
            SignedInShell.waitFor<Int>("the app restarted") { exit.status }
        }
        assertEquals(0, status)
        assertNull(UserSession.getInstance().currentUser)
        SignedInShell.restartedToTheLoginScreen(main)
    }
}
