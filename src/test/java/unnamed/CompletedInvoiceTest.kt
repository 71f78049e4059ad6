/*
 * Builds two invoices from the same arguments, sharing one random id, and checks that they are
 * equal and hash alike even though most fields are null or empty.
 */
package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import org.junit.Assert.assertEquals
import org.junit.Test

class CompletedInvoiceTest {
    @Test
    fun anInvoiceWithNoCashierOrLinesEqualsAndHashesLikeItsTwin() {
        // Drawn once, so both invoices carry the same id.
        val id = Uuid.random()
        fun invoice() = CompletedInvoice(
            InvoiceType.Sale, id, 3, "R-1", PricingScheme.TaxExclusive, null, null, null, null,
            emptyList(), emptyList(), emptyList(), null, null, null, null, null, null
        )

        assertEquals(invoice(), invoice())
        assertEquals(invoice().hashCode(), invoice().hashCode())
    }
}
