package net.elrozo.domain.cart.commands.lineItem.deleteLineItem

import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.CartContext
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import unnamed.DeleteLineItemFromCurrentCartCommand
import unnamed.DeleteLineItemPort
import unnamed.ItemFilterAction
import unnamed.PriceSource

class DeleteLineItemHandler(
  private val cartPipeline: CartContext,
  private val lineItemSource: PriceSource,
  private val cartStore: CurrentSettingsProvider,
) : DeleteLineItemPort {

  override suspend fun handle(command: DeleteLineItemFromCurrentCartCommand) {
    // Deletion uses the shared pipeline builder with a filter action in place of an add handler
    // and no chained operation.
    val operationalPipeline = createPipeline(
      ItemFilterAction(),
      cartPipeline,
      lineItemSource,
      null
    )

    // Settings are read on every delete, just before the pipeline runs.
    return operationalPipeline(command, cartStore.getSettings())
  }

}
