/*
 * Removes a Springbig reward from the cart by using removeRewardFromCart, bound to the injected
 * data service, as the reducer of a cart pipeline built with the context and config. The pipeline
 * runs with the command and the repository's current settings. A success is reduced to Unit, and a
 * failure's error is passed on as the pipeline gives it.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IHandleRemoveRewardFromCart
import unnamed.CartPipeline
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartCmd
import net.elrozo.domain.covaresult.Result2
import com.dorlelia.pos.dataservices.SpringbigDataService
import net.elrozo.domain.covaresult.CovaResult.Success

class RemoveRewardFromCartHandler(val context: CartContext, val rewardProvider: SpringbigDataService, val config: CartPipeline, val currentSettings: CartRepository2) : IHandleRemoveRewardFromCart {
    override suspend fun handle(cmd: RemoveRewardFromCartCmd): Result2<Unit, Any?> {
        val handler = CartPipelineMappers.createPipeline({ cart: Cart, command: RemoveRewardFromCartCmd -> removeRewardFromCart(rewardProvider, cart, command) }, context, config)
        val settings = currentSettings.getSettings()
        return when (val result = handler(cmd, settings)) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
    }
}
