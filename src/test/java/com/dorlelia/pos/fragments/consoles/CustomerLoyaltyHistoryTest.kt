package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.CustomerDetailSelectionFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.util.UUID
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A customer's loyalty history on her profile in the customers console, against the backend stand-in: the profile's
 * loyalty tab shows the current and lifetime points that the loyalty service holds for her at this location, each beside
 * its caption.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CustomerLoyaltyHistoryTest {
    companion object {
        private val backend = SeededBackend()
        private val ada = CustomerIdScanLookupTest.customer("Ada", "King", null)

        @BeforeClass @JvmStatic
        fun startBackend() {
            CustomersConsoleScreen.start(backend)
            backend.post("/customers/companies(1)/CustomerFull", ada)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun theLoyaltyTabShowsTheCustomersCurrentAndLifetimePoints() {
        val id = UUID.fromString(com.google.gson.JsonParser.parseString(ada).asJsonObject["Id"].asString)
        screen.backend.put("/loyalty/companies(1)/entities(5)/customers($id)/summary", """{"PointsBalance":120,"LifetimePointsBalance":4500}""")
        // The location's loyalty is on (sign-in reads its configuration).
        screen.backend.put("/loyalty/companies(1)/entities(5)/configuration", """{"isLoyaltyActivated":true}""")
        screen.open()
        screen.openProfile("Ada", "King")

        val details = screen.holder(R.id.middleContentHolder) as CustomerDetailSelectionFragment
        assertTrue(screen.until { details.view?.findViewById<View>(R.id.loyalty_history_radio_button)?.visibility == View.VISIBLE })
        details.requireView().findViewById<View>(R.id.loyalty_history_radio_button).performClick()
        val points = { id: Int -> details.view?.findViewById<TextView>(id)?.text?.toString() }
        screen.until { points(R.id.customer_lifetime_points_textview) == "4,500" }
        assertEquals(screen.requests(), "120", points(R.id.loyalty_current_points_total))
        assertEquals("4,500", points(R.id.customer_lifetime_points_textview))
        // Each number beside its caption, apart.
        val rows = listOf(R.id.loyalty_current_points_total, R.id.customer_lifetime_points_textview)
            .map { details.requireView().findViewById<TextView>(it).parent as ViewGroup }
        val cells = rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }
        assertTrue(screen.until { cells.all { it.isShown && it.width > 0 } })
        assertEquals(listOf("Current points", "120", "Lifetime points", "4,500"), cells.map { it.text.toString() })
        SignedInShell.assertLabelledApart(cells)
    }
}
