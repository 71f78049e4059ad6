/*
 * Runs an add-line-item command through a pipeline built anew on each call. handle reads several
 * settings from cartStore and packs them with the command and discountSource into a
 * ChainedOperation. It wraps productCatalog in a new AddLineItemHandler and passes both, with
 * pipeline and priceSource, to createPipeline. It then calls the resulting function with the
 * command and freshly read settings.
 */
package net.elrozo.domain.cart.commands.lineItem.add

import net.elrozo.domain.cart.pipelines.createPipeline
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand
import net.elrozo.domain.covaresult.CovaResult
import unnamed.AddLineItemPort
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.ChainedOperation
import unnamed.DialogConfig
import unnamed.ISellableHoursInfoSource
import unnamed.IValidateOverridableValidations

class ComposedAddLineItemHandler(
  private val lineItemStore: ISellableHoursInfoSource,
  private val cartStore: CartRepository2,
  private val productCatalog: DialogConfig,
  private val pipeline: CartContext,
  private val priceSource: CartPipeline,
  private val discountSource: IValidateOverridableValidations
) : AddLineItemPort {

  override suspend fun handle(
    command: AddLineItemCommand
  ): CovaResult<Cart, Any?> {
    lineItemStore.getSellableHoursInfo()

    // preventSalesWithExpiredMedicalId, minAgeRequiredForRec and minAgeRequiredForMed are stored
    // under these local names. ChainedOperation's positional order, not the names, decides where
    // each lands, and each comes from a separate getSettings call.
    val overridesEnabled = cartStore.getSettings().preventSalesWithExpiredMedicalId
    val minQuantity = cartStore.getSettings().minAgeRequiredForRec
    val maxQuantity = cartStore.getSettings().minAgeRequiredForMed
    // Settings are fetched once more before the fixed `false` flag below
    cartStore.getSettings()
    val discountsEnabled = cartStore.getSettings().removePromotionDiscountsOnOnlineOrders

    // Positional arguments: the second is always false and the last always 0 for every add
    // command.
    val operation = ChainedOperation(
      command,
      false,
      discountsEnabled,
      discountSource,
      overridesEnabled,
      minQuantity,
      maxQuantity,
      0
    )

    val addLineItemHandler = AddLineItemHandler(productCatalog)

    val operationalPipeline = createPipeline(
      addLineItemHandler,
      pipeline,
      priceSource,
      operation
    )

    // The settings handed to the pipeline come from another getSettings call, made after the
    // operation and handler are built.
    return operationalPipeline(command, cartStore.getSettings())
  }

}
