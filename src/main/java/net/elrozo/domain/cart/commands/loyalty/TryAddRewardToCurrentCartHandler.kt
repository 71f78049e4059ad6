/*
 * Runs the reward command through a cart pipeline. Each call builds a new pipeline around a fresh
 * HandleTryAddRewardToCurrentCartCommand, then reads the current settings from the cart store and
 * passes the command and settings to it.
 */
package net.elrozo.domain.cart.commands.loyalty

import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.Cart
import unnamed.CartContext
import unnamed.LoyaltyRewardsSource
import unnamed.CartRepository2
import unnamed.CartResult
import unnamed.PipelineCommandHandler
import unnamed.CartPipeline
import unnamed.TryAddRewardCommand

class TryAddRewardToCurrentCartHandler(
    private val cartRepository: LoyaltyRewardsSource,
    private val pipeline: CartContext,
    private val pipelineConfig: CartPipeline,
    private val cartStore: CartRepository2
) : PipelineCommandHandler<TryAddRewardCommand> {

    override suspend fun handle(command: TryAddRewardCommand): CartResult<Cart> {

        val r = createPipeline(
            HandleTryAddRewardToCurrentCartCommand(cartRepository),
            pipeline,
            pipelineConfig
        )
        // Settings are read on every call, so each run sees the store's current values.
        val settings = cartStore.getSettings()
        return r(command, settings)
    }
}
