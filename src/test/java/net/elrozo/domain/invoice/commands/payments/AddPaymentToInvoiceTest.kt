/*
 * Checks composeAddPaymentToInvoice, which builds a use case from two functions. execute receives
 * the command and a handler, and addPayment is what that handler calls with an invoice and the
 * command. Here execute hands the handler a fixed invoice and prefixes its answer, so the returned
 * string shows that the use case passes on execute's result, which wraps addPayment's.
 */
package net.elrozo.domain.invoice.commands.payments

import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.Cart
import unnamed.CartTaxExemptions
import unnamed.DollarValue
import unnamed.Invoice2
import unnamed.PaymentResult
import unnamed.SaleStatus
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.TaxValues
import unnamed.TraceabilityStatus
import kotlin.uuid.Uuid

class AddPaymentToInvoiceTest {
    @Test
    fun executeDecidesTheInvoiceAndItsResultIsReturned() = runBlocking {
        val cart = Cart(
            Uuid.random(), true, null, 1, 2, null, emptyList(), emptyList(), SaleStatus.OpenForEdit,
            Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PreTax), emptyMap(),
            TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
            null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        val stored = Invoice2(cart, emptyList(), emptyList())
        val command = AddPaymentToInvoiceCommand(cart.cartId, object : PaymentResult(0) {})
        val seen = mutableListOf<Pair<Invoice2, AddPaymentToInvoiceCommand>>()
        val useCase = composeAddPaymentToInvoice(
            execute = { cmd, handler -> "stored: " + handler.handle(stored, cmd) },
            addPayment = { invoice, cmd -> seen += invoice to cmd; "added" },
        )

        assertEquals("stored: added", useCase.invoke(command))
        // single fails unless addPayment ran exactly once. assertSame then checks identity, not
        // equality, for both the invoice and the command.
        assertSame(stored, seen.single().first)
        assertSame(command, seen.single().second)
    }
}
