/*
 * Runs the offer command through a cart pipeline built from addOfferToCart, with settings read
 * from the repository, and reduces the result to Unit on success or the pipeline's error on
 * failure.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.AddOfferToCartCommand
import unnamed.AddOfferToCartUseCase
import unnamed.CartRepository2
import unnamed.CartResult
import unnamed.CartContext
import com.dorlelia.pos.dataservices.SpringbigDataService
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CartPipeline
import net.elrozo.domain.covaresult.CovaResult.Success

internal class AddOfferToCartHandler(
    private val config: CartContext,
    private val dataService: SpringbigDataService,
    private val pipelineContext: CartPipeline,
    private val persistence: CartRepository2
) : AddOfferToCartUseCase {
    override suspend operator fun invoke(command: AddOfferToCartCommand): CartResult<Unit> {
        // The step ignores the command the pipeline hands it and uses the one passed to invoke
        // instead.
        val pipeline = createPipeline(
            { cart, _: AddOfferToCartCommand -> addOfferToCart(dataService, cart, command) },
            config,
            pipelineContext
        )

        // The repository must also implement CurrentSettingsProvider, or this cast throws
        // ClassCastException.
        val persistenceType = persistence as CurrentSettingsProvider

        return when (val result = pipeline(command, persistenceType.getSettings())) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
    }
}
