package unnamed

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.SpringbigRemovalFailure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class RemoveItemReducer : CommandHandler<RemoveOfferFromCartCmd, Cart> {
    /**
     * Rejected when the cart is not open for edit or has no customer. Otherwise every offer equal
     * to removal.offer is dropped, duplicates included.
     */
    override suspend fun handle(state: Cart, action: RemoveOfferFromCartCmd): CovaResult<Cart, Any?> {
        val removal = action
        return if (state.cartStatus is SaleStatus.OpenForEdit) {
            if (state.customer == null) {
                Failure(SpringbigRemovalFailure.NoCustomer.INSTANCE)
            } else {
                // Keep every offer except the removed one.
                Success(
                    state.copy(
                        springbigLoyaltyRewardsAndOffers = state.springbigLoyaltyRewardsAndOffers.filterNot { it is SpringbigOffer && it.offerId == removal.offer.id },
                    ),
                )
            }
        } else {
            Failure(SpringbigRemovalFailure.CartInInvalidState.INSTANCE)
        }
    }
}
