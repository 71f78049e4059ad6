/*
 * Runs the reward command through a cart pipeline built from addRewardToCart, with settings read
 * from the repository, and reduces the result to Unit on success or the pipeline's error on
 * failure.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.AddRewardToCartCommand
import unnamed.AddRewardToCartUseCase
import unnamed.CartRepository2
import unnamed.CartResult
import unnamed.CartContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CartPipeline
import com.dorlelia.pos.dataservices.SpringbigDataService
import net.elrozo.domain.covaresult.CovaResult.Success

internal class AddRewardToCartHandler(
    private val config: CartContext,
    private val dataService: SpringbigDataService,
    private val pipelineContext: CartPipeline,
    private val persistence: CartRepository2
) : AddRewardToCartUseCase {
    override suspend operator fun invoke(command: AddRewardToCartCommand): CartResult<Unit> {
        // Unlike the offer handler, this step uses the command the pipeline passes in.
        val pipeline = createPipeline(
            { cart, rewardCommand: AddRewardToCartCommand -> addRewardToCart(dataService, cart, rewardCommand) },
            config,
            pipelineContext
        )

        // The repository must also implement CurrentSettingsProvider, or this cast throws
        // ClassCastException.
        val persistenceType = persistence as CurrentSettingsProvider

        // The updated cart is discarded, so callers learn only whether the command succeeded.
        return when (val result = pipeline(command, persistenceType.getSettings())) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
    }
}
