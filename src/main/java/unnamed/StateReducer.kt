package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class StateReducer : CommandHandler<Unit, Cart> {
  override suspend fun handle(
    state: Cart,
    action: Unit
  ): CovaResult<Cart, Any?> = when {
    // Checks run in order, so a sale that isn't open reports CartInInvalidState even if it has
    // AlpineIQ or Springbig discounts.
    state.cartStatus !is SaleStatus.OpenForEdit -> Failure(RemoveCustomerFailure.CartInInvalidState)
    state.alpineIqDiscounts.isNotEmpty() -> Failure(RemoveCustomerFailure.AlpineIqDiscountsOnCart)
    state.springbigLoyaltyRewardsAndOffers.isNotEmpty() -> Failure(RemoveCustomerFailure.SpringbigDiscountsOnCart)
    // Only an open sale with no AlpineIQ or Springbig discounts drops its customer, tax exemptions
    // and loyalty rewards.
    state.customer != null ->
      Success(state.copy(
        customer = null,
        exemptTaxes = CartTaxExemptions(emptySet<Any?>(), emptySet<Any?>()),
        loyaltyRewards = emptyList()
      ))
    else -> // No change
      Success(state)
  }
}
