package net.elrozo.domain.cart.commands.loyalty

import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartContext
import unnamed.DeleteLoyaltyRewardCommand
import unnamed.LoyaltyCommandHandler
import unnamed.PipelineContext
import unnamed.SettingsProvider
import unnamed.StateUpdater3

internal class DeleteLoyaltyRewardFromCurrentCartCommand(
    private val pipelineFactory: CartContext,
    private val pipelineContext: PipelineContext,
    private val cartStore: SettingsProvider
) : LoyaltyCommandHandler {
    /**
     * No options are passed here. Only the settings read on each call reach the pipeline.
     */
    override suspend fun handle(command: DeleteLoyaltyRewardCommand) =
        CartPipelineMappers.createPipeline(
            handler = StateUpdater3(),
            pipelineFactory = pipelineFactory,
            pipelineContext = pipelineContext,
            options = null
        ).invoke(command, cartStore.getSettings())
}
