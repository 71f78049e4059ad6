/*
 * Runs the add-with-additional-details flow for one line item request. It first queries sellable
 * hours info, then reads several cart settings and packs them with the request and validation
 * options into a ChainedOperation. That operation, together with a
 * HandleAddProductToCurrentCartWithAdditionalDetailsCommand, is built into a pipeline by
 * createPipeline. The pipeline is then invoked with the request and the current settings, and its
 * result is returned.
 */
package net.elrozo.domain.cart.commands.lineItem.add

import net.elrozo.domain.cart.pipelines.createPipeline
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.CartContext
import unnamed.ChainedOperation
import unnamed.CartRepository2
import unnamed.ILineItemAddCommand
import unnamed.DialogConfig
import unnamed.IValidateOverridableValidations
import unnamed.CartPipeline
import unnamed.LineItemRequest
import unnamed.ISellableHoursInfoSource

class AddWithAdditionalDetailsComposedHandler(
  private val persistence: ISellableHoursInfoSource,
  private val cartRepository: CartRepository2,
  private val lineItemStore: DialogConfig,
  private val pipeline: CartContext,
  private val pipelineScope: CartPipeline,
  private val options: IValidateOverridableValidations
) : ILineItemAddCommand {

  override suspend fun handle(
    request: LineItemRequest
  ): CovaResult<Cart, Any?> {
    persistence.getSellableHoursInfo()

    // Each setting is read from a fresh settings lookup.
    val supportsTax = cartRepository.getSettings().preventSalesWithExpiredMedicalId
    val previousClosingTime = cartRepository.getSettings().minAgeRequiredForRec
    val previousOpeningTime = cartRepository.getSettings().minAgeRequiredForMed
    cartRepository.getSettings()
    // Always false here; it is passed as the second ChainedOperation argument.
    val hasPreviousDate = false
    val sellableHoursEnabled = cartRepository.getSettings().removePromotionDiscountsOnOnlineOrders

    // The arguments are positional, so reordering them changes which setting each parameter
    // receives; the last one is fixed at 1.
    val chainedOperation = ChainedOperation(
      request,
      hasPreviousDate,
      sellableHoursEnabled,
      options,
      supportsTax,
      previousClosingTime,
      previousOpeningTime,
      1,
    )

    val command = HandleAddProductToCurrentCartWithAdditionalDetailsCommand(lineItemStore)
    val handler = createPipeline(
      command,
      pipeline,
      pipelineScope,
      chainedOperation
    )
    // Settings are fetched again for the invocation itself, and the pipeline's result is returned
    // unchanged.
    val settings = cartRepository.getSettings()
    return handler.invoke(request, settings)
  }
}
