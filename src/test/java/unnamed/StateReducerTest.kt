/*
 * Drives StateReducer.handle with a cart that has a customer, once open for edit and once closed.
 * The open cart comes back as a success with the customer cleared and both tax-exemption sets
 * emptied. The closed cart fails with CartInInvalidState and keeps everything.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.uuid.Uuid

/** The remove-customer rules of the current cart (StateReducer): only an open sale drops its customer. */
class StateReducerTest {
    private val customer = CustomerAccount4(
        CustomerProfile(Uuid.random(), "Ada", "Lovelace", null, null, null, null, null, null, null, null, null, "", RecordStatus.Second.INSTANCE, StateFlag.InState, false),
        null, LoyaltyPoints(40, 25), 3, null, CustomerPurchaseHistory(null, null),
    )
    /**
     * The cart starts OpenForEdit with the customer attached and one exemption entry, so the
     * success case has both a customer and an exemption to clear.
     */
    private val cart = Cart(
        Uuid.random(), true, "Front counter", 7, 12, customer, emptyList(), emptyList(),
        SaleStatus.OpenForEdit, Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
        emptyMap(), TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(setOf<Any>("tax"), emptySet<Any>()),
        emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
        null, null, TraceabilityStatus.NotRequired, emptyList(), null,
    )

    @Test
    fun anOpenSaleDropsItsCustomerAndTaxExemptions() = runBlocking {
        val result = StateReducer().handle(cart, Unit)

        assertEquals(
            CovaResult.Success(cart.copy(customer = null, exemptTaxes = CartTaxExemptions(emptySet<Any?>(), emptySet<Any?>()))),
            result,
        )
    }

    @Test
    fun aClosedSaleKeepsItsCustomer() = runBlocking {
        // Only cartStatus changes, so the failure can come from the status alone.
        val closed = cart.copy(cartStatus = ClosedForEditStatus(ItemTag(Uuid.random(), "held")))

        assertEquals(CovaResult.Failure(RemoveCustomerFailure.CartInInvalidState), StateReducer().handle(closed, Unit))
    }
}
