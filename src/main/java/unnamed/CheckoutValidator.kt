/*
 * Checks a set-customer request against a cart in order: the cart must be OpenForEdit, an existing
 * customer needs replaceExisting, and alpineIqDiscounts must be empty. The first failed check
 * returns its CartState as a Failure.
 */
package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class CheckoutValidator : CommandHandler<SetCustomerRequest, Cart> {
    override suspend fun handle(sale: Cart, customerSink: SetCustomerRequest): CovaResult<Cart, Any?> {
        if (sale.cartStatus !is SaleStatus.OpenForEdit) {
            return Failure(CartState.LoadedCartState.INSTANCE)
        }

        if (sale.customer != null && !customerSink.replaceExisting) {
            return Failure(CartState.EmptyCartState.INSTANCE)
        }

        if (sale.alpineIqDiscounts.isNotEmpty()) {
            return Failure(CartState.AlpineIqRewardPresent.INSTANCE)
        }

        // On success, both sets in exemptTaxes are cleared along with setting the new customer.
        return Success(
            sale.copy(customer = customerSink.customer, exemptTaxes = CartTaxExemptions(emptySet<Any?>(), emptySet<Any?>()))
        )
    }
}
