/*
 * Builds a cart pipeline around a new discount command handler on every call and runs the command
 * through it. Settings are read from the repository twice: once for the handler's redemption ids
 * and once as the pipeline invoke argument.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty

import unnamed.CartPipeline
import unnamed.Cart
import unnamed.CartRepository2
import net.elrozo.domain.cart.CommandHandler
import unnamed.LoyaltyPointsRedeemer as DataServiceSource
import net.elrozo.domain.covaresult.Result2
import unnamed.TryAddAlpineIqDiscountCmd
import net.elrozo.domain.cart.pipelines.CartPipelineMappers

class TryAddAlpineIqDiscountHandler(
    private val store: DataServiceSource,
    private val pipelineStep: unnamed.CartContext,
    private val pipelineConfig: CartPipeline,
    private val persistence: CartRepository2
) : CommandHandler {

    /**
     * The error type is widened to Any?, so callers cannot count on getting an
     * AlpineIqCommandFailure back.
     */
    override suspend fun invoke(
        cmd: TryAddAlpineIqDiscountCmd
    ): Result2<Cart, Any?> {
        return CartPipelineMappers.createPipeline(
            HandleTryAddAlpineIqDiscountToCurrentCartCommand(
                store,
                persistence.getSettings()
            ),
            pipelineStep,
            pipelineConfig,
            null
        ).invoke(
            cmd,
            persistence.getSettings()
        )
    }

}
