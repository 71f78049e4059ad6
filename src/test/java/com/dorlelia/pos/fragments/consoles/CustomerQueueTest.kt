package com.dorlelia.pos.fragments.consoles

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.queue.CustomerQueueContentFragment
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.dorlelia.pos.testing.awaiting
import kotlinx.coroutines.flow.first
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
 * The customer queue, against the backend stand-in: a customer added to the queue from her profile in the customers
 * console is listed in the queue console, and serving her there (her row's Add to sale) attaches her to the current sale
 * and takes her out of the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as drawn: the screens are laid out as a till shows them (assertLabelledApart)
class CustomerQueueTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass @JvmStatic
        fun startBackend() {
            CustomersConsoleScreen.start(backend)
            backend.post("/customers/companies(1)/CustomerFull", CustomerIdScanLookupTest.customer("Ada", "King", null))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun aCustomerQueuedFromHerProfileIsListedInTheQueueAndServedToTheSale() {
        screen.open()
        // The search screen beside the recent customers column: its fields, its search and the found row drawn apart.
        val profile = screen.openProfile("Ada", "King") { search ->
            val list = search.findViewById<ListView>(R.id.customersListView)
            assertTrue(screen.until { list.childCount > 0 && list.getChildAt(0).width > 0 })
            SignedInShell.assertLabelledApart(listOf(R.id.mainSearchTextBox, R.id.secondarySearchTextBox, R.id.spnSearchFieldType, R.id.searchIcon)
                .map { search.findViewById<View>(it) } + list.getChildAt(0) + screen.holder(R.id.rightContentHolder)!!.requireView())
            assertTrue(SignedInShell.rowShowing(list, "King") != null)
            assertEquals("Search", search.findViewById<TextView>(R.id.searchIcon).text.toString())
        }.requireView()
        // Her profile as it is drawn: openProfile returns once her name is filled, which the task that shows the content
        // does before the next frame lays it out (until then every view in it is 0 px).
        assertTrue(screen.until { screen.profileShown() != null && !profile.isLayoutRequested })
        // Her profile on the left reads top to bottom, its captions, values and buttons (Add to sale, Add to queue) apart.
        val panel = shownLeaves(profile)
        SignedInShell.assertLabelledApart(panel)
        assertEquals(listOf("Ada King", "Date of birth", "Add to sale", "Add to queue"),
            panel.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it in setOf("Ada King", "Date of birth", "Add to sale", "Add to queue") })
        SignedInShell.tap(profile.findViewById(R.id.addToQueueButton))
        val queue = "/queueing/Companies(1)/Entities(5)/Queues/Customers"
        assertTrue(screen.requests(), screen.until { screen.held(queue).contains("Ada King") })

        SignedInShell.openConsole(screen.activity, ConsoleType.CUSTOMER_QUEUE)
        val list = {
            (screen.activity.supportFragmentManager.findFragmentByTag(ConsoleType.CUSTOMER_QUEUE.toString())?.takeIf { it.isAdded }
                ?.childFragmentManager?.findFragmentById(R.id.middleContentHolder) as? CustomerQueueContentFragment)
                ?.view?.findViewById<RecyclerView>(R.id.customer_queue_recycler_view)
        }
        assertTrue(screen.until { (list()?.adapter?.itemCount ?: 0) > 0 })
        // The queue's heading and Refresh above its list, her row in it.
        assertTrue(screen.until { list()?.findViewHolderForAdapterPosition(0)?.itemView?.let { it.isShown && it.width > 0 } == true })
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ada King", row.findViewById<TextView>(R.id.customer_name_textview).text.toString())
        val content = (list()!!.parent as View)
        val serve = row.findViewById<TextView>(R.id.serve_button)
        SignedInShell.assertLabelledApart(listOf(R.id.waiting_icon, R.id.waiting_label, R.id.refresh_queue_button).map { content.findViewById<View>(it) } +
            listOf(R.id.customer_rounded_image_view, R.id.customer_name_textview).map { row.findViewById<View>(it) } + serve)
        assertEquals("Add to sale", serve.text.toString())

        SignedInShell.tap(serve)
        assertTrue(screen.requests(), screen.until { screen.held(queue) == "[]" })
        val sale = awaiting { screen.graph.createCartRoomDao().flow().first() }
        assertEquals("King", sale.customer?.profile?.familyName)
    }

    /** The views [root] shows that hold no others and show something (texts, buttons, images), in the order they read. */
    private fun shownLeaves(root: View): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { shownLeaves(root.getChildAt(it)) }
        else -> listOf(root).filter { it !is TextView || it.text.isNotEmpty() }
    }
}
