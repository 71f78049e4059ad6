/*
 * Removes a loyalty reward from the current cart by running the shared cart pipeline with a new
 * StateUpdater3 as its handler and the settings read at call time.
 */
package net.elrozo.domain.cart.commands.loyalty

import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartContext
import unnamed.DeleteLoyaltyRewardCommand
import unnamed.LoyaltyCommandHandler
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.StateUpdater3

internal class DeleteLoyaltyRewardFromCurrentCartCommand(
    private val pipelineFactory: CartContext,
    private val pipelineContext: CartPipeline,
    private val cartStore: CartRepository2
) : LoyaltyCommandHandler {
    /**
     * No options object is passed here, unlike in the line-item update, so null goes in that slot.
     */
    override suspend fun handle(command: DeleteLoyaltyRewardCommand) =
        CartPipelineMappers.createPipeline(
            StateUpdater3(),
            pipelineFactory,
            pipelineContext,
            null
        ).invoke(command, cartStore.getSettings())
}
