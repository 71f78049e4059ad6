package net.elrozo.domain.cart.commands.lineItem.add

import net.elrozo.domain.cart.pipelines.createPipeline
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand
import unnamed.AddLineItemPort
import unnamed.CartContext
import unnamed.ChainedOperation
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import unnamed.DiscountSource
import unnamed.PriceSource
import unnamed.DialogConfig
import com.dorlelia.pos.salesv2.carts.persistence.SellableHoursInfoProvider

class ComposedAddLineItemHandler(
  private val lineItemStore: SellableHoursInfoProvider,
  private val cartStore: CurrentSettingsProvider,
  private val productCatalog: DialogConfig,
  private val pipeline: CartContext,
  private val priceSource: PriceSource,
  private val discountSource: DiscountSource
) : AddLineItemPort {

  /**
   * A new handler and pipeline are built for every command, so each call works from settings read
   * at that time.
   */
  override suspend fun handle(
    command: AddLineItemCommand
  ): AddLineItemResult {
    lineItemStore.getSellableHoursInfo()

    val overridesEnabled = cartStore.getSettings().allowOverride
    val minQuantity = cartStore.getSettings().minQuantity
    val maxQuantity = cartStore.getSettings().maxQuantity
    // Settings are fetched once more before the fixed `false` flag below
    cartStore.getSettings()
    val discountsEnabled = cartStore.getSettings().allowDiscount

    // Quantity limits and the override and discount switches come from settings; the second
    // argument is always false here.
    val operation = ChainedOperation(
      command,
      false,
      discountsEnabled = discountsEnabled,
      discountSource,
      overridesEnabled = overridesEnabled,
      minQuantity = minQuantity,
      maxQuantity = maxQuantity
    )

    // The add handler is recreated per command and shares this handler's product catalog.
    val addLineItemHandler = AddLineItemHandler(productCatalog)

    val operationalPipeline = createPipeline(
      addLineItemHandler,
      pipeline,
      priceSource,
      operation
    )

    // The pipeline gets settings from a further read at this point, separate from the values
    // captured above.
    return operationalPipeline(command, cartStore.getSettings())
  }

}
