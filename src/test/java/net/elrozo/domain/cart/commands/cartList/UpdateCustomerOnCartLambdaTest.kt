/*
 * Checks two cart-list commands against hand-built carts: updateCustomerOnCartLambda, which binds
 * a cart and returns a function from a customer to a CovaResult, and setCartAsCurrentCart, which
 * decides whether a stored cart may take the current cart's place. The second test's
 * CustomerProvider throws if called, so its expected Failure has to be reached before any customer
 * lookup.
 */
package net.elrozo.domain.cart.commands.cartList

import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Cart
import unnamed.CartTaxExemptions
import unnamed.CustomerAccount4
import unnamed.CustomerProfile
import unnamed.CustomerProvider
import unnamed.EachQuantity2
import unnamed.ItemCopier
import unnamed.PriceInfo
import unnamed.RegularEachLineItem
import unnamed.CustomerPurchaseHistory
import unnamed.RecordStatus
import unnamed.StateFlag
import unnamed.DollarValue
import unnamed.LoyaltyPoints
import unnamed.SaleStatus
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.TaxValues
import unnamed.TraceabilityStatus
import kotlin.uuid.Uuid
import com.ionspin.kotlin.bignum.decimal.BigDecimal

class UpdateCustomerOnCartLambdaTest {
    @Test
    fun onlyTheCustomerOfTheCapturedCartIsReplaced() = runBlocking {
        val cart = Cart(
            Uuid.random(), true, "Front counter", 7, 12, null, emptyList(), emptyList(),
            SaleStatus.OpenForEdit, Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
            emptyMap(), TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
            null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        val customer = CustomerAccount4(
        CustomerProfile(Uuid.random(), "Ada", "Lovelace", null, null, null, null, null, null, null, null, null, "", RecordStatus.Second.INSTANCE, StateFlag.InState, false),
        null, LoyaltyPoints(40, 25), 3, null, CustomerPurchaseHistory(null, null),
    )
        // The cart is bound here, and the customer is supplied only when the returned function is
        // called.
        val update = updateCustomerOnCartLambda(cart)

        val result = update(customer)

        // The Success must equal the captured cart with only its customer changed. If the command
        // altered any other field, the equality would fail.
        assertEquals(CovaResult.Success(cart.copy(customer = customer)), result)
    }

    /** Taking up an empty stored cart while the current cart holds items and has no name asks to save it first. */
    @Test
    fun anUnnamedCurrentCartWithItemsIsNotDroppedForAnEmptyCart() = runBlocking {
        val line = RegularEachLineItem(
            ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList()), null, null,
            PriceInfo(DollarValue(BigDecimal.parseString("12.50")), false), EachQuantity2(1), emptyList<Any?>(), Uuid.random(),
        )
        // The null in the third position, where the first test has "Front counter", leaves this
        // cart without a name. The single 12.50 line gives it items to lose.
        val current = Cart(
            Uuid.random(), true, null, 7, 12, null, listOf(line), emptyList(),
            SaleStatus.OpenForEdit, Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
            emptyMap(), TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
            emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
            null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )
        // The stored cart keeps the current cart's null name and settings, but it has its own id,
        // is not current and has no line items.
        val stored = current.copy(cartId = Uuid.random(), isCurrentCart = false, lineItems = emptyList())
        val customers = object : CustomerProvider {
            // error throws IllegalStateException, so the test errors out if the command goes on to
            // a customer lookup.
            override suspend fun getCustomer(customerId: Uuid): CovaResult<CustomerAccount4, Any> = error("no customer on either cart")
        }

        // The expected answer is a Failure carrying ChangeAdded, not a Success holding a swapped
        // cart.
        assertEquals(CovaResult.Failure(CartListChange.ChangeAdded.INSTANCE), setCartAsCurrentCart(customers, stored, current))
    }
}
