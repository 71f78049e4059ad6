/*
 * Round-trips two payments through a cart snapshot. The payments go into an invoice built on an
 * otherwise empty cart, buildSnapshot turns that invoice into a snapshot, and toInvoice reads it
 * back in UTC; the payments read back must equal the originals.
 */
package unnamed

import java.time.ZoneOffset
import kotlinx.datetime.UtcOffset
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Instant
import kotlin.uuid.Uuid

class CartMappersTest {
    @Test
    fun anOnlineAdyenAndAnUnknownPaymentAreReadBackFromTheSavedInvoice() {
        val cart = Cart(
            Uuid.random(), true, null, 1, 2, null, emptyList(), emptyList(), SaleStatus.OpenForEdit,
            Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PreTax), emptyMap(),
            TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
            null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        // A local function, so each payment gets its own details with a fresh random id.
        fun details() = ExcessPayment(DollarValue("22.60"), null, NoneType,
            OffsetInstant(Instant.fromEpochSeconds(1_700_000_000), UtcOffset.ZERO), null, 7, "Web shop card", Uuid.random(), false, null, null)
        // An online card payment and an unknown payment method, at positions 0 and 1.
        val payments = listOf(AdyenOnlinePayment(0, "VISA", "1881", "cs_4b5c6d7e8f90", details()), UnknownPaymentMethod(1, details()))

        val read = CartMappers.toInvoice(CartMappers.buildSnapshot(cart, Invoice2(cart, payments, emptyList())), ZoneOffset.UTC)

        assertEquals(payments, read.payments)
    }
}
