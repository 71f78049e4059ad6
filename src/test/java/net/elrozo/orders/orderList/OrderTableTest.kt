/*
 * Renders OrderListKt.OrderTable in a Robolectric ComponentActivity with a fixed PagingData of
 * three orders. It then polls the Compose semantics tree until every order's name and receipt
 * number appear as text. composeRoot finds the Compose root inside the activity's view tree, and
 * SalesConsoleStart.until repeats the check. The asserts afterwards print the collected texts if a
 * value is missing.
 */
package net.elrozo.orders.orderList

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorlelia.pos.testing.SalesConsoleStart
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AddressData
import unnamed.AndroidDevice
import unnamed.Choice
import unnamed.Customer4
import unnamed.OrderSummary2
import unnamed.PaymentStatus
import unnamed.Variant3

/** The order list's table, drawn from its entry point with three orders given to it. */
@RunWith(RobolectricTestRunner::class)
class OrderTableTest {
    /**
     * Each order's name is used both as the order name and as the customer's name, and the receipt
     * string is the second value the test looks for.
     */
    private fun order(name: String, receipt: String, total: String) = OrderSummary2(
        Uuid.random(), AddressData("1 Main St", "", "12345"), Instant.now(), Variant3.FirstVariant.INSTANCE,
        Choice.FirstChoice.INSTANCE, PaymentStatus.Unpaid, name, AndroidDevice("Register 1"), receipt,
        Customer4(Uuid.random(), name, "555-0100", "a@b.c"), BigDecimal(total), 1, 1, null,
    )

    @Test
    fun eachOrderShowsItsCustomerNameAndReceiptNumber() {
        val orders = listOf(
            order("Ada Lovelace", "R-1001", "12.50"),
            order("Grace Hopper", "R-1002", "40.00"),
            order("Alan Turing", "R-1003", "7.25"),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // A list given whole: its loads are done (PagingData.from(list) alone leaves them unset,
            // and the table would show the refresh indicator as a Pager's first load does).
            val done = LoadState.NotLoading(endOfPaginationReached = true)
            val items = remember { flowOf(PagingData.from(orders, LoadStates(done, done, done))) }.collectAsLazyPagingItems()
            OrderListKt.OrderTable(items, {}, true, {}, currentComposer, 0)
        }
        // Declared outside the polling lambda so that the texts from the last poll are still
        // available to the asserts.
        var texts = emptyList<String>()
        SalesConsoleStart.until {
            val root = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            // Reads the unmerged tree, so each node's own Text strings are collected. getOrNull
            // gives null for nodes without text, and orEmpty turns that into no entries.
            texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
            // The lambda's last expression is the condition until waits for.
            orders.all { it.orderName in texts && it.receiptNumber in texts }
        }
        for (o in orders) {
            assertTrue(texts.toString(), o.orderName in texts)
            assertTrue(texts.toString(), o.receiptNumber in texts)
        }
    }

    /**
     * Searches depth-first and returns the view itself if it is a ViewRootForTest. Otherwise it
     * tries each child in turn, where runCatching absorbs the ClassCastException a non-group leaf
     * raises. firstNotNullOf throws NoSuchElementException if no child yields a root.
     */
    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { index ->
            runCatching { composeRoot(view.getChildAt(index)!!) }.getOrNull()
        }
}
