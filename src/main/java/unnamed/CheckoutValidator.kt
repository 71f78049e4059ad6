package unnamed

class CheckoutValidator : CheckoutRule {
    /**
     * Checks run in order and the first failing one decides the result. On success the customer is
     * set and both tax exemption sets are emptied.
     */
    override suspend fun validate(sale: Cart, customerSink: SetCustomerRequest): Any {
        if (sale.cartStatus !is SaleStatus.OpenForEdit) {
            return Failure(CartState.LoadedCartState.INSTANCE)
        }

        // An existing customer is replaced only when the request allows it.
        if (sale.customer != null && !customerSink.replaceExisting) {
            return Failure(CartState.EmptyCartState.INSTANCE)
        }

        if (sale.alpineIqDiscounts.isNotEmpty()) {
            return Failure(CartState.AlpineIqRewardPresent.INSTANCE)
        }

        return Success(
            sale.copy(customer = customerSink.customer, exemptTaxes = CartTaxExemptions(emptySet(), emptySet()))
        )
    }
}
