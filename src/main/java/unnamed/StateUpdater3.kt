package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class StateUpdater3 : CommandHandler<DeleteLoyaltyRewardCommand, Cart> {
    override suspend fun handle(cart: Cart, command: DeleteLoyaltyRewardCommand): CovaResult<Cart, Any?> {
        val state = command
        // Rewards may be taken off only an open cart. The other rewards stay in their order.
        if (cart.cartStatus !is SaleStatus.OpenForEdit) {
            val error = DeleteLoyaltyRewardFailure.CartInInvalidState
            return Failure(error)
        }
        val items = cart.loyaltyRewards
        val updated = cart.copy(loyaltyRewards = items - state.loyaltyReward)
        return Success(updated)
    }
}
