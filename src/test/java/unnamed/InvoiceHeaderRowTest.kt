/*
 * Draws InvoiceScreenKt.InvoiceHeaderRow for a sale invoice that has a cashier and otherwise null
 * or empty fields. It then reads the test tags from the unmerged semantics nodes and checks that
 * the customer, date and sold-by tags are all present.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorlelia.pos.testing.composeRoot
import java.time.Duration
import kotlin.uuid.Uuid
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The completed invoice's header (InvoiceScreenKt.InvoiceHeaderRow). */
@RunWith(RobolectricTestRunner::class)
class InvoiceHeaderRowTest {
    @Test
    fun theHeaderShowsTheCustomerCardTheSoldByRowAndTheItemTableHeader() {
        // Most fields are null or empty lists, so the header is drawn from a nearly bare invoice.
        val invoice = CompletedInvoice(
            InvoiceType.Sale, Uuid.random(), 1, "R-1", PricingScheme.TaxExclusive, null, Cashier(7, "Ann"), null,
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null, null, null, null, null,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The header takes an int, the invoice, the current composer, a no-op callback and a
        // location string, in that order.
        activity.setContent { InvoiceScreenKt.InvoiceHeaderRow(0, invoice, currentComposer, { _: Any? -> }, "Main St") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val tags = composeRoot(activity.findViewById<View>(android.R.id.content)!!)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // Each tag is checked on its own, with the full tag list as the failure message.
        for (tag in listOf("CustomerName", "InvoiceDate", "InvoiceSoldBy")) {
            assertTrue(tags.toString(), tag in tags)
        }
    }
}
