/*
 * Wires an update-line-item command into the shared cart pipeline. Each call reads the cart
 * settings, packs them with the command into LineItemUpdateOptions, builds a fresh handler around
 * the repository and invokes the pipeline with the command and the settings. The pipeline's result
 * is what handle returns.
 */
package net.elrozo.domain.cart.commands.lineItem.updateLineItem

import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.DialogConfig
import unnamed.DialogController
import unnamed.ISellableHoursInfoSource
import unnamed.IValidateOverridableValidations
import unnamed.LambdaFactory
import unnamed.LineItemUpdateOptions
import unnamed.UpdateLineItemOnCurrentCartCommand

/**
 * Updates a line of the current cart, with the collaborators CartModule.provideUpdateLineItemCommand
 * passes.
 */
internal class UpdateLineItemOnCurrentCartComposer(
    private val cartRepository: DialogConfig,
    private val pipelineFactory: CartContext,
    private val pipelineContext: CartPipeline,
    private val options: IValidateOverridableValidations,
    private val cartStore: CartRepository2,
    private val sellableHours: ISellableHoursInfoSource,
    lambdaFactory: LambdaFactory
) : DialogController {
    /**
     * run only groups the steps; its last expression, the pipeline call, is the value returned.
     */
    override suspend fun handle(command: UpdateLineItemOnCurrentCartCommand) =
        run {
            // Each setting is read from a fresh settings snapshot
            val allowLineItemEdits = cartStore.getSettings().allowLineItemEdits
            val quantityLimit = cartStore.getSettings().quantityLimit
            val discountLimit = cartStore.getSettings().discountLimit
            val requiresApproval = cartStore.getSettings().requiresApproval
            val isStrictMode = cartStore.getSettings().isStrictMode
            // The arguments are positional, so their order matters: requiresApproval and
            // isStrictMode come before the validations object, and allowLineItemEdits and the two
            // limits come after it.
            val lineItemOptions = LineItemUpdateOptions(
                command,
                requiresApproval,
                isStrictMode,
                options,
                allowLineItemEdits,
                quantityLimit,
                discountLimit
            )
            // A new handler is built on every call and keeps no state besides the repository.
            val handler = HandleUpdateLineItemOnCurrentCartCommand(
                cartRepository = cartRepository
            )
            // The pipeline gets the settings read for this call.
            CartPipelineMappers.createPipeline(
                handler,
                pipelineFactory,
                pipelineContext,
                lineItemOptions
            ).invoke(command, cartStore.getSettings())
        }
}
